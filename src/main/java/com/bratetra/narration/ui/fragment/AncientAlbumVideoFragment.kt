/*
 * Shows a paged two-column staggered grid of pictures or videos for one building, using
 * BaseListRefreshFragment for paging. The type and building id come from the arguments. initData
 * adds a "全部" header, sets up the grid and requests the first page. getRequestApi supplies the
 * repository call for the current mPage and mSize, and resultLoadData adds the items and writes
 * the total into the header. A tap opens a full-screen preview of the loaded pictures when type is
 * 1, and the video player otherwise.
 */
package com.bratetra.narration.ui.fragment

import com.calberel.smy_basemodule.entity.HomeAncientData
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.entity.HomeAncientEntity
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.ex.dp
import com.bratetra.ex.inflate
import com.bratetra.narration.R
import com.bratetra.narration.adapter.AncientBuildAlbumVideoAdapter

import io.reactivex.Flowable

class AncientAlbumVideoFragment : BaseListRefreshFragment<HomeAncientEntity, HomeAncientData>() {

    private var buildId : Int = 0
    /**
     * 1 selects the picture preview on tap, and any other value opens the video player.
     */
    private var type : Int = 1
    var titleTv : TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the current default when there are no arguments or the key is missing.
        type = arguments?.getInt("smy_type", type) ?: type
        buildId = arguments?.getInt("smy_id", buildId) ?: buildId
    }
    override fun initData() {
        super.initData()
        val topView = R.layout.adapter_type_search_title.inflate(requireActivity())
        titleTv = topView.findViewById<TextView>(R.id.tvTitle)
        titleTv?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        titleTv?.setPadding(15f.dp, 5f.dp, 0, 5f.dp)
        titleTv?.text = "全部"
        addTopView(topView)

        binding.mRecyclerView.setPadding(10f.dp,15f.dp,10f.dp,5f.dp)
        binding.mRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requestListData(true)
    }
    override fun initAdapter(): AncientBuildAlbumVideoAdapter {
        return AncientBuildAlbumVideoAdapter(type)
    }

    override fun getViewModel(): BaseRefreshViewModel<HomeAncientEntity> {
        return BaseRefreshViewModel(requireActivity())
    }

    override fun getRequestApi(): Flowable<Resource<HomeAncientEntity>>? {
        // Yields null when the view model or its repository is null.
        return viewModel?.mComRepository?.getAncientAlbumVideoIndex(buildId,type,mPage,mSize)
    }

    override fun isHasCache(): Nothing? {
        return null
    }

    override fun isLoadMore(): Boolean {
        return true
    }

    override fun onClickItemView(viewId: Int, position: Int) {
        val entity = mAdapter?.getItem(position)
        if (entity != null) {
            if(type == 1){
                val pictureList = ArrayList<LocalMedia?>()
                // Every loaded item becomes a preview entry, so the viewer opens at the tapped
                // position and can page through the rest.
                mAdapter?.data?.forEach {
                    val localMedia = LocalMedia().apply {
                        path = it.img_url
                    }
                    pictureList.add(localMedia)
                }
                PictureSelector.create(requireActivity())
                    .setPictureStyle(null)
                    .isNotPreviewDownload(false)
                    .loadImageEngine(SmyGlideEngine.createGlideEngine())
                    .openExternalPreview(position, pictureList)
            }else{
                AppRouter.getInstance().build("/home/path/VideoPlayActivity")
                    .withString("smy_type",entity.nickname)
                    .withString("smy_data",entity.video_url)
                    .navigation()
            }
        }
    }

    override fun resultLoadData(data: HomeAncientEntity) {
        // A null items list leaves the current list untouched.
        data.items?.let {
            setList(it)
        }
        data.pagination?.let {
            // A total of 12 shows "全部 (12)", and a null total shows "全部 ()".
            titleTv?.text = "全部 (${it.total?:""})"
        }
    }

    override fun noSmyMoreView(isNoMoreData: Boolean) {
        // true is passed whatever isNoMoreData holds.
        super.noSmyMoreView(true)
        // The end-of-list footer is added only while mBaseView has exactly one child.
        if(binding.mBaseView.childCount == 1){
            addBottomView(R.layout.view_common_load_more_end.inflate(requireActivity()))
        }
    }

    companion object {
        /**
         * type and buildId go into the arguments, which onCreate reads before initData requests
         * the first page, so a fragment the system recreates keeps them.
         */
        fun newInstance(type: Int, buildId: Int): AncientAlbumVideoFragment {
            val fragment = AncientAlbumVideoFragment()
            fragment.arguments = Bundle().apply {
                putInt("smy_type", type)
                putInt("smy_id", buildId)
            }
            return fragment
        }
    }
}
