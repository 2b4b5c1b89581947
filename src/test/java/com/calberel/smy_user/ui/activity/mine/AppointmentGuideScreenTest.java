/*
 * Checks the appointment guide screen against a stubbed answer that holds no videos and two
 * questions. The question list fills, the video list is hidden, and tapping a question starts the
 * answer activity. The click goes straight through the adapter's item click listener, and the
 * started intent is read from Robolectric's shadow of the activity.
 */
package com.calberel.smy_user.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Ask a guide: the appointment guide lists the backend's questions (the video row stays hidden when
 * it has no videos), and a question opens its answer page with its title and text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppointmentGuideScreenTest {

    @Test
    public void aQuestionOpensItsAnswer() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        // video is an empty array, which the test expects to leave rv1 GONE; question holds two
        // entries, each with a title and content.
        UserTestSupport.serve("v1/tour_appointment/guide", "{\"video\":[],\"question\":[{\"title\":\"如何预约导游？\","
                + "\"content\":\"在景区页选择讲解员\"},{\"title\":\"可以退款吗？\",\"content\":\"出发前可退\"}]}");
        AppointmentGuideActivity activity = Robolectric.buildActivity(AppointmentGuideActivity.class).setup().visible().get();
        RecyclerView questions = activity.findViewById(R.id.rv2);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) questions.getAdapter();
        UserTestSupport.await(() -> adapter.getData().size() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.rv1).getVisibility());

        // Clicks position 1, the second question, so the extras must come from that question and
        // not the first.
        adapter.getOnItemClickListener().onItemClick(adapter, questions, 1);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Polls peekNextStartedActivity, since the start may come after the click handler's own
        // work, before taking the intent.
        UserTestSupport.await(() -> shadow.peekNextStartedActivity() != null);
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The title travels as smy_id and the content as smy_data.
        assertEquals("可以退款吗？", opened.getStringExtra("smy_id"));
        assertEquals("出发前可退", opened.getStringExtra("smy_data"));
    }
}
