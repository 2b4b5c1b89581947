/*
 * Declares only the two callback contracts a banner uses: one fills the item view for the model at
 * a position, the other reacts to a tap on that view.
 */
package com.bratetra.basecomponet.bgabanner;

import android.view.View;

/**
 * 轮播图的回调：Adapter 填充每一页，Delegate 处理点击
 */
public class BGABanner {

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, M model, int position);
    }
}
