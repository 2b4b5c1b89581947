package com.jalvino.thailandtong.view.activity.bao;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.google.gson.Gson;
import com.jalvino.thailandtong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The landscape treasure viewer opened on its tiles: one cell per tile, row by row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaoHorizontalActivityTest {

    @Test
    public void theTilesAreLaidOutInTheirGrid() {
        BaseLayerTestSupport.start();
        BaoBean bean = new Gson().fromJson("{\"id\":\"42\",\"tiles\":[{\"save_dir\":\"file:///tiles/\",\"tiles_row\":2,\"tiles_col\":3}]}", BaoBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaoHorizontalActivity.class)
                .putExtra("curBean", bean).putExtra("iv_load_gq_sta", true);
        BaoHorizontalActivity activity = Robolectric.buildActivity(BaoHorizontalActivity.class, intent).setup().get();

        RecyclerView tiles = activity.findViewById(R.id.zoomRv);
        assertEquals(View.VISIBLE, tiles.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.gi_photo).getVisibility());
        assertEquals(6, tiles.getAdapter().getItemCount());
    }
}
