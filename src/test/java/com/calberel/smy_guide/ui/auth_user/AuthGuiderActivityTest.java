package com.calberel.smy_guide.ui.auth_user;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.GuideTestSupport;
import com.calberel.smy_guide.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Guide verification: the page offers "去认证" until the backend reports the user's certification
 * with status 1, then shows "已认证".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AuthGuiderActivityTest {

    @Before
    public void setUp() throws Exception {
        GuideTestSupport.start();
    }

    private String statusFor(String certification) throws Exception {
        GuideTestSupport.serve("v3/guider_certification/index",
                "{\"guider_cate\":{\"all_count\":120,\"items\":[]},\"certification\":" + certification
                        + ",\"guider_notice\":[\"张导游已完成认证\"],\"guider_star\":[],\"in_china\":[],\"out_china\":[]}");
        AuthGuiderActivity activity = GuideTestSupport.open(AuthGuiderActivity.class);
        TextView status = activity.findViewById(R.id.tv_status);
        GuideTestSupport.await(() -> status.getText().length() > 0);
        return status.getText().toString();
    }

    @Test
    public void certifiedGuideSeesCertified() throws Exception {
        assertEquals("已认证", statusFor("{\"status\":1}"));
    }

    @Test
    public void pendingOrMissingCertificationOffersToCertify() throws Exception {
        assertEquals("去认证", statusFor("{\"status\":0}"));
        assertEquals("去认证", statusFor("null"));
    }
}
