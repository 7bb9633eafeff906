/*
 * Declares the AndroidInjector subcomponent for GameScoreboardFragment; its nested abstract
 * Builder extends AndroidInjector.Builder to create that subcomponent.
 */
package com.brilevan.home.watch;

import com.brilevan.home.games.scoreboard.timeline.GameScoreboardFragment;
import dagger.android.AndroidInjector;

public abstract class ScoreboardModule {

    public interface ScoreboardSubcomponent extends AndroidInjector<GameScoreboardFragment> {

        abstract class Builder extends AndroidInjector.Builder<GameScoreboardFragment> {
        }
    }
}
