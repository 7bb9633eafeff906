// Stand-in for Crashlytics (com.crashlytics.android, with Fabric; not served): what is reported goes to
// the Android log (tag "Crashlytics" for exceptions), once Fabric.with has set up a Crashlytics kit whose
// core is not disabled; before that they are dropped.
package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";

    private final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    private static boolean reporting() {
        Crashlytics kit = Fabric.getKit(Crashlytics.class);
        return kit != null && !kit.core.isDisabled();
    }

    public static void log(int priority, String tag, String msg) {
        if (reporting()) Log.println(priority, tag != null ? tag : TAG, msg);
    }

    /** Records a non-fatal exception. */
    public static void logException(Throwable throwable) {
        if (reporting()) Log.w(TAG, "non-fatal", throwable);
    }

    public static class Builder {
        private CrashlyticsCore core = new CrashlyticsCore.Builder().build();

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core);
        }
    }
}
