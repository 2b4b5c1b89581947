/*
 * Shows the guide VIP membership screen: it requests index data from TourGuideViewModel, fills a
 * product list and an equity grid, and lets the user pick a product and buy it. initData opens a
 * loading dialog and calls getGuideVipIndex; the guideVipIndexResults observer closes it and
 * passes the data to setData, which selects the first product by default. The selected product in
 * selectVipProductData is shared by the row click, the equity click and the buy button. Buying
 * calls createGuideVipOrder, and a successful result builds a CourseOrderBean and routes to the
 * payment screen.
 */
package com.calberel.smy_guide.ui.vip

import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.widght.GridItemDecoration
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.TourGuideVipEquityAdapter
import com.calberel.smy_guide.adapter.TourGuideVipItemAdapter
import com.calberel.smy_guide.bean.GuideVipIndexData
import com.calberel.smy_guide.bean.VipEquityIconData
import com.calberel.smy_guide.bean.VipProductData
import com.calberel.smy_guide.databinding.ActivityAuthGuiderVipBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.download.core.Constants
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.dp

/**
 * 向导会员
 */
@Route(path = "/guide/path/TourGuideVipActivity")
class TourGuideVipActivity : BaseActivityEx<ActivityAuthGuiderVipBinding, TourGuideViewModel>() {

    private val mVipItemAdapter = TourGuideVipItemAdapter(0)

    private val mVipEquityAdapter = TourGuideVipEquityAdapter()

    private var mGuideVipIndexData: GuideVipIndexData? = null

    /**
     * Kept so the equity click can pass the full icon list to the detail screen; null until
     * setData runs.
     */
    private var mVipEquityIconList: ArrayList<VipEquityIconData>? = null

    /**
     * Product currently chosen, set by setData to the first product and by tapping a row; the buy
     * and equity clicks do nothing while it is null.
     */
    private var selectVipProductData: VipProductData? = null

    override fun initView() {
        binding.rvVip.adapter = mVipItemAdapter
        binding.rvEquity.adapter = mVipEquityAdapter
        binding.rvEquity.addItemDecoration(GridItemDecoration(15.dp(), 3, false))
        binding.nsv.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val alpha = scrollY / 200f
                // Alpha grows linearly over the first 200 pixels of scroll and is capped at 1. For
                // example, scrollY 100 gives alpha 0.5, so the bar and title are half visible and
                // the background image is at 0.5. From scrollY 200 on, the bar is opaque and the
                // back icon switches from icon_back_white to icon_back.
                binding.viewTopBg.alpha = if (alpha >= 1) 1f else alpha
                binding.tvTitle.alpha = if (alpha >= 1) 1f else alpha
                binding.ivBg.alpha = 1 - (if (alpha >= 1) 1f else alpha)
                if (alpha >= 1) {
                    binding.imgBack.setImageResource(R.mipmap.icon_back)
                } else {
                    binding.imgBack.setImageResource(R.mipmap.icon_back_white)
                }
            }
        )
        initOnClickListener()
        // Observers are bound to this activity's lifecycle, so the LiveData results are delivered
        // only while it is active.
        observeData()



        val targetView: View = window.decorView
        val rootView: ViewGroup = targetView.findViewById(android.R.id.content)
        val windowBackground = targetView.background

        // The blur view takes the content root as its source and clears each frame with the window
        // background before blurring it with radius 20.
        binding.blurView.setupWith(rootView)
            .setFrameClearDrawable(windowBackground)
            .setBlurRadius(20f)

        // Clipping to the background outline makes the blurred area follow the shape of the view's
        // own background.
        binding.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding.blurView.clipToOutline = true
    }

    override fun initData() {
        super.initData()
        LoadingDialog.DShow(this)
        getViewModel().getGuideVipIndex()
    }

    private fun observeData() {
        getViewModel().guideVipIndexResults.observe(this, Observer { result ->
            when (result?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    // Assumes a SUCCESS result always carries data; a null payload would throw
                    // here.
                    setData(result.data!!)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showLong(result.message)
                }
                else -> {}
            }
        })

        getViewModel().createGuideVipOrderResults.observe(this, Observer { result ->
            result?.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        val bean = CourseOrderBean().apply {
                            // A missing order_id falls back to 0, and both price and pay_price
                            // take the selected product's price.
                            pre_order_id = it.data!!.order_id ?: 0
                            obj_names = selectVipProductData?.name
                            price = selectVipProductData?.price
                            pay_price = selectVipProductData?.price
                            cover_img = mGuideVipIndexData?.img_url
                        }

                        // The payment screen receives the order bean plus page type and open type
                        // extras.
                        AppRouter.getInstance()
                                .build("/User/path/PaymentActivity")
                                .withParcelable("orderBean", bean)
                                .withInt("page_type", 6)
                                .withInt("OPENTYPE", Constants.OPENTYPE_GUIDE_VIP)
                                .navigation()
                    }
                    Resource.Status.ERROR -> {
                        ToastUtils.showLong(it.message)
                        LoadingDialog.DDismiss()
                    }
                    else -> {}
                }
            }
        })
    }

    fun setData(data: GuideVipIndexData) {
        mGuideVipIndexData = data
        GlideWrapper.loadImage(data.img_url, binding.ivBg)
        mVipItemAdapter.setNewData(data.product_list)
        if (!data.product_list.isNullOrEmpty()) {
            // The first product becomes the default selection shown in the bottom price and name
            // fields until a row is tapped.
            val vipData = data.product_list[0] as VipProductData
            selectVipProductData = vipData
            binding.tvPrice.text = "￥" + selectVipProductData?.price
            binding.tvName.text = selectVipProductData?.name
        }
        mVipEquityIconList = data.icon_list
        mVipEquityAdapter.setNewData(data.icon_list)
    }

    fun initOnClickListener() {
        mVipItemAdapter.setOnItemClickListener { adapter, _, position ->
            mVipItemAdapter.selectIndex = position
            selectVipProductData = adapter.data[position] as VipProductData
            binding.tvPrice.text = "￥" + selectVipProductData?.price
            binding.tvName.text = selectVipProductData?.name
            // selectIndex lets the adapter mark the tapped row, and redrawing all rows clears the
            // earlier mark.
            adapter.notifyDataSetChanged()
        }

        // Opens the perquisite screen at the tapped index with the background image, full icon
        // list and selected product; it is ignored until setData has run.
        mVipEquityAdapter.setOnItemClickListener { _, _, position ->
            if (mVipEquityIconList != null && selectVipProductData != null) {
                ARouter.getInstance()
                        .build("/guide/path/TourGuideVipPerquisiteActivity")
                        .withInt("smy_index", position)
                        .withString("smy_img", mGuideVipIndexData?.img_url)
                        .withParcelableArrayList("smy_data", mVipEquityIconList)
                        .withParcelable("smy_type", selectVipProductData)
                        .navigation()
            }
        }

        binding.llBuy.setOnClickListener {
            if (selectVipProductData != null) {
                // The dialog stays open until createGuideVipOrderResults reports success or error.
                LoadingDialog.DShow(this)
                getViewModel().createGuideVipOrder(selectVipProductData?.id.toString())
            }
        }
    }

    override fun getBinding(): ActivityAuthGuiderVipBinding = ActivityAuthGuiderVipBinding.inflate(layoutInflater)

    override fun getViewModel(): TourGuideViewModel {
        // A new provider is built on each call, but it returns the same TourGuideViewModel
        // instance stored for this activity.
        return ViewModelProvider(this, TourGuideFactory.get(mContext)).get(TourGuideViewModel::class.java)
    }

    override fun initVariableId(): Int = 0
}
