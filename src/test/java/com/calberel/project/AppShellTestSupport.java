package com.calberel.project;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.base.BaseApplication;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app shell behind the start checks: the project's BaseApplication (the Robolectric
 * application) with the values MyApplication.setting() sets, and, for the screens after the
 * launcher, the privacy consent the user gave there.
 */
public final class AppShellTestSupport {

    private AppShellTestSupport() {
    }

    public static BaseApplicationOld start() {
        BaseApplicationOld app = BaseLayerTestSupport.start();
        BaseApplication.APP_TYPE = 20;
        BaseApplicationOld.isM = true;
        BaseApplicationOld.isYYB = true;
        return app;
    }

    /** What the launcher's privacy dialog leaves behind when the user agrees. */
    public static void consent() {
        SharedPreference.savePrivateHomeHint(BaseApplicationOld.app, true);
        BaseApplication.init();
    }

    /** The latest toast's text, also of a toast that shows its own view (utilcode's ToastUtils). */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return String.join("", visibleTexts(toast.getView()));
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
