/*
 * Supplies CourseVIewModel instances through a lazily built singleton factory. The first call to
 * get builds both repositories from Retrofit services on the SMY API domain and keeps the
 * application context; later calls return that same instance and ignore their argument. create
 * gives each new CourseVIewModel the same repositories and passes every other class to the base
 * factory.
 */
package com.bratetra.course.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.bratetra.course.reponsitory.CourseRepository;
import com.bratetra.course.webservice.CourseWebService;

/**
 * 课程模块的 ViewModel 工厂：CourseVIewModel 用同一组 CourseRepository 和 ComRepository
 */
public class CourseFactory extends BaseFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile CourseFactory INSTANCE;

    private final Context context;
    private final CourseRepository mRepository;
    private final ComRepository comRepository;

    public static CourseFactory get(Context ctx) {
        if (INSTANCE == null) {
            synchronized (CourseFactory.class) {
                if (INSTANCE == null) {
                    // Only the application context is kept, so the static instance does not hold
                    // on to an activity.
                    INSTANCE = new CourseFactory(ctx.getApplicationContext(),
                            new CourseRepository(RetrofitClient.getsInstance()
                                    .create(CourseWebService.class, BaseFactory.getSmyApiDomain())),
                            new ComRepository(RetrofitClient.getsInstance()
                                    .create(ComWebservice.class, BaseFactory.getSmyApiDomain())));
                }
            }
        }
        return INSTANCE;
    }

    private CourseFactory(Context context, CourseRepository repository, ComRepository comRepository) {
        this.context = context;
        this.mRepository = repository;
        this.comRepository = comRepository;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True when modelClass is CourseVIewModel or one of its supertypes, e.g. a request for
        // ViewModel itself also gets a CourseVIewModel.
        if (modelClass.isAssignableFrom(CourseVIewModel.class)) {
            return (T) new CourseVIewModel(context, mRepository, comRepository);
        }
        return super.create(modelClass);
    }
}
