package com.brilevan.home.games;

import com.brilevan.unity.UnityFragment;

import dagger.android.AndroidInjector;

public abstract class UnityModule {

    /**
     * Dagger subcomponent that injects UnityFragment from the com.brilevan.unity package.
     */
    public interface Builder extends AndroidInjector<UnityFragment> {

        abstract class AbstractBuilder extends AndroidInjector.Builder<UnityFragment> {

        }
    }
}
