/*
 * Declares an AndroidInjector subcomponent for HomeUnityFragment, together with the abstract
 * Builder that creates that subcomponent.
 */
package com.brilevan.home.home;

import com.brilevan.home.home.unity.HomeUnityFragment;
import dagger.android.AndroidInjector;

public abstract class UnityModule {

    public interface UnityFragmentSubcomponent extends AndroidInjector<HomeUnityFragment> {

        abstract class Builder extends AndroidInjector.Builder<HomeUnityFragment> {
        }
    }
}
