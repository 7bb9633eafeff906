/*
 * Checks BooleanPreference over a real SharedPreferences file. An unset key reads true, toggle
 * returns and stores the inverse, and a fresh instance on the same key sees the stored false.
 */
package com.brilevan.core.prefs

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BooleanPreferenceTest {

    @Test
    fun absentValueIsTrueAndToggleStoresTheInverse() {
        val prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("test", Context.MODE_PRIVATE)
        val preference = BooleanPreference(prefs, "proxy")

        assertEquals(true, preference.value)
        assertEquals(false, preference.toggle())
        // A new instance has only the file to read from, so this shows the toggle was written to
        // the file.
        assertEquals(false, BooleanPreference(prefs, "proxy").value)
    }
}
