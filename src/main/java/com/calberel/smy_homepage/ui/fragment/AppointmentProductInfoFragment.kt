/*
 * Shows the detail sections of one appointment product as a flat list, loaded through
 * HomeVIewModel by product id. newInstance or reqData stores the id, and initData asks the view
 * model only when the id is positive. The observer set up in initView turns the result into rows
 * or into the empty view. setData flattens the product data into heading rows and text rows in a
 * fixed order.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_homepage.adapter.AppointmentProductInfoAdapter
import com.calberel.smy_homepage.databinding.FragmentAppointmentProductInfoBinding
import com.calberel.smy_homepage.dto.AppointmentProductData
import com.calberel.smy_homepage.dto.AppointmentProductInfo
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

class AppointmentProductInfoFragment :
    BaseFragmentEx<FragmentAppointmentProductInfoBinding, HomeVIewModel>() {
    companion object {
        fun newInstance(productId: Int): AppointmentProductInfoFragment {
            return AppointmentProductInfoFragment().apply {
                this.productId = productId
            }
        }
    }
    /**
     * 0 means no product yet; initData skips the request while it stays 0.
     */
    private var productId: Int = 0
    var mAdapter = AppointmentProductInfoAdapter()
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentAppointmentProductInfoBinding {
        return FragmentAppointmentProductInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.rv.adapter = mAdapter
        initObserver()
    }

    fun initObserver() {
        // Bound to this fragment's lifecycle; statuses other than SUCCESS and ERROR leave the
        // views as they are.
        viewModel.appointmentInfoResult.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A successful result without data shows the empty view just as an error does,
                    // but without the toast.
                    if (it.data != null) {
                        binding.llEmpty.gone()
                        binding.rv.visiable()
                        setData(it.data!!)
                    } else {
                        binding.llEmpty.visiable()
                        binding.rv.gone()
                    }
                }
                Resource.Status.ERROR -> {
                    ToastUtils.showShort(it.message)
                    binding.llEmpty.visiable()
                    binding.rv.gone()
                }
                else -> {}
            }
        }
    }

    fun setData(data: AppointmentProductData) {
        // Rows with a title and null content are headings (last argument 0); body rows carry
        // content with 1 or 2.
        val list: MutableList<AppointmentProductInfo> = ArrayList()

        //有说明
        if (!data.info_text.isNullOrBlank())
        {
            list.add(AppointmentProductInfo("产品详情", null, 0))
            list.add(AppointmentProductInfo(null, data.info_text, 2))
        }
        //交通指引
        if (!data.traffic_line.isNullOrEmpty()) {
            list.add(AppointmentProductInfo("交通指引", null, 0))
            data.traffic_line?.forEach { item ->
                list.add(AppointmentProductInfo(null, "${item.name} ：${item.content}", 1))
            }
        }
        //旅游须知
        if (!data.travel_tips.isNullOrBlank()) {
            list.add(AppointmentProductInfo("游玩须知", null, 0))
            list.add(AppointmentProductInfo(null, data.travel_tips, 1))
        }
        //其他须知
        if (!data.extend_tips.isNullOrEmpty()) {
            // Each extra tip brings its own heading from its name, followed by a row with its
            // value.
            data.extend_tips?.forEach { item ->
                list.add(AppointmentProductInfo(item.name, null, 0))
                list.add(AppointmentProductInfo(null, item.value, 1))
            }
        }
        mAdapter.setNewData(list)
    }

    override fun getViewModel(): HomeVIewModel =
        ViewModelProvider(this, HomeFactory.get(mContext))
            .get(HomeVIewModel::class.java)

    override fun initData() {
        if (productId > 0) {
            viewModel.getAppointmentProductInfo(productId.toString())
        }
    }

    /**
     * Lets the host switch the product after creation; it reloads at once, and a value of 0 or
     * less sends no request.
     */
    fun reqData(productId: Int) {
        this.productId = productId
        initData()
    }
}
