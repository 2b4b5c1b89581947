/*
 * Lists all work orders. initData requests the guider travel card list, and the observer set up in
 * initView maps each returned item into a TripWorkOrderBean, fills the adapter and shows the item
 * count. An ERROR status shows the message as a toast; any other status is ignored.
 */
package com.calberel.smy_homepage.ui.activity

import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.TripWorkOrderAdapter
import com.calberel.smy_homepage.adapter.bean.TripWorkOrderBean
import com.calberel.smy_homepage.databinding.ActivityAllWorkOrderBinding
import com.calberel.smy_homepage.dto.AllWorkOrderData
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel

/**
 * 全部工单
 */
@Route(path = "/home/path/AllWorkOrderActivity")
class AllWorkOrderActivity : BaseActivityEx<ActivityAllWorkOrderBinding, HomeVIewModel>() {
    /**
     * Assigned in initView; the observer reads it, so it must be set before the first SUCCESS
     * result is delivered.
     */
    lateinit var mAdapter: TripWorkOrderAdapter


    override fun getBinding(): ActivityAllWorkOrderBinding {
        return ActivityAllWorkOrderBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): HomeVIewModel {
        return ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
        super.initData()
        // This only starts the load; the result arrives through the LiveData of the same name
        // observed in initObserver.
        getViewModel().get_guider_travel_card_list()
    }

    override fun initView() {
        super.initView()
        initObserver()
        findViewById<TextView>(R.id.tv_title).text = "全部工单"
        mAdapter = TripWorkOrderAdapter()
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
    }

    private fun initObserver() {
        getViewModel().get_guider_travel_card_list.observe(this) { result ->
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    val data = result.data
                    // A null data or a null list leaves the adapter and the count label as they
                    // were.
                    if (data != null) {
                        val list = data.list
                        if (list != null) {
                            val mlist = ArrayList<TripWorkOrderBean>()
                            list.forEach {
                                val bean = TripWorkOrderBean().apply {
                                    id = it.id
                                    // Every bean gets identity 1.
                                    identity = 1
                                    // Joins the travel date and the weekday with one space.
                                    this.simpleTime =
                                        it.travel_date + " " + it.travel_date_week_day
                                    this.peopleSizeDesc = it.collection_people_count_str
                                    this.time = it.collection_time_str
                                    this.name = it.product_name
                                    this.peopleSizeDesc = it.collection_people_count_str
                                }
                                mlist.add(bean)
                            }
                            mAdapter.setNewData(mlist)
                            // The label shows the number of items received, which equals the
                            // number of beans passed to the adapter.
                            findViewById<TextView>(R.id.sizeTv).text = list.size.toString()
                        }
                    }

                }
                Resource.Status.ERROR -> {
                    ToastUtils.showShort(result.message)
                }
                else -> {
                }
            }
        }
    }
}
