/*
 * Declares the Dagger Android injector for NextPlayFragment from the games.nextplay subpackage,
 * with its abstract builder type.
 */
package com.brilevan.home.games;

import com.brilevan.home.games.nextplay.NextPlayFragment;

import dagger.android.AndroidInjector;

public abstract class NextPlayModule {

    public interface Builder extends AndroidInjector<NextPlayFragment> {

        abstract class AbstractBuilder extends AndroidInjector.Builder<NextPlayFragment> {

        }
    }
}
