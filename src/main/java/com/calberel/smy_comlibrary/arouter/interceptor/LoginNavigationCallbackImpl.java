/*
 * Navigation callback that acts only when a navigation is interrupted: it opens LOGIN_PATH through
 * AppRouter, using the interrupted postcard's context. Found, lost and arrival events do nothing.
 */
package com.calberel.smy_comlibrary.arouter.interceptor;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.calberel.smy_comlibrary.arouter.AppRouter;

/**
 * 跳转回调：被登录拦截器拦下时转去登录页
 */
public class LoginNavigationCallbackImpl implements NavigationCallback {

    public static final String LOGIN_PATH = "/User/path/LoginNewActivity";

    @Override
    public void onFound(Postcard postcard) {
    }

    @Override
    public void onLost(Postcard postcard) {
    }

    @Override
    public void onArrival(Postcard postcard) {
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        // Nothing here resumes the original target.
        AppRouter.getInstance().build(LOGIN_PATH).navigation(postcard.getContext());
    }
}
