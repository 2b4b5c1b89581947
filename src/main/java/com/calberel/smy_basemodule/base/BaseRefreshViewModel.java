/*
 * Subscribes to a request Flowable supplied by a list page and posts each Resource into a
 * LiveData. The one-argument obtainData uses resultLists; the two-argument form targets any
 * LiveData the page passes. The constructor builds its own ComRepository on the shared Retrofit
 * client.
 */
package com.calberel.smy_basemodule.base;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;

import io.reactivex.Flowable;

/**
 * 列表页（BaseListRefreshActivity / BaseListRefreshFragment）使用的 ViewModel：
 * 订阅页面给出的请求，把结果发到 resultLists 或页面自己的 LiveData。
 *
 * @param <Bean> 列表接口返回的数据类型
 */
public class BaseRefreshViewModel<Bean> extends BaseViewModel {

    /**
     * 列表请求的结果；每次请求换一个新的，页面每次请求后都观察它，每个结果只处理一次
     */
    public MutableLiveData<Resource<Bean>> resultLists = new MutableLiveData<>();

    /**
     * A ViewModel built with new gets no injected repository, so it needs one created here.
     */
    public BaseRefreshViewModel(Context context) {
        super(context);
        // 列表页直接 new 出本类，没有 Factory 注入仓库，这里自己建
        setmComRepository(new ComRepository(RetrofitClient.getsInstance()
                .create(ComWebservice.class, BaseFactory.getSmyApiDomain())));
    }

    /**
     * 请求列表数据，结果发到 resultLists
     */
    public void obtainData(Flowable<Resource<Bean>> flowable) {
        // A new LiveData per request means an observer added after this call never sees the
        // previous request's value. Observers left on the old instance stop receiving results.
        resultLists = new MutableLiveData<>();
        obtainData(flowable, resultLists);
    }

    /**
     * 请求数据，结果发到给定的 LiveData
     */
    public <T> void obtainData(Flowable<Resource<T>> flowable, MutableLiveData<Resource<T>> liveData) {
        // postValue can be called from any thread and delivers on the main thread. If several
        // values are posted before that thread runs, only the last one is delivered.
        addDisposable(flowable.subscribe(liveData::postValue));
    }
}
