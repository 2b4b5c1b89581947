/*
 * Subclasses must implement onCollectedSuccess to show the new favourite flag on their own screen.
 */
package com.jalvino.thailandtong.view.scenicdetails;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 景区详情页的基类：分享弹窗里收藏或取消收藏成功后，通知详情页更新收藏状态（1 已收藏，0 未收藏）
 */
public abstract class BaseScenicDetailsActivity extends AppCompatActivity {

    public abstract void onCollectedSuccess(int isFav);
}
