/*
 * Declares the Dagger Android injector for GameScoreboardFragment from the scoreboard.screen
 * subpackage, with its abstract builder type.
 */
package com.brilevan.home.games;

import com.brilevan.home.games.scoreboard.screen.GameScoreboardFragment;

import dagger.android.AndroidInjector;

public abstract class ScoreboardModule {

    public interface Builder extends AndroidInjector<GameScoreboardFragment> {

        abstract class AbstractBuilder extends AndroidInjector.Builder<GameScoreboardFragment> {

        }
    }

}
