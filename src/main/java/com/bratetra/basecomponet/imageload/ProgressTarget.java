/*
 * Abstract Glide Target that wraps an optional inner target, forwards its callbacks, and adds
 * progress reports. It calls onProgress(0, -1) when a load starts and onProgress(length, length)
 * when the finished resource is a File. Subclasses implement onProgress and can use the model to
 * tell which load is reporting. The Request is kept in this wrapper and never handed to the inner
 * target, and the lifecycle hooks do nothing.
 */
package com.bratetra.basecomponet.imageload;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * 带进度的 Glide 目标：把回调转给被包装的 target（可为 null），并在加载开始与完成时报告进度。
 */
public abstract class ProgressTarget<T, Z> implements Target<Z> {

    private final T model;
    private final Target<Z> target;
    private Request request;

    public ProgressTarget(T model, Target<Z> target) {
        this.model = model;
        this.target = target;
    }

    public T getModel() {
        return model;
    }

    /**
     * expectedLength 未知时为 -1。
     */
    public abstract void onProgress(long bytesRead, long expectedLength);

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        // Progress is reset before the placeholder is passed on, so a progress display starts at
        // zero and with an unknown total.
        onProgress(0, -1);
        if (target != null) target.onLoadStarted(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        if (target != null) target.onLoadFailed(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition) {
        // Only File resources have a known length, so other resource types get no final progress
        // call. Example: a 2048-byte file reports onProgress(2048, 2048).
        if (resource instanceof File) {
            long length = ((File) resource).length();
            onProgress(length, length);
        }
        if (target != null) target.onResourceReady(resource, transition);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        if (target != null) target.onLoadCleared(placeholder);
    }

    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {
        // With no inner target, SIZE_ORIGINAL asks Glide to load at the source dimensions. Without
        // a call to cb, the request would never move past sizing.
        if (target != null) target.getSize(cb);
        else cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
    }

    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
        if (target != null) target.removeCallback(cb);
    }

    /**
     * The request is stored here and not passed on, so the inner target's own getRequest is not
     * set by this wrapper.
     */
    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Nullable
    @Override
    public Request getRequest() {
        return request;
    }

    /**
     * Lifecycle events are not forwarded to the inner target.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
