/*
 * Calls the top-level Kotlin helpers through SmyContextKt from a bare Robolectric activity, then
 * checks the intent each helper starts, the setting it writes or the dialog it shows. started
 * polls for the next started activity because routes open off the main thread. Each call to
 * started consumes one intent, so navigations are read in the order they were made. The signed-in
 * user set in one test is cleared after each test, so the login check in any test sees a
 * logged-out user unless that test signs one in.
 */
package com.bratetra.ex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.common.dto.APPH5Dto;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The helpers of ex/SmyContext.kt: entering elder mode follows the app setting (the normal home when
 * the setting says so, elder otherwise), the tip dialog hands the user's choice back, a place opens the guide
 * of its kind (museum or map guide), the VIP centre
 * and customer service open their pages (publishing a note asks a logged-out user to log in first).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SmyContextTest {

    /**
     * Class name of the login screen that publishNote is expected to start for a logged-out user;
     * only the component name is compared.
     */
    private static final String LOGIN = "com.calberel.smy_user.ui.activity.login.LoginNewActivity";
    private Activity activity;

    @Before
    public void setUp() {
        BaseLayerTestSupport.start();
        // A plain Activity is enough as the context the helpers start screens from; Robolectric
        // records what it starts.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Resets the stored account to none, because the login check in the VIP and
        // customer-service test relies on no user being signed in at its start.
        SharedPreference.setUserInfo(null);
    }

    /** The screen the helper started from the activity (routes are opened off the main thread). */
    private Intent started() throws InterruptedException {
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so the next call to started waits
        // for a new navigation.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aPlaceOpensTheGuideOfItsKind() throws Exception {
        ScenicBean scenic = new ScenicBean();
        scenic.setId(88);
        // Map type 1, with no museum flag set, is expected to open the scenic detail with
        // isOfficial true.
        scenic.setMap_type(1);
        SmyContextKt.gotoScenicOrMuseum(activity, scenic);
        Intent guide = started();
        assertEquals("com.bratetra.narration.ui.activity.ScenicDetailActivity", guide.getComponent().getClassName());
        assertEquals("88", guide.getStringExtra("id"));
        // The id set as the int 88 arrives as the string extra "88".
        assertTrue(guide.getBooleanExtra("isOfficial", false));

        // With is_museum_online "1" set on the same bean, which still has map type 1, the helper
        // opens the museum detail instead, so the museum flag wins.
        scenic.setIs_museum_online("1");
        SmyContextKt.gotoScenicOrMuseum(activity, scenic);
        assertEquals("com.bratetra.narration.ui.activity.MuseumDetailActivity", started().getComponent().getClassName());
    }

    @Test
    public void theVipCentreAndCustomerServiceOpenTheirPagesOnceLoggedIn() throws Exception {
        SmyContextKt.gotoVipCenter(activity);
        assertEquals("com.calberel.smy_user.ui.activity.wallet.VipMemberCenterActivity",
                started().getComponent().getClassName());

        // No user info is stored at this point, so publishing is sent to the login screen instead
        // of a note page.
        SmyContextKt.publishNote(activity, "", "", false);
        assertEquals(LOGIN, started().getComponent().getClassName());

        AccountInfoBean account = new AccountInfoBean();
        account.setUid("7");
        account.setNickName("游客");
        SharedPreference.setUserInfo(account);
        APPH5Dto dto = new APPH5Dto();
        dto.setKefu_h5("http://127.0.0.1/kefu");
        // The customer-service address is saved in the stored app config under the key the helper
        // is expected to read it from.
        H5URLMMKV.get().saveObject("KEYAPPH5Dto", dto);
        SmyContextKt.jumpKefu(activity);
        Intent web = started();
        assertEquals("com.calberel.smy_basemodule.ui.activity.WebActivity", web.getComponent().getClassName());
        // The expected url is the stored address with the account's uid 7 and nickname appended as
        // u_cust_id and u_cust_name.
        assertEquals("http://127.0.0.1/kefu?u_cust_id=7&u_cust_name=游客", web.getStringExtra("url"));
    }

    @Test
    public void elderModeFollowsTheAppSetting() {
        APPH5Dto dto = new APPH5Dto();
        // With is_default_elder_app 0, entering elder mode must leave elder mode off and store
        // FALSE under smy_elder.
        dto.setIs_default_elder_app(0);
        H5URLMMKV.get().saveObject("KEYAPPH5Dto", dto);
        SmyContextKt.goElderMode(activity);
        assertFalse(SmyContextKt.isElderMode(activity));
        assertEquals(Boolean.FALSE, MainMMKV.get().getObject("smy_elder"));

        // The same dto, changed to 1 and saved again, makes the next call switch elder mode on.
        dto.setIs_default_elder_app(1);
        H5URLMMKV.get().saveObject("KEYAPPH5Dto", dto);
        SmyContextKt.goElderMode(activity);
        assertTrue(SmyContextKt.isElderMode(activity));
    }

    @Test
    public void theTipDialogHandsBackConfirmAndCancel() {
        List<String> chosen = new ArrayList<>();
        // The cancel callback comes before the confirm callback, as the recorded order shows; each
        // returns Unit.INSTANCE because Kotlin function types expect a Unit result.
        SmyContextKt.showDialogTip(activity, "温馨提示", "确定删除吗？", "删除", "取消",
                () -> { chosen.add("cancel"); return kotlin.Unit.INSTANCE; },
                () -> { chosen.add("confirm"); return kotlin.Unit.INSTANCE; }, 17);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定删除吗？", ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());
        // yesTv is the confirm button, so this click must add "confirm".
        dialog.findViewById(R.id.yesTv).performClick();

        SmyContextKt.showDialogTip(activity, "温馨提示", "确定删除吗？", "删除", "取消",
                () -> { chosen.add("cancel"); return kotlin.Unit.INSTANCE; },
                () -> { chosen.add("confirm"); return kotlin.Unit.INSTANCE; }, 17);
        // A fresh dialog is shown for the cancel path; a click on noTv must add "cancel".
        ShadowDialog.getLatestDialog().findViewById(R.id.noTv).performClick();

        assertEquals(List.of("confirm", "cancel"), chosen);

        // without cancel (showCancel, showConfirm false, as the task square's join tip asks) the one
        // confirm button stays and runs the action
        SmyContextKt.showDialogTipOf(activity, "温馨提示", "是否申请入驻？", "申请入驻", "取消", false, false, null,
                d -> { chosen.add("join"); return kotlin.Unit.INSTANCE; });
        // With both show flags false, the confirm button is yesTv2 rather than yesTv, and it must
        // be visible.
        View join = ShadowDialog.getLatestDialog().findViewById(R.id.yesTv2);
        assertTrue(join.isShown());
        join.performClick();
        assertEquals(List.of("confirm", "cancel", "join"), chosen);
    }
}
