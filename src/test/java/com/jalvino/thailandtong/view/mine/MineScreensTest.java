/*
 * Exercises two screens on their own. For SettingActivity it plants a file in the cache directory
 * and checks the clear-cache row against it, and for MineWalletActivity it checks the intent
 * started by the corner button. Only the base layer is started, and neither test routes anything
 * to a server.
 */
package com.jalvino.thailandtong.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.jalvino.thailandtong.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * The older generation's mine screens: the settings empty the cache and show what is left, the
 * wallet's corner button opens the charge explanation page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MineScreensTest {

    @Before
    public void setUp() {
        BaseLayerTestSupport.start();
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsWhatIsLeft() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The file sits in a subdirectory of the cache, so clearing it has to reach nested files,
        // not just the top level.
        File cached = new File(activity.getCacheDir(), "json/answer.json");
        cached.getParentFile().mkdirs();
        // 4096 zero bytes give the cache a nonzero size before the tap.
        Files.write(cached.toPath(), new byte[4096]);

        activity.findViewById(R.id.ll_clear_data).performClick();

        assertFalse(cached.exists());
        // After the clear, the size label shows zero in KB with two decimals.
        assertEquals("0.00KB", ((TextView) activity.findViewById(R.id.tv_cache)).getText().toString());
        assertEquals(activity.getString(R.string.clear_cache_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theWalletsCornerButtonOpensTheChargeExplanation() {
        MineWalletActivity activity = Robolectric.buildActivity(MineWalletActivity.class).setup().get();
        activity.findViewById(R.id.tv_right).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The explanation page reaches WebActivity as a plain http address in the url extra.
        assertEquals("http://www.guide.example/App/Index/payReason.html", next.getStringExtra("url"));
    }
}
