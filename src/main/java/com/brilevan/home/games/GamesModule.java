/*
 * Declares the Dagger Android injector for GamesFragment from the games.main subpackage, with its
 * abstract builder type.
 */
package com.brilevan.home.games;

import com.brilevan.home.games.main.GamesFragment;

import dagger.android.AndroidInjector;

public abstract class GamesModule {

    public interface Builder extends AndroidInjector<GamesFragment> {

        abstract class AbstractBuilder extends AndroidInjector.Builder<GamesFragment> {

        }
    }
}
