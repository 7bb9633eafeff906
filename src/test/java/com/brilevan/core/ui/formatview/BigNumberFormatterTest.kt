/*
 * Checks BigNumberFormatter.format with a context. Small values are zero-padded to three digits,
 * and large ones keep three significant digits with a K or M unit.
 */
package com.brilevan.core.ui.formatview

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BigNumberFormatterTest {

    @Test
    fun padsSmallValuesAndKeepsThreeDigitsWithTheUnit() {
        val context = RuntimeEnvironment.getApplication()
        fun format(value: String) = BigNumberFormatter.format(context, value).toString()

        assertEquals("007", format("7"))
        // Three digits in all: one decimal at two integer digits, two decimals at one, none at
        // three.
        assertEquals("12.3K", format("12345"))
        assertEquals("2.50M", format("2500000"))
        assertEquals("123K", format("123456"))
    }
}
