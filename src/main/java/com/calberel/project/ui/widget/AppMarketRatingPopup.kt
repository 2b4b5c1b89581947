/*
 * Shows a centered popup asking the user to rate the app. With isLow it offers a feedback prompt
 * leading to login or the feedback screen. Otherwise it shows a coupon offer; for a logged-in user
 * it marks the user as scored, opens the device's app store through openAppMarket, and adds a
 * coupon when that returns true. Cancel records the current time as the unscored time, while close
 * only dismisses. openAppMarket chooses a store by lowercased Build.BRAND, checks the store
 * package is installed and launches its details or comment page.
 */
package com.calberel.project.ui.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.calberel.project.R
import com.calberel.project.utils.AppStoreUtils
import com.calberel.smy_basemodule.manager.CouponManager
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import java.util.Locale

/**
 * isLow is read only in initPopupContent, where it chooses which texts and click actions are bound
 * to the shared views.
 */
class AppMarketRatingPopup(context: Context, var isLow: Boolean = false) :
    CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_app_market_rating


    override fun initPopupContent() {
        super.initPopupContent()
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val ivAppMarketRating = findViewById<ImageView>(R.id.iv_app_market_rating)
        val tv_cancel = findViewById<TextView>(R.id.tv_cancel)
        val tv_confirm = findViewById<TextView>(R.id.tv_confirm)
        val iv_close = findViewById<ImageView>(R.id.iv_close)

        // Only cancel records the refusal time through saveUnScoreTime; the close icon dismisses
        // without saving anything.
        tv_cancel.setOnClickListener {
            this.dismiss();
            SharedPreference.saveUnScoreTime(activity, System.currentTimeMillis());
        }
        iv_close.setOnClickListener { this.dismiss() }

        // Low-score variant: reveals the title and swaps the content text, the image and the
        // confirm label.
        if (isLow) {
            findViewById<View>(R.id.tv_title).visiable()
            tvContent.text = "希望能给到我们具体的反馈，我们会努力改进的～"
            ivAppMarketRating.setImageResource(R.mipmap.icon_app_low_score)
            tv_confirm.text = "吐槽有礼"
            // A user who is not logged in is routed to login with the activity as context, and the
            // popup stays open. A logged-in user is sent to feedback, marked as scored, and the
            // popup is dismissed.
            tv_confirm.setOnClickListener {
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity")
                        .navigation(activity)
                } else {
                    AppRouter.getInstance().build("/User/path/FeedbackFirstActivity")
                        .navigation()
                    SharedPreference.saveScored(activity, true)
                    this.dismiss()
                }
            }
        } else {
            // Builds the offer text as spans: grey body text, the amount at 24sp bold in #FF3535,
            // the unit at 15sp bold in #FF3535, then a grey 15sp tail. The true flag makes the
            // sizes sp.
            SpanUtils.with(tvContent).setLineHeight(25.dp)
                .setForegroundColor(toSmyColor(R.color.color_666666, context))
                .append("是否愿意前往应用商店为我们留下五星好评？赏个好评，领取")
                .append("5").setFontSize(24, true).setBold()
                .setForegroundColor(Color.parseColor("#FF3535"))
                .append("元").setFontSize(15, true).setBold()
                .setForegroundColor(Color.parseColor("#FF3535"))
                .append("无门槛现金抵用券哦~”")
                .setFontSize(15, true)
                .setForegroundColor(toSmyColor(R.color.color_666666, context))
                .create()
            // Replaces the cancel listener set above with one of identical behaviour.
            tv_cancel.setOnClickListener {
                this.dismiss();
                SharedPreference.saveUnScoreTime(activity, System.currentTimeMillis());
            }
            tv_confirm.setOnClickListener {
                if (!SmuserManager.isLogin()) {
                    // Unlike the low-score branch, login here is started without passing the
                    // activity.
                    ARouter.getInstance().build("/User/path/LoginNewActivity").navigation()
                } else {
                    try {
                        // The store-jump time and the scored flag are saved before openAppMarket
                        // runs, so the user is marked as scored even when no store opens.
                        Commons.market_timestamp = System.currentTimeMillis()
                        try {
                            XLog.e(
                                "market_timestampS",
                                "" + Commons.market_timestamp
                            )
                            SharedPreference.saveScored(activity,  true)
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                    // The coupon is added only when openAppMarket returns true; the popup is
                    // dismissed either way.
                    val result = openAppMarket(activity, AppUtils.getAppPackageName())
                    if (result) {
                        CouponManager(activity).addCoupon()
                    }
                    dismiss();
                }
            }
        }
        // Keep the image at a 275:143 aspect ratio once it has been laid out
        ivAppMarketRating.postDelayed({
            // For a measured width of 550 px the height becomes 550 × 143 / 275 = 286 px. If the
            // width is still 0 when this runs, the height is set to 0.
            val targetHeight = (ivAppMarketRating.width * 143f / 275f).toInt()
            val params = ivAppMarketRating.layoutParams
            params.height = targetHeight
            ivAppMarketRating.layoutParams = params
        }, 200)
    }
    /**
     * Returns false when the brand's store package is missing or an exception reaches the outer
     * catch. Otherwise it returns true once a launch has been attempted, because launch failures
     * are caught and ignored.
     */
    fun openAppMarket(context: Activity,pkgName: String): Boolean {
        return try {
            // Locale.ROOT keeps the brand match independent of the device locale, so "HUAWEI"
            // matches "huawei".
            when (Build.BRAND.lowercase(Locale.ROOT)) {
                "xiaomi", "redmi" -> {
                    var flag = true
                    try {
                        // getPackageInfo throws when the package is not installed, and the catch
                        // turns that into flag = false.
                        context.packageManager.getPackageInfo("com.xiaomi.market",0)
                    } catch (pEx: Exception) {
                        flag = false
                    }
                    if (!flag) {
                        return false
                    }
                    // setPackage limits the view intent to this store's package, and
                    // FLAG_ACTIVITY_NEW_TASK starts it in a new task.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkgName")).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        setPackage("com.xiaomi.market")
                    }
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                    }
                    return true
                }
                "huawei" -> {
                    var flag = true
                    try {
                        context.packageManager.getPackageInfo("com.huawei.appmarket",0)
                    } catch (pEx: Exception) {
                        flag = false
                    }
                    if (!flag) {
                        return false
                    }
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=$pkgName")).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        setPackage("com.huawei.appmarket")
                    }
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                    }
                    return true
                }
                "honor" -> {
                    var flag = true
                    try {
                        context.packageManager.getPackageInfo("com.hihonor.appmarket", 0)
                    } catch (pEx: Exception) {
                        flag = false
                    }

                    if (!flag) {
                        return false
                    }
                    // runCatching ignores any failure to start the Honor store, so this branch
                    // returns true once the package exists.
                    runCatching {
                        context.startActivity(Intent().apply {
                            action = Intent.ACTION_VIEW
                            // Honor store versions at or above 160036301 open the comment page;
                            // older ones open the details page.
                            data = Uri.parse(
                                if (AppStoreUtils.getVersionCode(context,"com.hihonor.appmarket") >= 160036301L) "market://comment?id=$pkgName"
                                else "market://details?id=$pkgName"
                            )
                            setPackage("com.hihonor.appmarket")
                        })
                    }
                    return true
                }
                "oneplus", "realme", "oppo" -> {
                    var flag = true
                    try {
                        // Checks the oppo store package first and falls back to the heytap one;
                        // either being installed sets flag to true.
                        context.packageManager.getPackageInfo("com.oppo.market", 0)
                    } catch (pEx: Exception) {
                        flag = false
                    }
                    if (!flag) {
                        try {
                            context.packageManager.getPackageInfo("com.heytap.market", 0)
                            flag = true
                        } catch (pEx: Exception) {
                            flag = false
                        }
                    }
                    if (flag) {
                        // The return value reflects only the package check, not whether
                        // jumpToComment managed to open anything.
                        AppStoreUtils.jumpToComment(context)
                    }
                    return flag
                }
                "vivo" -> {
                    val pkg = "com.bbk.appstore"
                    // The th_name=need_comment query is sent to the vivo store together with the
                    // app id.
                    val url = "market://details?id=$pkgName&th_name=need_comment"
                    var flag = true
                    try {
                        context.packageManager.getPackageInfo(pkg,0)
                    } catch (pEx: Exception) {
                        flag = false
                    }
                    if (!flag) {
                        return false
                    }
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        setPackage(pkg)
                    }
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                    }
                    return true
                }
                else -> {
                    val pkg = ""
                    if (TextUtils.isEmpty(pkg)) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkgName")).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            if (!TextUtils.isEmpty(pkg)) setPackage(pkg)
                        }
                        try {
                            context.startActivity(intent)
                        } catch (e: Exception) {
                        }
                        return true
                    }
                    return false
                }
            }
        } catch (e: Exception) {
            // Exceptions raised outside the inner catches are printed and logged here, and the
            // method returns false.
            e.printStackTrace()
            Log.e("LuckyDogUtils", "手机无应用商店")
            return false
        }
    }

}
