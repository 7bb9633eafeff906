/*
 * Subclasses Glide's RequestBuilder so every chained option call returns GlideRequest rather than
 * the base builder type, and callers keep the subtype through a whole chain. Each override
 * forwards to the superclass, which holds all the state, and casts the result back to
 * GlideRequest. GlideRequests.as creates instances, passing in its Glide instance, itself and its
 * context.
 */
package com.brilevan.core.di.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

@SuppressWarnings("unused")
public final class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so only this package can construct it; GlideRequests.as does so with its
     * own Glide instance, itself and its context.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Merges the given options into this request's options; values set in requestOptions take
     * precedence over ones set earlier.
     */
    @Override public final GlideRequest<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * Sets the single listener of this request, replacing any listener set before.
     */
    @Override public final GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }

    /**
     * Sets the model to an Android resource id; calling any load overload again replaces the
     * earlier model.
     */
    @Override public final GlideRequest<TranscodeType> load(Integer thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.load(thumbnailRequest);
    }

    /**
     * Sets the model to a string, which Glide resolves through its registered model loaders.
     */
    @Override public final GlideRequest<TranscodeType> load(String thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.load(thumbnailRequest);
    }

    /**
     * Accepts any model object; the model loader used is chosen by the object's class.
     */
    @Override public final GlideRequest<TranscodeType> load(Object thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.load(thumbnailRequest);
    }

    /**
     * Unlike listener, this appends to the listener list, so earlier listeners keep receiving
     * callbacks.
     */
    @Override public final GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.addListener(listener);
    }

    /**
     * Applies a single bitmap transformation in place of any set earlier, such as centerCrop or
     * circleCrop.
     */
    @Override public final GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @Override public final GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    /**
     * Scales down only when the image is larger than the target, keeping aspect ratio; it never
     * scales up.
     */
    @Override public final GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    /**
     * Optional variants leave resource types without a matching transformation untransformed,
     * where the plain variants make such loads fail.
     */
    @Override public final GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    /**
     * Scales so the whole image fits inside the target with aspect ratio kept, scaling up or down
     * as needed.
     */
    @Override public final GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @Override public final GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    /**
     * Scales to fill the target and trims the overflow on one axis, keeping aspect ratio.
     */
    @Override public final GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @Override public final GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * Chooses how the source is reduced while decoding, before any transformation runs.
     */
    @Override public final GlideRequest<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequest<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @Override public final GlideRequest<TranscodeType> format(DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    /**
     * Sets the resource class to decode before it is transcoded to TranscodeType.
     */
    @Override public final GlideRequest<TranscodeType> decode(Class resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    @Override public final GlideRequest<TranscodeType> set(Option option, Object value) {
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    /**
     * Adds a key to the cache key, so changing it gives a cache miss and a fresh load.
     */
    @Override public final GlideRequest<TranscodeType> signature(Key signature) {
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    /**
     * Loads at this exact pixel size instead of the target's measured size.
     */
    @SuppressWarnings("WeakerAccess")
    @Override public final GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    /**
     * When true, bypasses the memory cache only; disk caching still follows diskCacheStrategy.
     */
    @Override public final GlideRequest<TranscodeType> skipMemoryCache(boolean value) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(value);
    }

    /**
     * Drawable resource id shown when the load fails.
     */
    @SuppressWarnings("WeakerAccess")
    @Override public final GlideRequest<TranscodeType> error(int value) {
        return (GlideRequest<TranscodeType>) super.error(value);
    }

    /**
     * Drawable resource id shown while the load is in progress.
     */
    @Override public final GlideRequest<TranscodeType> placeholder(int value) {
        return (GlideRequest<TranscodeType>) super.placeholder(value);
    }

    @Override public final GlideRequest<TranscodeType> priority(Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @Override public final GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    /**
     * When true, the load fails instead of going to the source if no cache holds the result.
     */
    @Override public final GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean value) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(value);
    }

    /**
     * Scales the target size by value, which Glide requires to be between 0 and 1; for example 0.5
     * on a 200 by 100 target decodes at 100 by 50.
     */
    @Override public final GlideRequest<TranscodeType> sizeMultiplier(float value) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
    }

    /**
     * The copy keeps the GlideRequest type.
     */
    @Override public final GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
