package com.brilevan.core;

/**
 * The build's constants as the Android build writes them for this module: a release build of the
 * prod flavor.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "prod";
}
