/*
 * Application subclass that keeps app-wide state in public static fields, read and written from
 * anywhere. These include the activityList of open pages that BaseActivity maintains, and a lazily
 * created video URL proxy. Nothing here synchronizes access to these fields.
 */
package com.bratetra.basecomponet.common.view.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 底层 Application：全局状态以静态字段保存
 */
public class BaseApplicationOld extends Application {

    /**
     * Neither app nor application is assigned in this class.
     */
    public static BaseApplicationOld app;
    public static Application application;
    /** 渠道号 */
    public static int APP_VEST;
    /** 渠道（MyApplication.setting() 里设置）：isM 为 APP_VEST == 2 的版本，isYYB 为应用宝包 */
    public static boolean isM;
    public static boolean isYYB;
    public static String PACKAGENAME = "";
    /** 是否开放支付，"1" 为开放 */
    public static String activity_status = "1";
    public static String order_id = "";
    public static int obj_type;
    public static int width;
    public static int height;
    public static boolean isVip;
    public static boolean isShow;
    public static boolean isShowText;
    public static boolean isShowRedPacket;
    public static boolean isStartVoice;
    public static boolean isMoveZoomMap = true;
    public static boolean isShowMainActivity = true;
    /**
     * Set when this class is initialized, not by any method here.
     */
    public static long startup_timestamp = System.currentTimeMillis();
    /** 打开中的页面，BaseActivity 创建时加入、销毁时移除 */
    public static List<Activity> activityList = new ArrayList<>();

    private static VideoProxy proxy;

    /**
     * 视频地址代理（边下边播缓存）。这里没有缓存服务，地址原样返回
     */
    public static VideoProxy getProxy(Context context) {
        // The proxy is created on first use and then shared; the context argument is not read.
        if (proxy == null) {
            proxy = new VideoProxy();
        }
        return proxy;
    }

    public static class VideoProxy {
        public String getProxyUrl(String url) {
            // Returns the URL it was given, unchanged.
            return url;
        }
    }
}
