/*
 * Converts between Android color ints and GraphQL string values for an Apollo custom scalar,
 * decoding with Color.parseColor and encoding as a hex string. Neither direction throws: each
 * falls back to a fixed value instead.
 */
package com.brilevan.util.adapters

import android.graphics.Color
import timber.log.Timber
import com.apollographql.apollo.response.CustomTypeAdapter
import com.apollographql.apollo.response.CustomTypeValue

@Suppress("ConvertSecondaryConstructorToPrimary")
class ColorAdapter : CustomTypeAdapter<Int> {

    override fun encode(value: Int): CustomTypeValue<*> {
        return encodeColor(value)
    }

    override fun decode(value: CustomTypeValue<*>): Int {
        return decodeColor(value)
    }

    @Synchronized private fun decodeColor(value: CustomTypeValue<*>): Int {
        return try {
            // An unparseable string does not fail decoding; it yields Color.BLACK.
            Color.parseColor(value.value.toString())
        } catch (e: IllegalArgumentException) {
            Color.BLACK
        }
    }

    @Synchronized private fun encodeColor(value: Int): CustomTypeValue<*> {
        return try {
            // Alpha is dropped and each channel is padded to two lowercase hex digits, so
            // 0xFF0A0B0C encodes as "#0a0b0c".
            CustomTypeValue.GraphQLString("#" + Color.red(value).toString(16).padStart(2, '0')
                    + Color.green(value).toString(16).padStart(2, '0')
                    + Color.blue(value).toString(16).padStart(2, '0'))
        } catch (t: Throwable) {
            Timber.e(t, "Failed to encode color $value")
            CustomTypeValue.GraphQLString("")
        }
    }
}
