/*
 * Hosts a list whose header holds a banner, a pager of product pages over a blurred backdrop, and
 * whose footer holds an image stretched to screen width. initData asks the view model for the tour
 * data, and the observer started in initView receives it, stops any refresh spinner, stores the
 * data and builds the header and footer, or shows the error as a toast. Header and footer views
 * are inflated once. The pager, the first blur and the footer image are set up only on the first
 * successful result, guarded by inited, while later results reload just the banner. Blurred
 * backdrops are cached by page position, and tab and stay-time events go to the analytics agent
 * when hidden state changes.
 */
package com.calberel.smy_goldsay.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_goldsay.R
import com.calberel.smy_goldsay.adapter.GoldRecommendFragmentPageAdapter
import com.calberel.smy_goldsay.adapter.GoldSayAdapter
import com.calberel.smy_goldsay.bean.GoldGuideBean
import com.calberel.smy_goldsay.bean.GoldSayBean
import com.calberel.smy_goldsay.bean.GoldTourBean
import com.calberel.smy_goldsay.databinding.FragmentGoldSayBinding
import com.calberel.smy_goldsay.viewmodel.GoldSayFactory
import com.calberel.smy_goldsay.viewmodel.GoldSayViewModel
import com.umeng.analytics.MobclickAgent

class GoldSayFragment : BaseFragmentEx<FragmentGoldSayBinding, GoldSayViewModel>() {

    private var mAdapter: GoldSayAdapter = GoldSayAdapter()
    private var headerView: View? = null
    private var footerView: View? = null
    private var home_refreshLayout: SwipeRefreshLayout? = null
    private var vpAdapter: GoldRecommendFragmentPageAdapter? = null
    /**
     * Millisecond timestamp set when the fragment is hidden; while it is still 0 no stay-time
     * event is sent.
     */
    var onStartTime: Long = 0
    /**
     * Becomes true on the first successful result and keeps the pager, listener and footer from
     * being set up again.
     */
    private var inited = false
    /**
     * Latest data; the page listener reads the product list from here, so it sees the newest list
     * rather than the one from setup.
     */
    private var mGoldTourBean: GoldTourBean? = null
    //模糊背景缓存，按页面位置存放
    val blurIvList = mutableListOf<Bitmap>()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentGoldSayBinding {
        return FragmentGoldSayBinding.inflate(layoutInflater)

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            //友盟底部tab点击统计
            val map = HashMap<String, String>()
            map["btn_click"] = "tab_金牌说按钮"
            MobclickAgent.onEvent(lifecycleActivity, "home_tab_jps", map)
            onStartTime = System.currentTimeMillis()
        } else {
            //统计页面停留
            if (onStartTime != 0L) {
                val map = HashMap<String, String>()
                // Integer division truncates to whole seconds, e.g. 4500 ms is reported as "4s"
                // and anything under 1000 ms as "0s".
                map["sy_time"] = "tab_金牌说首页 " + (System.currentTimeMillis() - onStartTime) / 1000 + "s"
                MobclickAgent.onEvent(lifecycleActivity, "home_tab_jpssy", map)
            }
        }
    }

    override fun initView() {
        // The adapter is attached before the observer starts, so the header and footer added later
        // land in the shown list.
        view?.findViewById<RecyclerView>(R.id.rv)!!.adapter = mAdapter
        initObserver()
    }

    private fun initRecyclerView(goldTour: GoldTourBean) {
        val product_list = goldTour.product_list

        if (headerView == null) {
            headerView = LayoutInflater.from(lifecycleActivity).inflate(R.layout.header_gold_say, null)
        }
        if (footerView == null) {
            footerView = LayoutInflater.from(lifecycleActivity).inflate(R.layout.footer_gold_say, null)
        }

        // The banner is reloaded on every successful result, unlike the one-time parts below.
        Glide.with(requireActivity()).load(goldTour.banner).fitCenter().into(headerView!!.findViewById<ImageView>(R.id.iv))
        if (!inited) {
            // Only the first result blurs page 0; after that, page selections drive the backdrop.
            blurBg(product_list, 0)
        }

        if (!inited) {
            inited = true
            //初始化头部
            val vp = headerView!!.findViewById<ViewPager>(R.id.vp)
            val fragments = mutableListOf<Fragment>()
            // A null or empty product list leaves the pager with no pages.
            if (product_list != null && product_list.isNotEmpty()) {
                for (product in product_list) {
                    fragments.add(GoldRecommendFragment(product))
                }
            }

            // Pages are nested fragments, so they are managed by this fragment's child manager.
            vpAdapter = GoldRecommendFragmentPageAdapter(childFragmentManager, fragments)
            vp.adapter = vpAdapter
            // 20 dp is converted to pixels for the current screen, e.g. 60 px at a density of 3.
            vp.pageMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f,
                resources.displayMetrics).toInt()
            vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrollStateChanged(p0: Int) {}

                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Uses the stored data, which may be newer than the list the pager was built
                    // from.
                    blurBg(mGoldTourBean?.product_list, position)
                }

            })

            //初始化尾部
            Glide.with(requireActivity()).asBitmap().load(goldTour.foot).skipMemoryCache(true).into(object :
                SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val width = resource.width
                    val height = resource.height
                    val appScreenWidth = ScreenUtils.getAppScreenWidth()

                    val view = footerView!!.findViewById<ImageView>(R.id.iv)
                    val layoutParams = view.layoutParams
                    layoutParams.width = appScreenWidth
                    // Keeps the image's aspect ratio at full screen width, e.g. a 750×300 image on
                    // a 1080 px screen gives 1080*300/750 = 432 px; multiplying before dividing
                    // keeps integer precision.
                    layoutParams.height = appScreenWidth * height / width
                    view.layoutParams = layoutParams

                    Glide.with(lifecycleActivity!!).asBitmap().load(goldTour.foot).into(view)
                }
            })
        }

        // The count checks stop repeated results from adding the header or footer twice.
        if (mAdapter.headerLayoutCount == 0) {
            mAdapter.addHeaderView(headerView)
        }
        if (mAdapter.footerLayoutCount == 0) {
            mAdapter.addFooterView(footerView)
        }

        val mockData = mutableListOf<GoldSayBean>()
        val titleBean = GoldSayBean()
        titleBean.itemType = 1
        titleBean.title = "金牌导游"
        mockData.add(titleBean)

        val goldSayBean = GoldSayBean()
        goldSayBean.itemType = 2
        val goldGuideList = mutableListOf<GoldGuideBean>()
        for (i in 0..9) {
            val goldGuideBean = GoldGuideBean()
            goldGuideBean.name = "王晨"
            goldGuideBean.labelName = "认证主讲"
            goldGuideBean.description = "古董界声名显赫的坚定专家"
            goldGuideList.add(goldGuideBean)
        }
        goldSayBean.goldSayList = goldGuideList
        mockData.add(goldSayBean)


        mAdapter.setNewData(null)
    }

    private fun blurBg(list: List<GoldTourBean.Product>?, position: Int) {
        val blurIv = headerView!!.findViewById<ImageView>(R.id.blurIv)
        if (list!=null&&list.isNotEmpty()) {
            // A position already in the cache reuses its bitmap; any later position fetches the
            // picture and blurs it.
            if (position<=blurIvList.size-1){
                val bitmap = blurIvList[position]
                Glide.with(requireActivity()).load(bitmap).into(blurIv)
            }else{
                Glide.with(requireActivity()).asBitmap().load(list[position].vertical_pic).skipMemoryCache(true)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // Blurs at full scale with a radius of 14 before showing it behind the
                            // pager.
                            val bitmap = ImageUtils.fastBlur(resource, 1f, 14f)
                            Glide.with(lifecycleActivity!!).load(bitmap).into(blurIv)
                            // Cached only when it is the next page in order, so the cache stays
                            // aligned with pages; other blurs are fetched again when needed.
                            if (position == blurIvList.size) {
                                blurIvList.add(bitmap)
                            }
                        }

                    })
            }
        }
    }

    /**
     * Bound to this fragment's lifecycle, so results only arrive while it is active.
     */
    private fun initObserver() = viewModel.getGoldTourBean.observe(this) {
        // The spinner is cleared for every status, and the layout is only set when onRefresh kept
        // it.
        home_refreshLayout?.isRefreshing = false
        when (it.status) {
            Resource.Status.SUCCESS -> {
                mGoldTourBean = it.data
                initRecyclerView(it.data)
            }
            Resource.Status.ERROR -> {
                ToastUtils.showShort(it.message)
            }
            else -> {

            }
        }
    }

    override fun initData() {
        super.initData()
        // Only starts the request; the result reaches initRecyclerView through the observer.
        viewModel.getGoldTourBean()
    }

    override fun getViewModel(): GoldSayViewModel = ViewModelProvider(this, GoldSayFactory.get(mContext)).get(GoldSayViewModel::class.java)

    fun onRefresh(home_refreshLayout: SwipeRefreshLayout) {
        // Keeps the refresh layout and fetches again only when getHidden is true; otherwise it
        // drops the layout, so a later result leaves that spinner alone.
        if (getHidden) {
            this.home_refreshLayout = home_refreshLayout
            initData()
        } else {
            this.home_refreshLayout = null
        }
    }

}
