/*
 * Narrows the return type of apply and clone to AppRequestOptions, so option calls chain without
 * casts; each override only casts the superclass result.
 */
package com.brilevan.core.di.glide;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable {
    @Override public final AppRequestOptions apply(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override public final AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }
}
