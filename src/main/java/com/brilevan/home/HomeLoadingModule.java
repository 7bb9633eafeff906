/*
 * Declares the Dagger Android injector for HomeLoadingFragment, plus an abstract builder type for
 * creating it.
 */
package com.brilevan.home;

import dagger.android.AndroidInjector;

public abstract class HomeLoadingModule {

    public interface Builder extends AndroidInjector<HomeLoadingFragment> {

        abstract class AbstractBuilder extends AndroidInjector.Builder<HomeLoadingFragment> {

        }
    }

}
