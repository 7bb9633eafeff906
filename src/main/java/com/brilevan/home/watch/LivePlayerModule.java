/*
 * Declares the AndroidInjector subcomponent for LiveVideoPlayerFragment; its nested abstract
 * Builder extends AndroidInjector.Builder to create that subcomponent.
 */
package com.brilevan.home.watch;

import com.brilevan.home.watch.player.live.LiveVideoPlayerFragment;
import dagger.android.AndroidInjector;

public abstract class LivePlayerModule {

    public interface LivePlayerSubcomponent extends AndroidInjector<LiveVideoPlayerFragment> {

        abstract class Builder extends AndroidInjector.Builder<LiveVideoPlayerFragment> {
        }
    }
}
