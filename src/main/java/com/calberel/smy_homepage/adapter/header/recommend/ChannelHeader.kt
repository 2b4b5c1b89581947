/*
 * Builds the home page's channel header and routes taps on its entries. The header holds a nested
 * RecyclerView of menu entries with a scroll indicator. Each tap leads to a screen, a web page, a
 * mini program or an EventBus post. Callers construct it with an Activity context and the host
 * list, call getView to inflate the header, then call setData with the category list. setData
 * finds every view through headerView, so nothing appears unless getView ran first. Taps are
 * dispatched first on link_type, then, for type 0, on the item's key, and many branches also send
 * an analytics event.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.Manifest
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.entity.CourseCateBean
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.ui.dialog.SmyPermissTipDialog
import com.calberel.smy_basemodule.ui.dialog.SmyTipNewSmallDialog
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_basemodule.widght.SmyRecyclerViewIndicator
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.HomeMenuAdapter
import com.calberel.smy_homepage.dto.GoToGuide
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.visiable
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus

/**
 * The constructor casts context to Activity when it initialises activity, so passing any other
 * Context throws ClassCastException right away. onShopAction may stay null, in which case the
 * adapter's ImageView callback does nothing.
 */
class ChannelHeader(
    var context: Context,
    val recyclerView: RecyclerView,
    var onShopAction: ((ImageView) -> Unit)? = null
) {

    /**
     * headerView stays null until getView runs. Each getView call replaces it, so setData always
     * works on the most recently inflated view.
     */
    var headerView: View? = null
    var layoutInflater: LayoutInflater? = null
    var activity = context as Activity

    /**
     * Inflates with recyclerView as the parent so the layout params resolve, but with attachToRoot
     * false. The caller must attach the returned view itself. The inflater comes from the
     * activity, not from the layoutInflater field set just above.
     */
    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(R.layout.home_head_chanel, recyclerView, false)
        return headerView!!
    }

    /**
     * A null or empty list hides the parent, the list and the indicator, so the header takes no
     * space. Any other list shows the parent and the list, then builds a new adapter on each call.
     */
    fun setData(datas: List<CourseCateBean>?) {
        if (datas == null || datas.isEmpty()) {
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.GONE
            headerView?.findViewById<RecyclerView>(R.id.rv)?.visibility = View.GONE
            headerView?.findViewById<SmyRecyclerViewIndicator>(R.id.indicator)?.visibility = View.GONE
        } else {
            headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visibility = View.VISIBLE
            headerView?.findViewById<RecyclerView>(R.id.rv)?.visibility = View.VISIBLE
            //手动排序一次
            val sortedDatas = datas.sortedByDescending { it.sort_num }
            // The flag is true for at most 10 items: a list of 10 gives true and a list of 11
            // gives false. datas.size equals sortedDatas.size, so either one gives the same count.
            // The trailing lambda forwards the adapter's ImageView to onShopAction.
            var adapter = HomeMenuAdapter(sortedDatas, datas.size <= 10) {
                onShopAction?.invoke(it)
            }
            headerView?.findViewById<RecyclerView>(R.id.rv)?.apply rv@{
                // The indicator is shown only when there are more than 10 items, matching the
                // adapter flag above. It is bound to this RecyclerView before the adapter is set.
                headerView?.findViewById<SmyRecyclerViewIndicator>(R.id.indicator)?.visiable(datas.size > 10)
                headerView?.findViewById<SmyRecyclerViewIndicator>(R.id.indicator)?.bindRecyclerView(this@rv)
                setAdapter(adapter)
            }
            // position indexes adapter.data, which is the sorted list. A tap therefore resolves
            // against the sorted order, not the order of the caller's datas.
            adapter.setOnItemClickListener { _, _, position ->
                var courseCateBean: CourseCateBean = adapter.data.get(position) as CourseCateBean
                var link_type = courseCateBean.link_type
                var key = courseCateBean.key
                var link = courseCateBean.link
                var mini_program_name = courseCateBean.mini_program_name
                Log.i("ChanelHeader", "bean.key=" + courseCateBean.key)
                // link_type 0 picks a native action by key, 1 opens a web link through an event,
                // and 2 jumps to a mini program. Any other link_type, or an unlisted key under 0,
                // makes the tap do nothing.
                when (link_type) {
                    0 -> {
                        when (key) {
                            "1" -> {
                                // With camera permission already held, the OCR route opens at once
                                // and a "home_ai" event with one map entry is logged. The else
                                // branch reaches the same outcome only after the user confirms and
                                // grants the permission.
                                if (XPermission.checkPermission(context as Activity, Manifest.permission.CAMERA)) {
                                    AppRouter.getInstance().build("/narration/path/AiOcrActivity").navigation(context)
                                    val map: MutableMap<String, String> = HashMap()
                                    map["home_ai_click"] = "点击数"
                                    MobclickAgent.onEvent(context, "home_ai", map)
                                } else {
                                    // The dialog gets the "permiss_camera" key and true as
                                    // arguments, and the same key is written by the permission
                                    // listener below.
                                    var dialog = SmyPermissTipDialog(
                                        context,
                                        "是否允许APP获取您的以下权限？\n" + "• 拍摄照片与录制视频：用于博物馆铭牌拍照识别与展品二维码扫码识别功能等",
                                        "permiss_camera",
                                        true,
                                    )
                                    dialog.show()
                                    // onConfirm is assigned after show(). It is read only when the
                                    // user confirms, so the order still works. Request code 120 is
                                    // the code used for both camera entries.
                                    dialog.onConfirm = {
                                        XPermission.requestPermissions(context as Activity,
                                            120,
                                            arrayOf(Manifest.permission.CAMERA),
                                            object : XPermission.OnPermissionListener {
                                                override fun onPermissionGranted() {
                                                    // A grant stores false under "permiss_camera" and
                                                    // then performs the same navigation and logging as
                                                    // the direct path. A denial, below, stores true
                                                    // instead.
                                                    SPUtils.getInstance().put("permiss_camera", false)
                                                    AppRouter.getInstance()
                                                        .build("/narration/path/AiOcrActivity").navigation(context)
                                                    val map: MutableMap<String, String> = HashMap()
                                                    map["home_ai_click"] = "点击数"
                                                    MobclickAgent.onEvent(context, "home_ai", map)
                                                }

                                                override fun onPermissionDenied() {
                                                    SPUtils.getInstance().put("permiss_camera", true)
                                                }

                                            })
                                    }
                                    // Cancel does nothing: no permission request is made and no
                                    // preference is written.
                                    dialog.onCancel = {}
                                }

                            }
                            "2" -> {
                                // The VR page URL is read from H5URLMMKV at tap time, so it
                                // reflects the current cached value.
                                WebActivity.open(context as Activity, "", H5URLMMKV.get().getVR(), 0)
                                val map: MutableMap<String, String> = HashMap()
                                map["home_vr_click"] = "点击数"
                                MobclickAgent.onEvent(context, "home_vr", map)
                            }
                            "3" -> {
                                // This route calls navigation() without a context, unlike the
                                // camera routes, which pass one.
                                AppRouter.getInstance().build("/home/path/PaintingGalleryActivity").navigation()
                                val map: MutableMap<String, String> = HashMap()
                                map["home_jrsh_click"] = "点击数"
                                MobclickAgent.onEvent(context, "home_jrsh", map)
                            }
                            "4" -> {
                                AppRouter.getInstance().build("/home/path/BaoGalleryActivity").navigation()
                                val map: MutableMap<String, String> = HashMap()
                                map["home_mryb_click"] = "点击数"
                                MobclickAgent.onEvent(context, "home_mryb", map)
                            }
                            "5" -> {
                                if (XPermission.checkPermission(context as Activity, Manifest.permission.CAMERA)) {
                                    // The plant recognition screen is opened with scenic_id "0"
                                    // and an empty scenic_name. The granted branch below repeats
                                    // the same extras.
                                    AppRouter.getInstance().build("/narration/path/PlantRecognizeActivity")
                                        .withString("scenic_id", "0")
                                        .withString("scenic_name", "")
                                        .navigation(context)
                                    val map: MutableMap<String, String> = HashMap()
                                    map["home_hcsb_click"] = "点击数"
                                    MobclickAgent.onEvent(context, "home_hcsb", map)
                                } else {
                                    var dialog = SmyPermissTipDialog(
                                        context,
                                        "是否允许APP获取您的以下权限？\n•拍摄照片与录制视频：用于博物馆铭牌拍照识别与展品二维码扫码识别功能等",
                                        "permiss_camera",
                                        true,
                                    )
                                    dialog.show()
                                    dialog.onConfirm = {
                                        XPermission.requestPermissions(context as Activity,
                                            120,
                                            arrayOf(Manifest.permission.CAMERA),
                                            object : XPermission.OnPermissionListener {
                                                override fun onPermissionGranted() {
                                                    SPUtils.getInstance().put("permiss_camera", false)
                                                    AppRouter.getInstance()
                                                        .build("/narration/path/PlantRecognizeActivity")
                                                        .withString("scenic_id", "0")
                                                        .withString("scenic_name", "")
                                                        .navigation(context)
                                                    val map: MutableMap<String, String> = HashMap()
                                                    map["home_hcsb_click"] = "点击数"
                                                    MobclickAgent.onEvent(context, "home_hcsb", map)
                                                }

                                                override fun onPermissionDenied() {
                                                    SPUtils.getInstance().put("permiss_camera", true)
                                                }

                                            })
                                    }
                                    dialog.onCancel = {}
                                }
                            }
                            "36" -> {
                                // Posts a GoToGuide on the default EventBus. The tap has an effect
                                // only if a subscriber is registered at that moment.
                                EventBus.getDefault().post(GoToGuide())
                            }
                            "37" -> {//视频
                                AppRouter.getInstance().build("/video/path/VideoTopicActivity").withInt("from", -2).navigation()
                            }
                            "40" -> {
                                AppRouter.getInstance().build("/narration/path/ShowListActivity").navigation(context)
                            }
                            "59" -> {
                                // Shows a confirm dialog for key "59". Confirming saves smy_elder
                                // as true in MainMMKV before posting MessageEvent(10017), so any
                                // subscriber that reads the flag sees the new value. No cancel
                                // handler is set here.
                                var dialog = SmyTipNewSmallDialog(
                                    activity, "切换「长辈极简版」", "文字按钮更大，更清晰\n" + "操作流程简单，更易用\n" + "长辈使用，更轻松", "确认", "取消"
                                )
                                dialog.show()
                                dialog.onConfirm = {
                                    MainMMKV.get().saveObject("smy_elder", true)
                                    EventBus.getDefault().post(MessageEvent(10017))
                                }
                            }
                            "35" -> {
                                AppRouter.getInstance().build("/home/path/EventListActivity").navigation()
                            }
                            "43" -> {
                                // Reads the cached APPH5Dto at tap time. The jump happens only
                                // when both the DTO and its jingqi_mini are present; otherwise the
                                // tap is silently ignored.
                                val dto = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
                                if (dto != null) {
                                    if (dto.jingqi_mini != null) {
                                        jumpMiniProgram(
                                            context,
                                            Commons.WEIXIN_ID,
                                            dto.jingqi_mini?.mini_program_name,
                                            dto.jingqi_mini?.mini_program_url
                                        )
                                    }
                                }
                            }
                            "44" -> { //VR 展览
                                // Like key "2", this opens WebActivity with an empty title and a
                                // URL taken from H5URLMMKV, here the VR exhibition URL.
                                WebActivity.open(activity, "", H5URLMMKV.get().getVRExhibition(), 0)
                            }
                            "45" -> {
                                AppRouter.getInstance()
                                    .build("/narration/path/PunchClockHomeActivity").navigation(context)
                            }
                            "46" -> { //3D 博物馆
                                AppRouter.getInstance().build("/home/path/Museum3DActivity")
                                    .navigation(activity)
                            }
                            "47" -> { //文旅商城
                                // Opens wenlv_url in WebActivity only when the cached DTO and that
                                // URL both exist; a missing value makes the tap do nothing.
                                val dto = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
                                if (dto != null) {
                                    if (dto.wenlv_url != null) {
                                        WebActivity.open(context as Activity, "", dto.wenlv_url, 0)
                                    }
                                }
                            }
                            "48" -> {
                                AppRouter.getInstance().build("/home/path/ShoppingMallActivity")
                                    .navigation(activity)
                            }
                            "61" -> {
                                AppRouter.getInstance().build("/home/path/CommonwealProductActivity")
                                    .navigation(context)
                            }
                            "62" -> { //直播预告
                                AppRouter.getInstance().build("/home/path/LivePreviewActivity")
                                    .navigation(context)
                            }
                        }
                    }
                    1 -> {
                        // Web links are not opened here directly. An ActivityEvent with an empty
                        // param1 and the item's link as param2 is posted, and a subscriber
                        // performs the open.
                        val event = ActivityEvent("open", "WebActivity")
                        event.param1 = ""
                        event.param2 = link
                        EventBus.getDefault().post(event)
                    }
                    2 -> {
                        // The item's link is passed as the mini program path, together with the
                        // item's own mini_program_name and the shared Commons.WEIXIN_ID.
                        jumpMiniProgram(context, Commons.WEIXIN_ID, mini_program_name, link)
                    }
                }
            }
        }
    }

}
