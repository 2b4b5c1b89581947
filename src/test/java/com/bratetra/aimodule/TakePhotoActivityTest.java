package com.bratetra.aimodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.RecognizeResultBean;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.bratetra.basecomponet.common.view.dialog.AiResultDialog;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.ui.activity.RecognizeActivity3;
import com.calberel.project.event.EventUtils;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.ui.activity.ErrorCorrectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * A photo picked from the album for AI recognition: the confirm page copies it to the recognition
 * photo and the link router opens the recognition page, which sends it, shows the exhibit found,
 * shares the result with the photo and reports a wrong result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TakePhotoActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
        // the start after the privacy notice (MyApplication.initSmy) hands the module its context
        AiModuleContext.setContext(BaseApplicationOld.app);
    }

    @After
    public void tearDown() {
        if (EventUtils.eventUtils != null) {
            EventUtils.eventUtils.destroy();
            EventUtils.eventUtils = null;
        }
    }

    @Test
    public void recognisesThePickedPhotoAndSharesTheResult() throws Exception {
        NarrationScreenTestSupport.serve("api/ai2/recognize.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic_list\":[{\"name\":\"击鼓说唱俑\",\"scenic_spot_id\":\"51\"}]}}");
        // the album hands over a picture by its uri (here one of the app's own images)
        Uri photo = Uri.parse("android.resource://" + BaseApplicationOld.app.getPackageName() + "/" + R.mipmap.sm_scenic_default_bg);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // the link router, bound to the screen that holds it, as the main screen binds it
        EventUtils.eventUtils = null;
        EventUtils.init(caller);
        TakePhotoActivity.open(caller, "9", "国家博物馆", photo.toString(), 3, "1");
        TakePhotoActivity confirm = Robolectric.buildActivity(TakePhotoActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();

        confirm.findViewById(R.id.tv_recognize).performClick();
        Intent recognize = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(RecognizeActivity3.class.getName(), recognize.getComponent().getClassName());
        assertEquals(AiModuleContext.getBitMapPath(), recognize.getStringExtra("picture"));
        assertTrue(new File(AiModuleContext.getBitMapPath()).length() > 0);

        RecognizeActivity3 page = Robolectric.buildActivity(RecognizeActivity3.class, recognize).setup().get();
        BaseLayerTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AiResultDialog);
        assertTrue(NarrationScreenTestSupport.last("/api/ai2/recognize").body.contains("国家博物馆"));
        Dialog card = ShadowDialog.getLatestDialog();
        click(card.getWindow().getDecorView(), "分享");
        Intent share = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(ShareRecognizeResult.class.getName(), share.getComponent().getClassName());
        assertEquals("击鼓说唱俑", ((RecognizeResultBean) share.getSerializableExtra("bean")).getName());

        ShareRecognizeResult sharePage = Robolectric.buildActivity(ShareRecognizeResult.class, share).setup().get();
        sharePage.findViewById(R.id.share_wechat).performClick();
        assertEquals("尚未安装微信，请安装后再试", ShadowToast.getTextOfLatestToast());

        // a wrong result is reported through the scenic spot's error correction
        click(card.getWindow().getDecorView(), "纠错");
        Intent report = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(ErrorCorrectionActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("9", report.getStringExtra("scenic_id"));
    }

    private static void click(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
