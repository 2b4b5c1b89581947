/*
 * Hosts MineFragment in a bare FragmentActivity and checks where its rows lead, signed out in the
 * first two tests and signed in in the last. The signed-in test stores an account through
 * SharedPreferencesUtil, then swaps in a fresh fragment so the screen is built with that account
 * present. It then taps share and waits until the fragment's requests and the share dialog's
 * request have each been recorded, and checks that each one is https. The backend exists only in
 * that test and is closed, with the hosts restored, in its finally block.
 */
package com.jalvino.thailandtong.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.google.gson.Gson;
import com.jalvino.thailandtong.LegacyHostsSupport;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.bean.response.LoginAccountInfo;
import com.jalvino.thailandtong.utils.SharedPreferencesUtil;
import com.jalvino.thailandtong.view.discover.ActivityList;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import server.BackendServer;

/**
 * The older generation's mine tab: signed out, the coupons ask to log in first; the activity row
 * opens the activity list; signed in, the requests that carry the token go out over https.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MineFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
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
        // With no account stored in this test, the coupon row shows the please-login toast and
        // starts LoginActivity instead of opening the coupons.
        fragment.getView().findViewById(R.id.mine_rl_coupon).performClick();

        assertEquals(host.getString(R.string.please_login_first), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theActivityRowOpensTheActivityList() {
        // The activity row opens its list without any login check.
        fragment.getView().findViewById(R.id.ll_activity).performClick();

        assertEquals(ActivityList.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInTheTokenGoesOutOverHttps() throws Exception {
        BackendServer backend = BaseLayerTestSupport.backend(folder.getRoot());
        LegacyHostsSupport.routeTo(backend);
        try {
            // ImageLoader is a process-wide singleton, so init is guarded in case another test in
            // the same run has already initialised it.
            if (!ImageLoader.getInstance().isInited()) {
                ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(host));
            }
            // Gson parses the JSON into LoginAccountInfo, so only uid, account and thirdImg are
            // set on the stored account.
            SharedPreferencesUtil.setUserInfo(new Gson().fromJson("{\"uid\":\"7\",\"account\":\"13800000000\",\"thirdImg\":\"http://127.0.0.1/h.png\"}", LoginAccountInfo.class));
            // The share answer is served before the signed-in fragment is built and tapped, so it
            // is available when ll_share is clicked.
            BaseLayerTestSupport.serve(folder.getRoot(), "api/app/share.json",
                    "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"share_title\":\"t\",\"share_url\":\"u\"}}");
            MineFragment signedIn = new MineFragment();
            // replace removes the signed-out fragment from setUp and adds a new one that is
            // created after the account is stored.
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, signedIn).commitNow();
            signedIn.getView().findViewById(R.id.ll_share).performClick();

            // the user's info (UserManager), the unpaid order count and, in the share dialog, its favourite check
            String[] parts = {"/member/info", "/order/get_user_order_v3", "/favorite/check"};
            // Waits until every one of the three paths has a recorded value, since they come from
            // different moments and can arrive in any order.
            BaseLayerTestSupport.await(() -> Arrays.stream(parts).allMatch(p -> LegacyHostsSupport.named(p) != null));
            for (String part : parts) {
                // Each failure message is the recorded value itself, so it shows which path went
                // out without https.
                assertTrue(LegacyHostsSupport.named(part), LegacyHostsSupport.named(part).startsWith("https://"));
            }
        } finally {
            LegacyHostsSupport.restore();
            backend.close();
        }
    }
}
