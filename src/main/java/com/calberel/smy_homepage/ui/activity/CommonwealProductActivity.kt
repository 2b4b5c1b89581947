/*
 * Shows a screen with a collapsible header above a paged product list, which the app opens by
 * route. initView ends with a no-argument getCommonwealProductData call, and the header observer
 * handles what comes back. On success it fills the banner, builds tabs from the city entries with
 * the first one checked, and requests products for the first city. Product results replace the
 * list on page 1 and are appended after that, and total_pages decides whether more can load. The
 * shared page counter is reset by tab taps, raised by load-more and lowered after a failed later
 * page, while the app bar offset drives the tab background and the fade of the top bar.
 */
package com.calberel.smy_homepage.ui.activity

import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.widght.adapter.ProductGoldSayNewAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_homepage.adapter.header.HeaderCommonwealBanner
import com.calberel.smy_homepage.databinding.ActivityCommonwealProductBinding
import com.calberel.smy_homepage.viewmodel.HomeFactory
import com.calberel.smy_homepage.viewmodel.HomeVIewModel
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.basecomponet.common.eventbean.ActivityEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.view.widget.xrecyclerview.AppBarStateChangeListener
import com.bratetra.ex.dp
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.narration.R
import org.greenrobot.eventbus.EventBus

@Route(path = "/home/path/CommonwealProductActivity")
class CommonwealProductActivity :
    BaseActivityEx<ActivityCommonwealProductBinding, HomeVIewModel>() {

    /**
     * Created on first use in initView. A tab tap stores that tab, resets paging to 1, asks for
     * its first page and turns load-more off until that result arrives.
     */
    private val mBannerHeader: HeaderCommonwealBanner by lazy {
        HeaderCommonwealBanner(this)
            .apply {
                onTabAction = {
                    mCurrentTab = it
                    page = 1
                    mViewModel.getCommonwealProductData(it.id.toString(), page)
                    binding.recyclerView.loadMoreFinish(false, false)
                }
            }
    }
    private var mCurrentTab: Menu_list? = null
    /**
     * Last requested page, starting at 1. Both observers compare results against it, so each
     * request must set it before it is sent.
     */
    private var page = 1

    val mAdapter: ProductGoldSayNewAdapter
            by lazy {
                // A tap is routed by layoutType. For 0, jump_type 2 opens a mini program with
                // original_id and jump_url, and jump_type 1 posts an event asking for a web page
                // with jump_url. For 2, it always opens GoldSayProductNewActivity with type 1,
                // whatever the item. Any other value does nothing.
                ProductGoldSayNewAdapter(true).apply {
                    setOnItemClickListener { _, _, position ->
                        data[position].let {
                            when (it.layoutType) {
                                0 -> {
                                    if (it.jump_type == 2) {
                                        jumpMiniProgram(
                                            this@CommonwealProductActivity,
                                            null,
                                            it.original_id,
                                            it.jump_url
                                        )
                                    } else if (it.jump_type == 1) {
                                        //打开web
                                        val event = ActivityEvent("open", "WebActivity")
                                        event.param1 = ""
                                        event.param2 = it.jump_url
                                        EventBus.getDefault().post(event)
                                    }
                                }
                                2 -> {
                                    AppRouter.getInstance()
                                        .build("/home/path/GoldSayProductNewActivity")
                                        .withInt("type", 1)
                                        .navigation()
                                }
                            }
                        }
                    }
                }
            }

    override fun getBinding(): ActivityCommonwealProductBinding =
        ActivityCommonwealProductBinding.inflate(layoutInflater)

    override fun getViewModel(): HomeVIewModel =
        ViewModelProvider(this, HomeFactory.get(mContext)).get(HomeVIewModel::class.java)


    override fun initVariableId(): Int = 0

    override fun isEventBusOn(): Boolean = false

    override fun initView() {


        binding.layoutTop.addView(mBannerHeader.getView())

        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.useDefaultLoadMore()
        // The counter goes up before the request, so the ERROR branch below has to undo it when a
        // later page fails.
        binding.recyclerView.setLoadMoreListener {
            page++
            mViewModel.getCommonwealProductData(mCurrentTab?.id.toString(), page)
        }

        initObsever()
        initTab()
        initRecyclerView()
        // Observers are registered in initObsever before this request is sent.
        mViewModel.getCommonwealProductData()

    }

    override fun initData() {

    }

    override fun isDarkFont(): Boolean {
        return true
    }

    private fun initObsever() {
        viewModel.commonwealHeaderDataResult?.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    mBannerHeader.setData(it.data.banner)
                    //tab
                    val city = it.data.city
                    // Tabs are built and products are requested only when the city list is
                    // non-empty. An empty or null list leaves the tabs and the product list
                    // untouched.
                    if (city != null && city.isNotEmpty()) {
                        val cityList = ArrayList<Menu_list>()
                        city.onEachIndexed { index, c ->
                            val model = Menu_list()
                            model.title = c.name
                            model.id = c.id
                            // Only the first city is checked, which matches mCurrentTab being set
                            // to cityList[0] below.
                            if (index == 0) {
                                model.check = true
                            } else {
                                model.check = false
                            }
                            cityList.add(model)
                        }
                        mBannerHeader.setTab(cityList)
                        mCurrentTab = cityList[0]
                        // Sends the current page value with the first city's id.
                        mViewModel.getCommonwealProductData(city[0].id.toString(), page)
                    }
                }
                Resource.Status.LOADING -> LoadingDialog.DShow(this@CommonwealProductActivity)
                Resource.Status.ERROR -> LoadingDialog.DDismiss()
                else -> {}
            }
        }
        viewModel.commonwealProductData?.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()

                    // On page 1 the list is replaced, so switching tabs clears the old items;
                    // other pages are appended.
                    if (page == 1) {
                        mAdapter.setNewData(it.data.items)
                    } else {
                        mAdapter.addData(it.data.items)
                    }
                    it.data.let {
                        // With total_pages 3, page 2 leaves load-more on and page 3 turns it off.
                        if (page < it.pagination.total_pages) {
                            binding.recyclerView.loadMoreFinish(
                                false,
                                true
                            )
                        } else {
                            binding.recyclerView.loadMoreFinish(
                                false,
                                false
                            )
                        }

                    }

                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    // A failure on page 1 changes nothing here. A later page is rolled back: if
                    // page 3 fails, page becomes 2 and the next scroll asks for 3 again.
                    if (page > 1) {
                        page--
                        binding.recyclerView.loadMoreFinish(false, true)
                    }
                }
                else -> {}
            }
        }
    }

    private fun initTab() {

    }

    fun initRecyclerView() {
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // Any state other than COLLAPSED sets background 1.
                if (state == State.COLLAPSED) {
                    mBannerHeader.updateTabBg(0)
                } else {
                    mBannerHeader.updateTabBg(1)
                }
            }

        })
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.layoutTop.post {
                if (binding.layoutTop.bottom != 0) {
                    // The fade range is the header's bottom minus 150dp. For example, with a
                    // bottom of 600px and 150dp equal to 450px, it is 150px, so an offset of -30
                    // gives an alpha of 0.2.
                    val alertHeight =
                        binding.layoutTop.bottom - 150f.dp
                    val alpha = Math.abs(verticalOffset).toFloat() / alertHeight.toFloat()
                    Log.i("app_bar_layout", "alpha=$alpha--verticalOffset=$verticalOffset")
                    // Above 0.1 the dark back icon is shown and its background is cleared.
                    // Otherwise the white icon is shown and the background is left as it is.
                    if (alpha > 0.1) {
                        binding.imgBack.setImageResource(R.mipmap.icon_back)
                        binding.imgBack.setBackgroundResource(0)
                    } else {
                        binding.imgBack.setImageResource(R.mipmap.icon_back_white)

                    }


                    // The top background, title and divider line share one alpha, so they fade in
                    // together as the header scrolls away.
                    binding.viewTopBg.alpha = alpha
                    binding.tvTitle.alpha = alpha
                    binding.viewTopLine.alpha = alpha
                }
            }

        })

    }


}
