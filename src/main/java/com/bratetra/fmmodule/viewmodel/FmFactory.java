/*
 * Builds FmVIewModel instances from one process-wide factory. Its FmRepository and ComRepository
 * are created on the first get call, each from the shared RetrofitClient on the smy API domain.
 * Any other class is handed to BaseFactory.create.
 */
package com.bratetra.fmmodule.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.bratetra.fmmodule.reponsitory.FmRepository;
import com.bratetra.fmmodule.webservice.FmWebService;

/**
 * 电台模块的 ViewModel 工厂：FmVIewModel 用同一组 FmRepository 和 ComRepository
 */
public class FmFactory extends BaseFactory {

    /**
     * Holds only the application context taken in get, not the caller's activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile FmFactory INSTANCE;

    private final Context context;
    private final FmRepository mRepository;
    private final ComRepository comRepository;

    /**
     * ctx matters only on the first call; later calls return the existing factory and ignore it.
     */
    public static FmFactory get(Context ctx) {
        if (INSTANCE == null) {
            synchronized (FmFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FmFactory(ctx.getApplicationContext(),
                            new FmRepository(RetrofitClient.getsInstance()
                                    .create(FmWebService.class, BaseFactory.getSmyApiDomain())),
                            new ComRepository(RetrofitClient.getsInstance()
                                    .create(ComWebservice.class, BaseFactory.getSmyApiDomain())));
                }
            }
        }
        return INSTANCE;
    }

    private FmFactory(Context context, FmRepository repository, ComRepository comRepository) {
        this.context = context;
        this.mRepository = repository;
        this.comRepository = comRepository;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also matches a supertype of FmVIewModel; for example, asking for
        // ViewModel itself returns an FmVIewModel.
        if (modelClass.isAssignableFrom(FmVIewModel.class)) {
            // Each call makes a new ViewModel, but all of them share the two repositories built in
            // get.
            return (T) new FmVIewModel(context, mRepository, comRepository);
        }
        return super.create(modelClass);
    }
}
