/*
 * Builds the two viewer activities straight from intents that carry a BaoBean parsed by Gson, with
 * no backend. Each test starts the base layer itself and reads the views after setup.
 */
package com.jalvino.thailandtong.view.activity.bao;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
 * The treasure and painting viewers: the landscape viewer opened on its tiles (one cell per tile, row
 * by row), and the painting gallery showing the painting it is opened on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaoViewersTest {

    @Test
    public void theTilesAreLaidOutInTheirGrid() {
        BaseLayerTestSupport.start();
        // One tile set of 2 rows by 3 columns.
        BaoBean bean = new Gson().fromJson("{\"id\":\"42\",\"tiles\":[{\"save_dir\":\"file:///tiles/\",\"tiles_row\":2,\"tiles_col\":3}]}", BaoBean.class);
        // With iv_load_gq_sta true the viewer shows the tile list and hides the single photo, as
        // the next asserts show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaoHorizontalActivity.class)
                .putExtra("curBean", bean).putExtra("iv_load_gq_sta", true);
        BaoHorizontalActivity activity = Robolectric.buildActivity(BaoHorizontalActivity.class, intent).setup().get();

        RecyclerView tiles = activity.findViewById(R.id.zoomRv);
        assertEquals(View.VISIBLE, tiles.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.gi_photo).getVisibility());
        // 2 rows × 3 columns gives 6 cells.
        assertEquals(6, tiles.getAdapter().getItemCount());
    }

    @Test
    public void theGalleryShowsItsPainting() {
        BaseLayerTestSupport.start();
        BaoBean bean = new Gson().fromJson("{\"id\":\"52\",\"zh_name\":\"山水图\",\"author\":\"佚名\"}", BaoBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaintingGalleryActivity.class).putExtra("bean", bean);
        PaintingGalleryActivity activity = Robolectric.buildActivity(PaintingGalleryActivity.class, intent).setup().get();

        assertEquals("山水图", ((TextView) activity.findViewById(R.id.tv_title_bao)).getText().toString());
        // The author is shown with "@" in front.
        assertEquals("@佚名", ((TextView) activity.findViewById(R.id.tv_author)).getText().toString());
    }
}
