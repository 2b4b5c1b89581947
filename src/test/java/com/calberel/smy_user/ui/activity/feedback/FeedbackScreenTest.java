package com.calberel.smy_user.ui.activity.feedback;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Feedback: the chosen option's label is the type sent with the text; without a type nothing is sent,
 * and an accepted submission clears the form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FeedbackScreenTest {

    @Test
    public void theChosenTypeAndTextAreSentAndTheFormClears() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("user/add_feedback", "{}");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText text = activity.findViewById(R.id.et);
        text.setText("地图打不开");

        activity.findViewById(R.id.commitTv).performClick();
        assertTrue(UserTestSupport.requests("user/add_feedback").isEmpty());

        activity.findViewById(R.id.option2).performClick();
        activity.findViewById(R.id.commitTv).performClick();
        UserTestSupport.await(() -> !UserTestSupport.requests("user/add_feedback").isEmpty());
        String body = UserTestSupport.requests("user/add_feedback").get(0).body;
        assertTrue(body, body.contains("\"back_title\":\"吐槽类型2\""));
        assertTrue(body, body.contains("\"back_content\":\"地图打不开\""));
        UserTestSupport.await(() -> text.getText().length() == 0);
    }
}
