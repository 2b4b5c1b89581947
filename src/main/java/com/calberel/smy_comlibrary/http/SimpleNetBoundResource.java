/*
 * Subclasses supply fetchFromNet. getFlowable wraps each emission in a Resource, while
 * getFlowableJson hands emissions over as they are. fetchFromNet is deferred, so it runs again on
 * each subscription, on an io thread.
 */
package com.calberel.smy_comlibrary.http;

import androidx.annotation.NonNull;

import com.calberel.smy_comlibrary.arch.Resource;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

/**
 * 只走网络的数据源：先发出 LOADING，再发出 SUCCESS(数据) 或 ERROR(错误码、错误信息)
 */
public abstract class SimpleNetBoundResource<T> {

    public SimpleNetBoundResource() {
    }

    /**
     * 用于直接返回原始数据（getFlowableJson）的请求
     */
    public SimpleNetBoundResource(String tag) {
    }

    @NonNull
    protected abstract Flowable<T> fetchFromNet() throws Exception;

    public Flowable<Resource<T>> getFlowable() {
        return getFlowable(Resource.CODE_SUCCESS);
    }

    /**
     * 成功时 code 为 successCode：页面以 code == 1 判断成功的请求传 Resource.CODE_API_SUCCESS，
     * 失败仍为服务端的 errorCode（successCode 为 Resource.CODE_SUCCESS 时 errorCode 0 为 Resource.CODE_ERROR）
     */
    public Flowable<Resource<T>> getFlowable(int successCode) {
        // Errors, including exceptions thrown by fetchFromNet itself, become a Resource through
        // onErrorReturn, so subscribers see a normal completion rather than onError. LOADING comes
        // first and is also emitted on the io thread.
        return Flowable.defer(this::fetchFromNet)
                .map(data -> new Resource<>(Resource.Status.SUCCESS, data, successCode, null))
                .onErrorReturn(e -> Resource.error(e, successCode))
                .startWith(new Resource<T>(Resource.Status.LOADING))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Here there is no LOADING item and no error mapping; failures reach onError.
     */
    public Flowable<T> getFlowableJson() {
        return Flowable.defer(this::fetchFromNet)
                .subscribeOn(Schedulers.io());
    }
}
