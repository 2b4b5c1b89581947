/*
 * Supplies one process-wide factory that builds MainVIewModel with the application context and two
 * repositories, each wrapping a Retrofit service for the same API domain. get lazily creates the
 * instance with double-checked locking; create hands out MainVIewModel and passes other classes to
 * BaseFactory.
 */
package com.calberel.project.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.calberel.project.reponsitory.MainRepository;
import com.calberel.project.webservice.MainWebService;
import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;

import io.reactivex.annotations.NonNull;

@SuppressLint("StaticFieldLeak")
public class MainFactory extends BaseFactory {

    private final Context context;
    /**
     * volatile so a thread that sees a non-null INSTANCE also sees its fully constructed fields.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile MainFactory INSTANCE;

    private final MainRepository mReponsitory;

    private final ComRepository comRepository;

    /**
     * Only the first call's ctx is used, reduced to its application context so no Activity is kept
     * alive; later calls ignore ctx, and a null ctx on that first call throws
     * NullPointerException.
     */
    public static MainFactory get(Context ctx) {

        Context context = ctx;

        if (INSTANCE == null) {
            synchronized (MainFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MainFactory(context.getApplicationContext(),
                            new MainRepository(RetrofitClient.getsInstance()
                                    .create(MainWebService.class, BaseFactory.getSmyApiDomain())),
                            new ComRepository(RetrofitClient.getsInstance()
                                    .create(ComWebservice.class, BaseFactory.getSmyApiDomain()))
                    );
                }
            }
        }
        return INSTANCE;
    }


    private MainFactory(Context context, MainRepository repository, ComRepository comRepository) {
        this.context = context;
        this.mReponsitory = repository;
        this.comRepository = comRepository;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // Also true when modelClass is a supertype of MainVIewModel, which then yields a
        // MainVIewModel.
        if (modelClass.isAssignableFrom(MainVIewModel.class)) {
            return (T) new MainVIewModel(context.getApplicationContext(), mReponsitory, comRepository);
        }

        return super.create(modelClass);

    }


}
