package com.calberel.smy_homepage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import server.BackendServer;

/**
 * Opens a home screen the way the home channels do (an AppRouter path) and reads the rows a list
 * screen shows.
 */
public final class HomeScreenTestSupport {

    private HomeScreenTestSupport() {
    }

    public static <T extends Activity> T openRoute(String path, Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        AppRouter.getInstance().build(path).navigation(app);
        // ARouter runs its interceptors on a pool thread and starts the screen on the main thread after
        Intent[] started = new Intent[1];
        try {
            com.bratetra.basecomponet.BaseLayerTestSupport.await(
                    () -> (started[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(screen, check(started[0], screen)).setup().get();
    }

    private static Intent check(Intent started, Class<?> screen) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The last request the app sent to that path (the client also asks other things at start). */
    public static BackendServer.RecordedRequest request(BackendServer backend, String path) {
        List<BackendServer.RecordedRequest> requests = backend.getRequests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) return requests.get(i);
        }
        throw new AssertionError("no request to " + path);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(RecyclerView list) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        if (adapter != null && adapter.getClass().getName().equals("com.yanzhenjie.recyclerview.AdapterWrapper")) {
            // SwipeRecyclerView wraps the screen's adapter (for its load-more footer)
            try {
                Method origin = adapter.getClass().getMethod("getOriginAdapter");
                origin.setAccessible(true);
                adapter = (RecyclerView.Adapter<?>) origin.invoke(adapter);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<T, ?>) adapter).getData() : Collections.emptyList();
    }
}
