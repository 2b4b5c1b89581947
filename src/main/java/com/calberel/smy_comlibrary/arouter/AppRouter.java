/*
 * Puts ARouter behind one static instance. init registers the listed route table classes with
 * LogisticsCenter by name, then initializes ARouter; build and inject pass straight through to
 * ARouter. isLogin is a static flag that other classes read and write.
 */
package com.calberel.smy_comlibrary.arouter;

import android.app.Application;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;

/**
 * 页面路由入口：AppRouter.getInstance().build(path)…navigation(context[, callback])
 */
public class AppRouter {

    /**
     * 登录状态，登录拦截器 LoginInterceptorImpl 按它放行
     */
    public static boolean isLogin = false;

    public static final String ACTIVITY_USER_PAYSUCCESS = Routes.User.GROUP + "/PaySuccessActivity";
    public static final String ACTIVITY_USER_VIPDETAIL = Routes.User.GROUP + "/VipDetailActivity";
    public static final String ACTIVITY_USER_ORDERREFUNDYX = Routes.User.OrderRefundApplyActivity;
    public static final String ACTIVITY_HOME_WEB = "/home/path/WebActivity";
    public static final String AncientBuildListActivity = "/home/path/AncientBuildScenicListActivity";
    public static final String AncientBuildWikiHomeActivity = "/home/path/AncientWikiIndexActivity";

    /**
     * 各模块生成的路由表（Root、Interceptors、Providers），由 arouter-register 的方式注册给
     * LogisticsCenter，不依赖扫描 dex
     */
    static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$smy_user",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$smy_homepage",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$smy_guide",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$smy_destination",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$fmmodule",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$course",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$narration",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$video",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$smy_comlibrary",
    };

    /**
     * Created eagerly when the class loads, so getInstance always returns this one object.
     */
    public static final AppRouter instance = new AppRouter();

    public static AppRouter getInstance() {
        return instance;
    }

    public static void init(Application application) {
        // Registration comes first so the tables are already known when ARouter.init runs.
        registerRouteTables();
        ARouter.init(application);
    }

    /**
     * 与 arouter-register 插件生成的代码相同：逐个交给 LogisticsCenter.register(className)
     */
    private static void registerRouteTables() {
        try {
            // The method is looked up by name, and setAccessible is needed to call it when it is
            // not public.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                // Names with no class in the build are skipped, so a missing module does not stop
                // the others from registering.
                if (isPresent(table)) {
                    // A null target works here because register is static.
                    register.invoke(null, table);
                }
            }
        } catch (Exception e) {
            // The try wraps the whole loop, so a failure stops the remaining tables; the error is
            // logged and init still goes on to ARouter.init.
            Log.e("ARouter::", "register route tables failed", e);
        }
    }

    /**
     * 还没有编进来的模块没有路由表
     */
    private static boolean isPresent(String className) {
        try {
            // Passing false for initialize checks that the class exists without running its static
            // initializers.
            Class.forName(className, false, AppRouter.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public Postcard build(String path) {
        // Returns ARouter's Postcard, on which callers chain extras and then navigation.
        return ARouter.getInstance().build(path);
    }

    public void inject(Object thiz) {
        ARouter.getInstance().inject(thiz);
    }
}
