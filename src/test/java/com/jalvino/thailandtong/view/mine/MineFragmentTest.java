package com.jalvino.thailandtong.view.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.view.discover.ActivityList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The older generation's mine tab: signed out, the coupons ask to log in first; the activity row
 * opens the activity list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MineFragmentTest {

    private FragmentActivity host;
    private MineFragment fragment;

    @Before
    public void setUp() {
        BaseLayerTestSupport.start();
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void signedOutTheCouponsAskToLogInFirst() {
        fragment.getView().findViewById(R.id.mine_rl_coupon).performClick();

        assertEquals(host.getString(R.string.please_login_first), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theActivityRowOpensTheActivityList() {
        fragment.getView().findViewById(R.id.ll_activity).performClick();

        assertEquals(ActivityList.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
