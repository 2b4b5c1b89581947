/*
 * Shows a StategyFragment in fl_content, with an exit icon that finishes the activity.
 */
package com.jalvino.thailandtong.view.discover;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.view.StategyFragment;

/**
 * 活动列表（“我的”页的活动入口）：不限国家和城市的专题列表，列表本身由 StategyFragment 加载
 */
public class ActivityList extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_list);
        findViewById(R.id.iv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a second copy on top.
        if (savedInstanceState == null) {
            StategyFragment fragment = new StategyFragment();
            fragment.setArguments(new Bundle());
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
        }
    }
}
