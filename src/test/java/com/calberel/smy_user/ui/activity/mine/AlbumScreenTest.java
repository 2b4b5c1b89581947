package com.calberel.smy_user.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * My photo album, opened from the "My" page: the backend's first page of photos is shown grouped by
 * the day they were taken.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AlbumScreenTest {

    @Test
    public void thePhotosAreGroupedByDay() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("user_photo/items", "{\"list\":[{\"date\":\"2026-12-01\",\"list\":[{\"photo_id\":1,\"url\":\"a.jpg\"}]},"
                + "{\"date\":\"2026-11-20\",\"list\":[{\"photo_id\":2,\"url\":\"b.jpg\"},{\"photo_id\":3,\"url\":\"c.jpg\"}]}],"
                + "\"pagination\":{\"page\":1,\"size\":10}}");
        MyAlbumActivity activity = Robolectric.buildActivity(MyAlbumActivity.class).setup().visible().get();
        View root = activity.getWindow().getDecorView();

        UserTestSupport.await(() -> AppShellTestSupport.visibleTexts(root).contains("2026-11-20"));
        assertTrue(AppShellTestSupport.visibleTexts(root).contains("2026-12-01"));
        assertEquals("1", UserTestSupport.requests("user_photo/items").get(0).queryParams.get("page"));
    }
}
