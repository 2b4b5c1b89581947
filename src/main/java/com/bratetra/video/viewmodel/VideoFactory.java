/*
 * A single process-wide factory that gives the video view model one shared pair of repositories.
 * get() builds the instance lazily with double-checked locking on the volatile field and keeps
 * only the application context, so no activity is held statically. Both repositories get a
 * Retrofit service made against the same base domain. create() builds VideoVIewModel from these
 * shared parts and passes any other class on to BaseFactory.
 */
package com.bratetra.video.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.bratetra.video.reponsitory.VideoRepository;
import com.bratetra.video.webservice.VideoWebService;

/**
 * 视频模块的 ViewModel 工厂：VideoVIewModel 用同一组 VideoRepository 和 ComRepository
 */
public class VideoFactory extends BaseFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile VideoFactory INSTANCE;

    private final Context context;
    private final VideoRepository mRepository;
    private final ComRepository comRepository;

    public static VideoFactory get(Context ctx) {
        if (INSTANCE == null) {
            synchronized (VideoFactory.class) {
                if (INSTANCE == null) {
                    // Later calls return this first instance whatever context they pass, and only
                    // the first caller's application context is kept.
                    INSTANCE = new VideoFactory(ctx.getApplicationContext(),
                            new VideoRepository(RetrofitClient.getsInstance()
                                    .create(VideoWebService.class, BaseFactory.getSmyApiDomain())),
                            new ComRepository(RetrofitClient.getsInstance()
                                    .create(ComWebservice.class, BaseFactory.getSmyApiDomain())));
                }
            }
        }
        return INSTANCE;
    }

    private VideoFactory(Context context, VideoRepository repository, ComRepository comRepository) {
        this.context = context;
        this.mRepository = repository;
        this.comRepository = comRepository;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also matches a request for a supertype of VideoVIewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(VideoVIewModel.class)) {
            return (T) new VideoVIewModel(context, mRepository, comRepository);
        }
        return super.create(modelClass);
    }
}
