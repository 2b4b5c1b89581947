/*
 * Sends routes through AppRouter from a plain caller activity and reads back which screen was
 * started. opened() navigates, waits for the caller's shadow to record a start, and returns that
 * intent's component class name. The first test walks a table of one path per group; the second
 * opens the same login-only path twice with the static AppRouter.isLogin flipped in between.
 * tearDown puts that static back to false after every test.
 */
package com.calberel.smy_comlibrary.arouter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The route tables as AppRouter.init registers them: a path of each group opens its screen, and
 * the login interceptor sends a logged-out user from a login-only page to the login page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppRouterTest {

    /**
     * The activity every navigation starts from. A fresh one is built before each test, so its
     * shadow holds no starts from earlier tests.
     */
    private Activity caller;

    @Before
    public void setUp() {
        BaseLayerTestSupport.start();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // isLogin is a static field, so without this reset a logged-in state would carry over into
        // tests that run later.
        AppRouter.isLogin = false;
    }

    /** The screen the router starts from the caller for path (its interceptors run off the main thread). */
    private String opened(String path, LoginNavigationCallbackImpl callback) throws InterruptedException {
        // The callback may be null; the group table passes null and only the login test supplies
        // the interceptor's callback.
        AppRouter.getInstance().build(path).navigation(caller, callback);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns. Each call in the loop therefore
        // sees the start of its own path, not the one before it.
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void aPathOfEachGroupOpensItsScreen() throws Exception {
        // Each row holds a path and the activity class it must open. The first path segment names
        // the group.
        String[][] routes = {
                {"/main/path/MainActivity", "com.calberel.project.ui.activity.MainActivity"},
                {"/User/path/LoginNewActivity", "com.calberel.smy_user.ui.activity.login.LoginNewActivity"},
                {"/guide/path/AllCourseActivity", "com.calberel.smy_guide.ui.course.AllCourseActivity"},
                {"/narration/path/BowenActivity", "com.bratetra.narration.ui.activity.BowenActivity"},
                {"/course/path/CourseCateActivity", "com.bratetra.course.ui.activity.CourseCateActivity"},
                {"/fm/path/AlbumDetailsActivity", "com.bratetra.fmmodule.ui.activity.AlbumDetailsActivity"},
                {"/video/path/TopicDetailActivity", "com.bratetra.video.ui.activity.TopicDetailActivity"},
        };
        for (String[] route : routes) {
            // The path is the assertion message, so a failure names the route that went wrong.
            assertEquals(route[0], route[1], opened(route[0], null));
        }
    }

    @Test
    public void aLoginOnlyPathSendsTheLoggedOutUserToLogin() throws Exception {
        // One path, two outcomes: logged out, the interceptor sends the user to LoginNewActivity;
        // logged in, the order list itself opens.
        AppRouter.isLogin = false;
        assertEquals("com.calberel.smy_user.ui.activity.login.LoginNewActivity",
                opened("/User/path/OrderListActivity", new LoginNavigationCallbackImpl()));

        AppRouter.isLogin = true;
        assertEquals("com.calberel.smy_user.ui.activity.order.OrderListActivity",
                opened("/User/path/OrderListActivity", new LoginNavigationCallbackImpl()));
    }
}
