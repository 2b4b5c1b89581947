/*
 * Lists comments for one scenic relation, with paging and refreshing supplied by
 * BaseListRefreshFragment. newInstance stores an id and a filter type in the arguments, initParam
 * reads them back, and getRequestApi combines them with the current sort and the base class's page
 * and size into a repository request. Each loaded result is handed to setList, and its pagination
 * object is tagged with the filter type and posted on EventBus. A new sort set through
 * refreshSortData, or any GoodsCommentEvent, starts a reload.
 */
package com.bratetra.narration.ui.fragment

import android.os.Bundle
import com.luck.picture.lib.PictureSelector
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.eventbus.eventbean.GoodsCommentEvent
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.ex.dp
import com.bratetra.narration.adapter.ShowCommentAdapter
import io.reactivex.Flowable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScenicAllEvaluationFragment : BaseListRefreshFragment<CommentDto, CommentBean>() {

    /**
     * The sort code is sent with every request and is changed only through refreshSortData.
     */
    private var mSort: Int = 1
    private var mChooseType: Int = 0
    /**
     * Never reassigned in this class, so the adapter always gets 1.
     */
    private var mScenicType: Int = 1
    /**
     * Holds the id as a decimal string; getRequestApi parses it with toInt, and the adapter
     * receives "0" in place of null.
     */
    private var mRelationId: String? = ""

    companion object {
        fun newInstance(id: String?, type: Int): ScenicAllEvaluationFragment {
            val fragment = ScenicAllEvaluationFragment()
            // A null id becomes "0" so that the toInt call in getRequestApi still gets digits.
            // Both go into the arguments, so a fragment the system recreates keeps them.
            fragment.arguments = Bundle().apply {
                putString("smy_id", id ?: "0")
                putInt("smy_type", type)
            }
            return fragment
        }
    }

    override fun initParam() {
        // If the arguments are absent or lack a key, the field default is kept.
        mRelationId = arguments?.getString("smy_id") ?: mRelationId
        mChooseType = arguments?.getInt("smy_type", mChooseType) ?: mChooseType
    }

    fun refreshSortData(sort: Int) {
        // The sort is stored before the reload, so the next getRequestApi call picks it up.
        mSort = sort
        refreshData(false)
    }

    override fun onClickItemView(position: Int, subPosition: Int) {

    }

    /**
     * Turns on the base class's EventBus switch, which the subscriber below relies on.
     */
    override fun isEventBusOn() = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: GoodsCommentEvent) {
        // Any GoodsCommentEvent reloads the list, whatever it contains.
        refreshData(false)
    }

    override fun initData() {
        super.initData()
        // Adds 11 dp of padding on the left and right; top and bottom stay 0.
        binding.mRecyclerView.setPadding(dp(11f), 0, dp(11f), 0)
        requestListData(true)
    }

    override fun getViewModel(): BaseRefreshViewModel<CommentDto> {
        // The constructor is called directly rather than through ViewModelProvider, so each call
        // creates a new instance.
        return BaseRefreshViewModel(requireActivity())
    }

    override fun isLoadMore() = true
    override fun isHasCache(): MutableList<CommentBean>? = null

    override fun initAdapter(): ShowCommentAdapter {
        return ShowCommentAdapter(
            mScenicType,
            viewModel,
            mRelationId ?: "0"
        ).apply {
            // Tapping a comment's images opens an external preview that starts at the tapped
            // position and loads through the Glide-based engine.
            setOnImgAction { position, images ->
                PictureSelector.create(requireActivity())
                    .setPictureStyle(null)
                    .isNotPreviewDownload(false)
                    .loadImageEngine(SmyGlideEngine.createGlideEngine())
                    .openExternalPreview(position, images)
            }
        }
    }

    override fun getRequestApi(): Flowable<Resource<CommentDto>> {
        return viewModel.mComRepository.getNewScenicCommentList(
            mRelationId?.toInt() ?: 0,
            mChooseType,
            mSort,
            mPage,
            mSize
        )
    }

    override fun resultLoadData(data: CommentDto) {
        setList(data.comment)
        // Tags the pagination with the filter type as a string, so type 2 becomes "2", before it
        // goes to EventBus subscribers.
        data.pagination.type = mChooseType.toString()
        EventBus.getDefault().post(data.pagination)
    }

}
