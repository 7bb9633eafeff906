/*
 * Fragment that shows a schedule as one ViewPager tab per week. onViewCreated creates the adapter
 * and links the pager to the tab strip. onActivityCreated gets a view model scoped to the activity
 * and starts loading. onData then rebuilds the tabs from the loaded weeks, or shows the empty
 * state if there are none. onData reads the lateinit scheduleAdapter, so it depends on
 * onViewCreated having run first.
 */
package com.brilevan.home.schedule.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.brilevan.R
import com.brilevan.base.ui.schedule.weeks.Schedule
import com.brilevan.base.ui.schedule.weeks.ScheduleViewModelProvider
import com.brilevan.core.ui.lcer.LcerFragment
import com.brilevan.home.schedule.week.ScheduleWeekFragment
import com.brilevan.home.schedule.week.ScheduleWeekFragmentArgs
import com.brilevan.ui.tabs.TabItem
import com.brilevan.ui.tabs.TabsLayout
import com.google.android.material.tabs.TabLayout

class ScheduleFragment : LcerFragment<ScheduleViewModelProvider, Schedule>() {

    private var layoutRes = R.layout.fragment_schedule

    override fun getContentLayoutId(): Int = layoutRes

    private lateinit var scheduleAdapter: ScheduleAdapter

    override fun onData(data: Schedule) {
        super.onData(data)
        // When there are no weeks, only the empty state is shown and the existing tabs are left
        // untouched.
        if (data.weeks.isEmpty()) {
            lcerView.showEmpty()
        } else {
            val view = requireView()
            val tabsLayout = view.findViewById<TabsLayout>(R.id.schedule_tabs)
            // Four or more weeks make the tabs scrollable; three or fewer stay fixed.
            tabsLayout.tabMode = if (data.weeks.size > 3) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
            val tabs = ArrayList<TabItem>(data.weeks.size)
            data.weeks.forEach {
                val name = it.weekName
                // Each tab uses the week name as both title and tag, and its arguments carry the
                // week start's time value.
                tabs.add(
                        TabItem(
                                scheduleAdapter.context,
                                scheduleAdapter.fname,
                                name,
                                name,
                                ScheduleWeekFragmentArgs(it.start.time).toBundle()
                        )
                )
            }
            // The whole tab list is replaced before the adapter is notified.
            scheduleAdapter.items.clear()
            scheduleAdapter.items.addAll(tabs)
            scheduleAdapter.notifyDataSetChanged()
            // An index of -1 means there is no current week, so the pager keeps its position.
            if (data.currentWeekIndex != -1) {
                val viewPager = view.findViewById<ViewPager>(R.id.schedule_view_pager)
                viewPager.setCurrentItem(data.currentWeekIndex)
            }
            applyRefreshEnabled(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // childFragmentManager keeps the week fragments nested inside this fragment.
        scheduleAdapter = ScheduleAdapter(requireContext(), ScheduleWeekFragment::class.qualifiedName!!, childFragmentManager)

        val viewPager = view.findViewById<ViewPager>(R.id.schedule_view_pager)
        viewPager.adapter = scheduleAdapter

        val tabLayout = view.findViewById<TabsLayout>(R.id.schedule_tabs)
        tabLayout.setupWithViewPager(view.findViewById(R.id.schedule_view_pager))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val modelProvider = ViewModelProviders
            .of(requireActivity(), viewModelFactory)
            .get(ScheduleViewModelProvider::class.java)

        bindViewModel(modelProvider)
        // Loading starts only after bindViewModel, so the results can reach onData.
        viewModel.startLoad()
    }

    companion object
}
