/*
 * Declares the AndroidInjector subcomponent for SizzleReelPlayerFragment; its nested abstract
 * Builder extends AndroidInjector.Builder so that this subcomponent can be created.
 */
package com.brilevan.home.home;

import com.brilevan.home.home.mini.SizzleReelPlayerFragment;
import dagger.android.AndroidInjector;

public abstract class SizzleReelModule {

    public interface SizzleReelFragmentSubcomponent extends AndroidInjector<SizzleReelPlayerFragment> {

        abstract class Builder extends AndroidInjector.Builder<SizzleReelPlayerFragment> {
        }
    }
}
