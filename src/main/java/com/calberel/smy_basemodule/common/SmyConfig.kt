/*
 * Gathers this module's shared constants in one Kotlin object: mostly string keys, plus the DES
 * key and the coupon type values, next to a few mutable process-wide flags (isToBack, the
 * weak-network tip flag, SMY_MAIN_INDEX, isHasDownload). Because it is an object, those vars exist
 * once per process and start at their declared defaults. Nothing here saves them, so they reset on
 * each launch. Any code can read or write the public vars directly with no locking. The
 * weak-network tip flag is private and is reached only through isTipsLowNetWork and
 * setTipsLowNetWork.
 */
package com.calberel.smy_basemodule.common

/**
 * 常量合集
 */
object SmyConfig {


    /**
     * DES 加密的密钥
     */
    const val SMY_DES_KEY = "2022smy1"

    //当前是不是需要wifi自动下载
    const val WIFI_DOWNLOAD_AUTO = "wifi_download_auto"
    //是否需要从后台返回
    var isToBack = false

    //是否提示弱网
    private var tipsLowNetWork = true

    /** Callers read and write the weak-network tip flag in the function form. */
    fun isTipsLowNetWork(): Boolean = tipsLowNetWork

    /**
     * This is the only writer of tipsLowNetWork. The flag starts as true, so the tip stays on
     * until some caller passes false here.
     */
    fun setTipsLowNetWork(tips: Boolean) {
        tipsLowNetWork = tips
    }

    const val SCENIC_HOME = "scenic_home"
    const val SCENIC_SAY = "scenic_say"

    //从哪跳转出来 头部 标签栏下面 等
    const val SMY_FROM = "smy_from"
    //从下载跳转出来
    const val SMY_FROM_DOWNLOAD = "smy_from_download"
    //是否是模拟数据
    const val SMY_SIMULATION = "smy_simulation"
    //某些需要来回的数据
    const val SMY_DATA = "smy_data"
    //地区编号 如手机
    const val SMY_AREA_CODE = "area_code"
    /**
     * Its value differs from SMY_DATA ("smy_data"), so both can be used as separate keys at the
     * same time.
     */
    const val SMY_DATA_2 = "smy_data_2"
    const val SMY_ID = "smy_id"
    const val SMY_HTTP = "smy_http"
    const val HTTP_GZ_COMPRESS = "gzcompress"
    const val SMY_NAME = "smy_name"
    const val SMY_PUSH = "smy_push"
    const val SMY_MASK = "smy_mask"
    const val SMY_MASK_MUSEUM = "smy_mask_museum"
    const val SMY_MASK_SCENIC = "smy_mask_scenic"
    const val SMY_COUPON_TYPE = "smy_coupon_type"
    const val SMY_COUPON = "smy_coupon"
    const val SMY_AUDIO_LIST = "smy_audio_list"
    //主页面是哪个下标进来的 底部tab的下标
    var SMY_MAIN_INDEX = 0
    /**
     * Its value is in upper case, unlike most keys here, and string keys match case-sensitively,
     * so callers must use this exact constant rather than retyping it.
     */
    const val SMY_VIP_ACTIVITY = "SMY_VIP_ACTIVITY"
    //语速
    const val SMY_TTS_SPEED = "smy_tts_SPEED"
    //语音人的选择
    const val SMY_TTS_PEOPLE_KEY = "smy_tts_people_key"
    //自动播放
    const val SMY_AUTO_PLAY = "smy_auto_play"
    //是否老年人模式
    const val SMY_ELDER = "smy_elder"
    //是否老年人模式(更新)
    const val SMY_ELDER_UPDATE = "smy_elder_update"

    const val SMY_TTS = "smy_tts"
    const val SMY_IMG = "smy_img"
    const val SMY_IVW = "smy_ivw"
    //在线还是离线
    const val SMY_ONLINE = "smy_online"

    const val SMY_CLICK_TYPE = "smy_click_type"
    //在线状态
    const val SMY_ONLINE_STATUS = "smy_online_status"
    //是否有下载
    var isHasDownload = false
    //语音包下载
    const val MOBILE_DOWNLOAD = "wifi_download"
    /**
     * Like SMY_VIP_ACTIVITY, its value is the upper-case name itself.
     */
    const val SMY_START_DATE = "SMY_START_DATE"
    const val SMY_LAT = "smy_lat"
    const val SMY_LNG = "smy_lng"

    //评论id
    const val SMY_NOTE_COMMENT_Id = "commentId"

    //景点id
    const val SMY_SCENIC_ID = "SMY_SCENIC_ID"

    /**
     * The nine values from here down to SMY_INDEX all differ from each other, so they can sit side
     * by side as separate keys.
     */
    const val SMY_COUNTRY = "smy_country"
    const val SMY_PROVINCE = "smy_province"
    const val SMY_CITY = "smy_city"
    const val SMY_CHINA = "smy_china"
    const val SMY_LOCATION = "smy_location"
    const val SMY_TITLE = "smy_title"
    const val SMY_ADDRESS = "smy_address"
    const val SMY_DESC = "smy_desc"
    const val SMY_INDEX = "smy_index"

    //离线数据
    const val SMY_OFFLINE_BEAN = "smy_offline_bean"
    const val SMY_BSPOT_ID = "smy_bspot_id"
    const val SMY_ASS_ID = "smy_ass_id"
    //所有可使用券
    const val COUPON_ALL ="all"
    //下单相关
    const val ORDER_FILL_MODE = "order_fill_mode"
    const val ORDER_GIFT_PHONE = "order_gift_phone"
    const val ORDER_GIFT_PHONE_CODE = "order_gift_phone_code"
    const val ORDER_PAY_TYPE = "order_pay_type"

    /**
     * 活动券
     */
    const val COUPON_ACTIVITY_VIP = "activity_vip"
    /**
     * 会员券
     */
    const val COUPON_VIP = "vip"
    /**
     * 导游VIP券
     */
    const val COUPON_GUIDE_VIP = "guide_vip"
    /**
     * 景点vip 黄金说
     */
    const val COUPON_GOLD_SAY = "tour"

    /**
     * 商品券
     */
    const val COUPON_GOODS = "passport"
    /**
     * 学堂
     */
    const val COUPON_XUE_TANG = "xuetang"

    /**
     * 研学
     */
    const val COUPON_ZZ_YX = "yx_research"
    /**
     * 讲解
     */
    const val COUPON_JIANG_JIE = "jiangjie"

    /**
     * Its value is not the same as COUPON_ZZ_YX ("yx_research"), so a string comparison between
     * the two never matches.
     */
    const val RESEARCH = "research"
    const val SMY_IS_SCENIC = "smy_is_scenic"
    //可以提示更新的版本
    const val SMY_OLD_BUILD = "smy_old_build"
    const val SMY_OPEN = "smy_open"

    //是否展示过活动弹窗 key
    const val SMY_POPUP_DD = "SMY_POPUP_DD"

    /** AI 相关 **/
    //首次进入 AI 小助手
    const val FIRST_AI_GUIDER = "FIRST_AI_GUIDER"
    // AI 风格指南第一次引导已完成的版本
    const val AI_FIRST_STYLE_COMPLETED_VERSION = "ai_first_style_completed_version"
    // 主页空状态场景首次引导消费标记
    const val AI_EMPTY_STATE_FIRST_ENTRY_CONSUMED = "ai_empty_state_first_entry_consumed"

    const val TO_USER_ID = "to_user_id"
    const val FROM_USER_ID = "from_user_id"

    //权限
    const val SMY_PERMISS_STORAGE = "permiss_storage"
    /**
     * These permission keys drop the smy_ prefix that most keys above use.
     */
    const val SMY_PERMISS_LOCATION = "ermiss_location"
    const val SMY_PERMISS_LOCATION_PHONE = "permiss_location_phone"
    const val SMY_PERMISS_LOCATION_BACKGROUND = "permiss_location_background"
    const val SMY_PERMISS_AUDIO = "permiss_audio"
    const val SMY_PERMISS_PHONE = "permiss_phone"
    const val SMY_PERMISS_RECORD = "permiss_record"
    const val SMY_PERMISS_CAMER = "permiss_camera"
}
