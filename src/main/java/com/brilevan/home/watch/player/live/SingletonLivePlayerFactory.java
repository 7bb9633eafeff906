/*
 * Has no dependencies, so one shared instance serves every caller; each get() still returns a
 * newly constructed LiveEventsViewModel.
 */
package com.brilevan.home.watch.player.live;

import dagger.internal.Factory;

public final class SingletonLivePlayerFactory implements Factory {
    private static final SingletonLivePlayerFactory INSTANCE = new SingletonLivePlayerFactory();

    public static SingletonLivePlayerFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return new LiveEventsViewModel();
    }
}
