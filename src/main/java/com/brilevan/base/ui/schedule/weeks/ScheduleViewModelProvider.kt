/*
 * Load-once holder that builds one ScheduleViewModel, wired to the inherited disposables and
 * results, and returns it as its loader.
 */
package com.brilevan.base.ui.schedule.weeks

import com.brilevan.core.ui.lcer.LoadOnceViewModel
import com.brilevan.core.ui.lcer.loader.ResultLoader
import com.brilevan.network.graphql.GameApi

class ScheduleViewModelProvider(private val apiClient: GameApi) : LoadOnceViewModel<Schedule>() {

    private val viewModel = ScheduleViewModel(apiClient, disposables, results)

    override fun getLoader(): ResultLoader<Schedule> = viewModel
}
