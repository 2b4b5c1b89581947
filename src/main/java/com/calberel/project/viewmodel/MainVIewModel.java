/*
 * Builds on BaseViewModel, receiving the page's MainRepository and the shared ComRepository
 * through its constructor. It stores the shared repository in the field the base class uses for
 * its requests.
 */
package com.calberel.project.viewmodel;

import android.content.Context;

import com.calberel.project.reponsitory.MainRepository;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;

/**
 * 主页面（MainActivity、MainElderActivity）的 ViewModel，请求都走 BaseViewModel 的公共接口
 */
public class MainVIewModel extends BaseViewModel {

    private MainRepository mRepository;

    public MainVIewModel(Context context, MainRepository repository, ComRepository mComRepository) {
        super(context);
        mRepository = repository;
        // Assigns the inherited mComRepository field directly, so the base class's common requests
        // use the repository passed in here.
        this.mComRepository = mComRepository;
    }
}
