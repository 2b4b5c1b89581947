/*
 * The base onClick is empty, so subclasses can call super.onClick without side effects.
 */
package com.jalvino.thailandtong.view.mine;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 旧版页面基类：页面自己做点击监听，子类在 onClick 里处理各自的控件
 */
public class AppBaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }
}
