// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served): only the
// collection switch the app sets from its remote config. Nothing is measured here; the switch is kept
// and each change is written to the Android log.
package com.google.firebase.perf;

import android.util.Log;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private volatile boolean performanceCollectionEnabled = true;

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public boolean isPerformanceCollectionEnabled() {
        return performanceCollectionEnabled;
    }

    public void setPerformanceCollectionEnabled(boolean enable) {
        // Not persisted here, unlike the real setting.
        performanceCollectionEnabled = enable;
        Log.i("FirebasePerformance", "performance collection " + (enable ? "enabled" : "disabled"));
    }
}
