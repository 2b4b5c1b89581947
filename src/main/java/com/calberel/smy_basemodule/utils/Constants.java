package com.calberel.smy_basemodule.utils;

/**
 * 进程内共享的状态。继承下载模块的 Constants，isInAIActiivty、fromPlantRecognize 等与它是同一份
 */
public class Constants extends com.bratetra.basecomponet.download.core.Constants {
    /**
     * 上次选择的城市，0 为未选
     */
    public static int LAST_CITY_ID = 0;
    /**
     * 当前目的地页的城市
     */
    public static String CUR_DESTINATION_ID = "";
    /**
     * 免费体验列表的条数
     */
    public static int SIZE = 0;
    /**
     * 离线包下载完成后是否自动删除旧任务
     */
    public static boolean autoDeleteTask = false;
    /**
     * 景点搜索的关键词，列表据此高亮
     */
    public static String cur_spot_search_keyword = "";
}
