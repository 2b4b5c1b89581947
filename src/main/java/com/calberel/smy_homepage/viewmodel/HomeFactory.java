/*
 * Keeps one process-wide factory that builds HomeVIewModel instances on shared repositories. get
 * creates the instance on the first call, using double-checked locking on the volatile field.
 * Later calls return that instance and ignore their context. create builds the home view model and
 * leaves every other class to BaseFactory.
 */
package com.calberel.smy_homepage.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_homepage.reponsitory.HomeRepository;
import com.calberel.smy_homepage.webservice.HomeWebService;

/**
 * 首页模块的 ViewModel 工厂：HomeVIewModel 用同一组 HomeRepository 和 ComRepository
 */
public class HomeFactory extends BaseFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile HomeFactory INSTANCE;

    private final Context context;
    private final HomeRepository mRepository;
    private final ComRepository comRepository;

    public static HomeFactory get(Context ctx) {
        if (INSTANCE == null) {
            synchronized (HomeFactory.class) {
                if (INSTANCE == null) {
                    // The application context is kept instead of ctx, so the singleton holds no
                    // activity. Both repositories use the same API domain.
                    INSTANCE = new HomeFactory(ctx.getApplicationContext(),
                            new HomeRepository(RetrofitClient.getsInstance()
                                    .create(HomeWebService.class, BaseFactory.getSmyApiDomain())),
                            new ComRepository(RetrofitClient.getsInstance()
                                    .create(ComWebservice.class, BaseFactory.getSmyApiDomain())));
                }
            }
        }
        return INSTANCE;
    }

    private HomeFactory(Context context, HomeRepository repository, ComRepository comRepository) {
        this.context = context;
        this.mRepository = repository;
        this.comRepository = comRepository;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true for HomeVIewModel and for any of its supertypes, so asking for
        // one of those also returns a new HomeVIewModel.
        if (modelClass.isAssignableFrom(HomeVIewModel.class)) {
            return (T) new HomeVIewModel(context, mRepository, comRepository);
        }
        return super.create(modelClass);
    }
}
