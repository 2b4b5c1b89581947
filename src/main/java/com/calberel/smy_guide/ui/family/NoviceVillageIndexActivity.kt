/*
 * Lists the guide articles of one group. initData reads "smy_id" and requests the index, and the
 * observer shows a loading dialog until the result arrives. It then builds a header from the
 * header data and fills the adapter with the article rows. Tapping a row routes to
 * NoviceVillageDetailActivity with that row's id. Scroll offsets are summed to fade in the top bar
 * and title.
 */
package com.calberel.smy_guide.ui.family

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_guide.adapter.NoviceDetailsAdapter
import com.calberel.smy_guide.adapter.header.HomeNoviceDetailsHeader
import com.calberel.smy_guide.bean.NewGuideSachetIndexHeaderData
import com.calberel.smy_guide.databinding.ActivityNoviceVillageIndexBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.yanzhenjie.recyclerview.SwipeRecyclerView

@Route(path = "/guide/path/NoviceVillageIndexActivity")
class NoviceVillageIndexActivity :
    BaseActivityEx<ActivityNoviceVillageIndexBinding, TourGuideViewModel>() {

    /**
     * Created on the first successful result that has header data, then reused, so later results
     * update one header instead of adding more.
     */
    private var mHomeNoviceDetailsHeader: HomeNoviceDetailsHeader? = null

    /**
     * Sum of every dy reported by onScrolled and never reset, so it follows the list's offset from
     * its top.
     */
    var scrollY = 0


    private var mAdapter: NoviceDetailsAdapter = NoviceDetailsAdapter()

    override fun initVariableId(): Int = 0

    override fun initView() {
        binding.imgBack.setOnClickListener {
            finish()
        }

        initRecyclerView()
        // Adapter positions include header views, so headerCount is subtracted; with one header,
        // position 3 reads data[2]. A null id is sent as -1.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            ARouter.getInstance().build("/guide/path/NoviceVillageDetailActivity")
                .withInt(
                    "smy_id",
                    mAdapter.data.get(i - binding.recyclerView.headerCount).id ?: -1
                )
                .navigation()
        }

        // Handles the loading, success and error states of the request that initData sends.
        initObserve()
    }

    private fun initObserve() {
        getViewModel().newGuideSachetIndexResults.observe(this,
            { resource ->
                when (resource?.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        resource.data?.apply {
                            // A header is built only when the response has header data; the
                            // article count falls back to 0 when the list or its count is missing.
                            this.header?.let { it ->
                                val count = this.list?.count ?: 0
                                initTop(it, count)
                            }
                            // Replaces the rows rather than appending, so each success shows only
                            // the latest list.
                            mAdapter.setNewData(this.list?.items)
                        }
                    }
                    Resource.Status.LOADING -> {
                        // Each LOADING status shows the dialog, and SUCCESS or ERROR dismisses it.
                        LoadingDialog.DShow(this)
                    }
                    Resource.Status.ERROR -> {
                        LoadingDialog.DDismiss()
                        ToastUtils.showLong(resource.message)
                    }
                    else -> {

                    }
                }
            })

    }

    private fun initRecyclerView() {
        // A placeholder title that initTop replaces with the header's name once data arrives.
        binding.tvTitle.text = "新人锦囊";
        binding.recyclerView.apply {
            adapter = mAdapter
            setLoadMoreListener(mLoadMoreListener)

        }


        // Fades the top bar in over the first 200px of scrolling
        binding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                this@NoviceVillageIndexActivity.scrollY += dy
                // For example, scrollY 100 gives alpha 0.5 and 250 is capped at 1. Scrolling back
                // up lowers scrollY, so the bar fades out again.
                var f = scrollY.toFloat() / 200f
                if (f >= 1) {
                    f = 1f
                } else {
                    f = scrollY.toFloat() / 200f
                }
                binding.viewTopBg.alpha = f;
                binding.tvTitle.alpha = f;
            }
        })
    }

    /**
     * The value of i is the article count shown in the header.
     */
    private fun initTop(data: NewGuideSachetIndexHeaderData, i: Int) {

        if (mHomeNoviceDetailsHeader == null) {
            mHomeNoviceDetailsHeader = HomeNoviceDetailsHeader(this, binding.recyclerView).apply {
                // The header is added once, and from then on it shifts every item position by one.
                binding.recyclerView.addHeaderView(this.getView())
            }
        }

        // Maps the header data onto TourCommunityData for HomeNoviceDetailsHeader. The title field
        // carries the count, so 12 becomes "12" followed by the fixed suffix.
        val tourCommunityData = TourCommunityBean.TourCommunityData().apply {
            pic_url = data.img_url
            name = data.title
            title = "$i" + "篇知识"
            content = data.desc
        }
        // The top-bar title uses the same name and fades in with scrolling.
        binding.tvTitle.text = tourCommunityData.name
        mHomeNoviceDetailsHeader?.updateData(tourCommunityData)

    }

    /**
     * Starts at 1, so the first load-more event passes 2.
     */
    var page = 1

    /**
     * Each load-more event increments page before passing it to refData.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        page++
        refData(page)

    }

    override fun initData() {
        super.initData()
        // Defaults to -1 when the extra is absent, and that value is passed to the request
        // unchanged.
        val id = intent.getIntExtra("smy_id", -1)
        mViewModel.getNewGuideSachetIndex(id)
    }

    private fun refData(i: Int) {

    }

    override fun getBinding(): ActivityNoviceVillageIndexBinding {
        return ActivityNoviceVillageIndexBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        val factory = TourGuideFactory.get(mContext)
        // Scoped to this activity, so the same ViewModel and its results survive configuration
        // changes.
        return ViewModelProvider(this, factory).get(TourGuideViewModel::class.java)
    }

    override fun isDarkFont(): Boolean {
        return true
    }
}
