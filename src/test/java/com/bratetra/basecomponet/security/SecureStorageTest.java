package com.bratetra.basecomponet.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Secure storage on a host without the Android keystore (as here): no crypt key is made up, the
 * user's sensitive values stay readable through the plain stores, and the legacy user-guide file
 * is marked so that the next start with a keystore copies it into the encrypted store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SecureStorageTest {

    @Test
    public void withoutAKeystoreValuesStayInThePlainStoresMarkedForTheNextCopy() {
        BaseApplicationOld app = BaseLayerTestSupport.start();
        assertFalse(SecureStorage.isAvailable());
        assertNull(SecureStorage.getCryptKey());

        MainMMKV.get().saveObject(MainMMKV.FEEDBACK_ERROR, "离线纠错");
        assertEquals("离线纠错", MainMMKV.get().getObject(MainMMKV.FEEDBACK_ERROR));
        MainMMKV.get().saveObject(MainMMKV.FEEDBACK_ERROR, null);

        SharedPreferences guide = SecureStorage.getUserGuidePreferences(app);
        guide.edit().putString("guide_step", "2").commit();
        SharedPreferences legacy = app.getSharedPreferences("userGuide", Context.MODE_PRIVATE);
        assertEquals("2", legacy.getString("guide_step", null));
        assertTrue(legacy.getBoolean("__secure_fallback_dirty_v2", false));
    }
}
