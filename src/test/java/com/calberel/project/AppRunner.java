package com.calberel.project;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TabHost;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.project.ui.MyApplication;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.AppRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import server.BackendServer;

/**
 * The README's start command (not one of the tests: run it by name).
 *
 * With no "open" property it starts the program as Android would: the manifest's MyApplication,
 * whose attachBaseContext runs the start guard, then the launcher LauncherActivityKotlin with its
 * signature check; it prints what stopped the start at each, or the launcher's visible texts.
 * With -Dopen=<activity class or ARouter path> (and -Ddata=<folder> for the local backend) it
 * opens that screen behind the start checks, as tries may (BaseApplication with the values
 * MyApplication.setting() sets, privacy consent given). Either way it writes a screenshot PNG
 * (-Dshot, default target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = {AppRunner.DeviceTabHost.class, AppRunner.DeviceTabSpec.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    public void run() throws Exception {
        String open = System.getProperty("open", "");
        File shot = new File(System.getProperty("shot", "target/screen.png"));
        Activity activity = open.isEmpty() ? start() : open(open, System.getProperty("data", ""));
        if (activity == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        if (activity.isFinishing()) {
            android.widget.Toast toast = ShadowToast.getLatestToast();
            String text = toast == null ? null : ShadowToast.getTextOfLatestToast();
            if (toast != null && text == null) {
                text = String.join("", AppShellTestSupport.visibleTexts(toast.getView()));
            }
            System.out.println("The screen closed: " + text);
        } else {
            System.out.println("Visible texts: " + AppShellTestSupport.visibleTexts(root));
        }
        screenshot(root, shot);
        System.out.println("Screenshot: " + shot.getAbsolutePath());
    }

    private Activity start() {
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        MyApplication program = new MyApplication();
        try {
            ReflectionHelpers.callInstanceMethod(program, "attachBaseContext",
                    ReflectionHelpers.ClassParameter.from(Context.class, base));
            program.onCreate();
            System.out.println("The start passed the guard");
        } catch (Throwable e) {
            System.out.println("The start stopped at the guard: " + guardStop(e));
            System.out.println("Behind the guard, the launcher:");
        }
        return launch(new Intent(base, com.calberel.project.ui.activity.LauncherActivityKotlin.class));
    }

    private Activity open(String target, String data) throws Exception {
        AppShellTestSupport.start();
        AppShellTestSupport.consent();
        if (!data.isEmpty()) {
            BackendServer backend = BaseLayerTestSupport.backend(new File(data));
            BaseApplication.initHttpClient(BaseApplicationOld.app);
            System.out.println("Backend: " + backend.getBaseUrl() + " serving " + data);
        }
        Intent intent;
        if (target.startsWith("/")) {
            Postcard postcard = AppRouter.getInstance().build(target);
            LogisticsCenter.completion(postcard);
            intent = new Intent(BaseApplicationOld.app, postcard.getDestination());
            intent.putExtras(postcard.getExtras());
        } else {
            intent = new Intent(BaseApplicationOld.app, Class.forName(target));
        }
        return launch(intent);
    }

    @SuppressWarnings("unchecked")
    private Activity launch(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
        return activity;
    }

    /** The guard's SecurityException in the chain, else the innermost cause. */
    private static Throwable guardStop(Throwable e) {
        while (!(e instanceof SecurityException) && e.getCause() != null && e.getCause() != e) {
            e = e.getCause();
        }
        return e;
    }

    private static void screenshot(View root, File file) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The tab host as on a device: Robolectric's own shadow adds each tab indicator to the host
     * itself, on top of the page, instead of to its TabWidget. These empty shadows take its place,
     * so TabHost and TabSpec run their own code.
     */
    @Implements(TabHost.class)
    public static class DeviceTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class DeviceTabSpec {
    }
}
