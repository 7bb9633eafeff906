/*
 * Declares the AndroidInjector subcomponent that injects ScheduleFragment, along with the abstract
 * Builder used to create it.
 */
package com.brilevan.home.schedule;

import com.brilevan.home.schedule.main.ScheduleFragment;
import dagger.android.AndroidInjector;

public abstract class ScheduleModule {

    public interface ScheduleFragmentSubcomponent extends AndroidInjector<ScheduleFragment> {

        abstract class Builder extends AndroidInjector.Builder<ScheduleFragment> {
        }
    }
}
