/*
 * Pages through the user's orders for one pay status. refresh() and load-more both go through
 * loadPage, which records the page number and asks UserViewModel for that page. The single
 * my_order_list observer uses the recorded page to decide whether to replace or append. Subclasses
 * can read payStatus and the adapter, add views in initExtraViews, and receive the unpaid count
 * through onNotPayNum after each successful load.
 */
package com.calberel.smy_user.ui.activity.order

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bratetra.basecomponet.common.view.activity.BaseActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.MyOrderItem
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 我的订单列表（order/get_user_order_v3），按 extra "pay_status"（旧版页面传 "paytype"）过滤：-1 全部、0 未支付、1 已支付、2 已取消。
 * 上拉加载下一页，下拉刷新。点订单进入订单详情。
 */
@Route(path = "/User/path/OrderListActivity")
open class OrderListActivity : BaseActivity() {

    protected lateinit var viewModel: UserViewModel
    /**
     * Sent with every page request; changing it does not reload by itself, so refresh() must also
     * be called.
     */
    protected var payStatus = ALL_ORDER
    /**
     * The page last requested; the observer reads it to tell a refresh (page 1) from an appended
     * page.
     */
    private var page = 1
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var emptyView: View

    protected val mAdapter = object : BaseQuickAdapter<MyOrderItem, BaseViewHolder>(R.layout.item_my_order) {
        override fun convert(helper: BaseViewHolder, item: MyOrderItem) {
            helper.setText(R.id.tv_trade_no, "订单号：" + (item.out_trade_no ?: ""))
            helper.setText(R.id.tv_status, statusText(item.pay_status))
            helper.setText(R.id.tv_name, item.obj_names ?: "")
            helper.setText(R.id.tv_info, item.obj_info ?: "")
            helper.setText(R.id.tv_time, item.create_time ?: "")
            // 未支付显示应付金额，其余显示订单金额
            val price = if (item.pay_status == NO_PAY) item.should_pay else item.price
            helper.setText(R.id.tv_price, "¥" + String.format("%.2f", price))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_list)
        // "pay_status" takes priority over "paytype"; with neither extra, the list shows all
        // orders.
        payStatus = intent.getStringExtra("pay_status") ?: intent.getStringExtra("paytype") ?: ALL_ORDER
        viewModel = ViewModelProvider(this, UserFactory.get(this))[UserViewModel::class.java]
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        refreshLayout = findViewById(R.id.refresh_layout)
        emptyView = findViewById(R.id.tv_empty)
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mAdapter
        refreshLayout.setOnRefreshListener { refresh() }
        // Load-more asks for the page after the last one requested, so after the first load it
        // asks for page 2.
        mAdapter.setOnLoadMoreListener({ loadPage(page + 1) }, rv)
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            AppRouter.getInstance().build("/User/path/OrderDetailActivity")
                .withString("id", item.id ?: item.out_trade_no)
                .navigation(this)
        }
        viewModel.my_order_list.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    refreshLayout.isRefreshing = false
                    val list = it.data?.order ?: mutableListOf()
                    if (page == 1) mAdapter.setNewData(list) else mAdapter.addData(list)
                    // A short page ends paging: with 20 per page, a page of 7 orders stops
                    // load-more, while a full page of 20 allows another request.
                    if (list.size < PAGE_SIZE) mAdapter.loadMoreEnd() else mAdapter.loadMoreComplete()
                    emptyView.visibility = if (mAdapter.data.isEmpty()) View.VISIBLE else View.GONE
                    onNotPayNum(it.data?.not_pay_num)
                }
                Resource.Status.ERROR -> {
                    refreshLayout.isRefreshing = false
                    mAdapter.loadMoreFail()
                    // A failed page is rolled back so the next load-more asks for it again: if
                    // page 3 fails, page resets to 2 and the retry requests 3; a failed page 1
                    // stays 1.
                    if (page > 1) page--
                    ToastUtils.showShort(it.message)
                }
                else -> {}
            }
        }
        // Subclass views are set up before the first refresh, so they exist when its result
        // arrives.
        initExtraViews()
        refresh()
    }

    protected open fun initExtraViews() {}

    protected open fun onNotPayNum(num: String?) {}

    protected fun refresh() {
        // The spinner is switched on for every refresh, including the first load and tab switches;
        // the observer switches it off on success or error.
        refreshLayout.isRefreshing = true
        loadPage(1)
    }

    private fun loadPage(p: Int) {
        page = p
        viewModel.my_order_list(payStatus, page, PAGE_SIZE)
    }

    protected fun statusText(status: String?): String = when (status) {
        NO_PAY -> "待支付"
        HAD_PAY -> "已支付"
        HAD_CANCEL -> "已取消"
        else -> ""
    }

    companion object {
        const val NO_PAY = "0"
        const val HAD_PAY = "1"
        const val HAD_CANCEL = "2"
        const val ALL_ORDER = "-1"
        const val PAGE_SIZE = 20
    }
}
