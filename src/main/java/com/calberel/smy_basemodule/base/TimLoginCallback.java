/*
 * Completes the chat login started by BaseViewModel.get_tim_sign. On success it copies the avatar
 * URL and name from the sign response into the SDK's user profile, skipping empty values. It then
 * posts the same resource to im_sign_result and sends an EventBus MessageEvent with code 40021. On
 * failure it only shows the SDK's message.
 */
package com.calberel.smy_basemodule.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.calberel.smy_basemodule.entity.TourCommunityBean;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import org.greenrobot.eventbus.EventBus;

class TimLoginCallback extends TUICallback {
    final BaseViewModel viewModel;
    final Resource resource;

    TimLoginCallback(BaseViewModel viewModel, Resource resource) {
        this.viewModel = viewModel;
        this.resource = resource;
    }

    @Override
    public void onSuccess() {
        V2TIMUserFullInfo mV2TIMUserFullInfo = new V2TIMUserFullInfo();
        // resource is a raw Resource, so data is cast each time; it must hold a TourCommunityData,
        // otherwise a ClassCastException is thrown.
        if (!TextUtils.isEmpty(((TourCommunityBean.TourCommunityData) resource.data).getAvatar_url())) {
            mV2TIMUserFullInfo.setFaceUrl(((TourCommunityBean.TourCommunityData) resource.data).getAvatar_url());
        }
        if (!TextUtils.isEmpty(((TourCommunityBean.TourCommunityData) resource.data).getName())) {
            mV2TIMUserFullInfo.setNickname(((TourCommunityBean.TourCommunityData) resource.data).getName());
        }
        V2TIMManager.getInstance().setSelfInfo(mV2TIMUserFullInfo, null);
        viewModel.im_sign_result.postValue(resource);
        EventBus.getDefault().post(new MessageEvent(40021));
    }

    @Override
    public void onError(int i, String s) {
        ToastUtils.showShort(s);
    }
}
