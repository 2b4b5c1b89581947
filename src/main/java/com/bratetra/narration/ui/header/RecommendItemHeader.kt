/*
 * Builds a header view that lists a show's recommended guide points and decides what a tap on each
 * point does. Call getView first, because every later lookup goes through headerView and is
 * silently skipped while it is null. setData stores the ShowDetailEntity and refreshDetailUI shows
 * or hides the block, then passes recommend_exhibit and the museum id to initRecommendItem. A tap
 * either starts audio and opens the spot player page, or goes to showPayDialog, depending on
 * hasPay and the point's can_listen flag.
 */
package com.bratetra.narration.ui.header

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.entity.HomeNarrationEntity
import com.calberel.smy_basemodule.entity.ShowDetailEntity
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.widght.adapter.RecommendItemAdapter
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager
import com.bratetra.basecomponet.common.bean.BroadCastPointBean
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.gone
import com.bratetra.ex.inflate
import com.bratetra.ex.visiable
import com.bratetra.narration.R

class RecommendItemHeader(var context: Context, val parent: LinearLayout) {
    var headerView: View? = null
    var mShowDetailEntity: ShowDetailEntity? = null
    /**
     * Set through setPay; 1 means full access, and any other value means only points with
     * can_listen == 1 play.
     */
    var hasPay = 0
    var activity: Activity = context as Activity
    var list: List<Menu_list>? = null  //   列表
    var scenics: HomeNarrationEntity.ScenicType? = null
    var payManager: PayManager? = null

    var showAllInfo = false
    fun getView(): View {
        // The layout is inflated without attaching it to parent, so the caller must add the
        // returned view itself.
        headerView =
            R.layout.head_recommend_item.inflate(activity, parent, false)
        payManager = PayManager(context as Activity)
        return headerView!!
    }

    fun setData(data: ShowDetailEntity) {
        mShowDetailEntity = data
        data?.apply {
            refreshDetailUI()
        }
    }

    fun refreshDetailUI() {
        mShowDetailEntity?.apply {
            // An empty or null list hides the whole clt_parent block, so initRecommendItem never
            // runs with no points.
            if (recommend_exhibit.isNullOrEmpty()) {
                headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.gone()
            } else {
                headerView?.findViewById<LinearLayout>(R.id.clt_parent)?.visiable()
                recommend_exhibit?.let {
                    initRecommendItem(it, mShowDetailEntity?.museum_detail?.id?.toString())
                }
            }
        }
    }

    /**
     * 初始化 导览点列表
     */
    fun initRecommendItem(beans: ArrayList<BroadCastPointBean>,showId:String?) {

        // The title is only ever made visible here and never hidden again on a later refresh.
        if (beans.size > 0) {
            headerView?.findViewById<TextView>(R.id.tv_title)?.visibility = View.VISIBLE
        }
        // The adapter gets hasPay at the time it is built, so setPay should run before setData for
        // the rows to reflect it.
        var adapter = RecommendItemAdapter(context, hasPay)

        headerView?.findViewById<RecyclerView>(R.id.recyclerview)?.adapter = adapter
        adapter.setNewData(beans)
        adapter.setOnItemClickListener { _, _, position ->
            try {
                // beans is the same list given to the adapter, so position indexes it directly.
                val bean = beans[position]
                bean.is_museum_online = "1" //展览
                // This reads the current hasPay at tap time, so a later setPay changes the result
                // without rebuilding the adapter.
                if (hasPay==1) { //有看展权限
                    // If museum_detail or its id is null, !! throws and the catch below only
                    // prints the error, so the tap does nothing.
                    AudioPlayManager.play(activity,"play",0,mShowDetailEntity?.museum_detail?.id!!,0,mShowDetailEntity?.museum_detail?.name,bean)
                    AppRouter.getInstance().build("/narration/path/SpotPlayActivity").withBoolean(
                        "showAudioGuide",
                        true
                    )
                        .withString("id", showId).navigation(context)

                }else{
                    if (bean.can_listen==1) { //  免费听
                        AudioPlayManager.play(activity,"play",0,mShowDetailEntity?.museum_detail?.id!!,0,mShowDetailEntity?.museum_detail?.name,bean)
                        AppRouter.getInstance().build("/narration/path/SpotPlayActivity")
                            .withBoolean(
                                "showAudioGuide",
                                true
                            )
                            .withString("id", showId).navigation(context)
                    }else{
                        showPayDialog()
                    }
                }

            }catch (e:Exception){
                e.printStackTrace()
            }

        }




    }

    /**
     *  显示付费弹窗
     */
    fun showPayDialog() {
        // Login is checked first, so a logged-out user goes to the login page and the payment page
        // is not opened.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(context)
            return
        }
        // With no museum_detail nothing opens; otherwise its new_goods is passed to the payment
        // page under "smy_data".
        mShowDetailEntity?.museum_detail?.let {
            AppRouter.getInstance().build("/User/path/PaymentExplainActivity")
                .withSerializable("smy_data", it.new_goods)
                .navigation(context, LoginNavigationCallbackImpl())
        }
    }

    /**
     *  设置是否有权限 今日访问
     */
    fun setPay(hasPay: Int) {
        // Overwrites the flag used by the click handler and by any adapter built afterwards.
        this.hasPay = hasPay
    }

}
