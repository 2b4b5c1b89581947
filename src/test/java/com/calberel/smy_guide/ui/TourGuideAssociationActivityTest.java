package com.calberel.smy_guide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
 * Guide association: the association home shows the apply button held while the user's
 * application is under review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TourGuideAssociationActivityTest {

    @Before
    public void setUp() throws Exception {
        GuideTestSupport.start();
    }

    @Test
    public void anApplicationUnderReviewHoldsTheApplyButton() throws Exception {
        GuideTestSupport.serve("v3/guider_associate/index",
                "{\"associate_status\":1,\"introduce\":{\"name\":\"市导游协会\"},\"banner\":[],\"associate_news\":[]}");
        GuideTestSupport.serve("v3/guider_associate/areas", "{\"items\":[]}");

        TourGuideAssociationActivity activity = GuideTestSupport.open(TourGuideAssociationActivity.class);
        TextView apply = activity.findViewById(R.id.tv_apply);
        GuideTestSupport.await(() -> "审核中".contentEquals(apply.getText()));

        assertFalse(apply.isEnabled());
        assertEquals("导游协会", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
    }
}
