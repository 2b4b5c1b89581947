/*
 * Drives the elder home fragment inside a bare FragmentActivity against served JSON answers for
 * the home and its video list, taps the first video row, and checks the activity that the tap
 * starts. The home answer's menu carries a video key, and the video list answer supplies the two
 * rows that the wait below expects.
 */
package com.calberel.smy_homepage.ui.fragment.elder;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.HomeScreenTestSupport;
import com.calberel.smy_homepage.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The elder home at phone size: under its banner the destination's videos lie in the list, and a
 * finger on a video opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ElderHomeLayoutTest {

    @Before
    public void setUp() throws Exception {
        // Starts the narration test backend before each test, so the serve calls have a backend to
        // answer from.
        NarrationScreenTestSupport.start();
    }

    @Test
    public void aTapOnAVideoOpensIt() throws Exception {
        // The destination id is set before the fragment is built, so the fragment's first home
        // request can read it.
        SharedPreference.setDestId("330100");
        NarrationScreenTestSupport.serve("api/v1/elder/home.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"city_name\":\"杭州\","
                + "\"banner\":[{\"id\":1,\"title\":\"西湖\"},{\"id\":2,\"title\":\"灵隐\"}],"
                + "\"menu_title\":[{\"key\":\"video\",\"title\":\"精选视频\"}]}}");
        NarrationScreenTestSupport.serve("api/v1/elder/video_list.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":["
                + "{\"id\":11,\"title\":\"西湖十景\",\"nick_name\":\"小王\"},{\"id\":12,\"title\":\"灵隐寺\",\"nick_name\":\"小李\"}]}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ElderHomeNewRefreshFragment fragment = new ElderHomeNewRefreshFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        SwipeRecyclerView list = fragment.requireView().findViewById(R.id.mRecyclerView);
        // The list fills asynchronously, so the test waits until the adapter holds both served
        // videos before it looks for a row.
        BaseLayerTestSupport.await(() -> list.getAdapter() != null && HomeScreenTestSupport.adapter(list).getData().size() == 2);
        // Runs pending main-looper work so the rows are laid out and a view holder exists for the
        // position looked up next.
        ShadowLooper.idleMainLooper();
        // Adapter positions count header views first, so the header count is the position of the
        // first video; with a header present, position 0 would be the header, not a video.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(list.getHeaderCount());
        BaseLayerTestSupport.tap(first.itemView);

        BaseLayerTestSupport.await(() -> Shadows.shadowOf(host).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(host).getNextStartedActivity();
        // The first served video has id 11, so the started intent carries it as the string "11"
        // under the id extra.
        assertEquals("11", opened.getStringExtra("id"));
    }
}
