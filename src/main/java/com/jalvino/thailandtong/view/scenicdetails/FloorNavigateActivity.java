/*
 * Registers itself in the application's activity list on create and removes itself on destroy, so
 * the list drops each instance once it is destroyed.
 */
package com.jalvino.thailandtong.view.scenicdetails;

import android.app.Activity;
import android.os.Bundle;

import com.jalvino.thailandtong.SMaoApplication;

/**
 * 楼层导览页：打开时登记到 SMaoApplication，exitFloor 时一起关闭
 */
public class FloorNavigateActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SMaoApplication) getApplication()).addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ((SMaoApplication) getApplication()).removeActivity(this);
        super.onDestroy();
    }
}
