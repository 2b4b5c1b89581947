/*
 * Checks that the exhibition-update screen, built directly with an smy_id extra, requests that id
 * and shows the tips text of the answer.
 */
package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An exhibition update (smy_id, from the recommend page's update header): the update asked for is
 * loaded and its notes are shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HomeUpdateDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void theUpdateAskedForIsShown() throws Exception {
        NarrationScreenTestSupport.serve("api/v2/app_renew/detail.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic_num\":\"120\",\"museum_num\":\"45\","
                        + "\"tips\":\"本月新增120家景区讲解\"}}");

        // smy_id is put as the int 3. The query parameter is then read as the string "3".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeUpdateDetailActivity.class).putExtra("smy_id", 3);
        // setup() takes the activity through create, start and resume, so the load has begun when
        // get() returns.
        HomeUpdateDetailActivity screen = Robolectric.buildActivity(HomeUpdateDetailActivity.class, intent).setup().get();
        // The tips are shown in view wv, which is read as a TextView.
        TextView tips = screen.findViewById(R.id.wv);
        BaseLayerTestSupport.await(() -> "本月新增120家景区讲解".contentEquals(tips.getText()));

        // The id sent is the one handed in through the intent.
        assertEquals("3", NarrationScreenTestSupport.last("/api/v2/app_renew/detail").queryParams.get("id"));
    }
}
