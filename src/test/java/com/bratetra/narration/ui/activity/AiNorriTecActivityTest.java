package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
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

import server.BackendServer;

/**
 * The AI guide chat, opened from a spot's screen through AiNorriTecActivity.open: on a first visit
 * it offers the backend's guide styles; choosing one reports the style and starts a chat session
 * about that spot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AiNorriTecActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void choosingAStyleStartsASessionAboutTheSpot() throws Exception {
        NarrationScreenTestSupport.serve("api/v4/ai/style_current.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"has_style\":0}}");
        NarrationScreenTestSupport.serve("api/v4/ai/style_dict.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":"
                + "[{\"name\":\"历史学者\",\"style_key\":\"scholar\",\"description\":\"讲典故\"}]}}");
        NarrationScreenTestSupport.serve("api/v4/ai/session_create.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"session_id\":301}}");
        NarrationScreenTestSupport.serve("api/v4/ai/style_report.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{}}");
        ScenicDetailBean spot = new ScenicDetailBean();
        spot.setId(4101);
        spot.setName("少林寺");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AiNorriTecActivity.Companion.open(caller, spot, false, null);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        AiNorriTecActivity activity = Robolectric.buildActivity(AiNorriTecActivity.class, opened).setup().get();
        assertEquals("少林寺", ((TextView) activity.findViewById(R.id.tvCurrentScenic)).getText().toString());

        RecyclerView styles = activity.findViewById(R.id.rvDefaultStyle);
        BaseLayerTestSupport.await(() -> styles.getAdapter().getItemCount() == 1);
        styles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        styles.layout(0, 0, 1080, 1920);
        View scholar = styles.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("历史学者", ((TextView) scholar.findViewById(R.id.tv_title)).getText().toString());
        scholar.performClick();

        BaseLayerTestSupport.await(() -> requested("/api/v4/ai/session_create"));
        BackendServer.RecordedRequest session = NarrationScreenTestSupport.last("/api/v4/ai/session_create");
        assertTrue(session.body, session.body.contains("\"scenic_id\":4101"));
        BaseLayerTestSupport.await(() -> requested("/api/v4/ai/style_report"));
        assertTrue(NarrationScreenTestSupport.last("/api/v4/ai/style_report").body.contains("scholar"));
    }

    private static boolean requested(String path) {
        try {
            NarrationScreenTestSupport.last(path);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }
}
