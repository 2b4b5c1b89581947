/*
 * Reuses the feedback step flow. This step's text is stored as the tip, and the flow goes on to
 * AppSuggestActivity only when app_advise holds the string "true".
 */
package com.jalvino.thailandtong.view.mine;

import com.jalvino.thailandtong.R;

/**
 * 用户反馈的攻略一步：写下攻略是否贴心（tip），还要对程序提建议时再到 AppSuggestActivity，否则提交
 */
public class WhatStategyActivity extends AppSuggestActivity {

    @Override
    protected int titleRes() {
        return R.string.what_stategy;
    }

    @Override
    protected void record(String text) {
        mSuggestBean.setTip(text);
    }

    @Override
    protected Class nextStep() {
        return mSuggestBean.getApp_advise().equals("true") ? AppSuggestActivity.class : null;
    }
}
