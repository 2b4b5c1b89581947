/*
 * Feeds NearbyScenicManager one location fix inside a bare host screen, while the backend serves a
 * reverse-geocode answer and a recommended scenic spot. The logged-out case waits for a
 * NearbyScenicDialog, then checks its text and the city name saved from the geocode answer. The
 * logged-in case waits until the recommendation request has been sent and gives the answer time to
 * arrive. It then drains the main looper and expects no dialog.
 */
package com.calberel.smy_basemodule.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.location.Location;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.amap.api.location.AMapLocation;
import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseActivityEx;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.widght.dialog.NearbyScenicDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/**
 * The "nearby scenic" prompt of the main screen: a location fix is reverse-geocoded, the nearest
 * scenic spot is asked for, and a logged-out user is offered its home page; a logged-in user is
 * not prompted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NearbyScenicManagerTest {

    /** A plain screen on the project's base class, as the main screen is. */
    public static class HostActivity extends BaseActivityEx<ViewBinding, BaseViewModel> {
        @Override
        protected ViewBinding getBinding() {
            // The binding is a lambda, because ViewBinding's only method is getRoot; it hands back
            // an empty frame.
            FrameLayout root = new FrameLayout(this);
            return () -> root;
        }

        @Override
        protected int initVariableId() {
            // No variable id and, below, no view model: the host has nothing beyond the empty
            // frame.
            return 0;
        }

        @Override
        protected BaseViewModel getViewModel() {
            return null;
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        BaseLayerTestSupport.start();
        // isShow is static, so it is set to false before each test to start from the same value
        // whichever test ran earlier.
        BaseApplicationOld.isShow = false;
        // Each test starts logged out; the logged-in test signs in on its own.
        SmuserManager.logOut();
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        // Geocode answer for the fix used in locate(); the first test expects the saved city name
        // to be city_name without its last character.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/areas/reverse_geo.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"id\":\"52\",\"lat\":\"39.99\",\"lng\":\"116.27\","
                        + "\"city_name\":\"北京市\",\"city_id\":\"52\",\"is_destination\":1}}");
        // The recommended spot, id 31; its name is what the dialog text quotes.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/explain/recommend_scenic.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":{\"id\":\"31\",\"name\":\"颐和园\"}}}");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private void locate() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        NearbyScenicManager manager = new NearbyScenicManager(activity, false);
        Location fix = new Location("gps");
        fix.setLatitude(39.99);
        fix.setLongitude(116.27);
        // Wraps a plain Location in AMapLocation and hands it straight to the manager's location
        // callback, so no real location service is involved.
        manager.onLocaionChange(new AMapLocation(fix));
    }

    private boolean asked(String path) {
        // Compares whole paths, so callers pass the leading slash and no .json suffix.
        for (BackendServer.RecordedRequest r : backend.getRequests()) {
            if (r.path.equals(path)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aLoggedOutUserNearAScenicSpotIsOfferedItsHomePage() throws Exception {
        locate();
        // Waits for this dialog type in particular, since another dialog shown first would not end
        // the wait.
        BaseLayerTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof NearbyScenicDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(" 您已到达『颐和园』附近，是否进入景区首页查看？",
                ((TextView) dialog.findViewById(R.id.tv_nearby_tips)).getText().toString());
        // Shows that the reverse-geocode answer was stored as the current location city.
        assertEquals("北京", SharedPreference.getLocationCityName());
    }

    @Test
    public void aLoggedInUserIsNotPrompted() throws Exception {
        AccountInfoBean account = new AccountInfoBean();
        account.setUid("7");
        SharedPreference.setUserInfo(account);

        locate();
        // Seeing the recommendation request shows the manager got past reverse geocoding; the
        // sleep and looper drain then let its answer reach the screen before the check.
        BaseLayerTestSupport.await(() -> asked("/api/explain/recommend_scenic"));
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        // Null means no dialog was shown at any point during this test.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
