/*
 * Holds app-wide request, cache and storage constants plus mutable third-party credential fields
 * that init fills in from the installed package name and BaseApplicationOld.APP_VEST. The
 * constants are fixed at compile time, but the credential fields keep their declared defaults
 * until init runs, so anything that reads them earlier sees those defaults. init first clears the
 * DOUYIN and XIAOHONGSHU fields for two package-name cases. Then a when over APP_VEST overwrites a
 * subset of the credential fields that differs from branch to branch. The offline package password
 * is not stored here; getZipPwd asks SecureKeyProvider for it on each call.
 */
package com.bratetra.basecomponet.common.config

import com.blankj.utilcode.util.AppUtils
import com.bratetra.basecomponet.desDecrypt
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.security.transport.SecureKeyProvider

/**
 * A Kotlin object, so all of these fields are a single process-wide instance shared by every
 * caller; writes from init or the setters are seen everywhere.
 */
object Commons {

    /**
     * Evaluates to 10000 ms, i.e. 10 seconds; being const, the value is inlined wherever it is
     * used.
     */
    const val REQUEST_TIME_OUT: Int = 10 * 1000 //请求超时时间单位毫秒

    const val RESPONSE_TIME_OUT: Int = 10 * 1000 //响应超时时间单位毫秒

    /**
     * Evaluates to 3 * 3600 = 10800 seconds.
     */
    const val JSON_CACHE_TIME: Int = 3 * 60 * 60 //3小时，json数据缓存时间单位秒

    /**
     * Evaluates to 94,608,000 seconds, well below Int.MAX_VALUE (2,147,483,647), so the Int
     * multiplication does not overflow; leap days are not counted.
     */
    const val JSON_CACHE_TIME_MYDATA: Int = 60 * 60 * 24 * 365 * 3 //3年，json数据缓存时间单位秒

    /**
     * Set to the largest Int, so no smaller entry-count cap is defined here.
     */
    const val JSON_CACHE_MAX_COUNT: Int = Int.MAX_VALUE //设置能容下多少条数据缓存的json条数

    /**
     * Evaluates to 52,428,800 bytes.
     */
    const val JSON_CACHE_MAX_SIZE: Int = 50 * 1024 * 1024 //设置最大的数据缓存容量单位字节

    const val JSON_CACHE_DIR: String = "/cache/json" //json缓存文件夹名称

    const val IMAGE_CACHE_DIR: String = "/cache/image" //图片缓存文件夹名称

    const val MAP_CACHE_DIR: String = "/cache/map" //地图文件缓存文件夹名称

    const val MAP_CACHE_MAX_SIZE: Int = 5120

    const val IMAGE_SHOW_LIMITE: String = "?imageView2/0/w/" //七牛地址设置宽度参数

    const val IMAGE_SHOW_MODE: String = "/interlace/1"

    /**
     * Evaluates to 209,715,200 bytes.
     */
    const val IMAGE_CACHE_DISC_SIZE: Int =   200 * 1024 * 1024//图片缓存尺寸大小

    const val OFFLINE_DATA_ROOT_DIR: String = "scenics" //离线数据下载目录名

    const val UNZIPED_OFFLINE_DATA_DIR: String = "scenic" //离线数据解压缩目录名

    const val LANGUAGE_CODE: Int = 1 //语言代码

    const val XF_APPID: String = ""

    /**
     * 离线包解压密码
     */
    @JvmStatic
    fun getZipPwd():String{
       // Nothing is cached here; every call delegates to SecureKeyProvider, so the result is
       // whatever that provider returns at that moment.
       return SecureKeyProvider.getOfflinePackageKey()
    }

    /**
     * Public static field for Java callers; the setter below writes the same field, so either path
     * changes the one shared value.
     */
    @JvmField
    var userGPSPreference:Boolean=true

    @JvmStatic
    fun setUserGPSPreference(value: Boolean) {
        userGPSPreference = value
    }


    /**
     * Starts false, and nothing in this object assigns it.
     */
    @JvmField
    var hasNewUpdate = false
    /**
     * Stays null unless an APP_VEST branch assigns it; branches such as 6, 7 and 77 do not, so for
     * those values it keeps null or whatever was stored before.
     */
    @JvmField
    var AuthSDKInfo: String? = null


    /**
     * Starts at 0, and nothing in this object assigns it.
     */
    @JvmField
    var market_timestamp: Long = 0

    const val DO_STATISTICS: Boolean = true

    const val DETECT_NETWORK: Boolean = true

    @JvmField
    var QQ_ID: String? = null //QQId,开放平台

    @JvmField
    var QQ_APP_KEY: String? = null //QQ appkey,开放平台

    @JvmField
    var WEIXIN_ID: String = "" //微信key,微信平台

    @JvmField
    var WEIXIN_SECRET: String = "" //微信secret,微信平台

    @JvmField
    var SINA_ID: String? = "" //新浪key，微博开放平台

    @JvmField
    var SINA_SECRET: String? = "" //新浪secret，微博开放平台

    @JvmField
    var MSA_UUID: String = ""

    /**
     * Only the APP_VEST branches 1 and 111 assign this, and they write 0, so it holds 0 unless
     * other code changes it.
     */
    @JvmField
    var TIC_TENCENT_APP_ID=0//替换成实际的SDKAppID
    //抖音
    @JvmField
    var  DOUYIN_KEY: String = "" //抖音key
    var DOUYIN_SECRET: String = "" //抖音secret
    //小红书
    @JvmField
    var  XIAOHONGSHU_KEY: String = "" //小红书key

    /**
     * 按包名和渠道配置第三方平台参数
     */
    @JvmStatic
    fun init() {

        // Both package-name branches have the same effect: they clear DOUYIN_KEY, DOUYIN_SECRET
        // and XIAOHONGSHU_KEY. Any other package name leaves those three as they were, and
        // XIAOHONGSHU_KEY is not touched anywhere else in init.
        if(AppUtils.getAppPackageName()==""){
            //去掉抖音分享和小红书分享
            DOUYIN_KEY =""
            DOUYIN_SECRET=""
            XIAOHONGSHU_KEY=""
        }else if(AppUtils.getAppPackageName()=="com.jalvino.thailandtong"){
            //去掉抖音分享和小红书分享
            DOUYIN_KEY =""
            DOUYIN_SECRET=""
            XIAOHONGSHU_KEY=""
        }

        // This when has no else branch, so an APP_VEST value that is not listed changes none of
        // these fields. Each branch also assigns only some fields, and the rest keep their
        // defaults or the values from an earlier init call.
        when (BaseApplicationOld.APP_VEST) {
            // Branch 1 and branch 111 have identical bodies and are the only ones that also set
            // TIC_TENCENT_APP_ID.
            1 -> {
                TIC_TENCENT_APP_ID=0
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
                SINA_ID = ""
                SINA_SECRET = ""
                AuthSDKInfo = ""
            }
            111 -> {
                TIC_TENCENT_APP_ID=0
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
                SINA_ID = ""
                SINA_SECRET = ""
                AuthSDKInfo = ""
            }
            // Here the WEIXIN fields are assigned directly instead of through desDecrypt, and
            // SINA_ID and SINA_SECRET are left unchanged.
            5 -> {
                WEIXIN_ID = ""
                WEIXIN_SECRET = ""
                QQ_ID = ""
                QQ_APP_KEY = ""
                AuthSDKInfo = ""
            }
            6 -> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
            }
            7 -> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
            }
            9 -> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
            }
            10 -> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
            }
            11 -> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
            }
            12 -> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
            }
            2222->{
                WEIXIN_ID = ""
                WEIXIN_SECRET = ""
                QQ_ID = ""
                QQ_APP_KEY = ""
                AuthSDKInfo = ""
            }
            2-> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
                SINA_ID = ""
                SINA_SECRET = ""
                AuthSDKInfo = ""
            }
            3 -> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
                AuthSDKInfo = ""
            }
            4 -> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
                AuthSDKInfo = ""
            }
            8 -> {
                WEIXIN_ID = ""
                WEIXIN_SECRET = ""
                QQ_ID = ""
                QQ_APP_KEY = ""
                SINA_ID = ""
                SINA_SECRET = ""
                AuthSDKInfo = ""
            }


            13 -> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
            }
            14 -> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""

            }
            15 -> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
            }
            16 -> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
                AuthSDKInfo = ""
            }
            17 -> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
            }
            20-> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
                AuthSDKInfo = ""
            }
            21-> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
                AuthSDKInfo = ""
            }
            55-> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
                AuthSDKInfo = ""
            }
            63-> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
                AuthSDKInfo = ""
            }

            77-> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
            }
            // The DOUYIN fields are cleared here after the package-name step, so for APP_VEST 88
            // they end up cleared whatever the package name is.
            88-> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
                DOUYIN_KEY =""
                DOUYIN_SECRET=""
            }
            92-> {
                WEIXIN_ID = ""
                WEIXIN_SECRET = ""
                QQ_ID = ""
                QQ_APP_KEY = ""
                DOUYIN_KEY =""
                DOUYIN_SECRET=""
                AuthSDKInfo = ""
            }
            100-> {
                WEIXIN_ID = ""
                WEIXIN_SECRET = ""
                QQ_ID = ""
                QQ_APP_KEY = ""
                DOUYIN_KEY =""
                DOUYIN_SECRET=""
                AuthSDKInfo = ""
            }
            99-> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
                DOUYIN_KEY =""
                DOUYIN_SECRET=""
                AuthSDKInfo = ""
            }
            1112-> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
                AuthSDKInfo = ""
                DOUYIN_KEY =""
                DOUYIN_SECRET=""
            }
            1001 -> {
                WEIXIN_ID = ""
                WEIXIN_SECRET = ""
                QQ_ID = ""
                QQ_APP_KEY = ""
            }
            555 -> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
                AuthSDKInfo = ""
            }
            // Branch 556 assigns nine fields, more than any other branch, including both SINA
            // fields and both DOUYIN fields.
            556 -> {
                WEIXIN_ID = ""
                WEIXIN_SECRET = ""
                QQ_ID = ""
                QQ_APP_KEY = ""
                AuthSDKInfo = ""
                DOUYIN_KEY =""
                DOUYIN_SECRET=""
                SINA_ID=""
                SINA_SECRET=""
            }
            557 -> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
                AuthSDKInfo = ""
                DOUYIN_KEY =""
                DOUYIN_SECRET=""
            }
            2223->{
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
                AuthSDKInfo = ""
            }
            2224->{
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
                AuthSDKInfo = ""
            }
            // This is the last listed value; a new APP_VEST value needs its own branch here,
            // because otherwise init leaves every credential field untouched for it.
            2225-> {
                WEIXIN_ID = desDecrypt("")
                WEIXIN_SECRET = desDecrypt("")
                QQ_ID = ""
                QQ_APP_KEY = ""
                AuthSDKInfo = ""
            }
        }
    }

}
