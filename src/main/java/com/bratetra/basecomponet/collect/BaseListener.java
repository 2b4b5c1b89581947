/*
 * Implementations receive the same E payload for both failure and cancellation.
 */
package com.bratetra.basecomponet.collect;

/**
 * 一次请求的回调：开始、成功（T）、失败和取消（E，通常是提示文字）
 */
public interface BaseListener<T, E> {

    void onStart();

    void onSuccess(T result);

    void onError(E msg);

    void onCancel(E msg);
}
