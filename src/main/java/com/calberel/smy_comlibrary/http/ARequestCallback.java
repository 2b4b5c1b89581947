/*
 * Receives either the success data or a failure code with its message.
 */
package com.calberel.smy_comlibrary.http;

/**
 * 请求结果回调
 */
public interface ARequestCallback<T> {

    void onSuccess(T data);

    void onFail(int code, String message);
}
