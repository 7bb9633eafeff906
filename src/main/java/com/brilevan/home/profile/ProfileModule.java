/*
 * Declares the AndroidInjector subcomponent for ProfileFragment and the abstract Builder that
 * creates it.
 */
package com.brilevan.home.profile;

import dagger.android.AndroidInjector;

public abstract class ProfileModule {

    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {

        abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {
        }
    }
}
