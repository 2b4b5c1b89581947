/*
 * Shows one combined explanation package: it asks NarrationVIewModel for the package by the
 * intent's product_number, lists the package contents in a RecyclerView, and shows the package
 * name and description. Two LiveData observers carry the results. combinedExplanationList refills
 * the adapter. productInfoLiveData fills the text views, stores the package for the buy button,
 * and logs an analytics event picked by the intent flags. Buying sends the stored package to the
 * payment screen through AppRouter.
 */
package com.bratetra.narration.ui.combined_package

import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.bratetra.basecomponet.common.bean.SalesPackage
import com.bratetra.narration.R
import com.bratetra.narration.databinding.ActivityCombinedExplanationPackageBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.umeng.analytics.MobclickAgent

@Route(path = "/narration/path/CombinedExplanationPackageActivity")
class CombinedExplanationPackageActivity : BaseActivityEx<ActivityCombinedExplanationPackageBinding, NarrationVIewModel>() {
    private var mAdapter: CombinedExplanationPackageAdapter? = null
    /**
     * Null until productInfoLiveData first emits, so a tap on buyTv before the data arrives does
     * nothing.
     */
    var mSalesPackage: SalesPackage? = null
    private var isSearchBuy: Boolean = false
    private var isDestination: Boolean = false

    override fun getBinding(): ActivityCombinedExplanationPackageBinding {
        return ActivityCombinedExplanationPackageBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(this, NarrationFactory.get(mContext))[NarrationVIewModel::class.java]
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initParam() {
        super.initParam()
        // Both flags default to false when the caller sets no extra, and they only choose which
        // analytics event is sent.
        isSearchBuy = intent.getBooleanExtra("isSearchBuy", false)
        isDestination = intent.getBooleanExtra("isDestination", false)
    }

    override fun initView() {
        super.initView()
        initRecyclerView()
        initOnClickListener()
        observeRvList()
        observeProductInfo()
    }

    private fun initOnClickListener() {
        findViewById<ImageView>(R.id.backIv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.buyTv).setOnClickListener {
            if (mSalesPackage != null) {
                // The payment screen takes a list under smy_data, so the single package goes in as
                // a one-element ArrayList, which is Serializable.
                val list = ArrayList<SalesPackage>()
                list.add(mSalesPackage!!)
                AppRouter.getInstance()
                        .build("/User/path/PaymentExplainActivity")
                        .withSerializable("smy_data", list)
                        .navigation(this, LoginNavigationCallbackImpl())
            }
        }
    }

    private fun observeProductInfo() {
        viewModel.productInfoLiveData.observe(this) {
            this.mSalesPackage = it
            findViewById<TextView>(R.id.productInfoTv).text = it.description
            findViewById<TextView>(R.id.titleTv).text = it.product_name
            // 友盟统计
            val map = HashMap<String?, String?>()
            map["product_name"] = it.product_name + " 点击数"
            // isSearchBuy is checked first, so when both flags are set only product_baobiao1
            // fires, and with neither set no event is sent; a product named X is reported as "X
            // 点击数".
            if (isSearchBuy) {
                MobclickAgent.onEvent(this, "product_baobiao1", map)
            } else if (isDestination) {
                MobclickAgent.onEvent(this, "product_baobiao2", map)
            }
        }
    }

    private fun observeRvList() {
        viewModel.combinedExplanationList.observe(this) {
            // Each emission is handed to the adapter created in initRecyclerView.
            mAdapter?.setNewData(it)
        }
    }

    override fun initData() {
        super.initData()
        // getStringExtra yields null when product_number is absent, and that null is passed on
        // unchanged.
        viewModel.getCombinedExplanationData(intent.getStringExtra("product_number"))
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        // Starts with no data; observeRvList fills it once the list arrives.
        mAdapter = CombinedExplanationPackageAdapter(null)
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
    }
}
