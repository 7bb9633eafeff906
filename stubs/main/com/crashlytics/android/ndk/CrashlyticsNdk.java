// Stand-in for the Crashlytics NDK kit (com.crashlytics.android.ndk, not served). There is no native code
// here to watch, so the kit only takes its place in Fabric.with.
package com.crashlytics.android.ndk;

import io.fabric.sdk.android.Kit;

public class CrashlyticsNdk extends Kit {
}
