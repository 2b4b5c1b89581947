/*
 * Gathers top-level and extension helpers that screens call for routing, prompts and lookups of
 * cached state. Most helpers read a flag or object from SPUtils or an MMKV store, then navigate
 * through AppRouter, show a dialog or popup, or invoke lambdas the caller passed in. The
 * permission helpers share one flow: a per-permission preference flag, written by applyPermission
 * after each request, chooses between a full-screen explanation popup that requests at once and a
 * SmyPermissTipDialog whose confirm requests again. Every showDialogTip overload ends in a
 * SmyTipDialog. The receiver-first functions near the end forward to the extension forms so they
 * can be called from Java.
 */
package com.bratetra.ex

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.nostra13.universalimageloader.core.ImageLoader
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.base.AppActivityManager
import com.calberel.smy_basemodule.base.BaseActivitysManager
import com.calberel.smy_basemodule.common.SmyConfig
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.common.dto.GoldSayLocalDto
import com.calberel.smy_basemodule.common.dto.UserCenterDto
import com.calberel.smy_basemodule.entity.MyDataEntity
import com.calberel.smy_basemodule.jump.CrashRejoinBean
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_basemodule.mmkv.SmyMMKV
import com.calberel.smy_basemodule.mydata.MyDataType
import com.calberel.smy_basemodule.service.DownloadCourseService
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.ui.dialog.SmyBrowseTipDialog
import com.calberel.smy_basemodule.ui.dialog.SmyDownloadTipDialog
import com.calberel.smy_basemodule.ui.dialog.SmyNotNetworkTipDialog
import com.calberel.smy_basemodule.ui.dialog.SmyPermissTipDialog
import com.calberel.smy_basemodule.ui.dialog.SmyTipDialog
import com.calberel.smy_basemodule.utils.BitmapUtils
import com.calberel.smy_basemodule.utils.DESUtil
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.popup.PermissionFullScreenPopup
import com.calberel.smy_basemodule.widght.popup.SelectDestinationPopup
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.uiframework.widget.CallMapPopWindow
import com.bratetra.basecomponet.common.bean.AllSearchBean
import com.bratetra.basecomponet.common.bean.Reverse_GeoResponse
import com.bratetra.basecomponet.common.bean.ScenicBean
import com.bratetra.basecomponet.common.bean.ScenicDetailBean
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.utils.CheckAppUtil
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.download.bean.ScenicZip
import com.bratetra.basecomponet.mmkv.MMKVUtil
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.basecomponet.mmkv.UserMMKV
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.basecomponet.utils.GZipUtil
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import java.io.Serializable

/**
 * Preference key that jumpMiniProgram reads. It becomes true only when the user ticks the checkbox
 * in the tip dialog and then confirms. Nothing in this file sets it back to false, so once true
 * the tip dialog is skipped and the mini program opens directly.
 */
private val MINI_PROGRAM_NO_MORE_TIP = "mini_program_no_more_tip"


// ==================== Context 扩展 ====================

fun getCountryAreaCode(): String {
    // SPUtils returns an empty string for a missing key, so a missing code and a blank stored code
    // both fall through to the default below.
    var areaCode = SPUtils.getInstance().getString("area_code")
    if (StringUtils.isEmpty(areaCode)) {
        areaCode = "+86"
    }
    return areaCode
}


/**
 * Returns true when the straight-line distance from the given point to the scenic centre is at
 * most center_point.location_radius. AMapUtils measures in metres, so the radius is compared as
 * metres. For example, 300 m away with a radius of 500 gives true. Any exception, such as a null
 * center_point, gives false.
 */
fun inScenic(latitude: Double, longitude: Double, scenicDetailBean: ScenicDetailBean): Boolean {
    return try {
        val scenicLat = scenicDetailBean.center_point.center_lat
        val scenicLng = scenicDetailBean.center_point.center_lng
        Log.i("inScenic", "inScenic scenicLat=$scenicLat---scenicLng=$scenicLng")
        AMapUtils.calculateLineDistance(LatLng(latitude, longitude), LatLng(scenicLat, scenicLng)) <= scenicDetailBean.center_point.location_radius
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * Clears both parts of the crash-rejoin state: the SP flag that checkRejoinCrash tests and the
 * saved CrashRejoinBean that supplies the route and id. Either part on its own stops the prompt.
 */
fun Context.clearRejoinCrash() {
    SPUtils.getInstance().put("smy_crash", false)
    MainMMKV.get().saveObject("crash_rejoin", null)
}

/**
 * Reads the saved user info again on each call. The role checks below call it once per flag.
 */
fun Context.smyUserInfo() = SharedPreference.getUserInfo()

/**
 * True when any one of three flags equals 1: teacher or distribution in the saved user info, or
 * distribution in the cached UserCenterDto member data. A missing user info or DTO only makes its
 * own term false, through the safe calls.
 */
fun Context.showShop(): Boolean {
    val dto = UserMMKV.get().getObject("UserCenterDto") as UserCenterDto?
    return smyUserInfo()?.is_teacher == 1
            || smyUserInfo()?.is_distribution == 1
            || dto?.member_data?.is_distribution == 1
}

fun Context.isOnlySmyGuider(): Boolean {
    return smyUserInfo()?.is_teacher == 1
}

fun Context.isOnlySmyFX(): Boolean {
    return smyUserInfo()?.is_distribution == 1
}

/**
 * Only a stored Boolean true means elder mode. A missing entry reads as null and therefore as
 * normal mode.
 */
fun Context.isElderMode(): Boolean {
    val isElder: Boolean? = MainMMKV.get().getObject("smy_elder") as Boolean?
    return isElder == true
}

fun Activity.hasStack(cl: Class<*>): Boolean {
    return AppActivityManager.getInstance().isHasActivity(cl)
}

/**
 * Decides whether to open the elder home screen and records the result under "smy_elder", which
 * isElderMode reads. A missing APPH5Dto counts as is_default_elder_app = 1, so with no config the
 * elder screen opens and the flag is forced to true.
 */
fun Context.goElderMode() {
    val dto = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
    val is_default_elder_app = dto?.is_default_elder_app ?: 1
    if (is_default_elder_app == 1) {
        //默认关怀模式
        AppRouter.getInstance().build("/main/path/MainElderActivity").navigation(this)
        // The flag is saved after navigation is requested, so it is already true when isElderMode
        // is next read.
        MainMMKV.get().saveObject("smy_elder", true)
    } else {
        //默认普通模式
        val isElder: Boolean? = MainMMKV.get().getObject("smy_elder") as Boolean?
        if (BaseApplicationOld.APP_VEST == 100) {
            //未设置过或已是关怀模式时进入关怀模式
            if (isElder == null || isElder == true) {
                AppRouter.getInstance().build("/main/path/MainElderActivity").navigation(this)
                MainMMKV.get().saveObject("smy_elder", true)
            }
        } else {
            // For any other APP_VEST value, an unset flag does not open elder mode. It reaches the
            // else branch, which writes false, so from then on the stored choice is normal mode.
            if (isElder == true) {
                AppRouter.getInstance().build("/main/path/MainElderActivity").navigation(this)
            } else {
                MainMMKV.get().saveObject("smy_elder", false)
            }
        }
    }
}


fun Context.gotoVipCenter() {
    AppRouter.getInstance().build("/User/path/VipMemberCenterActivity").navigation(this)
}


//立即进入,优选博物馆离线，回退景区离线状态
fun Context.gotoScenicOrMuseum(scenic: ScenicZip?, fromDownload: Boolean = false) {
    // A null scenic does nothing. Branches are tested in order: is_museum_online == 1 or map_type
    // 4 opens the museum detail, map_type 1 or 2 opens the scenic detail, and anything else opens
    // the list guide. For example, map_type 4 with is_museum_online 0 still opens the museum.
    // fromDownload is forwarded only to the first two routes.
    scenic?.run {
        if (is_museum_online == 1 || map_type == 4) {
            AppRouter.getInstance()
                    .build("/narration/path/MuseumDetailActivity")
                    .withBoolean("smy_from_download", fromDownload)
                    .withString("id", scenicId.toString())
                    .navigation(this@gotoScenicOrMuseum)
        } else if (map_type == 1 || map_type == 2) {
            AppRouter.getInstance()
                    .build("/narration/path/ScenicDetailActivity")
                    .withBoolean("smy_from_download", fromDownload)
                    .withString("id", scenicId.toString())
                    .withBoolean("isOfficial", true)
                    .navigation(this@gotoScenicOrMuseum)
        } else {
            AppRouter.getInstance()
                    .build("/narration/path/ListGuideActivity")
                    .withString("id", scenicId.toString())
                    .navigation(this@gotoScenicOrMuseum)
        }
    }
}

/**
 * Same routing as the ScenicZip form, with two differences. is_simple_scenic == 1 is checked first
 * and wins over everything else, and is_museum_online is compared with the string "1". For
 * example, is_simple_scenic 1 with map_type 2 opens ScenicHomeActivity2. map_type 4 alone does not
 * open the museum here; it falls to the list guide.
 */
fun Context.gotoScenicOrMuseum(scenic: ScenicBean?) {
    scenic?.run {
        if (is_simple_scenic == 1) {
            AppRouter.getInstance()
                    .build("/narration/path/ScenicHomeActivity2")
                    .withString("id", id.toString())
                    .navigation(this@gotoScenicOrMuseum)
        } else if (is_museum_online == "1") {
            AppRouter.getInstance()
                    .build("/narration/path/MuseumDetailActivity")
                    .withString("id", id.toString())
                    .navigation(this@gotoScenicOrMuseum)
        } else if (map_type == 1 || map_type == 2) {
            AppRouter.getInstance()
                    .build("/narration/path/ScenicDetailActivity")
                    .withString("id", id.toString())
                    .withBoolean("isOfficial", true)
                    .navigation(this@gotoScenicOrMuseum)
        } else {
            AppRouter.getInstance()
                    .build("/narration/path/ListGuideActivity")
                    .withString("id", id.toString())
                    .navigation(this@gotoScenicOrMuseum)
        }
    }
}

//立即进入,优选博物馆离线，回退景区离线状态
fun Context.gotoScenicOrMuseum(scenic: AllSearchBean?) {
    // Same decision order as the ScenicBean form, applied to a search result, so the routes stay
    // the same whichever list the scenic was opened from.
    scenic?.run {
        if (is_simple_scenic == 1) {
            AppRouter.getInstance()
                    .build("/narration/path/ScenicHomeActivity2")
                    .withString("id", id.toString())
                    .navigation(this@gotoScenicOrMuseum)
        } else if (is_museum_online == "1") {
            AppRouter.getInstance()
                    .build("/narration/path/MuseumDetailActivity")
                    .withString("id", id.toString())
                    .navigation(this@gotoScenicOrMuseum)
        } else if (map_type == 1 || map_type == 2) {
            AppRouter.getInstance()
                    .build("/narration/path/ScenicDetailActivity")
                    .withString("id", id.toString())
                    .withBoolean("isOfficial", true)
                    .navigation(this@gotoScenicOrMuseum)
        } else {
            AppRouter.getInstance()
                    .build("/narration/path/ListGuideActivity")
                    .withString("id", id.toString())
                    .navigation(this@gotoScenicOrMuseum)
        }
    }
}


/**
 * Returns early when the stored "scenic_say" value is neither "0" nor empty. A missing key reads
 * as "0" and goes on. For example, "12" returns, while "" or "0" continues to the crash check.
 */
fun Context.checkRejoinCrash(content: String?) {
    if ("0" != SPUtils.getInstance().getString("scenic_say", "0")
            && !SPUtils.getInstance().getString("scenic_say", "0").isNullOrEmpty()) {
        return
    }
    // A dialog appears only when the crash flag is true and a CrashRejoinBean is also saved. With
    // the flag set but no bean, nothing is shown and the flag stays true.
    if (SPUtils.getInstance().getBoolean("smy_crash", false)) {
        //需要弹窗
        val crashBean: CrashRejoinBean? = MainMMKV.get().getObject("crash_rejoin") as CrashRejoinBean?
        crashBean?.run {
            val dialog = SmyBrowseTipDialog(this@checkRejoinCrash, content)
            // Both buttons clear the rejoin state before anything else, so each crash record
            // prompts at most once. Confirm then reopens the saved path with the saved id.
            dialog.onConfirm = {
                clearRejoinCrash()
                AppRouter.getInstance().build(this.path).withString("id", this.id).navigation(this@checkRejoinCrash)
            }
            dialog.onCancel = {
                clearRejoinCrash()
            }
            dialog.show()
        }

    }
}

/**
 * Decides whether a scenic package may be downloaded, checking disk space first and the network
 * second. It reports the outcome through the two callbacks and does no downloading itself. The
 * name parameter is not read in this form.
 */
fun Context.downloadScenicZip(name: String, size: Long, isOfficial: Boolean = true, doOnWifi: (() -> Unit)?, doOnNotWifi: (() -> Unit)?) {
    val dir = getExternalFilesDir("scenics")
    val spaceSize: Long = FileUtils.getFsAvailableSize(dir?.absolutePath)
    // Free space under the app's external "scenics" directory must exceed 2.5 times the package
    // size. For example, a 100 000 000-byte package needs more than 250 000 000 bytes free.
    // Otherwise only the toast shows and neither callback runs.
    if (spaceSize > size * 2.5) {
        // An official package with enough space calls doOnWifi at once and skips every network and
        // preference check below.
        if (isOfficial) {
            doOnWifi?.invoke()
            return
        }
    } else {
        showToast("可用空间不足，请清理内存空间后重试")
        return
    }
    // Non-official packages only. On Wi-Fi, the wifi_download_auto preference (default true)
    // decides; when it is false, neither callback runs. On any other network without the override,
    // doOnNotWifi runs.
    if (SPUtils.getInstance().getBoolean("wifi_download", false)) {
        //允许非wifi下载
        doOnWifi?.invoke()
    } else if (NetworkUtils.isWifiConnected()) {
        //wifi
        if (SPUtils.getInstance().getBoolean("wifi_download_auto", true)) {
            doOnWifi?.invoke()
        }

    } else {
        //4g
        doOnNotWifi?.invoke()
    }
}

/**
 * Same space and network gate as the form above. On a non-Wi-Fi network, instead of a second
 * callback it asks through SmyDownloadTipDialog, which receives the package name and size.
 * Confirming runs doOnWifi; cancelling runs nothing.
 */
fun Context.downloadScenicZip(name: String, size: Long, isOfficial: Boolean = true, doOnWifi: (() -> Unit)?) {
    val dir = getExternalFilesDir("scenics")
    val spaceSize: Long = FileUtils.getFsAvailableSize(dir?.absolutePath)
    if (spaceSize > size * 2.5) {
        if (isOfficial) {
            doOnWifi?.invoke()
            return
        }
    } else {
        showToast("可用空间不足，请清理内存空间后重试")
        return
    }
    if (SPUtils.getInstance().getBoolean("wifi_download", false)) {
        //允许非wifi下载
        doOnWifi?.invoke()
    } else if (NetworkUtils.isWifiConnected()) {
        //wifi
        if (SPUtils.getInstance().getBoolean("wifi_download_auto", true)) {
            doOnWifi?.invoke()
        }

    } else {
        //4g
        val dialog = SmyDownloadTipDialog(this, name, size)
        dialog.onConfirm = {
            doOnWifi?.invoke()
        }

        dialog.show()
    }
}


/**
 * Stores a per-scenic count under "AudioScenic" followed by the id. getListenAllSize reads the
 * same key, so the two key formats must match.
 */
fun Context.putListenAllSize(scenicId: Int, size: Int = 0) {
    SPUtils.getInstance().put("AudioScenic$scenicId", size)

}

/**
 * Returns 0 for a scenic whose count was never stored.
 */
fun Context.getListenAllSize(scenicId: Int): Int {
    return SPUtils.getInstance().getInt("AudioScenic$scenicId", 0)
}

/**
 * True only when a vip_info object is cached and its is_vr_vip is 1. There is no login check here;
 * a logged-out user with stale cached data can still read true.
 */
fun isVrVip(): Boolean {
    return (MyDataMMKV.get().getObject(MyDataMMKV.vip_info) as MyDataEntity.BaseFavorite?)?.is_vr_vip == 1
}

/**
 * @param vipTag:1:付费课程
 * @param free_flag: 1免费,0收费
 */
fun Context.vipJump(vipTag: Int, free_flag: Int, audioId: Int, albumId: Int) {
    // A vipTag of 1 requires a login and a cached vip_info. A VR VIP then opens the program, a
    // free_flag of 1 also opens it, and every other case only shows a toast. Any other vipTag
    // opens the program directly. Each navigation() call here is made without passing this
    // context.
    if (vipTag == 1) {
        if (SmuserManager.isLogin()) {
            val vipInfo = MyDataMMKV.get().getObject(MyDataMMKV.vip_info) as MyDataEntity.BaseFavorite?
            if (vipInfo == null) {
                showToast("需开通会员才能收听~.")
            } else if (vipInfo.is_vr_vip == 1) {

                AppRouter.getInstance()
                        .build("/fm/path/ProgramDetailsActivity")
                        .withInt("audio_id", audioId)
                        .withInt("album_id", albumId)
                        .navigation()
            } else if (free_flag == 1) {
                AppRouter.getInstance()
                        .build("/fm/path/ProgramDetailsActivity")
                        .withInt("audio_id", audioId)
                        .withInt("album_id", albumId)
                        .navigation()
            } else {
                showToast("需开通会员才能收听~")
            }

        } else {
            showToast("需开通会员才能收听~")

        }

    } else {
        //普通课程
        AppRouter.getInstance()
                .build("/fm/path/ProgramDetailsActivity")
                .withInt("audio_id", audioId)
                .withInt("album_id", albumId)
                .navigation()
    }

}

/**
 * Counts the entries in the JSON map stored under "AudioCompletion" plus the id. Every key counts,
 * including those mapped to false. For example, {"5":true,"9":false} gives 2. A missing key gives
 * 0. The TypeToken turns the JSON string keys into Int keys.
 */
fun Context.getScenicComleteSize(scenicId: Int): Int {
    val scenicStr = SPUtils.getInstance().getString("AudioCompletion$scenicId", null)
    return if (scenicStr == null) {
        0
    } else {
        val map: HashMap<Int, Boolean> = GsonUtils.fromJson(scenicStr, object : TypeToken<HashMap<Int, Boolean>>() {}.type)
        map.size
    }
}

fun Context.isListenComplete(scenicId: Int, audioId: Int): Boolean {
    val scenicStr = SPUtils.getInstance().getString("AudioCompletion$scenicId", null)
    // An empty or missing string returns false before Gson is called, so a JSON parse is attempted
    // only when data exists.
    if (TextUtils.isEmpty(scenicStr)) return false
    val map: HashMap<Int, Boolean> = GsonUtils.fromJson(scenicStr, object : TypeToken<HashMap<Int, Boolean>>() {}.type)
    val is_listen_complete: Boolean? = map[audioId]
    // An audio id absent from the map, or mapped to null, counts as not complete.
    return is_listen_complete ?: false
}

/**
 * Checks run in order: an empty userName, then whether WeChat is installed, then the no-more-tip
 * preference, which decides between launching directly and asking first in a tip dialog.
 */
fun Context.jumpMiniProgram(appId: String? = Commons.WEIXIN_ID, userName: String?, path: String?) {
    Log.i("jumpMiniProgram", "Commons.WEIXIN_ID=" + Commons.WEIXIN_ID)
    // 始终使用本应用的微信 AppId 拉起小程序
    val wxAppId = Commons.WEIXIN_ID
    if (userName.isNullOrEmpty()) {
        showToast("小程序原始id不能为空")
        return
    }
    if (!CheckAppUtil.isWxInstall(this)) {
        showToast("请先安装微信")
        return
    }
    if (SPUtils.getInstance().getBoolean(MINI_PROGRAM_NO_MORE_TIP, false)) {
        gotoMini(this, wxAppId, userName, path)
    } else {
        val tipDialog = SmyTipDialog(this, "温馨提示", "即将打开“微信”并跳转小程序，是否继续？",
                null, "打开小程序", "取消", true, true)
        tipDialog.setNoMoreTipText("下次不再提示")
        // The no-more-tip choice is saved only on confirm. Ticking the box and then cancelling
        // leaves the preference unchanged, so the tip shows again next time.
        tipDialog.setOnConfirm {
            if (it.isNoMoreTipChecked) {
                SPUtils.getInstance().put(MINI_PROGRAM_NO_MORE_TIP, true)
            }
            gotoMini(this, wxAppId, userName, path)
        }
        tipDialog.show()
    }
}

/**
 * @param userName 小程序原始id
 * @param path 启动小程序后会采用该数据
 * @param shareUrl 分享小程序所用到的缩略图的链接
 */
fun Context.shareMiniProgram(userName: String? = "", path: String? = "", shareUrl: String?, title: String? = "", description: String? = "") {

    // Only path is validated. An empty userName still builds and sends the request.
    if (path.isNullOrEmpty()) {
        ToastUtils.showShort("小程序路径不能为空")
        return
    }

    val httpWxApi = WXAPIFactory.createWXAPI(this, Commons.WEIXIN_ID)

    val miniPrograObj = WXMiniProgramObject()
    miniPrograObj.webpageUrl = "http://www.qq.com" // 兼容低版本的网页链接
    // The mini_test preference picks the preview type instead of release. gotoMini reads the same
    // preference, so sharing and launching always target the same build type.
    miniPrograObj.miniprogramType = if (SPUtils.getInstance().getBoolean("mini_test", false)) WXMiniProgramObject.MINIPTOGRAM_TYPE_PREVIEW
    else WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE// 正式版:0，测试版:1，体验版:2
    miniPrograObj.userName = userName     // 小程序原始id
    miniPrograObj.path = path          // 小程序页面路径
    val msg = WXMediaMessage(miniPrograObj)
    msg.title = title                    // 小程序消息title
    msg.description = description               // 小程序消息desc

    // The thumbnail is loaded on a new thread because loadImageSync blocks while fetching. The
    // request is then sent from that same thread. An empty URL, or a load that returns null, falls
    // back to the launcher icon.
    Thread {
        val bmp: Bitmap
        if (!shareUrl.isNullOrEmpty()) {
            bmp = ImageLoader.getInstance().loadImageSync(shareUrl) ?: BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        } else {
            bmp = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

        }
        // 小程序消息封面图片，小于128k
        val thumbData = BitmapUtils.compressBitmap(bmp, 128)
        msg.thumbData = thumbData

        val req = SendMessageToWX.Req()
        // The transaction id is the current time in milliseconds as text, which gives each share
        // request its own id.
        req.transaction = System.currentTimeMillis().toString() + ""
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession  // 目前支持会话

        httpWxApi.sendReq(req)
    }.start()
}

/**
 * Builds a launch request for the given app id. The mini_test preference chooses the preview or
 * release build. A null path is passed through unchanged.
 */
fun gotoMini(mC: Context, appId: String, userName: String, path: String?) {
    val api: IWXAPI = WXAPIFactory.createWXAPI(mC, appId);
    val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req();
    req.userName = userName //填小程序原始id
    req.path = path                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
    if (SPUtils.getInstance().getBoolean("mini_test", false)) {
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW//体验版
    } else {
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;//正式
    }

    api.sendReq(req);
}

/**
 * Runs function at once if the camera is already granted. Otherwise the "permiss_camera" flag
 * chooses the prompt. False, the default, means no denial is recorded, and the full-screen popup
 * requests at once. True, written by applyPermission after a denial, means a SmyPermissTipDialog
 * asks first and requests again on confirm.
 */
fun Activity.hasCameraPermiss(function: (() -> Unit)?) {
    if (XPermission.checkPermission(this, Manifest.permission.CAMERA)) {
        function?.invoke()
    } else {
        val isNotTips = SPUtils.getInstance().getBoolean("permiss_camera")
        val permissArray = arrayOf(Manifest.permission.CAMERA)
        if (isNotTips) {
            //提示框
            val dialog = SmyPermissTipDialog(BaseActivitysManager.getInstance().currentActivity
                    ?: this,
                    "是否允许APP获取您的以下权限？\n" +
                            "• 拍摄照片与录制视频：用于博物馆铭牌拍照识别与展品二维码扫码识别功能等",
                    "permiss_camera", true)
            dialog.show()
            // The tip dialog is attached to the foreground activity when BaseActivitysManager has
            // one. The request itself is still made from this activity with request code 110.
            dialog.onConfirm = {
                XPermission.requestPermissions(this, 110, permissArray, HasCameraPermissListener1(function))
            }

        } else {
            //鼓励弹窗
            showPermissionPopup(
                context = this,
                title = "相机权限使用说明",
                content = "是否允许APP获取您的以下权限？\n" +
                        "• 拍摄照片与录制视频：用于博物馆铭牌拍照识别与展品二维码扫码识别功能等",
                spName = "permiss_camera",
                showCancel = true,
                permissArray = permissArray,
                onOk = function
            )
        }
    }
}

/**
 * Same flow as the form above, with the caller's explanation text shown in both the tip dialog and
 * the popup.
 */
fun Activity.hasCameraPermiss(content: String, function: (() -> Unit)?) {
    if (XPermission.checkPermission(this, Manifest.permission.CAMERA)) {
        function?.invoke()
    } else {
        val isNotTips = SPUtils.getInstance().getBoolean("permiss_camera")
        val permissArray = arrayOf(Manifest.permission.CAMERA)
        if (isNotTips) {
            //提示框
            val dialog = SmyPermissTipDialog(BaseActivitysManager.getInstance().currentActivity
                    ?: this,
                    content,
                    "permiss_camera", true)
            dialog.show()
            dialog.onConfirm = {
                XPermission.requestPermissions(this, 110, permissArray, HasCameraPermissListener2(function))
            }

        } else {
            //鼓励弹窗
            showPermissionPopup(
                context = this,
                title = "相机权限使用说明",
                content = content,
                spName = "permiss_camera",
                showCancel = true,
                permissArray = permissArray,
                onOk = function
            )
        }
    }
}

/**
 * Only ACCESS_BACKGROUND_LOCATION is checked and requested. Its flag "permiss_location_background"
 * follows the same true-after-denial rule as the other flags.
 */
fun Activity.hasBackgroundLocationPermiss(title: String, content: String, onCancel: (() -> Unit)? = null, onOk: (() -> Unit)?) {

    val permissArray = arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    if (XPermission.checkPermission(this, permissArray.first())) {
        onOk?.invoke()
    } else {

        // 曾被拒绝时不再弹窗申请
        if (SPUtils.getInstance().getBoolean("permiss_location_background")) {
            // onOk runs here even though the permission is missing, and onCancel does not run.
            // Callers must therefore handle background access still being absent when onOk runs.
            onOk?.invoke()
            return
        }

        showPermissionPopup(
            context = this,
            title = title,
            content = content,
            spName = "permiss_location_background",
            showCancel = true,
            permissArray = permissArray,
            onCancel = onCancel,
            onOk = onOk
        )

    }
}

/**
 * Only ACCESS_FINE_LOCATION is checked, while the request asks for fine and coarse location
 * together. The flag key "ermiss_location" is used for the read here and as spName for the writes,
 * so the two spellings must stay identical.
 */
fun Activity.hasLocationPermiss(title: String, content: String, onCancel: (() -> Unit)? = null, onOk: (() -> Unit)?) {
    val isHas = XPermission.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
    Log.i("hasLocationPermiss", "isHas=$isHas")
    if (isHas) onOk?.invoke()
    else {
        val permissArray = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val isNotTips = SPUtils.getInstance().getBoolean("ermiss_location")
        Log.i("hasLocationPermiss", "isNotTips=$isNotTips")



        if (isNotTips) {
            //提示框
            val dialog = SmyPermissTipDialog(BaseActivitysManager.getInstance().currentActivity
                    ?: this,
                    content,
                    "ermiss_location", true)
            dialog.show()
            // Unlike the camera and audio helpers, this tip-dialog path passes both onOk and
            // onCancel to its listener.
            dialog.onConfirm = {
                XPermission.requestPermissions(this, 110, permissArray, HasLocationPermissListener(onOk, onCancel))
            }
        } else {

            showPermissionPopup(
                context = this,
                title = title,
                content = content,
                spName = "ermiss_location",
                showCancel = true,
                permissArray = permissArray,
                onCancel = onCancel,
                onOk = onOk
            )

        }
    }
}


/**
 * Same prompt flow for RECORD_AUDIO, using the flag "permiss_audio". There is no cancel callback,
 * so a denial in the popup path only sets the flag.
 */
fun Activity.hasRecordAudioPermiss(title: String, content: String, onOk: (() -> Unit)?) {
    val isHas = XPermission.checkPermission(this, Manifest.permission.RECORD_AUDIO)
    Log.i("hasRecordAudioPermiss", "isHas=$isHas")
    if (isHas) onOk?.invoke()
    else {


        val permissArray = arrayOf(Manifest.permission.RECORD_AUDIO)
        val isNotTips = SPUtils.getInstance().getBoolean("permiss_audio")
        Log.i("hasRecordAudioPermiss", "isNotTips=$isNotTips")
        if (isNotTips) {
            //提示框
            val dialog = SmyPermissTipDialog(BaseActivitysManager.getInstance().currentActivity
                    ?: this,
                    content,
                    "permiss_audio", true)
            dialog.show()
            dialog.onConfirm = {
                XPermission.requestPermissions(this, 110, permissArray, HasRecordAudioPermissListener(onOk))
            }
        } else {
            //鼓励弹窗
            showPermissionPopup(
                context = this,
                title = title,
                content = content,
                spName = "permiss_audio",
                showCancel = true,
                permissArray = permissArray,
                onOk = onOk
            )
        }
    }
}


/**
 * Shows PermissionFullScreenPopup with outside-touch dismissal turned off, then starts the system
 * request 100 ms after the popup's onShow, so the explanation is already on screen when the
 * request begins. The popup stays open until applyPermission dismisses it in either result
 * callback.
 */
private fun showPermissionPopup(
    context: Context,
    title: String,
    content: String,
    spName: String,
    showCancel: Boolean = false,
    showNoMoreTip: Boolean = false,
    permissArray: Array<String>,
    onCancel: (() -> Unit)? = null,
    onOk: (() -> Unit)?
) {
    // No caller in this file passes showNoMoreTip, so the popup always gets false for it here.
    val timerPop = PermissionFullScreenPopup(context, title, content, spName, showCancel, showNoMoreTip)

    XPopup.Builder(context)
            .isLightStatusBar(true)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onShow(popupView: BasePopupView?) {
                    super.onShow(popupView)

                    // The request is posted on the popup view. If onShow receives a null view, no
                    // request is made and the popup remains open.
                    popupView?.postDelayed({
                        applyPermission(context, spName, popupView, permissArray, onCancel, onOk)
                    }, 100)
                }

                // Only calls super; dismissal triggers no further work here.
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                }
            })
            .asCustom(timerPop)
            .show()
}


/**
 * Requests permissArray with request code 110 and turns the result into the spName flag. A grant
 * writes false and runs onOk. A denial writes true and runs onCancel, which makes the has*Permiss
 * helpers use the tip-dialog path next time. mC is cast to Activity without a check, so a
 * non-Activity context throws.
 */
fun applyPermission(
    mC: Context,
    spName: String,
    popup: BasePopupView,
    permissArray: Array<String>,
    onCancel: (() -> Unit)? = null,
    onOk: (() -> Unit)?
) {
    Log.i("applyPermission", "开始申请权限 - spName: $spName, permissions: ${permissArray.joinToString()}")
    // The safe cast exists only for the log lines. For a non-Activity context they print null, and
    // the unchecked cast in the request call then throws.
    val act = mC as? Activity
    Log.i("applyPermission", "Activity状态 - isFinishing: ${act?.isFinishing}, isDestroyed: ${act?.isDestroyed}")
    Log.i("applyPermission", "弹窗状态 - isShow: ${popup.isShow}, isDismiss: ${popup.isDismiss}")

    XPermission.requestPermissions(mC as Activity, 110, permissArray, object : XPermission.OnPermissionListener {

        override fun onPermissionGranted() {
            Log.i("applyPermission", "onPermissionGranted")
            // The popup is dismissed before the callbacks run, so onOk or onCancel may show their
            // own UI without the popup covering it.
            popup.dismiss()
            SPUtils.getInstance().put(spName, false)
            onOk?.invoke()
        }

        override fun onPermissionDenied() {
            Log.i("applyPermission", "onPermissionDenied")
            popup.dismiss()

            // 存储权限被拒绝但读权限已授予时，仍执行下一步操作
            if (spName == "permiss_storage"
                    && XPermission.checkPermission(mC, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Writing false sends the next storage request back through the popup path, as if
                // it had been granted.
                SPUtils.getInstance().put(spName, false)
                onOk?.invoke()
                return
            }
            SPUtils.getInstance().put(spName, true)
            onCancel?.invoke()
        }
    })
}

/**
 * Holding READ_EXTERNAL_STORAGE alone counts as granted. The request asks for read and write
 * together.
 */
fun Activity.hasPermissDownload(function: (() -> Unit)?) {
    if (XPermission.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
        function?.invoke()
    } else {
        val permissArray = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // "permiss_storage" is shared by every storage helper in this file, so a denial in any of
        // them switches all of them to the tip-dialog path.
        val isNotTips = SPUtils.getInstance().getBoolean("permiss_storage")
        if (isNotTips) {
            val dialog = SmyPermissTipDialog(BaseActivitysManager.getInstance().currentActivity
                    ?: this,
                    "是否允许APP获取您的以下权限？\n" +
                            "• 读写媒体内容和文件：用于景区离线包下载、金牌说课件下载等",
                    "permiss_storage", true)
            dialog.show()
            dialog.onConfirm = {
                XPermission.requestPermissions(this, 110, permissArray, HasPermissDownloadListener(function))
            }
        } else {
            //鼓励弹窗
            showPermissionPopup(
                context = this,
                title = "媒体访问权限使用说明",
                content = "是否允许APP获取您的以下权限？\n" +
                        "• 读写媒体内容和文件：用于景区离线包下载、金牌说课件下载等",
                spName = "permiss_storage",
                showCancel = true,
                permissArray = permissArray,
                onOk = function
            )

        }
    }
}

/**
 * @param tips 权限说明文案
 */
fun Activity.hasPermissDownloadShare(tips: String, function: (() -> Unit)?) {
    // Logs the SDK level only. The checks below do not branch on it.
    Log.i("hasPermissDownloadShare", "Build.VERSION.SDK_INT=${Build.VERSION.SDK_INT}")
    if (XPermission.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
        function?.invoke()
    } else {
        val permissArray = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val isNotTips = SPUtils.getInstance().getBoolean("permiss_storage")
        if (isNotTips) {
            val dialog = SmyPermissTipDialog(BaseActivitysManager.getInstance().currentActivity
                    ?: this,
                    tips,
                    "permiss_storage", true)
            dialog.show()

            dialog.onConfirm = {
                XPermission.requestPermissions(this, 110, permissArray, HasPermissDownloadShareListener(function))
            }
        } else {
            //鼓励弹窗
            showPermissionPopup(
                context = this,
                title = "媒体访问权限使用说明",
                content = tips,
                spName = "permiss_storage",
                showCancel = true,
                permissArray = permissArray,
                onOk = function
            )

        }
    }
}

/**
 * Elder mode always hides share-unlock. Otherwise the cached APPH5Dto flag must be 1, and a
 * missing DTO gives false.
 */
fun Activity.isOpenShareUnlock(): Boolean {
    if (this.isElderMode()) return false
    val dto = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
    return dto?.is_show_share_button == 1
}

/**
 * 申请读取和写入权限（景区分享解锁）
 */
fun Activity.hasPermissDownloadShare(function: (() -> Unit)?) {
    // The check and the popup path match the other storage helpers. The tip-dialog path, however,
    // requests through PermissionUtils instead of XPermission, so request code 110 is not used and
    // the listener differs.
    if (XPermission.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
        function?.invoke()
    } else {
        val permissArray = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val isNotTips = SPUtils.getInstance().getBoolean("permiss_storage")
        if (isNotTips) {
            val dialog = SmyPermissTipDialog(BaseActivitysManager.getInstance().currentActivity
                    ?: this,
                    "是否允许APP获取您的以下权限？\n" +
                            "•读写媒体内容和文件：用于景区分享解锁等",
                    "permiss_storage", true)
            dialog.show()
            dialog.onConfirm = {
                PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .callback(HasPermissDownloadShareSimpleListener(function))
                    .request()
            }
        } else {
            //鼓励弹窗
            showPermissionPopup(
                context = this,
                title = "媒体访问权限使用说明",
                content = "是否允许APP获取您的以下权限？\n" +
                        "•读写媒体内容和文件：用于景区分享解锁等",
                spName = "permiss_storage",
                showCancel = true,
                permissArray = permissArray,
                onOk = function
            )

        }
    }
}

/**
 * 扫一扫获照片位置
 */
fun Activity.hasPermissScanImageLocation(tips: String, function: (() -> Unit)?) {
    // Chains two permissions. Storage is granted first through hasPermissAvatar. Then, on API 29
    // and above, ACCESS_MEDIA_LOCATION is checked and, if missing, requested directly with no
    // explanation prompt. On earlier versions, function runs as soon as storage is granted.
    hasPermissAvatar(tips) function1@{
        if (Build.VERSION.SDK_INT >= 29) {
            if (XPermission.checkPermission(this, Manifest.permission.ACCESS_MEDIA_LOCATION)) {
                function?.invoke()
            } else {
                val permissArray = arrayOf(Manifest.permission.ACCESS_MEDIA_LOCATION)
                XPermission.requestPermissions(this, 110, permissArray, HasPermissScanImageLocationListener(function))
            }
        } else {
            function?.invoke()
        }
    }
}

/**
 * 新的读写判断
 */
fun Activity.hasPermissDownloadNew(): Boolean {
    // On API 30 and above, returns true only when the app is the external storage manager and
    // READ_EXTERNAL_STORAGE is also granted. Every other case on 30+ falls through to false. Below
    // 30, only READ_EXTERNAL_STORAGE counts.
    if (Build.VERSION.SDK_INT >= 30) {
        if (Environment.isExternalStorageManager()) {
            return XPermission.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    } else {
        return XPermission.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    return false
}

/**
 * Same check and prompts as hasPermissDownload, with caller-supplied tips text. The result goes to
 * HasPermissAvatarListener in the tip-dialog path.
 */
fun Activity.hasPermissAvatar(tips: String, function: (() -> Unit)?) {
    val isHas = XPermission.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
    Log.i("hasPermissAvatar", "isHas=" + isHas)
    if (isHas) {
        function?.invoke()
    } else {
        val permissArray = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val isNotTips = SPUtils.getInstance().getBoolean("permiss_storage")
        if (isNotTips) {
            val dialog = SmyPermissTipDialog(BaseActivitysManager.getInstance().currentActivity
                    ?: this
                    , tips,
                    "permiss_storage", true)
            dialog.show()
            dialog.onConfirm = {
                XPermission.requestPermissions(this, 110, permissArray, HasPermissAvatarListener(function))
            }
        } else {
            showPermissionPopup(
                context = this,
                title = "媒体访问权限使用说明",
                content = tips,
                spName = "permiss_storage",
                showCancel = true,
                permissArray = permissArray,
                onOk = function
            )

        }
    }
}

/**
 * function1 is the success callback and function the cancel callback. The popup path passes
 * function as onCancel. The tip-dialog path hands only function1 to its listener.
 */
fun Activity.hasPermissAvatar2(tips: String, function: (() -> Unit)?, function1: (() -> Unit)?) {
    val isHas = XPermission.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
    Log.i("hasPermissAvatar", "isHas=" + isHas)
    if (isHas) {
        function1?.invoke()
    } else {
        val permissArray = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val isNotTips = SPUtils.getInstance().getBoolean("permiss_storage")
        if (isNotTips) {
            val dialog = SmyPermissTipDialog(BaseActivitysManager.getInstance().currentActivity
                    ?: this
                    , tips,
                    "permiss_storage", true)
            dialog.show()
            dialog.onConfirm = {
                XPermission.requestPermissions(this, 110, permissArray, HasPermissAvatar2Listener(function1))
            }
        } else {
            showPermissionPopup(
                context = this,
                title = "媒体访问权限使用说明",
                content = tips,
                spName = "permiss_storage",
                showCancel = true,
                permissArray = permissArray,
                onCancel = function,
                onOk = function1
            )

        }
    }
}

/**
 * Shows no prompt at all. It runs function only when READ_EXTERNAL_STORAGE is already granted and
 * otherwise does nothing.
 */
fun Activity.hasPermissDownloadOnly(function: (() -> Unit)?) {
    if (XPermission.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
        function?.invoke()
    }
}

fun Context.jumpKefu() {
    // A logged-out user is sent to the login screen instead, and no support page opens.
    if (!SmuserManager.isLogin()) {
        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()
        return
    }
    val kefuUrl = H5URLMMKV.get().kefu_h5
    // An empty support URL from H5URLMMKV only logs and toasts.
    if (kefuUrl.isNullOrEmpty()) {
        XLog.i("jumpKefu", "kefuUrl=$kefuUrl")
        showToast("客服地址为空")
    } else {
        var userInfo = SharedPreference.getUserInfo()
        // uid and nickName are appended as a query by string concatenation. For example, base
        // ".../chat" with uid 7 and nickname Ann becomes ".../chat?u_cust_id=7&u_cust_name=Ann".
        val url = "$kefuUrl?u_cust_id=${userInfo.uid}&u_cust_name=${userInfo.nickName}"

        // this is cast to Activity, so calling from a non-Activity context throws a
        // ClassCastException.
        WebActivity.open(this as Activity, "", url, 0)
    }

}

/**
 * Reverses Base64 over GZIP. It decodes with Base64.DEFAULT, decompresses with GZipUtil, and
 * builds the text with Kotlin's UTF-8 String constructor. Null or empty input, or any failure in
 * decoding or decompressing, returns null.
 */
fun Context.unZPCompress(data: String?): String? {
    if (data.isNullOrEmpty()) return null
    return try {
        val byte = Base64.decode(data, Base64.DEFAULT)
        val decompressed: ByteArray = GZipUtil.decompress(byte)
        String(decompressed)
    } catch (e: Exception) {
        null
    }
}

/**
 * Any exception from DESUtil is logged and turned into null, so callers must handle null as a
 * failed decryption.
 */
fun Context.desDecrypt(msg: String): String? {
    return try {
        DESUtil.desDecrypt(msg, "DES_KEY_PLACEHOLDER")
    } catch (e: Exception) {
        XLog.e("desDecrypt", "解密失败: ${e.localizedMessage}")
        null
    }
}

/**
 * Passes the whole list to DownloadCourseService as the "smy_data" extra. The list is cast to
 * Serializable, so it must be a serializable implementation such as ArrayList, or the cast throws.
 * A null list starts nothing.
 */
fun Context.startDownloadCourseFile(list: List<GoldSayLocalDto.GoldSayLocalData>?) {
    list?.run {
        val intent = Intent(this@startDownloadCourseFile, DownloadCourseService::class.java)
        intent.putExtra("smy_data", this as Serializable)
        startService(intent)
    }
}

/**
 * Same as the Context form, but builds the intent with, and starts the service from, the activity
 * passed in, so it works from a fragment without using the fragment's own context.
 */
fun Fragment.startDownloadCourseFile(mA: Activity, list: List<GoldSayLocalDto.GoldSayLocalData>?) {
    list?.run {
        val intent = Intent(mA, DownloadCourseService::class.java)
        intent.putExtra("smy_data", this as Serializable)
        mA.startService(intent)
    }
}

fun Context.stopDownloadCourseService() {
    Log.i("DownloadCourseService", "stopDownloadCourseService")
    val intent = Intent(this, DownloadCourseService::class.java)
    // stopService with an explicit intent stops the service however many times it was started.
    stopService(intent)
}

/**
 * 显示网络环境不佳提示弹窗
 */
fun Context.showOfflineNetwordTips() {
    // When SmyConfig says low-network tips are off, no dialog is built.
    if (!SmyConfig.isTipsLowNetWork()) return
    val dialog = SmyNotNetworkTipDialog(this, "当前网络环境不佳，是否去听已下载的景区讲解", "确定", "取消")
    dialog.onConfirm = OfflineTipsDownloadAction
    dialog.show()
}

//清理行程卡本地数据
fun Context.clearTripCardLocal() {
    // Clears the card by saving null under its key.
    UserMMKV.get().saveObject("home_trip_card", null)
}

fun Context.showLog(tag: String, msg: String) {
    XLog.i(tag, msg)
}

/**
 * False when logged out. Otherwise reads is_teacher from the saved user info. Any exception gives
 * false.
 */
fun Context.isTeacher(): Boolean {
    try {
        if (!SmuserManager.isLogin()) {
            return false
        }
        var userInfo = SharedPreference.getUserInfo()
        return userInfo.is_teacher == 1
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return false
}

/**
 * Unlike the Context form, this reads member_data from the cached UserCenterDto. A missing DTO
 * makes the non-null cast throw; the exception is caught and false is returned. The two isTeacher
 * forms can disagree when the two sources differ.
 */
fun Fragment.isTeacher(): Boolean {
    try {
        if (!SmuserManager.isLogin()) {
            return false
        }
        var userId = SharedPreference.getUserInfo().uid
        val dto = UserMMKV.get().getObject("UserCenterDto") as UserCenterDto
        var memberData = dto.member_data
        return memberData?.is_teacher == 1
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}


fun Context.todayIsTipsPunch(): Boolean {
    // Delegates to SmyMMKV. saveCurrentPunchDay writes the record this check reads.
    return SmyMMKV.get().isSaveCurrentPunchDay()
}

fun Context.saveCurrentPunchDay() {
    SmyMMKV.get().saveCurrentPunchDay()
}

fun Fragment.todayIsTipsPunch(): Boolean {
    return SmyMMKV.get().isSaveCurrentPunchDay()
}

fun Fragment.saveCurrentPunchDay() {
    SmyMMKV.get().saveCurrentPunchDay()
}

fun Context.isPad(): Boolean {
    val screenLayout = this.resources.configuration.screenLayout
    // Masks out the size bits and compares them with LARGE. For example, SCREENLAYOUT_SIZE_LARGE
    // (3) or XLARGE (4) gives true, and NORMAL (2) gives false.
    return (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
}


fun Context.showDialogTip(
    title: String = "温馨提示",
    message: String?,
    confirmText: String? = "确定",
    cancelText: String? = "取消",
    showCancel: Boolean = true,
    showConfirm: Boolean = true,
    onCancel: (() -> Unit)? = null,
    onConfirm: ((SmyTipDialog) -> Unit)? = null
) {
    // The base form: no type is passed to SmyTipDialog, and both callbacks are attached before
    // show.
    val dialog = SmyTipDialog(
        this,
        title = title,
        message = message,
        messageSpan = null,
        confirmText = confirmText,
        cancelText = cancelText,
        showCancel = showCancel,
        showConfirm = showConfirm
    )
    dialog.setOnCancel(onCancel)
    dialog.setOnConfirm(onConfirm)
    dialog.show()
}

fun Context.showDialogTip(
    title: String = "温馨提示",
    message: String?,
    confirmText: String? = "确定",
    cancelText: String? = "取消",
    showCancel: Boolean = true,
    showConfirm: Boolean = true,
    onCancel: (() -> Unit)? = null,
    onConfirm: ((SmyTipDialog) -> Unit)? = null,
    type: Int = 3
) {
    // Adds a type argument, default 3, passed straight to SmyTipDialog.
    val dialog = SmyTipDialog(
        this,
        title = title,
        message = message,
        messageSpan = null,
        confirmText = confirmText,
        cancelText = cancelText,
        showCancel = showCancel,
        showConfirm = showConfirm,
        type = type
    )
    dialog.setOnCancel(onCancel)
    dialog.setOnConfirm(onConfirm)
    dialog.show()
}

fun Context.showDialogTip(
    title: String = "温馨提示",
    message: String?,
    confirmText: String? = "确定",
    cancelText: String? = "取消",
    showCancel: Boolean = true,
    showConfirm: Boolean = true,
    canceledOnTouchOutside: Boolean = false,
    onCancel: (() -> Unit)? = null,
    onConfirm: ((SmyTipDialog) -> Unit)? = null,
    type: Int = 3
) {
    val dialog = SmyTipDialog(
        this,
        title = title,
        message = message,
        messageSpan = null,
        confirmText = confirmText,
        cancelText = cancelText,
        showCancel = showCancel,
        showConfirm = showConfirm,
        type = type
    )
    dialog.setOnCancel(onCancel)
    dialog.setOnConfirm(onConfirm)
    // Adds outside-touch dismissal control, off by default, applied before show.
    dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
    dialog.show()
}

fun Context.showDialogTipMust(
    title: String = "温馨提示",
    message: String?,
    confirmText: String? = "确定",
    cancelText: String? = "取消",
    cancelable: Boolean = true,
    showConfirm: Boolean = true,
    onCancel: (() -> Unit)? = null,
    onConfirm: ((SmyTipDialog) -> Unit)? = null,
    type: Int = 3
) {
    // cancelable controls three things together: the cancel button, back-key dismissal and
    // outside-touch dismissal. With false, the dialog offers none of them, and only the confirm
    // button remains when it is shown.
    val dialog = SmyTipDialog(
        mC = this,
        title = title,
        message = message,
        messageSpan = null,
        confirmText = confirmText,
        cancelText = cancelText,
        showCancel = cancelable,
        showConfirm = showConfirm,
        type = type
    )
    dialog.setCancelable(cancelable)
    dialog.setCanceledOnTouchOutside(cancelable)
    dialog.setOnCancel(onCancel)
    dialog.setOnConfirm(onConfirm)
    dialog.show()

}

private fun isInstallByread(packageName: String?): Boolean {
    // Treats a package as installed when File.exists finds its directory under /data/data. The map
    // popup below relies on this check alone.
    return File("/data/data/$packageName").exists()
}

/**
 * 去第三方地图
 */
fun showMapNavigate(mC: Activity, lat: String?, lng: String?, destName: String?, mV: View) {
    // Popup index 0 builds an "amapuri" route-plan URI, 1 builds a "baidumap" direction URI, and 2
    // builds a "google.navigation" intent pinned to its package. Any other index does nothing.
    // Only destName is URI-encoded; lat and lng are inserted as given.
    val pop = CallMapPopWindow(mC)
    pop.setOnCallMapClickListener { item ->
        when (item) {
            0 -> if (isInstallByread("com.autonavi.minimap")) {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.addCategory("android.intent.category.DEFAULT")
                val uri = Uri.parse("amapuri://route/plan/?sourceApplication=sampleapp&sname=我的位置&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(destName ?: "") + "&dev=0&style=2")
                intent.data = uri
                mC.startActivity(intent)
            } else {
                mC.showToast("您还未安装高德地图")
            }
            1 -> if (isInstallByread("com.baidu.BaiduMap")) {
                val intent = Intent()
                intent.data = Uri.parse("baidumap://map/direction?destination=name:" + Uri.encode(destName ?: "") + "|latlng:" + lat + "," + lng)
                mC.startActivity(intent)
            } else {
                mC.showToast("您还未安装百度地图")
            }
            2 -> if (isInstallByread("com.google.android.apps.maps")) {
                val gmmIntentUri = Uri.parse("google.navigation:q=$lat,$lng")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                mC.startActivity(mapIntent)
            } else {
                mC.showToast("您还未安装谷歌地图")
            }
        }
    }
    // The popup is anchored at the bottom of the view passed in, with no offset.
    pop.showAtLocation(mV, Gravity.BOTTOM, 0, 0)
}


fun getDefaultDestId(): String {
    var destId: String? = SharedPreference.getDestId()
    // "0" means no destination was stored. The APPH5Dto default city id is used instead.
    if (destId == "0") {
        val dto = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
        destId = dto?.default_destination?.destination_city_id?.toString()
    }
    if (destId.isNullOrEmpty()) {
        // Still null or empty afterwards gives "-1". For example, a stored "0" with no DTO returns
        // "-1", and a stored "88" returns "88".
        destId = "-1"
    }
    return destId
}

fun getDefaultCityId(): String {
    var destId = SharedPreference.getLocationCityId()
    // Unlike getDefaultDestId, a "0" with no DTO default keeps "0"; there is no "-1" fallback
    // here.
    if (destId == "0") {
        val dto = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
        destId = dto?.default_destination?.destination_city_id?.toString() ?: destId
    }
    return destId
}

fun getDefaultDestName(): String {
    // Uses the cached reverse-geocode result, preferring name and then city_name. With no cached
    // location, it falls back to the city name saved in SharedPreference.
    val location = MainMMKV.get().getObject("mainmmkv_location") as Reverse_GeoResponse.Data?
    return if (location == null) getDefaultCityName() else location.name ?: location.city_name
}

fun getDefaultCityName(): String {
    return SharedPreference.getLocationCityName()
}

/**
 * JvmName keeps the property's Java getter from clashing with getCountryAreaCode(). The value is
 * recomputed on every read.
 */
@get:JvmName("countryAreaCodeValue")
val countryAreaCode: String
    get() = getCountryAreaCode()

/**
 * Recomputed on every read, so a destination saved in SharedPreference shows up immediately.
 */
@get:JvmName("defaultDestIdValue")
val defaultDestId: String
    get() = getDefaultDestId()

@get:JvmName("defaultDestNameValue")
val defaultDestName: String
    get() = getDefaultDestName()

fun Activity.publishNote(cityId: String?, cityName: String?, isAncientBuildings: Boolean? = false) {
    // A logged-out user is sent to login and no popup opens.
    if (!SmuserManager.isLogin()) {
        AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(this)
        return
    }
    var newCityId = cityId
    var newCityName = cityName
    // A null or empty city id or name is replaced independently, so a caller may pass only one of
    // them.
    if (cityId.isNullOrEmpty()) {
        newCityId = getDefaultCityId()
    }
    if (cityName.isNullOrEmpty()) {
        newCityName = getDefaultCityName()
    }
    val contentT = "是否允许APP获取您的以下权限？\n" +
            "• 读写相册：用于发布笔记等"
    // The three values are wrapped in shared Ref.ObjectRef holders and handed to every action
    // built below. All actions read the same holders, so any write to element is seen by each of
    // them.
    val contentRef = Ref.ObjectRef<String>().also { it.element = contentT }
    val idRef = Ref.ObjectRef<String>().also { it.element = newCityId }
    val nameRef = Ref.ObjectRef<String>().also { it.element = newCityName }

    val builder = XPopup.Builder(this)
            .dismissOnTouchOutside(true)
    val selectDestinationPopup = SelectDestinationPopup(this)
    // Image-text entry. The draft key depends on isAncientBuildings. A blank or missing draft
    // starts a new note at once. A saved draft first asks: the confirm button "发布新笔记" runs
    // PublishNoteConfirmAction, and the cancel button "继续编辑" runs PublishNoteFirstAction.
    selectDestinationPopup.onImageTextAction = {
        val imageText = if (isAncientBuildings == true) {
            MyDataMMKV.get().getObject("note_image_text_by_old_build") as String?
        } else {
            MyDataMMKV.get().getObject("note_image_text") as String?
        }
        val imageTextOut = PublishNewImageTextFun(this, contentRef, idRef, nameRef, isAncientBuildings, selectDestinationPopup)
        if (imageText.isNullOrBlank()) {
            imageTextOut.invoke()
        } else {
            //未保存笔记，是否继续编辑：继续编辑&发布新的笔记
            val imageTextNoteCancel = PublishNoteFirstAction(
                this, contentRef, idRef, nameRef, isAncientBuildings, selectDestinationPopup
            )
            val imageTextNoteConfirm = PublishNoteConfirmAction(isAncientBuildings, imageTextOut)
            this.showDialogTip(
                title = "温馨提示",
                message = "您有未编辑完成的笔记，是否继续编辑原内容?",
                confirmText = "发布新笔记",
                cancelText = "继续编辑",
                showCancel = true,
                showConfirm = true,
                onCancel = imageTextNoteCancel,
                onConfirm = imageTextNoteConfirm
            )
        }

    }
    // Video entry, with the same draft check against its own pair of keys. Confirm runs
    // ConfirmVideoNoteDialog with the new-video action, and cancel runs PublishVideoNotesAction.
    selectDestinationPopup.onVideoAction = {
        val video = if (isAncientBuildings == true) {
            MyDataMMKV.get().getObject("note_video_by_old_build") as String?
        } else {
            MyDataMMKV.get().getObject("note_video") as String?
        }
        val videoOut = PublishNewVideoFun(this, contentRef, idRef, nameRef, isAncientBuildings, selectDestinationPopup)
        if (video.isNullOrBlank()) {
            videoOut.invoke()
        } else {
            //未保存笔记，是否继续编辑：继续编辑&发布新的笔记
            val videoNoteCancel = PublishVideoNotesAction(this, contentRef, idRef, nameRef, isAncientBuildings, selectDestinationPopup)
            val videoNoteConfirm = ConfirmVideoNoteDialog(isAncientBuildings, videoOut)
            this.showDialogTip(
                title = "温馨提示",
                message = "您有未编辑完成的笔记，是否继续编辑原内容?",
                confirmText = "发布新笔记",
                cancelText = "继续编辑",
                showCancel = true,
                showConfirm = true,
                onCancel = videoNoteCancel,
                onConfirm = videoNoteConfirm,
            )
        }

    }
    // Long-note entry, with the same draft check. Both buttons receive longOut: cancel through
    // InvokePublishLongNote, confirm through ConfirmLongNoteDialog.
    selectDestinationPopup.onLongTextAction = {
        val long = if (isAncientBuildings == true) {
            MyDataMMKV.get().getObject("note_long_by_old_build") as String?
        } else {
            MyDataMMKV.get().getObject("note_long") as String?
        }
        val longOut = PublishLongNoteFun(this, contentRef, idRef, nameRef, isAncientBuildings, selectDestinationPopup)
        if (long.isNullOrBlank()) {
            longOut.invoke()
        } else {
            //未保存笔记，是否继续编辑：继续编辑&发布新的笔记
            val longNoteCancel = InvokePublishLongNote(longOut)
            val longNoteConfirm = ConfirmLongNoteDialog(isAncientBuildings, longOut)
            this.showDialogTip(
                title = "温馨提示",
                message = "您有未编辑完成的笔记，是否继续编辑原内容?",
                confirmText = "发布新笔记",
                cancelText = "继续编辑",
                showCancel = true,
                showConfirm = true,
                onCancel = longNoteCancel,
                onConfirm = longNoteConfirm,
            )
        }

    }
    // The popup opens only after all three entry actions are assigned.
    builder.asCustom(selectDestinationPopup).show()
}

fun Fragment.showDialogTip(
    title: String = "温馨提示",
    message: String?,
    confirmText: String? = "确定",
    cancelText: String? = "取消",
    showCancel: Boolean = true,
    showConfirm: Boolean = true,
    onCancel: (() -> Unit)? = null,
    onConfirm: ((SmyTipDialog) -> Unit)? = null,
    type: Int = 3
) {
    // Builds the dialog on requireActivity(), which throws if the fragment is not attached.
    val dialog = SmyTipDialog(
        this.requireActivity(),
        title = title,
        message = message,
        messageSpan = null,
        confirmText = confirmText,
        cancelText = cancelText,
        showCancel = showCancel,
        showConfirm = showConfirm,
        type = type
    )
    dialog.setOnCancel(onCancel)
    dialog.setOnConfirm(onConfirm)
    dialog.show()
}

fun Fragment.showDialogTip(
    title: String = "温馨提示",
    message: CharSequence?,
    confirmText: String? = "确定",
    cancelText: String? = "取消",
    showCancel: Boolean = true,
    showConfirm: Boolean = true,
    onCancel: (() -> Unit)? = null,
    onConfirm: ((SmyTipDialog) -> Unit)? = null,
    type: Int = 3
) {
    // A CharSequence message goes to messageSpan while message stays null, so spans reach the
    // dialog. A String argument resolves to the String overload above as the more specific match.
    val dialog = SmyTipDialog(
        this.requireActivity(),
        title = title,
        message = null,
        messageSpan = message,
        confirmText = confirmText,
        cancelText = cancelText,
        showCancel = showCancel,
        showConfirm = showConfirm,
        type = type
    )
    dialog.setOnCancel(onCancel)
    dialog.setOnConfirm(onConfirm)
    dialog.show()
}

fun Context.showToast(msg: String?) {
    // The receiver is not used; ToastUtils shows the short toast by itself.
    ToastUtils.showShort(msg)
}

fun Fragment.showToast(msg: String?) {
    ToastUtils.showShort(msg)
}

fun WebView.callbackJs(callbackFun: String, callbackContent: String) {
    // 转义内容，避免破坏 JS 单引号字符串
    val safeContent = callbackContent
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
    // loadUrl is posted to the view's message queue, so this may be called from a background
    // thread. For example, the content a'b is sent as callbackFun('a\'b').
    post(Runnable {
        loadUrl("javascript:$callbackFun('$safeContent')")
    })
}

fun Context.isIndustryLike(id: Int): Boolean { // 点赞文章
    val dataList: List<*>? = MyDataMMKV.get().getObject(MyDataType.guider_article_like) as List<*>?
    val data = dataList?.filter { (it as Number).toInt() == id } ?: listOf()
    return data.isNotEmpty()
}

fun Context.isIndustryFavorite(id: Int): Boolean {
    // Same lookup as the like check, against the guider_article_favorite list.
    val dataList: List<*>? = MyDataMMKV.get().getObject(MyDataType.guider_article_favorite) as List<*>?
    val data = dataList?.filter { (it as Number).toInt() == id } ?: listOf()
    return data.isNotEmpty()
}

fun Context.isWikiLike(id: Int): Boolean {
    // Same numeric lookup, against the old_build_wiki_like list.
    val dataList: List<*>? = MyDataMMKV.get().getObject(MyDataType.old_build_wiki_like) as List<*>?
    val data = dataList?.filter { (it as Number).toInt() == id } ?: listOf()
    return data.isNotEmpty()
}

fun Context.isWikiFavorite(id: Int): Boolean {
    val dataList: List<*>? = MyDataMMKV.get().getObject(MyDataType.old_build_wiki_favorite) as List<*>?
    val data = dataList?.filter { (it as Number).toInt() == id } ?: listOf()
    return data.isNotEmpty()
}

fun Context.isStrategyLike(id: Int): Boolean { // 游玩攻略 点赞
    // Same numeric lookup, against the strategy_like list.
    val dataList: List<*>? = MyDataMMKV.get().getObject(MyDataType.strategy_like) as List<*>?
    val data = dataList?.filter { (it as Number).toInt() == id } ?: listOf()
    return data.isNotEmpty()
}

fun Context.isStrategyFavorite(id: Int): Boolean {
    val dataList: List<*>? = MyDataMMKV.get().getObject(MyDataType.strategy_favorite) as List<*>?
    val data = dataList?.filter { (it as Number).toInt() == id } ?: listOf()
    return data.isNotEmpty()
}

fun Context.isNoviceShareLike(id: Int): Boolean { // 新手分享 点赞
    // Same numeric lookup, against the guide_share_like list.
    val dataList: List<*>? = MyDataMMKV.get().getObject(MyDataType.guide_share_like) as List<*>?
    val data = dataList?.filter { (it as Number).toInt() == id } ?: listOf()
    return data.isNotEmpty()
}

fun Context.isNoviceShareFavorite(id: Int): Boolean {
    val dataList: List<*>? = MyDataMMKV.get().getObject(MyDataType.guide_share_favorite) as List<*>?
    val data = dataList?.filter { (it as Number).toInt() == id } ?: listOf()
    return data.isNotEmpty()
}

fun Context.isLikeArticle(id: Int): Boolean { // 点赞文章
    // Same numeric lookup, against the article_like list.
    val dataList: List<*>? = MyDataMMKV.get().getObject(MyDataType.article_like) as List<*>?
    val data = dataList?.filter { (it as Number).toInt() == id } ?: listOf()
    return data.isNotEmpty()
}

fun Context.isFavouriteArticle(id: Int): Boolean {
    val dataList: List<*>? = MyDataMMKV.get().getObject(MyDataType.article_favourite) as List<*>?
    val data = dataList?.filter { (it as Number).toInt() == id } ?: listOf()
    return data.isNotEmpty()
}

fun Context.isProductGuiderFavorite(id: Int): Boolean {
    // Same numeric lookup, against the tour_product_guider_favorite list.
    val dataList: List<*>? = MyDataMMKV.get().getObject(MyDataType.tour_product_guider_favorite) as List<*>?
    val data = dataList?.filter { (it as Number).toInt() == id } ?: listOf()
    return data.isNotEmpty()
}

fun currentIdentity(): Int {
    // Reads the value that setCurrentIdentity writes under "current_identity". The elvis gives 0
    // when nothing comes back.
    return MMKVUtil.getInstance().decodeInt("current_identity") ?: 0
}

fun setCurrentIdentity(identity: Int) {
    MMKVUtil.getInstance().encode("current_identity", identity)
}


fun getHomeAppUpdate() {
}


// ==================== 以接收者为首个参数的调用形式 ====================

@JvmName("showToastOf") fun showToast(context: Context?, msg: String?) = ToastUtils.showShort(msg)
/**
 * Each extension function compiles to a static method taking the receiver first, which is the same
 * JVM signature as these receiver-first forms. JvmName renames them so both can exist and Java can
 * call either.
 */
@JvmName("showToastOf") fun showToast(fragment: Fragment?, msg: String?) = ToastUtils.showShort(msg)
/**
 * The property getter would otherwise compile to the same JVM method as isVrVip(), so it is
 * renamed. It re-reads the cache on every access.
 */
@get:JvmName("isVrVipValue") val isVrVip: Boolean get() = isVrVip()
/**
 * Same renaming reason as isVrVip: the extension property's getter would clash with
 * Context.isPad().
 */
@get:JvmName("isPadValue") val Context.isPad: Boolean get() = isPad()
@JvmName("jumpKefuOf") fun jumpKefu(context: Context) = context.jumpKefu()
@JvmName("clearRejoinCrashOf") fun clearRejoinCrash(context: Context) = context.clearRejoinCrash()
@JvmName("checkRejoinCrashOf") fun checkRejoinCrash(context: Context, content: String?) = context.checkRejoinCrash(content)
@JvmName("vipJumpOf") fun vipJump(context: Context, vipTag: Int, free_flag: Int, audioId: Int, albumId: Int) = context.vipJump(vipTag, free_flag, audioId, albumId)
@JvmName("jumpMiniProgramOf") fun jumpMiniProgram(context: Context, appId: String?, userName: String?, path: String?) = context.jumpMiniProgram(appId, userName, path)
/** 小程序原始 id 与路径以 mini_program_name/mini_program_url 或 miniId/miniPath 传入的形式 */
fun Context.jumpMiniProgram(mini_program_name: String? = null, mini_program_url: String? = null, miniId: String? = null, miniPath: String? = null) =
    jumpMiniProgram(Commons.WEIXIN_ID, mini_program_name ?: miniId, mini_program_url ?: miniPath)
@JvmName("shareMiniProgramOf") fun shareMiniProgram(context: Context, userName: String?, path: String?, shareUrl: String?, title: String?, description: String?) = context.shareMiniProgram(userName, path, shareUrl, title, description)
@JvmName("putListenAllSizeOf") fun putListenAllSize(context: Context, scenicId: Int, size: Int = 0) = context.putListenAllSize(scenicId, size)
@JvmName("isOpenShareUnlockOf") fun isOpenShareUnlock(activity: Activity) = activity.isOpenShareUnlock()
@JvmName("isElderModeOf") fun isElderMode(context: Context) = context.isElderMode()
@JvmName("isOnlySmyGuiderOf") fun isOnlySmyGuider(context: Context) = context.isOnlySmyGuider()
@JvmName("isTeacherOf") fun isTeacher(context: Context) = context.isTeacher()
@JvmName("gotoVipCenterOf") fun gotoVipCenter(context: Context) = context.gotoVipCenter()
@JvmName("gotoScenicOrMuseumOf") fun gotoScenicOrMuseum(context: Context, scenic: AllSearchBean?) = context.gotoScenicOrMuseum(scenic)
@JvmName("todayIsTipsPunchOf") fun todayIsTipsPunch(context: Context) = context.todayIsTipsPunch()
@JvmName("saveCurrentPunchDayOf") fun saveCurrentPunchDay(context: Context) = context.saveCurrentPunchDay()
@JvmName("startDownloadCourseFileOf") fun startDownloadCourseFile(context: Context, list: List<GoldSayLocalDto.GoldSayLocalData>?) = context.startDownloadCourseFile(list)
@JvmName("publishNoteOf") fun publishNote(activity: Activity, cityId: String?, cityName: String?, isAncientBuildings: Boolean? = false) = activity.publishNote(cityId, cityName, isAncientBuildings)
@JvmName("hasPermissAvatarOf") fun hasPermissAvatar(activity: Activity, tips: String, function: (() -> Unit)?) = activity.hasPermissAvatar(tips, function)
@JvmName("hasPermissAvatar2Of") fun hasPermissAvatar2(activity: Activity, tips: String, function: (() -> Unit)?, function1: (() -> Unit)?) = activity.hasPermissAvatar2(tips, function, function1)
@JvmName("hasPermissDownloadShareOf") fun hasPermissDownloadShare(activity: Activity, tips: String, function: (() -> Unit)?) = activity.hasPermissDownloadShare(tips, function)
@JvmName("isIndustryLikeOf") fun isIndustryLike(context: Context, id: Int) = context.isIndustryLike(id)
@JvmName("isIndustryFavoriteOf") fun isIndustryFavorite(context: Context, id: Int) = context.isIndustryFavorite(id)
@JvmName("isWikiLikeOf") fun isWikiLike(context: Context, id: Int) = context.isWikiLike(id)
@JvmName("isWikiFavoriteOf") fun isWikiFavorite(context: Context, id: Int) = context.isWikiFavorite(id)
@JvmName("isStrategyLikeOf") fun isStrategyLike(context: Context, id: Int) = context.isStrategyLike(id)
@JvmName("isStrategyFavoriteOf") fun isStrategyFavorite(context: Context, id: Int) = context.isStrategyFavorite(id)
@JvmName("isNoviceShareLikeOf") fun isNoviceShareLike(context: Context, id: Int) = context.isNoviceShareLike(id)
@JvmName("isNoviceShareFavoriteOf") fun isNoviceShareFavorite(context: Context, id: Int) = context.isNoviceShareFavorite(id)
@JvmName("isLikeArticleOf") fun isLikeArticle(context: Context, id: Int) = context.isLikeArticle(id)
@JvmName("isFavouriteArticleOf") fun isFavouriteArticle(context: Context, id: Int) = context.isFavouriteArticle(id)
@JvmName("isProductGuiderFavoriteOf") fun isProductGuiderFavorite(context: Context, id: Int) = context.isProductGuiderFavorite(id)

/** 沿用旧参数名的形式：onSure/okFun2/leftclick 为确认回调，gravity 为正文对齐 */
fun Context.showDialogTip(
    title: String = "温馨提示", message: String?, confirmText: String? = "确定", cancelText: String? = "取消",
    onSure: (() -> Unit)? = null, okFun2: (() -> Unit)? = null, leftclick: (() -> Unit)? = null,
    onConfirm: ((SmyTipDialog) -> Unit)? = null, gravity: Int, onClick: (() -> Unit)? = null
) = showDialogTip(title, message, confirmText, cancelText, onConfirm = { dialog: SmyTipDialog ->
    (onSure ?: okFun2 ?: leftclick ?: onClick)?.invoke()
    onConfirm?.invoke(dialog)
}, type = gravity)

/**
 * Forwards to the Context form on requireActivity(), so the fragment must be attached. gravity
 * ends up as the dialog type.
 */
fun Fragment.showDialogTip(
    title: String = "温馨提示", message: String?, confirmText: String? = "确定", cancelText: String? = "取消",
    onSure: (() -> Unit)? = null, okFun2: (() -> Unit)? = null, leftclick: (() -> Unit)? = null,
    onConfirm: ((SmyTipDialog) -> Unit)? = null, gravity: Int
) = requireActivity().showDialogTip(title, message, confirmText, cancelText, onSure, okFun2, leftclick, onConfirm, gravity)

/** 确认回调以 onClick 传入的形式 */
fun Context.showDialogTip(title: String, message: String?, confirmText: String?, onClick: () -> Unit, cancelText: String? = "取消") =
    showDialogTip(title, message, confirmText, cancelText, onConfirm = { onClick() })

/** 取消回调 onCancel、确认回调 onClick 的形式 */
fun Context.showDialogTip(title: String, message: String?, confirmText: String?, cancelText: String?, onCancel: (() -> Unit)?, onClick: () -> Unit, gravity: Int = 3) =
    showDialogTip(title, message, confirmText, cancelText, onCancel = onCancel, onConfirm = { onClick() }, type = gravity)

/** 正文以 content 传入的形式 */
fun Context.showDialogTip(title: String = "温馨提示", content: String?, onConfirm: ((SmyTipDialog) -> Unit)?) =
    showDialogTip(title, message = content, onConfirm = onConfirm)

/** 确认、取消回调以 sureCallback、cancelCallback 传入的形式 */
fun Context.showDialogTip(title: String, message: String?, confirmText: String?, cancelText: String?, sureCallback: () -> Unit, cancelCallback: () -> Unit) =
    showDialogTip(title, message, confirmText, cancelText, onCancel = cancelCallback, onConfirm = { sureCallback() })

/**
 * All the showDialogTipOf overloads share one JVM name but have different parameter lists, so
 * their JVM signatures stay distinct.
 */
@JvmName("showDialogTipOf")
fun showDialogTip(context: Context, title: String, message: String?, confirmText: String?, cancelText: String?, showCancel: Boolean = true, showConfirm: Boolean = true,
                  onCancel: (() -> Unit)? = null, onConfirm: ((SmyTipDialog) -> Unit)? = null) =
    context.showDialogTip(title, message, confirmText, cancelText, showCancel, showConfirm, onCancel, onConfirm)

/**
 * Same as the form above plus an explicit type, which reaches SmyTipDialog unchanged.
 */
@JvmName("showDialogTipOf")
fun showDialogTip(context: Context, title: String, message: String?, confirmText: String?, cancelText: String?, showCancel: Boolean = true, showConfirm: Boolean = true,
                  onCancel: (() -> Unit)? = null, onConfirm: ((SmyTipDialog) -> Unit)? = null, type: Int) =
    context.showDialogTip(title, message, confirmText, cancelText, showCancel, showConfirm, onCancel, onConfirm, type)

/**
 * Fragment version. It forwards to Fragment.showDialogTip, which builds the dialog on
 * requireActivity().
 */
@JvmName("showDialogTipOf")
fun showDialogTip(fragment: Fragment, title: String, message: String?, confirmText: String?, cancelText: String?, showCancel: Boolean = true, showConfirm: Boolean = true,
                  onCancel: (() -> Unit)? = null, onConfirm: ((SmyTipDialog) -> Unit)? = null, type: Int = 3) =
    fragment.showDialogTip(title, message, confirmText, cancelText, showCancel, showConfirm, onCancel, onConfirm, type)

/**
 * leftBtnListener is wired to confirm, and gravity is passed as the dialog type.
 */
@JvmName("showDialogTipOf")
fun showDialogTip(context: Context, title: String, message: String?, confirmText: String?, cancelText: String?, leftBtnListener: (() -> Unit)?, gravity: Int) =
    context.showDialogTip(title, message, confirmText, cancelText, onConfirm = { leftBtnListener?.invoke() }, type = gravity)

/** useCancel 显示取消按钮，enableClose 点击外部可关闭 */
@JvmName("showDialogTipOf")
fun showDialogTip(context: Context, title: String, message: String?, confirmText: String?, useCancel: Boolean = true, enableClose: Boolean = false,
                  cancelListener: (() -> Unit)? = null, confirmListener: (() -> Unit)? = null) =
    context.showDialogTip(title, message, confirmText, showCancel = useCancel, canceledOnTouchOutside = enableClose,
        onCancel = cancelListener, onConfirm = { confirmListener?.invoke() })

/** 按钮回调以 DialogInterface.BUTTON_POSITIVE / BUTTON_NEGATIVE 区分 */
@JvmName("showDialogTipOf")
fun showDialogTip(fragment: Fragment, title: String?, msg: CharSequence?, enter: String?, cancel: String? = "取消", showCancel: Boolean = true,
                  listener: DialogInterface.OnClickListener) {
    // showCancel also decides whether the cancel button exists, and so whether BUTTON_NEGATIVE can
    // ever be reported.
    val dialog = SmyTipDialog(fragment.requireActivity(), showCancel, true, title, null, msg, enter, cancel)
    // Confirm reports BUTTON_POSITIVE with the dialog instance the callback provides. Cancel
    // reports BUTTON_NEGATIVE with the captured dialog, so the listener gets the same dialog
    // either way.
    dialog.setOnConfirm { listener.onClick(it, DialogInterface.BUTTON_POSITIVE) }
    dialog.setOnCancel { listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE) }
    dialog.show()
}
