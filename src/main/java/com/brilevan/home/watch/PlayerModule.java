/*
 * Declares an AndroidInjector subcomponent for PlayerFragment, together with the abstract Builder
 * that creates it.
 */
package com.brilevan.home.watch;

import com.brilevan.home.watch.player.base.PlayerFragment;
import dagger.android.AndroidInjector;

public abstract class PlayerModule {

    public interface PlayerSubcomponent extends AndroidInjector<PlayerFragment> {

        abstract class Builder extends AndroidInjector.Builder<PlayerFragment> {
        }
    }
}
