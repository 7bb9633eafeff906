/*
 * Declares the Dagger Android injector for AboutFragment and its abstract builder type.
 */
package com.brilevan.home.about;

import dagger.android.AndroidInjector;

public abstract class AboutModule {

    public interface Builder extends AndroidInjector<AboutFragment> {

        abstract class AbstractBuilder extends AndroidInjector.Builder<AboutFragment> {

        }
    }


}
