package com.bratetra.basecomponet.common.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * 页面基类：登记到 BaseApplicationOld.activityList，并为带 @Subscribe 方法的页面注册 EventBus
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplicationOld.activityList.add(this);
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // 页面没有订阅方法
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        BaseApplicationOld.activityList.remove(this);
        super.onDestroy();
    }
}
