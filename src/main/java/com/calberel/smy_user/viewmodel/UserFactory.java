/*
 * Process-wide ViewModel factory, built once with the application context and two repositories
 * whose Retrofit services share BaseFactory's API domain. create builds UserViewModel from these
 * and passes every other class to BaseFactory.
 */
package com.calberel.smy_user.viewmodel;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.calberel.smy_basemodule.base.BaseFactory;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.base.webservice.ComWebservice;
import com.calberel.smy_comlibrary.retrofit.RetrofitClient;
import com.calberel.smy_user.reponsitory.UserRepository;
import com.calberel.smy_user.webservice.UserWebService;

import io.reactivex.annotations.NonNull;

/**
 * 用户模块的 ViewModel 工厂：一个进程一个实例，持有用户模块与公共模块的仓库。
 */
@SuppressLint("StaticFieldLeak")
public class UserFactory extends BaseFactory {

    private final Context context;
    @SuppressLint("StaticFieldLeak")
    private static volatile UserFactory INSTANCE;

    private final UserRepository mRepository;

    private final ComRepository comRepository;

    /**
     * Double-checked locking on a volatile field. Only the first call's context is used; later
     * calls return the existing instance whatever ctx they pass.
     */
    public static UserFactory get(Context ctx) {
        if (INSTANCE == null) {
            synchronized (UserFactory.class) {
                if (INSTANCE == null) {
                    // The application context is stored rather than ctx itself, so the singleton
                    // does not hold on to an Activity.
                    INSTANCE = new UserFactory(ctx.getApplicationContext(),
                            new UserRepository(RetrofitClient.getsInstance()
                                    .create(UserWebService.class, BaseFactory.getSmyApiDomain())),
                            new ComRepository(RetrofitClient.getsInstance()
                                    .create(ComWebservice.class, BaseFactory.getSmyApiDomain()))
                    );
                }
            }
        }
        return INSTANCE;
    }

    private UserFactory(Context context, UserRepository repository, ComRepository comRepository) {
        this.context = context;
        this.mRepository = repository;
        this.comRepository = comRepository;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True when modelClass is UserViewModel or one of its supertypes; anything else falls
        // through to BaseFactory.create.
        if (modelClass.isAssignableFrom(UserViewModel.class)) {
            // The unchecked cast holds because the class test above passed.
            return (T) new UserViewModel(context.getApplicationContext(), mRepository, comRepository);
        }
        return super.create(modelClass);
    }
}
