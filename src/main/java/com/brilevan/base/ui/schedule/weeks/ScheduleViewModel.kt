/*
 * Loads season weeks through a GraphQL query and keeps only regular-season and postseason weeks.
 * It posts them, with the index of the currently active week, into the result LiveData it was
 * given. Query subscriptions are held in the supplied CompositeDisposable.
 */
package com.brilevan.base.ui.schedule.weeks

import androidx.lifecycle.MutableLiveData
import com.brilevan.core.Duration
import com.brilevan.core.findActiveIndex
import com.brilevan.core.result.Result
import com.brilevan.core.ui.extensions.postError
import com.brilevan.core.ui.extensions.postSuccess
import com.brilevan.core.ui.lcer.loader.ResultLoader
import com.brilevan.liveteam.type.SeasonType
import com.brilevan.network.EmptyDataException
import com.brilevan.network.graphql.GameApi
import com.brilevan.util.extensions.observeQuery
import io.reactivex.disposables.CompositeDisposable

class ScheduleViewModel(
    private val apiClient: GameApi,
    private val compositeDisposable: CompositeDisposable,
    result: MutableLiveData<Result<Schedule>>
) : ResultLoader<Schedule>(result) {

    override fun fetch(forceRefresh: Boolean) {
        val apolloQuery = apiClient.queries.scheduleSeasonWeeks()
        apolloQuery.observeQuery(
            compositeDisposable,
            onNext = { res ->
                res.data?.namedTimeRangesConnection()?.weeks()?.filter { week ->
                    week.subseason() == SeasonType.REGULAR || week.subseason() == SeasonType.POST
                }?.let { weeks ->
                    val schedule = weeks.map { week ->
                        ScheduleWeek(week.start(), week.name())
                    }
                    // The start and duration of each kept week are passed to findActiveIndex. The
                    // index lines up with the schedule list because both lists are mapped from the
                    // same filtered weeks.
                    val initialWeekIndex = weeks.map { week ->
                        Duration(week.start(), week.durationMilliseconds())
                    }.findActiveIndex()
                    schedule to initialWeekIndex
                }?.let {
                    // If the data, the connection or the week list is null, EmptyDataException is
                    // posted instead. A filtered list that is empty is still posted as success.
                    result.postSuccess(Schedule(it.first, it.second))
                } ?: result.postError(EmptyDataException())
            },
            onError = result::postError,
            onData = { data ->
                data.seasonsConnection()?.year()?.firstOrNull()
            },
            networkFirst = forceRefresh)
    }
}
