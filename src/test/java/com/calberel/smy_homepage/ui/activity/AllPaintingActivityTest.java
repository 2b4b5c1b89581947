package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.ui.fragment.PaintingRecomFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The painting talks, as the narration home's painting header opens them: the screen starts on
 * the featured tab, which asks for today's paintings and shows the first as today's painting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AllPaintingActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void theFeaturedTabShowsTodaysPainting() throws Exception {
        NarrationScreenTestSupport.serve("api/draw_talk/index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"date\":\"2024-02-28\",\"data\":[{\"date\":\"2024-03-01\",\"date_list\":["
                        + "{\"id\":\"11\",\"title\":\"清明上河图\",\"author\":\"张择端\"},{\"id\":\"12\",\"title\":\"千里江山图\",\"author\":\"王希孟\"}]}]}}");
        AllPaintingActivity screen = Robolectric.buildActivity(AllPaintingActivity.class,
                new Intent(BaseApplicationOld.app, AllPaintingActivity.class)).setup().get();

        BaseLayerTestSupport.await(() -> featured(screen) != null
                && AppShellTestSupport.visibleTexts(featured(screen).requireView()).contains("清明上河图"));
        List<String> texts = AppShellTestSupport.visibleTexts(featured(screen).requireView());
        assertEquals("张择端", texts.get(texts.indexOf("清明上河图") + 1));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                NarrationScreenTestSupport.last("/api/draw_talk/index").queryParams.get("date"));
    }

    @Test
    public void theTabsComeBackAfterARotation() throws Exception {
        NarrationScreenTestSupport.serve("api/draw_talk/index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"date\":\"2024-02-28\",\"data\":[{\"date\":\"2024-03-01\",\"date_list\":["
                        + "{\"id\":\"11\",\"title\":\"清明上河图\",\"author\":\"张择端\"},{\"id\":\"12\",\"title\":\"千里江山图\",\"author\":\"王希孟\"}]}]}}");
        ActivityController<AllPaintingActivity> controller = Robolectric.buildActivity(AllPaintingActivity.class,
                new Intent(BaseApplicationOld.app, AllPaintingActivity.class)).setup();

        // the system rebuilds the screen and its tabs' fragments
        controller.recreate();
        AllPaintingActivity screen = controller.get();
        BaseLayerTestSupport.await(() -> featured(screen) != null
                && AppShellTestSupport.visibleTexts(featured(screen).requireView()).contains("清明上河图"));
    }

    private static PaintingRecomFragment featured(AllPaintingActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PaintingRecomFragment && fragment.getView() != null) return (PaintingRecomFragment) fragment;
        }
        return null;
    }
}
