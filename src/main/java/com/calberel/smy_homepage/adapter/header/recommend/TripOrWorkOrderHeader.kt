/*
 * Builds and drives a home-page header that shows a horizontally paged row of trip or work-order
 * cards, with a page indicator and a one-line summary. A caller constructs it with an Activity
 * context, calls getView once to inflate and wire the header, then calls setData whenever a new
 * list arrives. setData recounts pending, ended and peer items into itemSize, endSize and
 * peerSize, and both the close callback and the snap listener later read these counts. mIdentity
 * chooses between trip wording (0) and work-order wording (any other value). setData also compares
 * each item with the id stored under the "scenic_say" preference, to offer re-entering an
 * unfinished session or to post TripEndEvent.
 */
package com.calberel.smy_homepage.adapter.header.recommend

import android.app.Activity
import android.content.Context
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.calberel.smy_basemodule.common.Constants
import com.calberel.smy_basemodule.common.TripEndEvent
import com.calberel.smy_basemodule.ui.dialog.SmyTipOneDialog
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.TripWorkOrderAdapter
import com.calberel.smy_homepage.adapter.bean.TripWorkOrderBean
import com.calberel.smy_homepage.dto.DownloadCourseEvent
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.calberel.uiframework.widget.UIndicator
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.ex.checkRejoinCrash
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

import me.jessyan.autosize.AutoSize

import org.greenrobot.eventbus.EventBus

/**
 * The constructor casts context to Activity, so a non-Activity context throws ClassCastException,
 * and a null viewModel throws at the non-null assertion in init.
 */
class TripOrWorkOrderHeader(
    context: Context,
    recyclerView: RecyclerView,
    viewModel: HomeVIewModel?,mIdentity:Int
) {
    var context: Context
    var recyclerView: RecyclerView
    var viewModel: HomeVIewModel
    /**
     * Created on first access and shared by the click handlers, the close callback, setData and
     * the snap listener, so all of them index the same data list.
     */
    val adapter: TripWorkOrderAdapter by lazy { TripWorkOrderAdapter(false) }
    var headerView: View? = null
    var mUIndicator: UIndicator? = null
    var mSmyTipOneDialog: SmyTipOneDialog? = null
    var layoutInflater: LayoutInflater? = null
    var activity: Activity
    /**
     * Overwritten by every setData call; 0 selects trip texts, while any other value selects
     * work-order texts and enables the "scenic_say" matching.
     */
    var mIdentity: Int
    /**
     * Shared between the inner RecyclerView and setData's visible-position queries, so those
     * queries only see real positions after getView has attached it.
     */
    var layoutManager: LinearLayoutManager = LinearLayoutManager(
        context,
        RecyclerView.HORIZONTAL,
        false
    )

    init {
        this.mIdentity=mIdentity
        this.context = context
        this.activity = context as Activity
        this.recyclerView = recyclerView
        this.viewModel = viewModel!!
    }

    /**
     * Call before setData: every headerView access is null-safe, so setData on an unbuilt header
     * only updates the counts and the adapter. A second call inflates a new view and registers the
     * listeners again.
     */
    fun getView(): View {
        AutoSize.autoConvertDensityBaseOnWidth(activity, 375f)
        layoutInflater = LayoutInflater.from(context)
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving the caller to add the view.
        headerView = activity.layoutInflater.inflate(
            R.layout.home_head_recommend_trip_work_order,recyclerView, false
        )
        mUIndicator = headerView?.findViewById(R.id.indicator)
        // The count of 1 here is fixed text until setData or a snap rewrites the summary.
        if(mIdentity==0) {
            headerView?.findViewById<TextView>(R.id.taskDescTv)?.text = Html.fromHtml("<font color=\"#ffffff\">您有</font><font color=\"#FAFF37\"> 1 </font><font color=\"#ffffff\">个待出发的行程</font>")
        }
        else{
            headerView?.findViewById<TextView>(R.id.taskDescTv)?.text = Html.fromHtml("<font color=\"#ffffff\">您有</font><font color=\"#FAFF37\"> 1 </font><font color=\"#ffffff\">个线下讲解工单</font>")
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.endCloseIv ->{
                    // The view model later reports this position to the listener registered below,
                    // which removes the card.
                    viewModel.close_travel_card(
                        this.adapter.getItem(position)?.id,
                        position
                    )
                }
                R.id.endAppraiseTv ->{
                    // The WebActivity request travels as an EventBus event carrying the card's
                    // comment_url in param2.
                    EventBus.getDefault().post(ActivityEvent(
                        "open", "WebActivity"
                    ).apply {
                        param2=this@TripOrWorkOrderHeader.adapter.data?.get(position)?.comment_url
                    })
                }
                R.id.mContent ->{
                    val item=this.adapter.getItem(position)
                    // The route depends on the item's own identity, not mIdentity. A trip gets
                    // smy_type 0 when its type is 1 and 1 otherwise, so type 2 yields 1.
                    if(item != null && item.identity==0) {
                        ARouter.getInstance()
                            .build("/home/path/TripDetailActivity")
                            .withString("id", item.id.toString())
                            .withInt(
                                "smy_type",
                                if (item.type == 1) 0 else 1
                            ).withInt(
                            "is_order",
                            item.is_order
                        )
                            .navigation()
                    }
                    else if (item != null) {
                        ARouter.getInstance().build("/home/path/WorkOrderDetailActivity")
                            .withInt("id", item.id).navigation()
                        // Setting this flag keeps setData from showing the rejoin dialog
                        // afterwards.
                        Constants.SMY_IS_SHOW_TRIP = true
                    }
                }
                else -> {

                }
            }
        }

        // The callback receives the closed position and runs on the UI thread because it changes
        // the adapter and views. The item is read before removal, since removal shifts later
        // positions. The decrements mirror setData's counting. For example, one pending and two
        // ended cards, after the pending one is closed, leave itemSize 0 and endSize 2, so the
        // summary reports 2 unrated trips.
        this.viewModel.setOnCloseTravelCardResultListener {
            ThreadUtils.runOnUiThread {
                val closed = this.adapter.getItem(it)
                this.adapter.remove(it)
                this.adapter.notifyDataSetChanged()
                if (closed?.is_end == 0) itemSize -= 1
                else if (closed != null) {
                    endSize -= 1
                    if (closed.is_peer == 0) peerSize -= 1
                }
                if (itemSize==0) {
                    if(endSize>0){
                        headerView?.findViewById<TextView>(R.id.taskDescTv)?.text = Html.fromHtml(
                            "<font color=\"#ffffff\">您有</font><font color=\"#FAFF37\"> ${endSize} </font><font color=\"#ffffff\">个行程未评价</font>"
                        )
                    }
                    else {
                        // With nothing left, a null list hides the whole header and resets the
                        // stored "scenic_say" id to "0".
                        setData(null, mIdentity)
                    }
                }
            }
        }

        headerView?.findViewById<View>(R.id.allTaskTv)?.setOnClickListener {
            ARouter.getInstance()
                .build("/home/path/AllWorkOrderActivity")
                .navigation()
        }

        headerView?.findViewById<RecyclerView>(R.id.rv)?.let {
            it.layoutManager = layoutManager
            it.adapter = adapter

            // The snap helper settles one card per fling. Hooking findTargetSnapPosition lets the
            // indicator and summary follow the card the fling lands on, while findSnapView only
            // delegates.
            object : PagerSnapHelper() {
                override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
                    return super.findSnapView(layoutManager)
                }

                override fun findTargetSnapPosition(
                    layoutManager: RecyclerView.LayoutManager,
                    velocityX: Int,
                    velocityY: Int
                ): Int {
                    val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                    mUIndicator?.setSelection(position)
                    mUIndicator?.postInvalidate()
                    // The summary changes only when the adapter returns an item for the target
                    // position.
                    updateCardUI(position)
                    return position
                }
            }.attachToRecyclerView(it)
        }
        return headerView!!
    }

    fun setDownloadCourseState(downloadCourseEvent: DownloadCourseEvent) {
        this.adapter.setDownloadCourseState(downloadCourseEvent)
    }
    /**
     * itemSize counts items with is_end 0, endSize counts all others, and peerSize counts those
     * others whose is_peer is 0. They are reset and recounted by setData and decremented by the
     * close callback.
     */
    var  itemSize=0
    var  endSize=0
    var  peerSize=0
    /**
     * Summarises the card at the given position, using its type together with itemSize, peerSize
     * and the total card count.
     */
    private fun updateCardUI(it: Int = 0) {
        val item=adapter.getItem(it)
        item?.let {
            updateTxtUI (item.type,itemSize,peerSize,adapter.data.size)
        }
    }

    /**
     * A type of 1 picks one background, tip image and colour pair, and any other type picks the
     * alternate set. With mIdentity 0 the text shows the first non-zero value among itemSize, the
     * endSize argument and itemAll; for example, 0, 3 and 5 show 3 unrated trips. Otherwise it
     * always shows itemAll as the work-order count.
     */
    private fun updateTxtUI(it: Int = 0,
                            itemSize:Int,
                            endSize:Int,
                            itemAll:Int
    ) {
        val ll_bg=headerView?.findViewById<LinearLayout>(R.id.ll_bg)
        val iv_tip=headerView?.findViewById<ImageView>(R.id.iv_tip)
        if(it==1) {
            ll_bg?.setBackgroundResource(R.mipmap.smy_ic_trip_bg)
            iv_tip?.setImageResource(R.mipmap.smy_ic_trip_tips)
            if(mIdentity==0) {
                if (itemSize> 0) {
                    headerView?.findViewById<TextView>(R.id.taskDescTv)?.text = Html.fromHtml(
                        "<font color=\"#BD9946\">/您有</font><font color=\"#E02020\"> ${itemSize} </font><font color=\"#BD9946\">个待出发的行程</font>"
                    )
                } else if (endSize > 0) {
                    headerView?.findViewById<TextView>(R.id.taskDescTv)?.text = Html.fromHtml(
                        "<font color=\"#BD9946\">/您有</font><font color=\"#E02020\"> ${endSize} </font><font color=\"#BD9946\">个行程未评价</font>"
                    )
                } else {
                    headerView?.findViewById<TextView>(R.id.taskDescTv)?.text = Html.fromHtml(
                        "<font color=\"#BD9946\">/您有</font><font color=\"#E02020\"> ${itemAll} </font><font color=\"#BD9946\">个行程</font>"
                    )
                }
            }
            else {
                headerView?.findViewById<TextView>(R.id.taskDescTv)?.text = Html.fromHtml(
                    "<font color=\"#BD9946\">您有</font><font color=\"#E02020\"> ${itemAll} </font><font color=\"#BD9946\">个线下讲解工单</font>"
                )
            }
        }
        else{
            ll_bg?.setBackgroundResource(R.mipmap.smy_ic_trip_bg_1)
            iv_tip?.setImageResource(R.mipmap.smy_ic_trip_tips_1)
            if(mIdentity==0) {
                if (itemSize > 0) {
                    headerView?.findViewById<TextView>(R.id.taskDescTv)?.text = Html.fromHtml(
                        "<font color=\"#00916C\">/您有</font><font color=\"#FF8C1A\"> ${itemSize} </font><font color=\"#00916C\">个待出发的行程</font>"
                    )
                } else if (endSize > 0) {
                    headerView?.findViewById<TextView>(R.id.taskDescTv)?.text = Html.fromHtml(
                        "<font color=\"#00916C\">/您有</font><font color=\"#FF8C1A\"> ${endSize} </font><font color=\"#00916C\">个行程未评价</font>"
                    )
                } else {
                    headerView?.findViewById<TextView>(R.id.taskDescTv)?.text = Html.fromHtml(
                        "<font color=\"#00916C\">/您有</font><font color=\"#FF8C1A\"> ${itemAll} </font><font color=\"#00916C\">个行程</font>"
                    )
                }
            }
            else {
                headerView?.findViewById<TextView>(R.id.taskDescTv)?.text = Html.fromHtml(
                    "<font color=\"#00916C\">您有</font><font color=\"#FF8C1A\"> ${itemAll} </font><font color=\"#00916C\">个线下讲解工单</font>"
                )
            }
        }
    }

    /**
     * Counters and mIdentity are reset first, so the counts and wording reflect only the new list.
     * A null or empty list hides the header and each section and clears the stored id.
     */
    fun setData(list: MutableList<TripWorkOrderBean>?, mIdentity:Int) {
        Log.i("Tripsetdata","list="+list)
        AutoSize.autoConvertDensityBaseOnWidth(activity, 375f)
        itemSize = 0
        endSize = 0
        peerSize = 0
        this.mIdentity=mIdentity
        if (list.isNullOrEmpty()) {
            mUIndicator?.gone()
            headerView?.visibility=View.GONE
            headerView?.findViewById<View>(R.id.contentLl)?.visibility=View.GONE
            headerView?.findViewById<View>(R.id.titleLl)?.visibility=View.GONE
            headerView?.findViewById<View>(R.id.rv)?.visibility=View.GONE
            SPUtils.getInstance().put("scenic_say", "0")
        } else {
            mUIndicator?.visiable()
            headerView?.visibility=View.VISIBLE
            headerView?.findViewById<View>(R.id.contentLl)?.visibility=View.VISIBLE
            headerView?.findViewById<View>(R.id.titleLl)?.visibility=View.VISIBLE
            headerView?.findViewById<View>(R.id.rv)?.visibility=View.VISIBLE
            // The new data must be set before the position clamp below, which reads adapter.data.
            adapter.setNewData(list)
            mUIndicator?.setItemCount(list.size)
            // When no card is fully visible, the result is NO_POSITION, which maps to 0. A position past
            // the end of the new list is clamped to the last index.
            var position =
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == RecyclerView.NO_POSITION) 0 else layoutManager.findFirstCompletelyVisibleItemPosition()
            // For example, if the third card was visible and the new list has two items, the
            // selection becomes 1.
            if (position > adapter.data.size - 1) {
                position = adapter.data.size - 1
            }
            mUIndicator?.setSelection(position)
            mUIndicator?.postInvalidate()
            var isFind=false
            // The stored id uses "0" for none; toInt throws on a non-numeric value.
            val mid=SPUtils.getInstance().getString("scenic_say","0")
            Log.i("TripOrWorkOrderHeader", "mid=$mid")
            list.forEach {
                if(it.is_end==0) itemSize++
                else {
                    endSize++
                    if (it.is_peer == 0) peerSize++
                }
                // Matching runs only for work orders and compares the stored id with each item's
                // id.
                if (this.mIdentity!=0&&mid != null && mid.isNotEmpty() && mid.toInt() == it.id) {
                    isFind=true
                    // Status 1 is handled by either ending the session when endStatus is true or
                    // offering re-entry at most once while SMY_IS_SHOW_TRIP is false. Statuses 2
                    // and 3 post the end event and clear the id. Any other status leaves the
                    // stored id as it is.
                    when (it.work_status) {
                        1 -> {
                            // The dialog is built once and reused. Its confirm action is set
                            // again on each call to use the mid read on that call.
                            if (mSmyTipOneDialog == null) {
                                // The cancel action clears the stored id before calling
                                // checkRejoinCrash.
                                val mSmyTipOneDialog = SmyTipOneDialog(
                                    context,
                                    "您有尚未结束的讲解行程，\n是否重新进入？",
                                    "进入"
                                )
                                mSmyTipOneDialog.apply {
                                    onConfirm = {
                                        viewModel.get_guider_travel_detail(mid.toInt())
                                    }
                                    onCancel = {
                                        SPUtils.getInstance().put("scenic_say", "0")
                                        checkRejoinCrash(mC, "")
                                    }
                                }
                                this.mSmyTipOneDialog = mSmyTipOneDialog
                            }
                            mSmyTipOneDialog?.onConfirm = {
                                viewModel.get_guider_travel_detail(mid.toInt())
                            }
                            XLog.i("mTicManager", "it.endStatus=${it.endStatus}")
                            if (it.endStatus) {
                                if (mid != "0")
                                    EventBus.getDefault().post(
                                        TripEndEvent()
                                    )
                                SPUtils.getInstance().put("scenic_say", "0")
                            } else {
                                if (!Constants.SMY_IS_SHOW_TRIP) {
                                    mSmyTipOneDialog?.show()
                                    Constants.SMY_IS_SHOW_TRIP = true
                                }
                            }
                        }
                        2, 3 -> {
                            if (mid != "0")
                                EventBus.getDefault().post(
                                    TripEndEvent()
                                )
                            SPUtils.getInstance().put("scenic_say", "0")
                        }
                    }
                    // This returns only from the current lambda call, so counting continues over
                    // the remaining items.
                    return@forEach
                }
            }
            // When no card matched, a leftover stored id means its session is treated as ended,
            // and the id is reset either way.
            if (!isFind) {
                if(SPUtils.getInstance().getString("scenic_say","0")!="0")
                    EventBus.getDefault().post(
                        TripEndEvent()
                    )
                SPUtils.getInstance().put("scenic_say", "0")
            }
            // The visible position is read again and clamped. When it lies past the end, the list
            // scrolls to the last card so the summary matches the card on screen. The non-null
            // assertion relies on the clamp keeping the position within the non-empty data.
            if (adapter.data.size > 0) {
                var sig=if (layoutManager.findFirstCompletelyVisibleItemPosition() == RecyclerView.NO_POSITION) 0 else layoutManager.findFirstCompletelyVisibleItemPosition()
                if (sig > adapter.data.size - 1) {
                    sig=adapter.data.size-1
                    layoutManager.scrollToPosition(sig)
                }
                updateTxtUI(adapter.getItem(sig)!!.type,itemSize,peerSize,adapter.data.size)
            }
        }
    }
}
