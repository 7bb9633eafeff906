/*
 * Shared Dagger factory whose get builds a new BaseViewModel on every call, so no view model is
 * reused.
 */
package com.brilevan.core.ui;

import dagger.internal.Factory;

public final class UiFragmentFactory implements Factory {
    private static final UiFragmentFactory INSTANCE = new UiFragmentFactory();

    public static UiFragmentFactory create() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return new BaseViewModel();
    }
}
