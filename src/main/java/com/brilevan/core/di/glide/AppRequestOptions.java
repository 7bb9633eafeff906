package com.brilevan.core.di.glide;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable {
    /**
     * Routes the single-letter base entry point through apply so every merge returns this
     * subclass.
     */
    @Override public final BaseRequestOptions b(BaseRequestOptions options) {
        return apply(options);
    }

    /**
     * Returns this type so chained option calls keep the app-specific type.
     */
    public final AppRequestOptions apply(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.b(options);
    }

    /**
     * Clones through the base copy and keeps the subclass type.
     */
    @Override public final Object clone() {
        return (AppRequestOptions) super.j();
    }
}
