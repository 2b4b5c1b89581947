package com.calberel.smy_homepage;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * Opens a home screen and reads the rows a list screen shows.
 */
public final class HomeScreenTestSupport {

    private HomeScreenTestSupport() {
    }

    /** Opens a home screen as its route would start it (the home route table is not built yet). */
    public static <T extends Activity> T open(Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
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
