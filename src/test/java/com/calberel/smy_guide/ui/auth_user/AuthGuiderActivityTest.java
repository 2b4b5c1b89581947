/*
 * Robolectric tests of the guide verification screen, each serving the certification index
 * response and opening the activity. statusFor splices a certification value into that response
 * and reads the status text once the banner has become tappable. The last test serves domestic and
 * overseas city lists, waits for the domestic rows and switches to the overseas tab.
 */
package com.calberel.smy_guide.ui.auth_user;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.GuideTestSupport;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.adapter.AuthGuideAroundAdapter;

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
        // Starts the local backend before each test, ahead of any serve or open call.
        GuideTestSupport.start();
    }

    /**
     * The certification argument is inserted as raw JSON, so passing "null" sends a JSON null
     * rather than a string. The notice and count fields are fixed.
     */
    private String statusFor(String certification) throws Exception {
        GuideTestSupport.serve("v3/guider_certification/index",
                "{\"guider_cate\":{\"all_count\":120,\"items\":[]},\"certification\":" + certification
                        + ",\"guider_notice\":[\"张导游已完成认证\"],\"guider_star\":[],\"in_china\":[],\"out_china\":[]}");
        // Every call opens a new activity, so the status is read from a page that loaded the
        // answer just served.
        AuthGuiderActivity activity = GuideTestSupport.open(AuthGuiderActivity.class);
        TextView status = activity.findViewById(R.id.tv_status);
        // the answer is shown once the banner is made tappable with it (the status has its word from the start)
        GuideTestSupport.await(() -> activity.findViewById(R.id.layout_bannerView).hasOnClickListeners());
        // Read only after the wait, because the status already shows a word before the answer is
        // applied.
        return status.getText().toString();
    }

    @Test
    public void certifiedGuideSeesCertified() throws Exception {
        assertEquals("已认证", statusFor("{\"status\":1}"));
    }

    @Test
    public void pendingOrMissingCertificationOffersToCertify() throws Exception {
        assertEquals("去认证", statusFor("{\"status\":0}"));
        // Status 0 and a missing certification both give "去认证". Only status 1 gives "已认证".
        assertEquals("去认证", statusFor("null"));
    }

    @Test
    public void overseasTabShowsTheOverseasCities() throws Exception {
        // Two cities on each side, so both tabs fill two rows and the overseas tab differs only in
        // its names.
        GuideTestSupport.serve("v3/guider_certification/index",
                "{\"guider_cate\":{\"all_count\":120,\"items\":[]},\"certification\":null,\"guider_notice\":[],\"guider_star\":[],"
                        + "\"in_china\":[{\"count\":8,\"area_name\":\"北京\",\"area_id\":\"1\"},{\"count\":6,\"area_name\":\"西安\",\"area_id\":\"2\"}],"
                        + "\"out_china\":[{\"count\":3,\"area_name\":\"东京\",\"area_id\":\"9\"},{\"count\":2,\"area_name\":\"巴黎\",\"area_id\":\"10\"}]}");
        AuthGuiderActivity activity = GuideTestSupport.open(AuthGuiderActivity.class);
        AuthGuideAroundAdapter cities = (AuthGuideAroundAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
        // The domestic list is shown first. Its two rows mark that the answer has arrived.
        GuideTestSupport.await(() -> cities.getData().size() == 2);

        BaseLayerTestSupport.tap(activity.findViewById(R.id.tv_overseas_tab_1));
        // After the tap, row 1 holds 巴黎 from out_china rather than 西安.
        assertEquals("巴黎", cities.getData().get(1).getArea_name());
    }
}
