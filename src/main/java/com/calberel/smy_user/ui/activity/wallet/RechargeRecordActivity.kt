/*
 * Shows a month-filtered, paged list of wallet records, either recharge or consumption depending
 * on the "smy_type" extra, with pull-to-refresh and load-more. Every request goes through refData,
 * using the shared page field and the currentMonth string. Refreshing or picking a month resets
 * page to 1, load-more increments it, and the observer on recharge_log_list checks each response
 * against it. Page 1 replaces the adapter contents while later pages append, and the observer
 * tells the list whether more pages remain.
 */
package com.calberel.smy_user.ui.activity.wallet

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.TimeUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.RechargeRecordAdapter
import com.calberel.smy_user.databinding.ActivityRechargeNewBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.ex.gone
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.visiable
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.util.Calendar

@Route(path = "/User/path/RechargeRecordActivity")
class RechargeRecordActivity : BaseActivityEx<ActivityRechargeNewBinding, UserViewModel>() {
    /**
     * Falls back to 1 when the extra is absent, so the recharge title and adapter mode are the
     * default.
     */
    private val mType by lazy {
        intent.getIntExtra("smy_type", 1)
    }

    var mRechargeRecordAdapter: RechargeRecordAdapter? = null

    /**
     * Holds the page most recently requested; the observer compares each response's page with it
     * and rolls it back on a failed load-more.
     */
    var page = 1

    /**
     * Query month in the "yyyy-MM" pattern, kept in step with the label in tvDate, which uses a
     * separate display pattern.
     */
    private var currentMonth: String = ""


    override fun initParam() {
        mToolBarTitle.text = if (mType == 1) "充值记录" else "消费记录"

    }


    override fun initView() {
        mRechargeRecordAdapter = RechargeRecordAdapter(this, mType)
        findViewById<SwipeRecyclerView>(R.id.recyclerView).adapter = mRechargeRecordAdapter
        initRef()
        initObserve()

        val curData = System.currentTimeMillis()
        // The label and the query month come from the same timestamp, so the displayed month and
        // the requested month match.
        val startTime = TimeUtils.millis2String(curData, "yyyy年MM月")//初始时间
        currentMonth = TimeUtils.millis2String(curData, "yyyy-MM")
        binding.tvDate.text = startTime
        binding.ivDateSelect.setOnClickListener { it ->
            val cal = Calendar.getInstance()
            // The picker opens on the month currently shown by parsing the label back, so the
            // label text must keep the "yyyy年MM月" pattern.
            cal.time = TimeUtils.string2Date(binding.tvDate.text.toString(), "yyyy年MM月")
            // On confirm, both the label and the query month are updated before restarting from
            // page 1, so the old month's rows are replaced rather than appended.
            TimePickerBuilder(this, OnTimeSelectListener { date, v ->
                val startTime = TimeUtils.date2String(date, "yyyy年MM月")
                currentMonth = TimeUtils.date2String(date, "yyyy-MM")
                binding.tvDate.text = startTime
                page = 1
                refData(page)
            })
                .setTimeSelectChangeListener { } // 选中时间变化监听
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setItemVisibleCount(5)
                .setTitleText("") //头部标题文字
                .setTitleColor(com.calberel.smy_guide.R.color.color_333333.toSmyColor(this))
                .setCancelText("取消")
                .setSubmitText("确认")
                .setDate(cal)
                .setSubmitColor(com.calberel.smy_guide.R.color.color_666666.toSmyColor(this))
                .setCancelColor(com.calberel.smy_guide.R.color.color_666666.toSmyColor(this))
                .setLineSpacingMultiplier(3.0f)
                .setTitleBgColor(Color.WHITE)
                .isAlphaGradient(true)
                .build()
                .show()
        }
    }

    override fun getBinding(): ActivityRechargeNewBinding {
        return ActivityRechargeNewBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    private fun initRef() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(
            R.color.colorPrimary,
            R.color.text_color_red,
            R.color.black_3
        )
        // Refresh restarts at page 1, which makes the observer replace the list instead of
        // appending to it.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            page = 1
            refData(page)
        }
        // The spinner starts on, and a successful or failed response turns it off.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
        findViewById<SwipeRecyclerView>(R.id.recyclerView).useDefaultLoadMore()
        findViewById<SwipeRecyclerView>(R.id.recyclerView).setLoadMoreListener(mLoadMoreListener)
    }

    /**
     * Advances page before requesting; if that request fails, the observer steps it back.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        page += 1
        refData(page)
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    private fun initObserve() {
        viewModel.recharge_log_list.observe(this) {
            // On failure the spinner stops, and for page 1 nothing else changes. For later pages
            // the counter is rolled back, for example from 3 to 2, so the next load-more asks for
            // page 3 again. loadMoreFinish(false, true) keeps load-more enabled.
            if (it.status == Resource.Status.ERROR) {
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                if (page > 1) {
                    page -= 1
                    findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
                }
                return@observe
            }
            if (it.status == Resource.Status.SUCCESS) {
                // Takes the page number from the response's pagination and falls back to the local
                // counter when it is absent, so a response without pagination is always accepted.
                val respPage = it.data?.pagination?.page?.toInt() ?: page
                if (respPage != page) {
                    return@observe
                }
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                // Responses for a page other than the one last requested are skipped. Page 1
                // replaces the list and sets the empty view, and later pages append.
                if (page == 1) {
                    mRechargeRecordAdapter?.setNewData(it.data?.items!!)

                    val emtView = binding.root.findViewById<View>(R.id.empty_view)
                    val items = it.data?.items
                    if (items == null || items.isEmpty()) {
                        emtView.findViewById<TextView>(R.id.tv_desc).text = "什么记录都没有哦~"
                        emtView.visiable()
                    } else {
                        emtView.gone()
                    }
                } else {
                    it?.data?.items?.let { it1 -> mRechargeRecordAdapter?.addData(it1) }
                }

                val pagination = it?.data?.pagination
                // An empty first page is reported as empty data with loadMoreFinish(true, true)
                // and returns before the has-more check.
                if (pagination?.page == 1) {
                    if (it.data?.items?.size == 0) {
                        findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(true, true)
                        return@observe
                    }

                }


                // A full page means more may exist. With a page size of 10, receiving 10 items
                // keeps load-more on, while receiving 7 reports that no more data remains.
                if (pagination?.size == it.data?.items?.size) {
                    findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, true)
                } else {
                    findViewById<SwipeRecyclerView>(R.id.recyclerView).loadMoreFinish(false, false)
                }
            }
        }
    }

    override fun initData() {
        // The first request uses the page counter, which starts at 1.
        refData(page)
    }

    /**
     * The parameter shadows the field, and callers pass the field's value after adjusting it.
     */
    fun refData(page: Int) {
        viewModel.recharge_log_list(page, currentMonth, mType)
    }
}
