/*
 * Declares the AndroidInjector subcomponent that injects VideoPlayerFragment, along with the
 * abstract Builder used to create it.
 */
package com.brilevan.home.watch;

import com.brilevan.home.watch.player.live.VideoPlayerFragment;
import dagger.android.AndroidInjector;

public abstract class VideoPlayerModule {

    public interface VideoPlayerSubcomponent extends AndroidInjector<VideoPlayerFragment> {

        abstract class Builder extends AndroidInjector.Builder<VideoPlayerFragment> {
        }
    }
}
