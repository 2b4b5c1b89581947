package com.bratetra.basecomponet.download.core;

import android.graphics.Bitmap;

import com.bratetra.basecomponet.common.bean.IconActivateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared constants and mutable process-wide state. The non-final static fields are kept only in
 * memory, start from their initial values in each new process, and are not synchronized.
 */
public class Constants {

    /** 正在下载的景区包 */
    public static DownloadCache downloadCache;

    public static class DownloadCache {
        public int progress;
        public String download_id;
    }

    public static boolean isInAIActiivty = false;
    public static boolean fromPlantRecognize = false;
    public final static String KEY_COURSE_HISTORY = "recent_click_course";//智学最近观赏课程记录
    public final static String KEY_COURSE_PLAY_HISTORY = "recent_play_course";//智学最近播放记录
    public final static String KEY_SCENIC_HISTORY = "recent_click_scenic";//智学最近观赏景区记录
    public final static String KEY_TAG_CLICK = "recent_click_tag";//智学分类标签

    public final static String KEY_AUDIO_HISTORY = "recent_click_audio";//首页声音最近记录
    public final static String KEY_DEST_HISTORY = "recent_click_dest";//首页目的地最近记录

    public final static String KEY_TRANS_COURSE_LIST = "transfer_course_list";
    public final static String KEY_TRANS_AUDIO_LIST = "transfer_audio_list";
    /**
     * Menu types are strings, so compare them with equals. Values are not unique: "35" and "40"
     * each have two names, so a switch over these strings can list only one name per value.
     */
    public final static String MENU_TYPE_AI = "12";//扫图
    public final static String MENU_TYPE_PLANT = "5";//扫花草
    public final static String MENU_TYPE_SHOW = "6";//表演
    public final static String MENU_TYPE_BAO = "8";//扫一扫
    public final static String MENU_TYPE_PAINTING = "7";//扫画
    public final static String MENU_TYPE_TODAY_BAO = "4";//今日收藏宝
    public final static String MENU_TYPE_TOPIC_MUSEUM = "9";//专题收藏展
    public final static String MENU_TYPE_TODAY_PAINTING = "3";//今日收藏画
    public final static String MENU_TYPE_HOME_AI = "1";//gallery_ai
    public final static String MENU_TYPE_HOME_VR = "2";//gallery_vr
    public final static String MENU_TYPE_SCENIC_NARRATION = "10";//景区讲解
    public final static String MENU_TYPE_MUSEUM_NARRATION = "11";//博物馆讲解
    public final static String MENU_TYPE_VR = "13";//VR重建
    public final static String MENU_TYPE_TOPIC_SCENIC = "14";//专题景区
    public final static String MENU_TYPE_VR_EXHIBTION = "35";//3d展陈
    public final static String MENU_TYPE_HOT_ACTIVITY = "35";//市政议题  投票页面
    public final static String MENU_TYPE_TOUR_GUIDE = "36";//智能导览
    public final static String MENU_TYPE_TOPIC = "37";//专题
    public final static String MENU_TYPE_VR_EXHIBTION_2 = "39";//VR展陈
    public final static String MENU_TYPE_ALL_NEWS = "40";//新闻资讯
    public final static String MENU_TYPE_3D_40 = "40";//VR
    public final static String MENU_TYPE_3D_41 = "41";//AR
    public final static String MENU_TYPE_3D_42 = "42";//3d树洞
    public final static String MENU_TYPE_JING_QI = "43";//静奇
    public final static String MENU_TYPE_VR_EXHIBTION_LOOK = "44";//VR展陈 看看
    public final static String MENU_TYPE_PUNCH_IN = "45";//新闻网景区畅游 == 打卡
    public final static String MENU_TYPE_3D = "46";//3d
    public final static String MENU_TYPE_TICKET = "47";//购票广场
    public final static String MENU_TYPE_SHOPPING_MALL = "48";//文创产品
    public final static String MENU_TYPE_SHOPPING = "49";//购物广场
    public final static String MENU_TYPE_COMMONWEAL = "61";//公益活动打卡
    public final static String MENU_TYPE_LIVE = "62";//邀约直播
    public final static String MENU_TYPE_DIDI = "113";//打车
    public final static String MENU_TYPE_MAIN_APP = "59";//主app页面 扫码跳转专用


    /**
     * These are index values 0 to 2, so their order matters wherever they are used as positions.
     */
    public final static int INDEX_PLANT = 0;//index 植物
    public final static int INDEX_EXHIBIT = 1;//index 展品
    public final static int INDEX_TEXT = 2;//index 文本

    public final static String MODE_KUDAN = "ar";//扫描模式 ar
    public final static String MODE_OCR_CODE = "ocr-code";//扫描模式 ocr-code
    public final static String MODE_OCR_IMAGE = "ocr-img";//扫描模式 ocr-img

    public final static int RECOGNITION_TO_CARD = 5;//recognition jump type 卡片
    public final static int RECOGNITION_TO_CODE = 4;//recognition jump type 二维码
    public final static int RECOGNITION_TO_PLANT = 2;//recognition jump type 植物
    public final static int RECOGNITION_TO_AI_CAPTURE = 1;//recognition jump type 收藏AI拍照
    public final static int RECOGNITION_TO_AR_SCAN = 0;//recognition jump type 识别

    /**
     * These are not final, so they can be reassigned at runtime and cannot be used as switch case
     * labels.
     */
    public static int OPENTYPE_REWARD = 7;//打赏景区
    public static int OPENTYPE_RESEARCH = 8;//景区问卷调查
    public static int OPENTYPE_GUIDE_VIP = 9;//景区导览vip
    public static int OPENTYPE_GOODS = 6;
    public static int OPENTYPE_TALK = 5;
    public static int OPENTYPE_COURSE = 3;
    public static int OPENTYPE_RECHARGE = 2;
    public static int OPENTYPE_CART = 1;

    public final static String SCENIC_ID = "scenic_id";//景区id

    public final static boolean IS_FEED_BACK_BY_EMAIL = false;//反馈是否通过邮件方式

    public final static String BPOI_ID = "bpoi_id";//订单的id

    public static final String ADD_PICTURE_TITLE = "add_picture_title";//上传收藏宝照片页面title

    /**
     * Being a static int, this starts at 0 until assigned.
     */
    public static int is_shared_plant;//当前能量 记录

    /**
     * A static reference keeps this bitmap from being collected until the field is set to null.
     */
    public static Bitmap bitmap_bg;

    public static boolean isInShareBao = false;

    public static boolean isRecording = false;
    public static boolean showRedDot_main = true;//首页 main 红点显示
    public static boolean isTeacher = false;//是老师身份
    /**
     * This stays null until assigned, so check it before iterating.
     */
    public static List<IconActivateBean> activate_icons;//景区具备的最新活动
    public static boolean firstPlayBtnInit = false;//服务 首次进入播放 初始化播放
    public static boolean clickLocate = false;//服务 第一次打开         位置测略页      treble 点击
    public static String coverImg = "";//服务 缓存封面
    /**
     * Remove ids with Integer.valueOf(id); remove(int) removes by position instead. The list
     * allows duplicates, and contains scans the whole list.
     */
    public static ArrayList<Integer> showedScenicList = new ArrayList<>();//已经显示过的景区id

    public static boolean MAINPAGE_TYPE_AUDIO_CLICK = false;//maintype 为  AUDIO 情况下 启动service

    public static final int PURE_AUDIO_ITEM = 999;//audioitem类型 全屏状态隐藏 无字幕

    public final static int TYPE_AUDIO = 1;//audio 音频
    public final static int TYPE_STRATEGY = 3;//strategy 攻略
    public final static int TYPE_COMMENT = 5;//comment 评论区
    public final static int TYPE_COURSE = 7;//课程
    public final static int TYPE_SCENIS = 8;//景区
    public final static int TYPE_EXHIBITION = 9;//展馆
    public final static int TYPE_PAINTING = 10;//paint 画
    public final static int TYPE_DESTINATION = 11;//目的地
    /**
     * TOPIC_ values share numbers with TYPE_ values (5 is also TYPE_COMMENT), so do not compare
     * across the two groups.
     */
    public final static int TOPIC_MUSEUM = 5;//博物馆类型
    public final static int TOPIC_NARRATION = 6;//收藏讲解类型
    public static final int TOPIC_HOME = -2;//首页 代码跳转

    public final static String SEARCH_TYPE_EXHIBITION = "exhibition";//搜索 类型 精品展馆
    public final static String SEARCH_TYPE_FM = "fm_audio";//搜索 类型 有声
    public final static String SEARCH_TYPE_VIDEO = "vod_audio"; //搜索 类型 精华视频
    public final static String SEARCH_TYPE_COURSE = "course";//搜索 类型 课程
    public final static String SEARCH_TYPE_CLOCK = "clock";//搜索 类型 打卡

    public final static int BADGE_LOC_FEEDBACK = 4;
    public final static int BADGE_LOC_ZAN = 3;
    public final static int BADGE_LOC_COMMENT = 2;
    public final static int BADGE_LOC_NOTIFICATION = 1;

    public static boolean hasShowVolumeToast = false; //设备 是否显示过提示 为了仅仅显示一次

    /**
     * Timeouts are in milliseconds: 10000 is 10 s. downloadImageFile uses its own 10000 literals,
     * not these fields.
     */
    public final static class HTTP { //HTTP配置
        public final static String GET = "GET";
        public final static int CONNECT_TIME_OUT = 10000;
        public final static int READ_TIME_OUT = 10000;
    }

    public final static class CONFIG { //Global配置
        /**
         * This is a compile-time constant false, so javac drops branches guarded by if (DEBUG).
         */
        public final static boolean DEBUG = false;
    }

}
