/*
 * Posts the current user-info object from SharedPreference on the default EventBus, so subscribers
 * for that type refresh.
 */
package com.bratetra.basecomponet.common.presenter;

import com.bratetra.basecomponet.common.utils.data.SharedPreference;

import org.greenrobot.eventbus.EventBus;

public class EventManager {

    /** 把当前账号（退出后为空账号）广播给“我的”页面刷新 */
    public static void updateMineNum() {
        EventBus.getDefault().post(SharedPreference.getUserInfo());
    }
}
