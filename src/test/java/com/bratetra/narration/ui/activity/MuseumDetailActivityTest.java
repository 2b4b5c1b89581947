/*
 * Drives the museum flow end to end against the test backend. A museum ScenicBean marked online is
 * routed through gotoScenicOrMuseum, and the started intent is captured from the caller's shadow.
 * MuseumDetailActivity is then built from that same intent, fetches merge_guide for id 6 and fills
 * its spots adapter. The test polls that adapter before checking the last hall, the hall's first
 * broadcast point and the screen title.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.ex.SmyContextKt;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The museum guide, opened as a search or feed row opens an online museum: the halls and their
 * exhibits come from the backend, each hall a section of the exhibit list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MuseumDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before the test, ahead of any serve call, because the test registers its backend
        // answers after setUp.
        NarrationScreenTestSupport.start();
    }

    @Test
    public void listsTheHallsAndExhibitsFromTheBackend() throws Exception {
        // Answer for museum 6: one inside scenic, 太和殿, holding spot 龙椅, whose single broadcast
        // point is also named 龙椅. Routes, titles and markers are empty, so the halls can come only
        // from inside_scenics.
        NarrationScreenTestSupport.serve("api/scenic/merge_guide/6.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic\":"
                + "{\"id\":6,\"name\":\"故宫博物院\",\"city_id\":0,\"in_china\":\"1\",\"price\":\"0\",\"is_museum_online\":\"1\","
                + "\"center_point\":{\"center_lat\":39.9,\"center_lng\":116.4},\"routes\":[],\"titles\":[],"
                + "\"markers\":{\"spots\":[],\"pois\":[]},\"intro_broadcast_point\":{\"id\":30,\"name\":\"简介\",\"audios\":[]},"
                + "\"inside_scenics\":[{\"name\":\"太和殿\",\"scenic_id\":61,\"spots\":[{\"id\":12,\"name\":\"龙椅\",\"can_listen\":1,"
                + "\"broadcast_points\":[{\"id\":31,\"name\":\"龙椅\",\"can_listen\":1,\"pics\":[{\"pic_url\":\"http://127.0.0.1/p.jpg\"}],"
                + "\"audios\":[{\"audio_url\":\"http://127.0.0.1/a.mp3\"}]}]}]}]}}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ScenicBean museum = new ScenicBean();
        museum.setId(6);
        // is_museum_online "1" is the flag this test sets so that gotoScenicOrMuseum picks the
        // museum screen; the class-name assertion below checks that choice.
        museum.setIs_museum_online("1");
        SmyContextKt.gotoScenicOrMuseum(caller, museum);
        // Routing may start the activity after a delay, so the test polls until a started intent
        // is queued instead of reading it at once.
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(MuseumDetailActivity.class.getName(), opened.getComponent().getClassName());

        MuseumDetailActivity activity = Robolectric.buildActivity(MuseumDetailActivity.class, opened).setup().get();
        // The adapter and its list are filled only after the backend answer arrives, so the poll
        // guards against a null adapter, a null list and an empty list.
        BaseLayerTestSupport.await(() -> activity.getAdapter_spots() != null && activity.getAdapter_spots().getBeens() != null
                && !activity.getAdapter_spots().getBeens().isEmpty());
        List<InsideScenicBean> halls = activity.getAdapter_spots().getBeens();
        // The last entry is used so the check does not depend on any entries the adapter places
        // ahead of the backend's halls.
        InsideScenicBean hall = halls.get(halls.size() - 1);
        assertEquals("太和殿", hall.getName());
        assertEquals("龙椅", hall.getBroadCastPointBeans().get(0).getName());
        assertEquals("故宫博物院", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
