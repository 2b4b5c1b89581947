package com.calberel.smy_basemodule.common;

import java.util.HashMap;
import java.util.Map;

/**
 * 进程内共享的状态
 */
public class Constants {
    /**
     * 当前用户是否已完成导游认证
     */
    public static boolean isCertification = false;
    /**
     * 带团讲解时当前组件是否为视频
     */
    public static boolean isVideoComponent = false;
    /**
     * 行程卡片是否已经展开显示过
     */
    public static boolean SMY_IS_SHOW_TRIP = false;
    /**
     * 打卡页当前城市名
     */
    public static String CITY_NAME = "";
    /**
     * 已播放过动画的路线，键为"景区id_路线id"
     */
    public static Map<String, Boolean> playedRouteMap = new HashMap<>();
}
