/*
 * Builds the user-info header at the top of the punch-clock list. getView inflates the layout and
 * wires every click handler. The handlers open either web pages, with URLs read from H5URLMMKV at
 * click time, or routed screens. setData then fills name, avatar, level badge, rank and signature
 * from a ClockUserInfoBean. Call getView before setData, since setData looks its views up in
 * headerView.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.bratetra.basecomponet.common.bean.ClockUserInfoBean
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.narration.R
import com.bratetra.narration.viewmodel.NarrationVIewModel

class PunchClockUserInfoHeader(var context: Context, var recyclerView: RecyclerView, viewModel: NarrationVIewModel?) {
    var activity: Activity = context as Activity
    var viewModel: NarrationVIewModel = viewModel!!
    var layoutInflater: LayoutInflater? = null
    var headerView: View? = null
    var pro_id = 0

    fun getView(): View {
        layoutInflater = LayoutInflater.from(context)
        headerView = activity.layoutInflater.inflate(R.layout.punch_clock_head_user_info, recyclerView, false)

            // The share URL is read on each click rather than once here, so a value cached later
            // is still picked up.
            headerView?.findViewById<ImageView>(R.id.iv_passport_oval)?.setOnClickListener {
                 var clock_share = H5URLMMKV.get().getClock_share();
                 WebActivity.open(activity, "", clock_share, 0)
            }

            // Logged-out users are sent to the login screen. Logged-in users open personal
            // settings with smy_type 1.
            headerView?.findViewById<ImageView>(R.id.iv_edit)?.setOnClickListener {
                if (!SmuserManager.isLogin()) {
                    AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity)
                } else {
                    AppRouter.getInstance().build("/User/path/PersonalSettingsActivity")
                        .withInt("smy_type", 1)
                        .navigation(activity, LoginNavigationCallbackImpl())
                }
            }

            // This opens the same history screen as the timeline entry below but passes no
            // current_page, so the screen's default page is shown.
            headerView?.findViewById<ConstraintLayout>(R.id.fltClockList)?.setOnClickListener {
                ARouter.getInstance().build("/narration/path/PunchClockHistoryActivity")
                    .navigation()
            }

        // current_page 1 asks the history screen to open on its second page when pages count from
        // zero.
        headerView?.findViewById<ConstraintLayout>(R.id.fltTimeLine)?.setOnClickListener {
            ARouter.getInstance().build("/narration/path/PunchClockHistoryActivity")
                .withInt("current_page", 1)
                .navigation()
        }

        headerView?.findViewById<ConstraintLayout>(R.id.fltClockMap)?.setOnClickListener {
                 val footprint = H5URLMMKV.get().footprint
                 WebActivity.open(activity, "", footprint, 0)
        }

            // This view is also the level badge image that setData loads from level_url.
            headerView?.findViewById<ImageView>(R.id.iv_level)?.setOnClickListener {
                var level_intro = H5URLMMKV.get().level_intro;
                WebActivity.open(activity, "", level_intro, 0)
            }


        // Tapping the head area opens personal settings without the smy_type extra and without the
        // isLogin check used by iv_edit.
        headerView?.findViewById<ConstraintLayout>(R.id.rltHead)?.setOnClickListener {
            AppRouter.getInstance().build("/User/path/PersonalSettingsActivity")
                .navigation(activity,LoginNavigationCallbackImpl())
        }

        headerView?.findViewById<ConstraintLayout>(R.id.fltAgainPunch)?.setOnClickListener {
            AppRouter.getInstance().build("/narration/path/MoreClockScenicActivity")
                .navigation()
        }

        return headerView!!
    }

    fun setData(bean: ClockUserInfoBean?){
        // A null bean sets null text, which leaves the name empty.
        headerView?.findViewById<TextView>(R.id.tvName)?.setText(bean?.nick_name)
        // The avatar is cropped to a circle. The iv_head view must exist in the layout, because it
        // is dereferenced with !!.
        Glide.with(activity)
            .load(bean?.avatar_url)
            .circleCrop()
            .into(headerView?.findViewById<ImageView>(R.id.iv_head)!!)
        // The badge is loaded only when level_url is present; otherwise whatever iv_level already
        // shows stays.
        bean?.level_url?.let {
            GlideWrapper.loadImage(it,headerView?.findViewById(R.id.iv_level))
        }
        // The rank follows the label; for example, rank 15 gives the label followed by "15", and a
        // null bean gives "0".
        headerView?.findViewById<TextView>(R.id.tv_rank)?.setText(
            "全球排名" + (
                    if(bean == null) "0"
                    else bean?.rank.toString()
                    ))
        // The signature is only overwritten when present, so a missing autograph keeps the
        // layout's default text.
        bean?.autograph?.let { headerView?.findViewById<TextView>(R.id.tv_signature)?.setText(it) }
    }
}
