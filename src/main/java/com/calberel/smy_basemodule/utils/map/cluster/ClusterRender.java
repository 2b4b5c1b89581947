package com.calberel.smy_basemodule.utils.map.cluster;

import android.graphics.drawable.Drawable;

/**
 * 聚合点的图标
 */
public interface ClusterRender {
    /**
     * 根据聚合点的元素数目返回图标
     */
    Drawable getDrawAble(int clusterNum);
}
