/*
 * Converts between java.util.Date and ISO 8601 strings for an Apollo custom scalar, parsing and
 * formatting through IsoDateFormatter. Encoding uses the device's default time zone. On failure,
 * encoding logs the error and returns an empty string, while decoding lets the error reach the
 * caller.
 */
package com.brilevan.util.adapters

import com.brilevan.util.iso8601.IsoDateFormatter
import timber.log.Timber
import com.apollographql.apollo.response.CustomTypeAdapter
import com.apollographql.apollo.response.CustomTypeValue
import java.util.Date
import java.util.TimeZone

@Suppress("ConvertSecondaryConstructorToPrimary")
class DateAdapter : CustomTypeAdapter<Date> {

    override fun encode(value: Date): CustomTypeValue<*> {
        return encodeDate(value)
    }

    override fun decode(value: CustomTypeValue<*>): Date {
        return decodeDate(value)
    }

    @Synchronized private fun decodeDate(value: CustomTypeValue<*>): Date {
        // There is no catch here, unlike encodeDate, so any exception from parse propagates out of
        // decode.
        val dateTime = IsoDateFormatter.parse(value.value.toString())
        return Date(dateTime.millis)
    }

    @Synchronized private fun encodeDate(value: Date): CustomTypeValue<*> {
        return try {
            CustomTypeValue.GraphQLString(IsoDateFormatter(value, TimeZone.getDefault()).format())
        } catch (t: Throwable) {
            Timber.e(t, "Failed to encode date $value")
            CustomTypeValue.GraphQLString("")
        }
    }
}
