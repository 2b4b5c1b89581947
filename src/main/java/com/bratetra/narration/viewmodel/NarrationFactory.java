package com.bratetra.narration.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.bratetra.narration.reponsitory.NarrationRepository;
import com.bratetra.narration.webservice.NarrationWebService;

import io.reactivex.annotations.NonNull;

/**
 * 讲解模块的 ViewModel 工厂，全进程一个实例。
 */
@SuppressLint("StaticFieldLeak")
public class NarrationFactory extends BaseFactory {

    private final Context context;
    @SuppressLint("StaticFieldLeak")
    private static volatile NarrationFactory INSTANCE;

    private final NarrationRepository mReponsitory;

    private final ComRepository comRepository;

    public static NarrationFactory get(Context ctx) {
        if (INSTANCE == null) {
            synchronized (NarrationFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NarrationFactory(ctx.getApplicationContext(),
                            new NarrationRepository(RetrofitClient.getsInstance()
                                    .create(NarrationWebService.class, BaseFactory.getSmyApiDomain())),
                            new ComRepository(RetrofitClient.getsInstance()
                                    .create(ComWebservice.class, BaseFactory.getSmyApiDomain()))
                    );
                }
            }
        }
        return INSTANCE;
    }

    private NarrationFactory(Context context, NarrationRepository repository, ComRepository comRepository) {
        this.context = context;
        this.mReponsitory = repository;
        this.comRepository = comRepository;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(NarrationVIewModel.class)) {
            return (T) new NarrationVIewModel(context.getApplicationContext(), mReponsitory, comRepository);
        }
        return super.create(modelClass);
    }
}
