package com.calberel.smy_homepage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.project.AppShellTestSupport;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.project.viewmodel.MainFactory;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_homepage.viewmodel.HomeFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * Opens a home screen (directly, or the way the home channels do: its AppRouter path) and reads
 * the rows a list screen shows.
 */
public final class HomeScreenTestSupport {

    private HomeScreenTestSupport() {
    }

    /** Opens a home screen as its route would start it. */
    public static <T extends Activity> T open(Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
    }

    /** Navigates to the path from a caller screen and opens the screen the router started. */
    public static <T extends Activity> T openRoute(String path, Class<T> screen) throws InterruptedException {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppRouter.getInstance().build(path).navigation(caller);
        // The router runs its interceptors off the main thread before it starts the screen.
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(screen, opened).setup().get();
    }

    /**
     * The main screen as the launcher opens it, after the privacy consent; the main and home
     * view-model factories are built anew on this run's backend.
     */
    public static ActivityController<MainActivity> openMain() {
        AppShellTestSupport.consent();
        ReflectionHelpers.setStaticField(MainFactory.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(HomeFactory.class, "INSTANCE", null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(BaseApplicationOld.app, MainActivity.class)).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** The screen's own adapter (SwipeRecyclerView wraps it for its load-more footer). */
    public static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter != null && adapter.getClass().getName().equals("com.yanzhenjie.recyclerview.AdapterWrapper")) {
            try {
                Method origin = adapter.getClass().getMethod("getOriginAdapter");
                origin.setAccessible(true);
                adapter = (RecyclerView.Adapter<?>) origin.invoke(adapter);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return adapter instanceof BaseQuickAdapter ? (BaseQuickAdapter<?, ?>) adapter : null;
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(RecyclerView list) {
        BaseQuickAdapter<?, ?> adapter = adapter(list);
        return adapter != null ? (List<T>) adapter.getData() : Collections.emptyList();
    }
}
