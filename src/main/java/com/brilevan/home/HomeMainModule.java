/*
 * Declares the Dagger Android injector for HomeMainFragment and its abstract builder type.
 */
package com.brilevan.home;

import dagger.android.AndroidInjector;

public abstract class HomeMainModule {

    public interface Builder extends AndroidInjector<HomeMainFragment> {

        abstract class AbstractBuilder extends AndroidInjector.Builder<HomeMainFragment> {

        }
    }

}
