package com.brilevan.home.games.scoreboard.timeline

import java.util.TreeSet
import java.util.concurrent.TimeUnit

/**
 * This class stores [Interval]s which represent periods of time where scoreboard data is known.
 *
 * [getDataAt] returns the latest cached data at or before the given time when that time lies in a
 * known interval; otherwise the returned [ScoreboardData] is empty.
 * The returned [IntervalData] also holds the gaps of up to [gapMillis] before and after the interval
 * where no data is known yet.
 */
class IntervalTimeline {

    private val intervals = TreeSet<Interval>()
    private val cache = ScoreboardDataCache()

    /**
     * Add the interval and cache its scoreboard data by time.
     */
    fun addData(interval: Interval, data: ScoreboardDataSet) {
        // Adding an interval equal to an existing one leaves the set unchanged.
        intervals.add(interval)

        data.statuses.forEach {
            // A later entry with the same timestamp replaces the earlier one.
            cache.statuses[it.time.time] = it
        }

        data.plays.forEach {
            // Plays without a time are skipped and never cached.
            it.time?.let { playTime ->
                cache.plays[playTime.time] = it
            }
            // TODO when the play doesn't have a time
        }

        data.clocks.forEach {
            cache.clocks[it.time.time] = it
        }

        data.playClocks.forEach {
            cache.playClocks[it.time.time] = it
        }
    }

    fun getDataAt(time: Long): ScoreboardData {
        // The end is exclusive, so a time equal to an interval's end falls outside it.
        val currentInterval = intervals.firstOrNull { time >= it.start && time < it.end }

        return if (currentInterval != null) {
            // Values may come from before the interval's start, since floorEntry searches the
            // whole cache.
            val status = cache.statuses.floorEntry(time)?.value
            val play = cache.plays.floorEntry(time)?.value
            val clock = cache.clocks.floorEntry(time)?.value
            val playClock = cache.playClocks.floorEntry(time)?.value

            val intervalData = IntervalData(
                current = currentInterval,
                gapBefore = gapBefore(currentInterval),
                gapAfter = gapAfter(currentInterval)
            )

            ScoreboardData(intervalData, status, play, clock, playClock)
        } else {
            // With no known interval, a zero-length interval at the time is used so the
            // surrounding gaps can still be reported.
            val interval = Interval(time, time)
            val intervalData = IntervalData(
                current = interval,
                gapBefore = gapBefore(interval),
                gapAfter = gapAfter(interval)
            )

            ScoreboardData(intervalData)
        }
    }

    /**
     * Example: current starts at 50000 and the previous interval ends at 45000; the gap is 45000
     * to 50000, since 45000 lies within the 10 s window.
     */
    private fun gapBefore(interval: Interval): Interval? {
        val gapStart = interval.start - gapMillis

        // Finds the neighbour by set order, so it relies on the start-then-end ordering of
        // Interval.
        val prevInterval = intervals.lower(interval)
        return if (prevInterval == null) {
            Interval(gapStart, interval.start)
        } else if (prevInterval.end >= interval.start) {
            // there is no gap; the intervals overlap/join
            null
        } else if (prevInterval.end >= gapStart) {
            Interval(prevInterval.end, interval.start)
        } else {
            Interval(gapStart, interval.start)
        }
    }

    private fun gapAfter(interval: Interval): Interval? {
        // Example: current ends at 60000 and the next interval starts at 90000; the gap is capped
        // at 60000 to 70000.
        val gapEnd = interval.end + gapMillis

        val nextInterval = intervals.higher(interval)
        return if (nextInterval == null) {
            Interval(interval.end, gapEnd)
        } else if (nextInterval.start <= interval.end) {
            // there is no gap; the intervals overlap/join
            null
        } else if (nextInterval.start <= gapEnd) {
            Interval(interval.end, nextInterval.start)
        } else {
            Interval(interval.end, gapEnd)
        }
    }

    companion object {
        /**
         * Gaps further than this from an interval are not reported, which bounds each gap to 10
         * seconds.
         */
        val gapMillis = TimeUnit.SECONDS.toMillis(10)
    }

}
