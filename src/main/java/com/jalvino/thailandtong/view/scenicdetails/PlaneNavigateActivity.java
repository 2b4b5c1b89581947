package com.jalvino.thailandtong.view.scenicdetails;

import com.bratetra.narration.ui.activity.ScenicDetailActivity;

/**
 * 平面图导览：景区的手绘平面图上的景点。现在的导览页 ScenicDetailActivity 在景区明细的 map_type 不为 1 时画的就是平面图
 * （PlaneNavigetePicture），这里同 MapNavigateActivity 一样只把 scenic_id 交给它的 id。
 */
public class PlaneNavigateActivity extends ScenicDetailActivity {

    @Override
    protected void initParam() {
        MapNavigateActivity.putScenicId(this);
        super.initParam();
    }
}
