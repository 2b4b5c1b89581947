/*
 * Maps the old scenic_id extra onto the parent's parameters before the parent reads them.
 */
package com.jalvino.thailandtong.view.scenicdetails;

import android.os.Bundle;

import com.bratetra.narration.ui.activity.ScenicDetailActivity;

/**
 * 地图导览：景区的景点画在地图上。现在的导览页 ScenicDetailActivity 做的就是这件事（景区明细的 map_type 为 1 时是高德地图，
 * 中心点是明细的 center_point），这里只把旧入口带来的 scenic_id（int 或字符串）交给它读的 id，和现在的景区入口一样标为官方景区。
 */
public class MapNavigateActivity extends ScenicDetailActivity {

    @Override
    protected void initParam() {
        // Order matters: the parent reads id in initParam.
        putScenicId(this);
        super.initParam();
    }

    static void putScenicId(ScenicDetailActivity activity) {
        Bundle extras = activity.getIntent().getExtras();
        // String.valueOf turns an int 12 into "12" and keeps a string as it is. Without scenic_id
        // the intent is left unchanged.
        if (extras != null && extras.get("scenic_id") != null) {
            activity.getIntent().putExtra("id", String.valueOf(extras.get("scenic_id")));
            activity.getIntent().putExtra("isOfficial", true);
        }
    }
}
