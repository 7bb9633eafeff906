package com.brilevan.core.di.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.f;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

@SuppressWarnings("unused")
public final class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * These single-letter overrides send the base methods to the typed wrappers below, so either
     * call path gives the same result.
     */
    @Override public final BaseRequestOptions b(BaseRequestOptions requestOptions) {
        return apply(requestOptions);
    }

    @Override public final RequestBuilder c(BaseRequestOptions requestOptions) {
        return apply(requestOptions);
    }

    /**
     * Despite its name, transition takes a RequestListener and forwards it to the base
     * single-listener method.
     */
    @Override public final RequestBuilder c(RequestListener listener) {
        return transition(listener);
    }

    /**
     * Package-private, so instances come from GlideRequests.as and stay tied to that manager.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The cast holds because the base builder returns this same instance after merging options.
     */
    public final GlideRequest<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.c(requestOptions);
    }

    public final GlideRequest<TranscodeType> transition(RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.c(listener);
    }

    /**
     * Each override below only narrows the return type back to GlideRequest; the base call does
     * the work, so chaining never falls back to the plain builder type.
     */
    @Override public final RequestBuilder k() {
        return (GlideRequest<TranscodeType>) super.k();
    }

    @Override public final RequestBuilder load(Integer thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.load(thumbnailRequest);
    }

    @Override public final RequestBuilder load(String thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.load(thumbnailRequest);
    }

    @Override public final RequestBuilder load(Object thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.load(thumbnailRequest);
    }

    @Override public final RequestBuilder b(RequestListener listener) {
        return (GlideRequest<TranscodeType>) super.b(listener);
    }

    @Override public final BaseRequestOptions a(com.bumptech.glide.load.k transformation) {
        return (GlideRequest<TranscodeType>) super.a(transformation);
    }

    @Override public final BaseRequestOptions c() {
        return (GlideRequest<TranscodeType>) super.c();
    }

    @Override public final BaseRequestOptions d() {
        return (GlideRequest<TranscodeType>) super.d();
    }

    @Override public final BaseRequestOptions e() {
        return (GlideRequest<TranscodeType>) super.e();
    }

    @Override public final BaseRequestOptions f() {
        return (GlideRequest<TranscodeType>) super.f();
    }

    @Override public final BaseRequestOptions g() {
        return (GlideRequest<TranscodeType>) super.g();
    }

    @Override public final BaseRequestOptions h() {
        return (GlideRequest<TranscodeType>) super.h();
    }

    @Override public final BaseRequestOptions i() {
        return (GlideRequest<TranscodeType>) super.i();
    }

    @Override public final BaseRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequest<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @Override public final BaseRequestOptions a(com.bumptech.glide.load.b_2 transformation) {
        return (GlideRequest<TranscodeType>) super.a(transformation);
    }

    @Override public final BaseRequestOptions decode(Class resourceClass) {
        return (GlideRequest<TranscodeType>) super.decode(resourceClass);
    }

    @Override public final BaseRequestOptions set(Option option, Object value) {
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    /**
     * Unlike its neighbours, this override calls super.k rather than super.j, so it copies the
     * builder instead of running the base j.
     */
    @Override public final BaseRequestOptions j() {
        return (GlideRequest<TranscodeType>) super.k();
    }

    @Override public final BaseRequestOptions a(f options) {
        return (GlideRequest<TranscodeType>) super.a(options);
    }

    /**
     * Width and height go to the base class unchanged; no range check is made here.
     */
    @SuppressWarnings("WeakerAccess")
    @Override public final BaseRequestOptions override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override public final BaseRequestOptions a(boolean value) {
        return (GlideRequest<TranscodeType>) super.a(value);
    }

    @SuppressWarnings("WeakerAccess")
    @Override public final BaseRequestOptions a(int value) {
        return (GlideRequest<TranscodeType>) super.a(value);
    }

    @Override public final BaseRequestOptions b(int value) {
        return (GlideRequest<TranscodeType>) super.b(value);
    }

    @Override public final BaseRequestOptions priority(Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @Override public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override public final BaseRequestOptions b(boolean value) {
        return (GlideRequest<TranscodeType>) super.b(value);
    }

    @Override public final BaseRequestOptions sizeMultiplier(float value) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
    }

    /**
     * Clone uses the same copy as k, so the copy keeps the GlideRequest type.
     */
    @Override public final Object clone() {
        return (GlideRequest<TranscodeType>) super.k();
    }
}
