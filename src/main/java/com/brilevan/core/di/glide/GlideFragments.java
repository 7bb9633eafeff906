/*
 * Returns the Glide request manager tied to a fragment's lifecycle, typed as GlideRequests.
 */
package com.brilevan.core.di.glide;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public final class GlideFragments {
    public static GlideRequests glideRequests(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
