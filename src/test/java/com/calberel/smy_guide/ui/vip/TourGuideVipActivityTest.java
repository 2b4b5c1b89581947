package com.calberel.smy_guide.ui.vip;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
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
 * Guide VIP membership: the screen shows the perk packages from the backend with the first one
 * preselected for buying.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TourGuideVipActivityTest {

    @Before
    public void setUp() throws Exception {
        GuideTestSupport.start();
    }

    @Test
    public void preselectsTheFirstPackage() throws Exception {
        GuideTestSupport.serve("v3/guider_vip/index",
                "{\"img_url\":\"\",\"product_list\":[{\"id\":3,\"name\":\"年度权益包\",\"price\":\"199\"},"
                        + "{\"id\":4,\"name\":\"季度权益包\",\"price\":\"69\"}],\"icon_list\":[]}");

        TourGuideVipActivity activity = GuideTestSupport.open(TourGuideVipActivity.class);
        // the buy bar's own name and price; the package rows hold views of the same ids
        ViewGroup page = activity.findViewById(R.id.ll_buy);
        TextView name = own(page, R.id.tv_name);
        GuideTestSupport.await(() -> "年度权益包".contentEquals(name.getText()));

        assertEquals("￥199", own(page, R.id.tv_price).getText().toString());
    }

    private static TextView own(ViewGroup page, int id) {
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i).getId() == id) return (TextView) page.getChildAt(i);
        }
        return null;
    }
}
