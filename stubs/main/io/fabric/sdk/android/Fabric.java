// Stand-in for Fabric (io.fabric.sdk.android, not served): with() sets the given kits up once per
// process, as the real one does; Crashlytics finds itself there.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

public final class Fabric {
    private static volatile Fabric singleton;

    private final List<Kit> kits;

    private Fabric(Kit[] kits) {
        this.kits = Arrays.asList(kits);
    }

    /** The first call sets the kits up; later calls keep them. */
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric(kits);
            Log.i("Fabric", "initialized with " + kits.length + " kit(s)");
        }
        return singleton;
    }

    /** The set-up kit of that class, null when Fabric.with has not set one up. */
    public static <T extends Kit> T getKit(Class<T> kitClass) {
        Fabric fabric = singleton;
        // Null here before Fabric.with; Fabric's getKit throws IllegalStateException instead.
        if (fabric == null) return null;
        for (Kit kit : fabric.kits) {
            if (kitClass.isInstance(kit)) return kitClass.cast(kit);
        }
        return null;
    }
}
