/*
 * Shows a permission prompt whose title, message and buttons depend on the spName key and on a
 * boolean stored under that key. show() first checks the "Smy"+spName preference. If it holds
 * today's yyyy-MM-dd string, which the iv_select checkbox in initView writes, the dialog stays
 * hidden; otherwise show() weighs the GPS check, the stored flag and isMustPermiss. initView fills
 * in the texts, chooses between the noTv/yesTv pair and the single yesTv2 button, and routes each
 * click to its callback before dismissing.
 */
package com.calberel.smy_basemodule.ui.dialog

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.utils.XPermission
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

class SmyPermissTipDialog(
    mC: Context,
    val message: String?,
    val spName: String,
    val isMustPermiss: Boolean = false,//是否只能无权限就必须弹窗
    val showCancel: Boolean = false,
) : SmyBaseDialog(mC) {

    override fun getViewId(): Int = R.layout.dialog_base_module_tip_permiss

    /**
     * onGoSetting runs before app settings open from yesTv; onConfirm runs from yesTv2 and
     * onCancel from noTv, each just before dismiss().
     */
    var onGoSetting:((SmyPermissTipDialog)->Unit)? =null
    var onConfirm:((SmyPermissTipDialog)->Unit)? =null
    var onCancel:((SmyPermissTipDialog)->Unit)? =null
    /**
     * Loaded from the boolean stored under spName in both show() and initView; when true, initView
     * switches to the per-permission go-to-settings texts.
     */
    var isNotTips: Boolean = false //是否提醒
    var isTips = false //设置提示

    /**
     * After the date check: a false GPS check shows the dialog, and a true GPS check with a false
     * flag shows it. A true GPS check with a true flag shows it only if isMustPermiss is set, so
     * GPS open, flag true and isMustPermiss false displays nothing.
     */
    override fun show() {
        var isOpenGps = XPermission.checkGPSIsOpen(mC)
        val currentDate =
            TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        // This is the same key the iv_select handler writes as "Smy$spName"; the empty default
        // never equals a formatted date, so a missing entry never suppresses the dialog.
        var date = SPUtils.getInstance().getString("Smy"+spName, "")
        Log.i("SmyPermissTipDialog", "currentDate=$currentDate--date=$date--isOpenGps=$isOpenGps")
        // A match means the box was ticked earlier the same day, so the dialog is skipped until
        // the date changes.
        if (currentDate.equals(date))
            return
        isNotTips = SPUtils.getInstance().getBoolean(spName, false)
            //是否强制需要弹窗
        if (isOpenGps) {
            if (isNotTips) {
                //未获取权限
                if(isMustPermiss)
                    super.show()
            } else {
                super.show()
            }
        } else {
            super.show()
        }
    }

    /**
     * Skips every check in show(), the same-day snooze included, then hides the ll_tips checkbox
     * row; the safe call tolerates a missing view.
     */
    fun mustShow() {
        super.show()
        findViewById<LinearLayout>(R.id.ll_tips)?.gone()
    }

    override fun initView() {
        // Back and outside taps cannot close it; only noTv, yesTv or yesTv2 dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.titleTv).visiable()
        findViewById<ImageView>(R.id.iv_select).setOnClickListener {
            isTips = !isTips
            findViewById<ImageView>(R.id.iv_select).setImageResource(
                if(isTips)
                R.mipmap.smy_select_ok else R.mipmap.ic_login_check_off
            )
            // Ticking stores today's date, so the next show() that day returns early; unticking
            // stores an empty string so show() proceeds.
            if(isTips)
                SPUtils.getInstance().put("Smy$spName", TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")))
            else
                SPUtils.getInstance().put("Smy$spName", "")
        }

        // Only the "ermiss_location" key gets the snooze checkbox.
        findViewById<LinearLayout>(R.id.ll_tips).visiable("ermiss_location" == spName)
        findViewById<TextView>(R.id.messageTv).gravity = Gravity.LEFT
        isNotTips = SPUtils.getInstance().getBoolean(spName, false)
        XLog.i("SmyPermissTipDialog", "isNotTips=${isNotTips}---spName="+spName)
        findViewById<TextView>(R.id.titleTv).visiable()
        // The same flag drives visiable on the noTv/yesTv pair and gone on yesTv2, so the settings
        // route and the plain confirm route switch together.
        findViewById<TextView>(R.id.yesTv).visiable(isNotTips)
        findViewById<TextView>(R.id.noTv).visiable(isNotTips)
        findViewById<TextView>(R.id.yesTv2).gone(isNotTips)
        if (isNotTips) {
            // Each known key gets its own text naming the missing permission, unknown keys get a
            // generic text, and the message argument is ignored here.
            when (spName) {
                "permiss_audio" -> {
                    findViewById<TextView>(R.id.titleTv).text = "录音权限未开启"
                    findViewById<TextView>(R.id.messageTv).text = "请前往设置开启录音权限"
                }
                "permiss_camera" -> {
                    findViewById<TextView>(R.id.titleTv).text = "相机权限未开启"
                    findViewById<TextView>(R.id.messageTv).text = "请前往设置开启相机权限"
                }
                "permiss_storage" -> {
                    findViewById<TextView>(R.id.titleTv).text = "存储权限未开启"
                    findViewById<TextView>(R.id.messageTv).text = "请前往设置开启存储权限"
                }
                "permiss_record" -> {
                    findViewById<TextView>(R.id.titleTv).text = "存储权限和录音权限未开启"
                    findViewById<TextView>(R.id.messageTv).text = "请前往设置开启存储权限和录音权限"
                }
                "ermiss_location" -> {
                    findViewById<TextView>(R.id.titleTv).text = "还不知道您在哪里"
                    findViewById<TextView>(R.id.messageTv).text = "开启定位权限后，将为您推荐本地相关文博知识及景点/博物馆，并启动自动定位仿真人跟随讲解服务。"
                }
                "permiss_phone" -> {
                    findViewById<TextView>(R.id.titleTv).text = "读取手机权限未开启"
                    findViewById<TextView>(R.id.messageTv).text = "• 获取通话状态与移动网络信息：用于定位功能获取设备信息及网络状态等"
                }
                "permiss_location_background" -> {
                    findViewById<TextView>(R.id.titleTv).text = "后台定位权限未开启"
                    findViewById<TextView>(R.id.messageTv).text = "开启台定位权限后，手机熄屏后仍能自动导览和讲解。"
                }
                "permiss_location_phone" -> {
                    findViewById<TextView>(R.id.titleTv).text = "还不知道您在哪里"
                    findViewById<TextView>(R.id.messageTv).text = "开启定位权限后，将为您推荐本地相关文博知识及景点/博物馆，并启动自动定位仿真人跟随讲解服务。"

                }

                else -> {
                    findViewById<TextView>(R.id.titleTv).text = "温馨提示"
                    findViewById<TextView>(R.id.messageTv).text = "缺少必要权限，请前往设置开启权限"
                }
            }
        } else {
            findViewById<TextView>(R.id.titleTv).text = "温馨提示"
            // A null message leaves the layout's own text.
            message?.let {
                findViewById<TextView>(R.id.messageTv).text =it
            }
            if(showCancel) {
                // For the two location keys, fixed location text replaces message, buttons are
                // relabelled, and the text is centred.
                if("ermiss_location" == spName || "permiss_location_phone" == spName) {
                    findViewById<TextView>(R.id.titleTv).text = "还不知道您在哪里"
                    findViewById<TextView>(R.id.noTv).visiable()
                    findViewById<TextView>(R.id.noTv).text = "暂不开启"
                    findViewById<TextView>(R.id.yesTv).text = "立即开启"
                    findViewById<TextView>(R.id.yesTv2).text = "立即开启"
                    findViewById<TextView>(R.id.messageTv).text =
                        "开启定位权限后，将为您推荐本地相关文博知识及景点/博物馆，并启动自动定位仿真人跟随讲解服务。"
                    findViewById<TextView>(R.id.messageTv).gravity = Gravity.CENTER_HORIZONTAL

                }
            }
        }
        findViewById<TextView>(R.id.noTv).setOnClickListener {
            onCancel?.invoke(this)
            dismiss()
        }

        findViewById<TextView>(R.id.yesTv).setOnClickListener {
            onGoSetting?.invoke(this)
            // An Activity context is required; any other Context makes this cast throw on tap.
            XPermission.startAppSettings(mC as Activity)
            dismiss()
        }

        findViewById<TextView>(R.id.yesTv2).setOnClickListener {
            onConfirm?.invoke(this)
            dismiss()
        }
    }


}
