/*
 * Shows a tour-guide certification page: `initView` wires the adapters, scroll fade and click
 * handlers and registers the observer, while `initData` asks the view model for certification
 * data. A successful result goes through `setData`, which fills a rolling total count, a per-type
 * count list, the certification label, a notice banner, the star-guide list and a regional list.
 * The domestic and overseas region lists are kept in fields, so the tab clicks swap the regional
 * adapter's data without another request.
 */
package com.calberel.smy_guide.ui.auth_user

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.AuthGuideAroundAdapter
import com.calberel.smy_guide.adapter.AuthGuideStarAdapter
import com.calberel.smy_guide.adapter.AuthGuideTypeNumAdapter
import com.calberel.smy_guide.bean.CityTourGuideData
import com.calberel.smy_guide.bean.TourGuideCertificationData
import com.calberel.smy_guide.databinding.ActivityAuthGuiderBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.bean.Menu_list
import com.yy.mobile.rollingtextview.RollingTextView
import com.yy.mobile.rollingtextview.strategy.Strategy

@Route(path = "/guide/path/AuthGuiderActivity")

class AuthGuiderActivity : BaseActivityEx<ActivityAuthGuiderBinding, TourGuideViewModel>() {


    override fun getBinding(): ActivityAuthGuiderBinding {
        return ActivityAuthGuiderBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        // The view model is taken from a factory built with `mContext`, and `ViewModelProvider`
        // scopes it to this activity.
        val factory = TourGuideFactory.get(mContext)
        return ViewModelProvider(this, factory).get(TourGuideViewModel::class.java)
    }

    override fun initVariableId(): Int = 0

    private val mAuthGuideTypeNumAdapter = AuthGuideTypeNumAdapter()
    private val mAuthGuideStarAdapter = AuthGuideStarAdapter()
    private val mAuthGuideAroundAdapter = AuthGuideAroundAdapter()
    /**
     * These hold padded copies of the server's region lists, so they keep their placeholders
     * across tab switches.
     */
    private var inChinaDataList: MutableList<CityTourGuideData> = mutableListOf()
    private var outChinaDataList: MutableList<CityTourGuideData> = mutableListOf()

    override fun initView() {
        binding.rvPeopleTypeNum.adapter = mAuthGuideTypeNumAdapter

        binding.rvTourGuide.adapter = mAuthGuideStarAdapter

        // Only the first section title gets the visible "更多" link, which opens the star ranking
        // route.
        binding.stv1.setSmyTitle("明星导游榜")
        binding.stv1.getAllTextView()?.visibility = View.VISIBLE
        binding.stv1.getAllTextView()?.text = "更多"
        binding.stv2.setSmyTitle("各地导游认证人数")
        binding.stv1.onClickAllTextView {
            AppRouter.getInstance()
                .build("/guide/path/TourGuideStarRankActivity")
                .navigation()
        }
        binding.recyclerView.adapter = mAuthGuideAroundAdapter

        // Fade in the title bar as the page scrolls down over the first 200px
        binding.nsv.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            var alpha = scrollY / 200f
            // The alpha is clamped at 1. For example, scrollY 100 gives 0.5, so the bar is half
            // shown and the background image is half faded, while scrollY 300 gives 1.5, which is
            // capped to 1.
            if (alpha >= 1) {
                alpha = 1f
            }
            binding.viewTopBg.alpha = alpha
            binding.tvTitle.alpha = alpha
            binding.ivBg.alpha = 1 - alpha
            // The back icon switches from the white variant only once the bar is fully opaque.
            if (alpha >= 1f) {
                binding.imgBack.setImageResource(R.mipmap.icon_back)
            } else {
                binding.imgBack.setImageResource(R.mipmap.icon_back_white)
            }
        })

        initOnClickListener()
        observeData()

    }


    override fun initData() {
        super.initData()
        viewModel.getTourGuideCertification()
    }

    private fun observeData() {
        viewModel.tourGuideHomeCertificationRes.observe(this){
            // A null resource or any status other than SUCCESS or ERROR falls through to the empty
            // branch. SUCCESS expects non-null data.
            when(it?.status){
                Resource.Status.SUCCESS -> setData(it.data!!)

                Resource.Status.ERROR -> ToastUtils.showLong(it.message)
                else -> {}
            }
        }
    }


    fun setData(data: TourGuideCertificationData) {
        startNumberAnimation(view = binding.tvPeopleNum, s = data.guider_cate?.all_count.toString())
        mAuthGuideTypeNumAdapter.setNewData(data.guider_cate?.items)
        // Only a certification whose status is 1 counts as certified. A null certification or any
        // other status shows the "去认证" prompt.
        binding.tvStatus.text = if(data.certification == null || data.certification!!.status != 1) "去认证" else "已认证"

        // Each notice string is wrapped as a `Menu_list` title so the banner view can show it.
        var list = data.guider_notice?.map {
            var m = Menu_list()
            m.title = it
            m
        }
        binding.tvBannerView.setData(list as ArrayList<Menu_list>?)


        // The banner and the status label both open the same page, and the URL is read from
        // `H5URLMMKV` when the click happens.
        binding.layoutBannerView.setOnClickListener {
            WebActivity.open(this, "", H5URLMMKV.get().tour_auth_url, 0)
        }
        binding.tvStatus.setOnClickListener {
            WebActivity.open(this, "", H5URLMMKV.get().tour_auth_url, 0)
        }
        mAuthGuideStarAdapter.setNewData(data.guider_star)

        // A null region list becomes an empty mutable list, and the copy lets the padding below
        // leave the response untouched.
        inChinaDataList = data.in_china?.toMutableList() ?: mutableListOf()
        outChinaDataList = data.out_china?.toMutableList() ?: mutableListOf()

        // Pad to an even count so the two-column grid stays aligned
        if (inChinaDataList.size % 2 != 0) {
            // For example, five cities become six with one blank entry that has id 0. An empty
            // list stays empty because 0 is even.
            inChinaDataList.add(CityTourGuideData(0, "", ""))
        }

        if (outChinaDataList.size % 2 != 0) {
            outChinaDataList.add(CityTourGuideData(0, "", ""))
        }
        // The domestic list is the one shown at first.
        mAuthGuideAroundAdapter.setNewData(inChinaDataList)

    }

    /**
     * The digits roll for 1.5 seconds through the ordered character set "0123456789" toward the
     * target text.
     */
    private fun startNumberAnimation(view: RollingTextView, s: String) {
        view.animationDuration = 1500L
        view.charStrategy = Strategy.NormalAnimation()
        view.addCharOrder("0123456789")
        view.animationInterpolator = AccelerateDecelerateInterpolator()
        view.setText(s)
    }


    fun initOnClickListener() {
        // The tapped star guide's `guider_id` is passed as a string `id` extra to the homepage
        // route.
        mAuthGuideStarAdapter.setOnItemClickListener { adapter, view, position ->
            AppRouter.getInstance()
                .build("/course/path/TourGuiderHomepageActivity")
                .withString("id", mAuthGuideStarAdapter.getData()[position].guider_id.toString())
                .navigation()
        }

        // Each tab strip has one tab that switches to the other strip. Switching here shows strip
        // 1 and loads the domestic list.
        binding.tvDomesticTab2.setOnClickListener {
            binding.clTabStyle1.visibility = View.VISIBLE
            binding.clTabStyle2.visibility = View.GONE

            mAuthGuideAroundAdapter.setNewData(inChinaDataList)


        }

        // This shows strip 2 and loads the overseas list.
        binding.tvOverseasTab1.setOnClickListener {
            binding.clTabStyle1.visibility = View.GONE
            binding.clTabStyle2.visibility = View.VISIBLE

            mAuthGuideAroundAdapter.setNewData(outChinaDataList)

        }


        binding.tvOverseasTab2.setOnClickListener {

        }
        binding.tvDomesticTab1.setOnClickListener {

        }
    }


}
