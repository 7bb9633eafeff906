/*
 * Glide request manager that hands out GlideRequest builders: as creates them directly, and
 * loadString and loadResource cast the Drawable builders made by the superclass load methods.
 * setRequestOptions makes sure the stored default options are always AppRequestOptions.
 */
package com.brilevan.core.di.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

@SuppressWarnings("unused")
public final class GlideRequests extends RequestManager {
    /**
     * Routes to loadResource, which calls super.load; calling this.load there instead would
     * recurse back here.
     */
    @Override public final RequestBuilder load(Integer resourceId) {
        return loadResource(resourceId);
    }

    @Override public final RequestBuilder load(String string) {
        return loadString(string);
    }

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    public final GlideRequest<Drawable> loadString(String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    public final GlideRequest<Drawable> loadResource(Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Override public final void setRequestOptions(RequestOptions options) {
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
            return;
        }
        // Copies any other options onto a fresh AppRequestOptions so the stored value keeps that
        // subclass.
        super.setRequestOptions(new AppRequestOptions().apply(options));
    }

    @Override public final RequestBuilder as(Class resourceClass) {
        // Every builder this manager makes through as is a GlideRequest, which the casts above
        // rely on.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }


}
