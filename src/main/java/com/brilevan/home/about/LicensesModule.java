/*
 * Declares the Dagger Android injector for LicensesFragment, from the licenses subpackage, and its
 * abstract builder type.
 */
package com.brilevan.home.about;

import com.brilevan.home.about.licenses.LicensesFragment;

import dagger.android.AndroidInjector;

public abstract class LicensesModule {

    public interface Builder extends AndroidInjector<LicensesFragment> {

        abstract class AbstractBuilder extends AndroidInjector.Builder<LicensesFragment> {

        }
    }

}
