package com.jalvino.thailandtong.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvino.thailandtong.service.LongRunningService;

/**
 * 旧版首页：记下当前位置（lat / lng），请求里的位置参数都从这里取；位置由定位服务的广播更新
 */
public class MainActivity extends AppCompatActivity {

    public static double lat;
    public static double lng;

    private final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            lat = intent.getDoubleExtra("bdLat", lat);
            lng = intent.getDoubleExtra("bdLng", lng);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter(LongRunningService.ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(locationReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(locationReceiver, filter);
        }
        startService(new Intent(this, LongRunningService.class));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(locationReceiver);
        super.onDestroy();
    }
}
