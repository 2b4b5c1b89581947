/*
 * Full-screen permission explanation popup whose icon, title and description depend on spName,
 * isNotTips, title, message and showCancel. initPopupContent first picks an icon for known spName
 * keys. It then either fills fixed "permission not enabled" texts when isNotTips is set, or shows
 * the caller's title and message over a default title. A tap on the root frame dismisses the
 * popup. isNotTips is read only inside initPopupContent, so callers must set it before the popup
 * content is initialized.
 */
package com.calberel.smy_basemodule.widght.popup

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.ui.dialog.SmyPermissTipDialog

class PermissionFullScreenPopup(context: Context,
                                val title: String?,
                                val message: String?,
                                val spName: String,
                                val isMustPermiss: Boolean = false,
                                val showCancel: Boolean = false) : FullScreenPopupView(context) {

    var isTips = false
    /**
     * When true, the fixed denied-permission texts replace title and message. Setting it after
     * initPopupContent has run changes nothing on screen.
     */
    var isNotTips = false

    var onConfirm: ((pop: SmyPermissTipDialog) -> Unit)? = null
    var onGoSetting: ((pop: SmyPermissTipDialog) -> Unit)? = null
    var onCancel: ((pop: SmyPermissTipDialog) -> Unit)? = null


    override fun getImplLayoutId(): Int {
        return R.layout.permission_fullscreen_popup
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Any tap on the root frame that no child view consumes closes the popup.
        findViewById<FrameLayout>(R.id.root).setOnClickListener {
            dismiss()
        }

        val iv_icon = findViewById<ImageView>(R.id.iv_icon)
        val tv_title = findViewById<TextView>(R.id.tv_title)
        val tv_desc = findViewById<TextView>(R.id.tv_desc)

        // Only the listed keys with a non-empty branch set an icon. "permiss_phone",
        // "permiss_location_phone" and unknown keys keep the icon from the layout.
        when (spName) {
            "permiss_camera" -> {
                iv_icon.setImageResource(R.mipmap.sm_ic_permission_camera)
            }
            "permiss_audio" -> {
                iv_icon.setImageResource(R.mipmap.sm_ic_permission_voice)
            }
            "permiss_phone" -> {}
            "permiss_record" -> {
                iv_icon.setImageResource(R.mipmap.sm_ic_permission_voice)
            }
            "ermiss_location" -> {
                iv_icon.setImageResource(R.mipmap.sm_ic_permission_location)
            }
            "permiss_location_phone" -> {}
            "permiss_storage" -> {
                iv_icon.setImageResource(R.mipmap.sm_ic_permission_sdcard)
            }
        }

        // Each known key sets its texts and returns early, so the generic fallback after this when
        // only applies to unmatched keys. For example, spName "permiss_storage" gets the storage
        // title, description and sdcard icon and then returns.
        if (isNotTips) {
            when (spName) {
                "permiss_camera" -> {
                    tv_title.text = "相机权限未开启"
                    tv_desc.text = "请前往设置开启相机权限"
                    iv_icon.setImageResource(R.mipmap.sm_ic_permission_camera)
                    return
                }
                "permiss_audio" -> {
                    tv_title.text = "录音权限未开启"
                    tv_desc.text = "请前往设置开启录音权限"
                    iv_icon.setImageResource(R.mipmap.sm_ic_permission_voice)
                    return
                }
                "permiss_phone" -> {
                    tv_title.text = "读取手机权限未开启"
                    tv_desc.text = "• 获取通话状态与移动网络信息：用于定位功能获取设备信息及网络状态等"
                    return
                }
                "permiss_record" -> {
                    tv_title.text = "存储权限和录音权限未开启"
                    tv_desc.text = "请前往设置开启存储权限和录音权限"
                    iv_icon.setImageResource(R.mipmap.sm_ic_permission_voice)
                    return
                }
                "ermiss_location" -> {
                    tv_title.text = "还不知道您在哪里"
                    tv_desc.text = "开启定位权限后，将为您推荐本地相关文博知识及景点/博物馆，并启动自动定位仿真人跟随讲解服务。"
                    iv_icon.setImageResource(R.mipmap.sm_ic_permission_location)
                    return
                }
                "permiss_location_phone" -> {
                    tv_title.text = "还不知道您在哪里"
                    tv_desc.text = "开启定位权限后，将为您推荐本地相关文博知识及景点/博物馆，并启动自动定位仿真人跟随讲解服务。"
                    return
                }
                "permiss_storage" -> {
                    tv_title.text = "存储权限未开启"
                    tv_desc.text = "请前往设置开启存储权限"
                    iv_icon.setImageResource(R.mipmap.sm_ic_permission_sdcard)
                    return
                }
            }
            // 未知的权限类型使用通用提示
            tv_title.text = "温馨提示"
            tv_desc.text = "缺少必要权限，请前往设置开启权限"
        } else {
            // The default title stays unless title is non-null. A null message leaves the
            // description from the layout.
            tv_title.text = "温馨提示"
            if (title != null){
                tv_title.text = title
            }
            if (message != null){
                tv_desc.text = message
            }
            // For the two location keys, showCancel overrides any caller title and message with
            // fixed location texts and centers the description. For example, showCancel=true,
            // spName="permiss_location_phone" and title="X" still shows the location title.
            if (showCancel && (spName == "ermiss_location" || spName == "permiss_location_phone")){
                tv_title.text = "还不知道您在哪里"
                tv_desc.text = "开启定位权限后，将为您推荐本地相关文博知识及景点/博物馆，并启动自动定位仿真人跟随讲解服务。"
                tv_desc.gravity = Gravity.CENTER_HORIZONTAL
            }
        }

    }

    override fun onDismiss() {
        super.onDismiss()

    }
}
