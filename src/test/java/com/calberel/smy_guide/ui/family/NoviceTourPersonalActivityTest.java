package com.calberel.smy_guide.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.GuideTestSupport;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.adapter.NoviceTourPersonalAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The guide profile: the signed-in guide's profile is listed avatar first, then its fields, and
 * saving sends the profile back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NoviceTourPersonalActivityTest {

    @Test
    public void listsTheSignedInGuidesProfileAndSavesIt() throws Exception {
        GuideTestSupport.start();
        AccountInfoBean user = new AccountInfoBean();
        user.setUid("7001");
        SharedPreference.setUserInfo(user);
        GuideTestSupport.serve("v3/guider_certification/info", "{\"name\":\"张导\",\"phone\":\"13800000000\",\"avatar_url\":\"\"}");
        GuideTestSupport.serve("v3/guider_certification/edit_config", "{\"area\":[],\"language\":[]}");
        GuideTestSupport.serve("v3/guider_certification/save", "{}");

        NoviceTourPersonalActivity activity = GuideTestSupport.open(NoviceTourPersonalActivity.class);
        NoviceTourPersonalAdapter rows = (NoviceTourPersonalAdapter) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter();
        GuideTestSupport.await(() -> rows.getData().size() == 10);
        assertEquals(NoviceTourPersonalAdapter.TYPE_AVATAR, rows.getData().get(0).getItemType());
        assertEquals("张导", rows.getData().get(1).getContent());
        assertEquals("7001", GuideTestSupport.last("/api/v3/guider_certification/info").queryParams.get("uid"));

        activity.findViewById(R.id.tv_apply).performClick();
        GuideTestSupport.await(() -> GuideTestSupport.lastOrNull("/api/v3/guider_certification/save") != null);
        assertTrue(GuideTestSupport.last("/api/v3/guider_certification/save").body.contains("张导"));
    }
}
