/*
 * Renders a fixed list of community items in a two-column staggered grid and opens a tapped item
 * either as an image preview or in the video player route. The list goes into the arguments in the
 * constructor and is read back by the items property. initView sets the grid layout and padding
 * and then passes that list to the base class in a single setList call. The refresh base class
 * gets a view model but no request or cache.
 */
package com.calberel.smy_guide.ui.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData.TourCommunityItem
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.adapter.NoviceAboutPersonAdapter
import com.bratetra.ex.dp
import io.reactivex.Flowable

/**
 * Shows only the list passed in at construction (kept in the arguments): there is no request API
 * or cache, and load-more is off, so nothing is fetched or paged.
 */
class NoviceAboutPersonalFragment(items: List<TourCommunityItem> = emptyList()) :
    BaseListRefreshFragment<TourCommunityBean, TourCommunityItem>() {
    // Kept in the arguments, which the system gives back to a fragment it recreates through the
    // no-argument constructor.
    init { arguments = Bundle().apply { putSerializable("smy_data", ArrayList(items)) } }
    /**
     * Reads and casts the serialized list again on every access. The cast is unchecked, and
     * requireArguments throws if the arguments are null.
     */
    @Suppress("UNCHECKED_CAST")
    val items: List<TourCommunityItem> get() = requireArguments().getSerializable("smy_data") as List<TourCommunityItem>


    override fun initView() {
        super.initView()
        // A transparent base view lets whatever lies behind this fragment show through.
        binding.mBaseView.setBackgroundColor(Color.TRANSPARENT)
        binding.mRecyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Padding is 5 dp on the top and bottom and 10 dp on the left and right, using the dp
        // results as the pixel values setPadding expects.
        dp(5F).let {
            val horizontalPadding = dp(10F)
            binding.mRecyclerView.setPadding(horizontalPadding, it, horizontalPadding, it)
        }
        setList(items)
    }

    override fun initData() {
        super.initData()
    }

    override fun getViewModel(): BaseRefreshViewModel<TourCommunityBean> {
        // Constructed directly from the activity each time this is called, not obtained through a
        // ViewModelProvider.
        return BaseRefreshViewModel(requireActivity())
    }

    override fun initAdapter(): NoviceAboutPersonAdapter {
        return NoviceAboutPersonAdapter()
    }

    override fun resultLoadData(data: TourCommunityBean) {
    }

    override fun getRequestApi(): Flowable<Resource<TourCommunityBean>>? {
        return null
    }

    override fun isHasCache(): MutableList<TourCommunityItem>? {
        return null
    }

    override fun isLoadMore(): Boolean {
        return false
    }

    companion object {
    }

    /**
     * A null item at the position is ignored. Type 1 opens an external preview at index 0 of a
     * one-item list built from img_url. Every other type opens the video player route with img_url
     * as smy_type and video_url as smy_data.
     */
    override fun onClickItemView(viewId: Int, position: Int) {
        mAdapter?.getItem(position)?.let {
            if (it.type == 1) {
                PictureSelector.create(this)
                    .setPictureStyle(null)
                    .isNotPreviewDownload(false)
                    .loadImageEngine(SmyGlideEngine.createGlideEngine())
                    .openExternalPreview(0, mutableListOf(LocalMedia().apply {
                        path = it.img_url
                    }))
            } else {
                AppRouter.getInstance().build("/home/path/VideoPlayActivity")
                    .withString("smy_type",it.img_url)
                    .withString("smy_data",it.video_url)
                    .navigation(requireActivity())
            }
        }
    }
}
