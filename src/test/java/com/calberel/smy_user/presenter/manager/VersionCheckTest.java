/*
 * Runs VersionManager's start-up check against the user test backend, with a connected Wi-Fi
 * network made the active one. The served upgrade answer's version_code is either "99999" or "0".
 * check serves that answer, starts the check, and waits until the listener has fired; the tests
 * then read Commons.hasNewUpdate and the latest dialog.
 */
package com.calberel.smy_user.presenter.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bratetra.basecomponet.common.config.Commons;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.UserTestSupport;
import com.calberel.uiframework.widget.UpdateTipsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The update check the main screen runs at start: a newer version on Wi-Fi raises the update
 * dialog and marks an update as pending; the current version raises nothing; the start goes on
 * (the listener) once the check has answered either way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VersionCheckTest {

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        UserTestSupport.start();
        // The static flag is reset, so a true left by an earlier test cannot make a later
        // assertion pass.
        Commons.hasNewUpdate = false;
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The newer-version case is meant to run on Wi-Fi, so a connected Wi-Fi network is
        // reported as the active one.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private AtomicBoolean check(String versionCode) throws Exception {
        UserTestSupport.serve("app/upgrade_v3", "{\"version_code\":\"" + versionCode + "\",\"is_force\":\"0\","
                + "\"note\":\"修复了播放问题\",\"upgrade_url\":\"http://127.0.0.1/app.apk\"}");
        AtomicBoolean finished = new AtomicBoolean();
        // A new manager is built on each call, and the listener is set before checkUpdate so its
        // call cannot be missed.
        VersionManager manager = new VersionManager(activity);
        manager.setListener(() -> finished.set(true));
        manager.checkUpdate(activity, true);
        // Both tests rely on the listener firing once the check has answered, whether or not a
        // dialog is raised.
        UserTestSupport.await(finished::get);
        return finished;
    }

    @Test
    public void aNewerVersionOnWifiAsksToUpdate() throws Exception {
        // "99999" is taken as newer than the installed build, so the check raises the dialog and
        // sets the pending flag.
        check("99999");

        assertTrue(Commons.hasNewUpdate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog instanceof UpdateTipsDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void theCurrentVersionAsksNothing() throws Exception {
        // "0" is not newer than the installed build, so nothing is raised.
        check("0");

        assertFalse(Commons.hasNewUpdate);
        // A null latest dialog means no dialog was created during this test.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
