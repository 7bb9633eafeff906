/*
 * Formats a Long with a kilo, million or billion string resource, keeping three significant digits
 * by integer division, so extra digits are cut off rather than rounded.
 */
package com.brilevan.core.ui.formatview

import android.content.Context
import com.brilevan.resources.R
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

/**
 * Formatter that shows a Long value with a kilo, million or billion suffix.
 * Values below 1000 are padded to three digits.
 */
object BigNumberFormatter : LongFormatter({ longValue, context ->
    val formatBig = { resourceId: Int, numberInK: Long ->
        val numberPart = numberInK / 1000
        val numberPartDecsDigits = log10(numberPart.toDouble()).toInt() + 1
        val res = if (numberPartDecsDigits < 3) {
            // For 1234567, numberInK is 1234 and numberPart is 1 with one digit, so 234 / 10 gives
            // 23 and the text is 1.23.
            val numberPartAsDecimalPart = numberInK % 1000 / 10.0.pow(numberPartDecsDigits).toInt()
            val digitsLeft = 3 - numberPartDecsDigits
            val format = "%.${digitsLeft}f"
            val numberWithDecs = numberPart + numberPartAsDecimalPart / 10.0.pow(digitsLeft)
            String.format(Locale.US, format, numberWithDecs)
        } else {
            numberPart.toString()
        }
        context.getString(resourceId, res)
    }
    when {
        longValue < 1000 -> longValue.toString().padStart(3, '0')
        longValue < 1000 * 1000 -> formatBig(R.string.kilo, longValue)
        // Each branch passes the value in thousandths of its unit, so numberPart counts whole
        // units.
        longValue < 1000 * 1000 * 1000 -> formatBig(R.string.million, longValue / 1000)
        else -> formatBig(R.string.billion, longValue / (1000 * 1000))
    }
})
