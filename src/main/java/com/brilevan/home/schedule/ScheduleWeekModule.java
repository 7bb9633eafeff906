/*
 * Declares the AndroidInjector subcomponent for ScheduleWeekFragment; its nested abstract Builder
 * extends AndroidInjector.Builder to create that subcomponent.
 */
package com.brilevan.home.schedule;

import com.brilevan.home.schedule.week.ScheduleWeekFragment;
import dagger.android.AndroidInjector;

public abstract class ScheduleWeekModule {

    public interface ScheduleWeekFragmentSubcomponent extends AndroidInjector<ScheduleWeekFragment> {

        abstract class Builder extends AndroidInjector.Builder<ScheduleWeekFragment> {
        }
    }
}
