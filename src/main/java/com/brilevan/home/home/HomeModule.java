/*
 * Declares the AndroidInjector subcomponent that injects HomeFragment, with the abstract Builder
 * used to create it.
 */
package com.brilevan.home.home;

import dagger.android.AndroidInjector;

public abstract class HomeModule {

    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {
        }
    }
}
