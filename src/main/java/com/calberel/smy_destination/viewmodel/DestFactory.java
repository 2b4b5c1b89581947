/*
 * Builds the destination module's ViewModels from one process-wide factory. get() creates the
 * instance lazily with double-checked locking on the volatile field. The instance keeps the
 * application context and two repositories, whose web services come from the shared Retrofit
 * client at the common API domain. create() gives those same objects to each DestViewModel and
 * passes any other class to BaseFactory.
 */
package com.calberel.smy_destination.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_destination.reponsitory.DestRepository;
import com.calberel.smy_destination.webservice.DestWebService;

/**
 * 目的地模块的 ViewModel 工厂：DestViewModel 用同一组 DestRepository 和 ComRepository
 */
public class DestFactory extends BaseFactory {

    /**
     * Only the application context is stored here (see get), so this static field does not keep an
     * Activity alive.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile DestFactory INSTANCE;

    private final Context context;
    private final DestRepository mRepository;
    private final ComRepository comRepository;

    public static DestFactory get(Context ctx) {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each building a factory.
        if (INSTANCE == null) {
            synchronized (DestFactory.class) {
                if (INSTANCE == null) {
                    // Later calls return this instance and ignore their ctx argument.
                    INSTANCE = new DestFactory(ctx.getApplicationContext(),
                            new DestRepository(RetrofitClient.getsInstance()
                                    .create(DestWebService.class, BaseFactory.getSmyApiDomain())),
                            new ComRepository(RetrofitClient.getsInstance()
                                    .create(ComWebservice.class, BaseFactory.getSmyApiDomain())));
                }
            }
        }
        return INSTANCE;
    }

    private DestFactory(Context context, DestRepository repository, ComRepository comRepository) {
        this.context = context;
        this.mRepository = repository;
        this.comRepository = comRepository;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also matches supertypes such as ViewModel.class, which then receive a
        // DestViewModel.
        if (modelClass.isAssignableFrom(DestViewModel.class)) {
            return (T) new DestViewModel(context, mRepository, comRepository);
        }
        return super.create(modelClass);
    }
}
