/*
 * Checks the promoter landing page's button for two application states served by the backend.
 * setUp starts the test support and signs in before each test. openWithStatus serves the state,
 * builds the page, waits for the button's label and taps it. It returns the activity so that each
 * test can inspect what the tap started. With status 0 the tap is expected to start the
 * application form for a result, and with status 1 the tap is expected to start nothing.
 */
package com.calberel.smy_user.ui.activity.promoter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Becoming a promoter: the landing page asks the backend for the user's application state; with none
 * yet, its button opens the application form; once applied, the button only tells the state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PromoterScreenTest {

    @Before
    public void setUp() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
    }

    /**
     * Serves the given status with an empty cooperate_url and opens the page; the label must match
     * what the page shows for that status.
     */
    private ApplyPromoterLandingPageActivity openWithStatus(int status, String label) throws Exception {
        UserTestSupport.serve("v3/invite_promoter/index", "{\"status\":" + status + ",\"cooperate_url\":\"\"}");
        ApplyPromoterLandingPageActivity activity = Robolectric.buildActivity(ApplyPromoterLandingPageActivity.class).setup().get();
        TextView add = activity.findViewById(R.id.tv_add);
        // Waiting for the label makes the tap act on the served state and not on the page's state
        // before the answer.
        UserTestSupport.await(() -> label.contentEquals(add.getText()));
        add.performClick();
        return activity;
    }

    @Test
    public void aUserWhoHasNotAppliedGetsTheForm() throws Exception {
        // Status 0 with the label 去加入 is the not-yet-applied case.
        ShadowActivity shadow = Shadows.shadowOf(openWithStatus(0, "去加入"));
        UserTestSupport.await(() -> shadow.peekNextStartedActivityForResult() != null);
        assertEquals(ApplyPromoterActivity.class.getName(),
                shadow.getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aSubmittedApplicationIsOnlyReported() throws Exception {
        // Status 1 is the submitted-and-waiting case.
        ShadowActivity shadow = Shadows.shadowOf(openWithStatus(1, "您已提交申请，待系统审核"));
        // Gives work started by the tap time to post to the main looper, then runs it, so the null
        // check below does not pass only because nothing has run yet.
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNull(shadow.getNextStartedActivityForResult());
    }
}
