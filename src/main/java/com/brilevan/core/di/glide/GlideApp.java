package com.brilevan.core.di.glide;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * The entry point of the generated API: Glide's request managers typed as {@link GlideRequests}
 * (the request manager factory of GeneratedAppGlideModuleImpl builds them).
 */
public final class GlideApp {
    private GlideApp() {
    }

    /**
     * @see Glide#with(Fragment)
     */
    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        // The cast holds because GeneratedRequestManagerFactory builds every request manager Glide
        // makes as a GlideRequests.
        return (GlideRequests) Glide.with(fragment);
    }
}
