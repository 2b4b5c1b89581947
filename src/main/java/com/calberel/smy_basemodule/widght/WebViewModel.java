/*
 * A ViewModel that only passes its Context to BaseViewModel and adds no members of its own.
 */
package com.calberel.smy_basemodule.widght;

import android.content.Context;

import com.calberel.smy_basemodule.base.BaseViewModel;

/**
 * 网页页面的 ViewModel：H5 发起的文件上传走 BaseViewModel 的上传
 */
public class WebViewModel extends BaseViewModel {

    public WebViewModel(Context context) {
        super(context);
    }
}
