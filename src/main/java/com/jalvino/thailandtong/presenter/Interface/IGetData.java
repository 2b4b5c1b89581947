/*
 * Two-way result callback whose Object arguments each receiver must cast to what its sender
 * passes.
 */
package com.jalvino.thailandtong.presenter.Interface;

/**
 * 请求结果回调：成功时交回解析好的结果，失败时交回异常
 */
public interface IGetData {
    void onSuccess(Object o);

    void onFailed(Object o);
}
