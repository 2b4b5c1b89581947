package com.bratetra.ex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.common.dto.APPH5Dto;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The helpers of ex/SmyContext.kt: entering elder mode follows the app setting (the normal home when
 * the setting says so, elder otherwise), and the tip dialog hands the user's choice back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SmyContextTest {

    private Activity activity;

    @Before
    public void setUp() {
        BaseLayerTestSupport.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void elderModeFollowsTheAppSetting() {
        APPH5Dto dto = new APPH5Dto();
        dto.setIs_default_elder_app(0);
        H5URLMMKV.get().saveObject("KEYAPPH5Dto", dto);
        SmyContextKt.goElderMode(activity);
        assertFalse(SmyContextKt.isElderMode(activity));
        assertEquals(Boolean.FALSE, MainMMKV.get().getObject("smy_elder"));

        dto.setIs_default_elder_app(1);
        H5URLMMKV.get().saveObject("KEYAPPH5Dto", dto);
        SmyContextKt.goElderMode(activity);
        assertTrue(SmyContextKt.isElderMode(activity));
    }

    @Test
    public void theTipDialogHandsBackConfirmAndCancel() {
        List<String> chosen = new ArrayList<>();
        SmyContextKt.showDialogTip(activity, "温馨提示", "确定删除吗？", "删除", "取消",
                () -> { chosen.add("cancel"); return kotlin.Unit.INSTANCE; },
                () -> { chosen.add("confirm"); return kotlin.Unit.INSTANCE; }, 17);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定删除吗？", ((TextView) dialog.findViewById(R.id.messageTv)).getText().toString());
        dialog.findViewById(R.id.yesTv).performClick();

        SmyContextKt.showDialogTip(activity, "温馨提示", "确定删除吗？", "删除", "取消",
                () -> { chosen.add("cancel"); return kotlin.Unit.INSTANCE; },
                () -> { chosen.add("confirm"); return kotlin.Unit.INSTANCE; }, 17);
        ShadowDialog.getLatestDialog().findViewById(R.id.noTv).performClick();

        assertEquals(List.of("confirm", "cancel"), chosen);
    }
}
