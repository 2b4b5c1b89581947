package com.calberel.smy_user.ui.activity.guide_center;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The guide centre, opened from a guide's "My" page: the guide's name, orders and score come from
 * the backend, with a chip for each type-2 label and each non-empty tag (type-1 labels and empty
 * tags add none).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GuideCenterScreenTest {

    @Test
    public void theGuidesInfoAndChipsAreShown() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("v3/guider_center/info", "{\"name\":\"李导\",\"group_count\":12,\"un_group_count\":2,\"score\":\"4.9\","
                + "\"label\":[{\"type\":1,\"value\":[\"认证\"]},{\"type\":2,\"value\":[\"金牌导游\"]}],\"tag\":[\"英语\",\"\"]}");
        GuideCenterActivity activity = Robolectric.buildActivity(GuideCenterActivity.class).setup().get();
        TextView name = activity.findViewById(R.id.userNameTv);
        UserTestSupport.await(() -> "李导".contentEquals(name.getText()));

        assertEquals("4.9", ((TextView) activity.findViewById(R.id.scoreTv)).getText().toString());
        ViewGroup chips = activity.findViewById(R.id.flowLayout);
        assertEquals(2, chips.getChildCount());
        assertEquals("金牌导游", ((TextView) chips.getChildAt(0)).getText().toString());
        assertEquals("英语", ((TextView) chips.getChildAt(1)).getText().toString());
    }
}
