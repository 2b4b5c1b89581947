/*
 * Loads the city list of one order through UserViewModel and shows each city's name, scenic count
 * and image in a RecyclerView. Tapping a city opens the scenic spot list for that city id. The
 * observer is attached before the request is made. The empty view appears when the result is empty
 * or the load fails.
 */
package com.calberel.smy_user.ui.activity.order

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.bratetra.basecomponet.common.view.activity.BaseActivity
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.OrderCityItem
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 国家套餐订单（obj_type 3）包含的城市，点城市进入城市的景区列表。extra "orderId"
 */
@Route(path = "/User/path/OrderCityActivity")
class OrderCityActivity : BaseActivity() {

    private val mAdapter = object : BaseQuickAdapter<OrderCityItem, BaseViewHolder>(R.layout.item_order_city) {
        override fun convert(helper: BaseViewHolder, item: OrderCityItem) {
            helper.setText(R.id.tv_name, item.name ?: "")
            // A count of zero or less leaves the label blank instead of showing "0个景区".
            helper.setText(R.id.tv_count, if (item.scenic_count > 0) "${item.scenic_count}个景区" else "")
            GlideWrapper.loadImage(item.img_url, helper.getView<ImageView>(R.id.iv_img))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_city)
        val orderId = intent.getStringExtra("orderId") ?: ""
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        val emptyView = findViewById<View>(R.id.tv_empty)
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            AppRouter.getInstance().build("/dest/path/ScenicSpotActivity")
                .withInt("city_id", item.id)
                .navigation(this)
        }
        val viewModel = ViewModelProvider(this, UserFactory.get(this))[UserViewModel::class.java]
        viewModel.order_city_list.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A null result becomes an empty list, which then shows the empty view.
                    mAdapter.setNewData(it.data?.toMutableList() ?: mutableListOf())
                    emptyView.visibility = if (mAdapter.data.isEmpty()) View.VISIBLE else View.GONE
                }
                Resource.Status.ERROR -> {
                    // On error the empty view is shown and the message is toasted; the adapter's
                    // data is not cleared.
                    emptyView.visibility = View.VISIBLE
                    ToastUtils.showShort(it.message)
                }
                else -> {}
            }
        }
        // An absent "orderId" extra is sent as an empty string.
        viewModel.order_city_list(orderId)
    }
}
