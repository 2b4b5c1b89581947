/*
 * Groups the integer event identifiers and a few fragment-name strings shared across the app's
 * modules. Each nested interface adds small offsets to its own base, and the bases 10000, 40000,
 * 50000 and 60000 leave room for up to 9999 offsets each. All fields are implicitly public static
 * final constants, so they are folded into callers at compile time and changing a value requires
 * recompiling the code that uses it.
 */
package com.calberel.smy_comlibrary.event;

public interface EventIds {


    /**
     * Each value is its constant's own name spelled the same way; keep the two identical when
     * renaming.
     */
    String  RecommendFragment = "RecommendFragment";
    String MuseumFragment = "MuseumFragment";
    String SchoolFragment = "SchoolFragment";
    String GoldSayHomeFragment = "GoldSayHomeFragment";
    String VideoFragment = "VideoFragment";
    String TourGuideFragment = "TourGuideFragment";
    String FmFragment = "FmFragment";
    String ExplainFragment = "ExplainFragment";
    String HomeAncientBuildingsFragment = "HomeAncientBuildingsFragment";

    /**
     * Standalone base of 30000; no group in this interface adds offsets to it.
     */
    int Common_EVENT_ID = 30000;
    int MAIN_EVENT_ID = 10000;//主应用
    /**
     * 10000 + 30000 gives 40000, so User IDs start at 40001; Dest sits at 50000 and Guide at
     * 60000.
     */
    int User_EVENT_ID = MAIN_EVENT_ID + 30000;//用户
    int Dest_EVENT_ID = MAIN_EVENT_ID + 40000;//目的地
    int GUIDE_EVENT_ID = MAIN_EVENT_ID + 50000;//导游端
    /**
     * Worked value: 10000 + 50001 = 60001.
     */
    int ANIMATION_EVENT_ID = MAIN_EVENT_ID + 50001;//动画通知

    /**
     * App IDs run from 10001 to 10033; offsets 22/23 and 26/27 are declared out of numeric order,
     * so scan the whole block for the highest offset before adding a new one.
     */
    interface App { //主应用的事件ID
        /**
         * Leading zeros make 01 to 07 octal literals; each digit is below 8, so they equal 1 to 7,
         * but writing 08 or 09 would not compile.
         */
        int WALLET_HT_SUCCESS = MAIN_EVENT_ID + 01;//会员参团记录支付
        int WALLET_SHOWDIALOG = MAIN_EVENT_ID + 02;//显示钱包红包
        int WALLET_PLLB = MAIN_EVENT_ID + 03;//钱包支付列表
        int HZPLHF = MAIN_EVENT_ID + 04;//讨论回复
        int HZPLHFREF = MAIN_EVENT_ID + 05;//话题列表再刷新
        int SYrefresh = MAIN_EVENT_ID + 06;//首页刷新
        int GJPrefresh = MAIN_EVENT_ID + 07;//话题列表再刷新攻略
        int shareJJ = MAIN_EVENT_ID + 8;//攻略分享简介
        int PLREF_UPD = MAIN_EVENT_ID + 9;//评论刷新
        int REF = MAIN_EVENT_ID + 10;//评论刷新
        int ToppingListen = MAIN_EVENT_ID + 11;//首页刷新
        int Topping = MAIN_EVENT_ID + 12;//首页刷新
        int ToppingCheck = MAIN_EVENT_ID + 13;//再刷新
        int logOut = MAIN_EVENT_ID + 14;//退出
        int MYFRAGMENTREF = MAIN_EVENT_ID + 15;//我的再刷新
        int MAIN_HOME_BG = MAIN_EVENT_ID + 16;
        int MAIN_HOME_MODE = MAIN_EVENT_ID + 17;
        int MAIN_HOME_CLOSE_MAIN = MAIN_EVENT_ID + 18;//关闭精选首页
        int MAIN_HOME_CLOSE_ELDER = MAIN_EVENT_ID + 19;//关闭老人模式

        //关注与笔记
        int NOTE_FOLLOW_FANS = MAIN_EVENT_ID + 20;
        //关注与笔记 首页
        int NOTE_HOME_FOLLOW_FANS = MAIN_EVENT_ID + 21;
        //老司机点赞
        int NOTE_HOME_ANCIENT_LIKE = MAIN_EVENT_ID + 23;
        //关注与笔记 首页 下拉刷新
        int NOTE_HOME_PULL_REFRESH = MAIN_EVENT_ID + 22;

        //老司机 攻略详情点赞
        int RESRESH_EVENT_UPDATE_STRATEGY_LIKE = MAIN_EVENT_ID + 24;//刷新
        //老司机 攻略详情 浏览量
        int RESRESH_EVENT_OLD_BUILD = MAIN_EVENT_ID + 25;//刷新
        //新人新手 点赞
        int NOTE_HOME_NOVICE_LIKE = MAIN_EVENT_ID + 27;
        //老司机 浏览量
        int NOTE_HOME_ANCIENT_LOOK = MAIN_EVENT_ID + 26;
        //IM自动登录成功
        int EVENT_IM_LOGIN = MAIN_EVENT_ID + 28;
        //欢迎界面动画播放完毕
        int EVENT_TAB_ANIMATiON_END = MAIN_EVENT_ID + 29;
        //展示语音问讯提示气泡
        int SHOW_AI_POPUP = MAIN_EVENT_ID + 30;


        int STOP_TTS_PLAY = MAIN_EVENT_ID + 31;//停止TTS播放
        int STOP_SMY_PLAY = MAIN_EVENT_ID + 32;//停止三毛游播放
        /**
         * Offset 33 is currently the highest in App, giving 10033.
         */
        int REFRESH_MY_DATA = MAIN_EVENT_ID + 33;//刷新我的

    }

    /**
     * User IDs span 40001 to 40025; offsets 8 to 12 are unused, so HOME_ID_FX jumps to 40013.
     */
    interface User { //用户的事件ID
        int USERINFOREF = User_EVENT_ID + 1;
        int CITY_SELECT = User_EVENT_ID + 2; //切换城市
        int CouponActivity = User_EVENT_ID + 3; //优惠券刷新
        int USER_ORDER_REFERSH = User_EVENT_ID + 4; //订单列刷新
        int USER_SHARE_REFERSH = User_EVENT_ID + 5;
        int USER_DOWNLOAD = User_EVENT_ID + 6;
        int COUPON_SEARCH_WORD = User_EVENT_ID + 7; //优惠券刷新关键词
        int HOME_ID_FX = User_EVENT_ID + 13;
        int CERTIFICATION_REFRESH = User_EVENT_ID + 14; //认证刷新
        int PERSONAL_REFRESH = User_EVENT_ID + 15; //个人信息刷新
        int PERSONAL_ASK_REFRESH = User_EVENT_ID + 16; //个人问答刷新
        int PERSONAL_ASK_TASK_REFRESH = User_EVENT_ID + 17; //任务刷新
        int PERSONAL_ASK_TRAVEL_REFRESH = User_EVENT_ID + 18; //行社刷新
        int IM_LOGIN_SUCCESS = User_EVENT_ID + 19;//IM公共返回
        int UPDATE_USER_CENTER_SUCCESS = User_EVENT_ID + 20;//更新个人中心成功
        int REFRESH_IM_LOGIN_SUCCESS = User_EVENT_ID + 21;//公共返回成功
        int REFRESH_TTS = User_EVENT_ID + 22;//TTS设置变更
        int SWITCH_WAKE_WORD = User_EVENT_ID + 23;//开启/关闭语音唤醒
        int REFRESH_AD = User_EVENT_ID + 24;//刷新广告
        int IM_PUSH_READY = User_EVENT_ID + 25;//IM PUSH 透传消息推送准备完毕
    }

    /**
     * Dest IDs run from 50001 to 50018 with no gaps.
     */
    interface Dest { //目的地的事件ID
        int UPDWIDTH = Dest_EVENT_ID + 1;
        int RESRESH_LOCATION = Dest_EVENT_ID + 2;//定位
        int RESRESH_ELDER_HOME_CITY = Dest_EVENT_ID + 3;//老人模式首页刷新
        int RESRESH_MARKER_INFO_WINDOW = Dest_EVENT_ID + 4;//弹出
        int RESRESH_TAB_SCENIC = Dest_EVENT_ID + 5;//刷新景点列表
        int RESRESH_TAB_CLASSIFY = Dest_EVENT_ID + 6;//刷新景点类别列表
        int RESRESH_TAB_LEVEL = Dest_EVENT_ID + 7;//等级筛选刷新
        int RESRESH_TAB_SORT = Dest_EVENT_ID + 8;//刷新排序
        int RESRESH_TAB_SEARCH = Dest_EVENT_ID + 9;//刷新搜索数据
        int RESRESH_DOWNLOAD = Dest_EVENT_ID + 10;//刷新下载
        int RESRESH_PLAN_CLICK = Dest_EVENT_ID + 11;//刷新规划线路点击
        int RESRESH_DOWNLOAD_START = Dest_EVENT_ID + 12;//刷新下载列表
        int Dest_EVENT_SHOW_PUBLISH = Dest_EVENT_ID + 13;//老版刚开始启动发布按钮
        int RESRESH_EVENT_UPDATE_NOTE = Dest_EVENT_ID + 14;//刷新文章
        int RESRESH_SCENIC_IN_SIDE = Dest_EVENT_ID + 15;//景点城市内切换
        int RESRESH_SCENIC_OUT_SIDE = Dest_EVENT_ID + 16;//景点城市外部切换
        int RESRESH_ASSOCIATION = Dest_EVENT_ID + 17;//景点联想 详情底部景点
        int RESRESH_MAP_LOAD = Dest_EVENT_ID + 18;//刷新地图

    }

    /**
     * Guide offsets 1 to 4 give 60001 to 60004.
     */
    interface Guide {
        int TASK_CATE_CALLBACK = GUIDE_EVENT_ID + 1;//导览行为
        int INFO_SUBMIT_SUCCESS = GUIDE_EVENT_ID + 2;//信息提交结果
        int RESRESH_TOUR_INFO = GUIDE_EVENT_ID + 3;//刷新导览信息
        int PERSONAL_TAG_INFO = GUIDE_EVENT_ID + 4;//导览端个人页面跳转传递参数
    }

}
