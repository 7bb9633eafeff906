/*
 * Tabs adapter that also holds the context and fragment class name used to build each TabItem.
 */
package com.brilevan.home.schedule.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.brilevan.ui.tabs.FragmentTabsAdapter

class ScheduleAdapter(val context: Context, val fname : String, fm: FragmentManager) : FragmentTabsAdapter(fm)
