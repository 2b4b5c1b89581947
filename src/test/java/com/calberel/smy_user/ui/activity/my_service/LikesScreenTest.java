/*
 * Opens the likes screen with one kind served and a refused answer served for that kind's list. It
 * waits for a new list request and then polls until the kind's page stops its refresh spinner. The
 * request count is taken before the activity is built, so only requests from this screen count.
 * The poll finds the page among the activity's fragments, because the fragment holding the spinner
 * is created by the screen rather than by the test.
 */
package com.calberel.smy_user.ui.activity.my_service;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;
import com.calberel.smy_user.ui.fragment.my_service.FabulousFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * My likes, opened from the "My" page: when the backend refuses a kind's list, the loading
 * spinner of that kind stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LikesScreenTest {

    @Test
    public void aRefusedListStopsTheSpinner() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("user/like_type_list", "{\"items\":[{\"type_id\":1,\"type\":\"视频\",\"num\":2}]}");
        // Sent as the whole envelope with an error message and a null result, which the screen is
        // to treat as a refusal.
        UserTestSupport.serveRaw("user/like_list", "{\"errorCode\":\"0\",\"errorMsg\":\"服务繁忙\",\"result\":null}");
        int asked = UserTestSupport.requests("user/like_list").size();
        FabulousActivity activity = Robolectric.buildActivity(FabulousActivity.class).setup().visible().get();

        // Waiting for the request first keeps the spinner check from passing before the load has
        // started.
        UserTestSupport.await(() -> UserTestSupport.requests("user/like_list").size() > asked);
        // the spinner was turned on for this load before the request went out
        UserTestSupport.await(() -> {
            // Returns false until a FabulousFragment has a view, so the await keeps polling
            // instead of failing on a missing page.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof FabulousFragment && fragment.getView() != null) {
                    SwipeRefreshLayout spinner = fragment.getView().findViewById(R.id.swipeRefreshLayout);
                    return !spinner.isRefreshing();
                }
            }
            return false;
        });
    }
}
