/*
 * Checks that PictureGridActivity.open packs the caller's pictures, the scenic id and the title
 * into an intent. The activity built from that intent must keep the given pictures first and
 * append the server's first page after them. Here 1 given picture plus 2 returned items gives 3
 * rows in the grid, while the tab label comes from the server's pagination total, which is also 3.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;


import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.showBigPhoto.PicBean;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.manager.ImagesManager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * A scenic spot's picture gallery, opened as the scenic home opens it with the pictures it already
 * has: the first server page is appended after them and the tab counts the server's total.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PictureGridActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void appendsTheFirstPageAfterThePicturesItWasGiven() throws Exception {
        // The outer pagination total (3) feeds the tab label. The inner total_pages of 1 marks
        // this as the only page, and its two items follow the given picture.
        NarrationScreenTestSupport.serve("api/ScenicComment/imgs.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"pagination\":{\"total\":3},\"imgs\":{\"result\":"
                        + "{\"pagination\":{\"total_pages\":1},\"items\":[{\"pic_url\":\"http://127.0.0.1/2.jpg\"},"
                        + "{\"pic_url\":\"http://127.0.0.1/3.jpg\"}]}}}}");
        ArrayList<PicBean> given = new ArrayList<>();
        PicBean first = new PicBean();
        first.setPic_url("http://127.0.0.1/1.jpg");
        given.add(first);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The null argument and IMG_FROM_SCENIC are passed as the scenic home passes them; "42" is
        // the scenic id expected back in the query.
        PictureGridActivity.open(caller, "42", given, null, ImagesManager.IMG_FROM_SCENIC, "故宫");
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();

        PictureGridActivity activity = Robolectric.buildActivity(PictureGridActivity.class, opened).setup().get();
        // The list's own adapter, without the load-more footer the list wraps it in.
        SwipeRecyclerView grid = activity.findViewById(R.id.rv_bao_list);
        // Waits for 3 rows (1 given plus 2 fetched), so the count matches only once the fetched
        // page has been appended.
        BaseLayerTestSupport.await(() -> grid.getOriginAdapter().getItemCount() == 3);

        // The request must carry the id handed to open, which shows the id travelled through the
        // intent into the query.
        assertEquals("42", NarrationScreenTestSupport.last("/api/ScenicComment/imgs").queryParams.get("scenic_id"));
        assertEquals("全部 (3)", ((TextView) activity.findViewById(R.id.tvNumPic)).getText().toString());
        assertEquals("故宫", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
    }
}
