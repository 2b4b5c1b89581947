/*
 * Shows a paged, refreshable list of comments for one relation id, fetched from the repository
 * with a fixed category of 4, the chosen filter type and a sort order. newInstance sets the id and
 * the filter, and initAdapter and getRequestApi both read them. initData issues the first request.
 * Later reloads come from refreshSortData or from a GoodsCommentEvent on the main thread. Each
 * loaded page goes to setList and is also posted on EventBus as an FmPagination carrying its item
 * count and the filter type.
 */
package com.bratetra.narration.ui.fragment

import com.luck.picture.lib.PictureSelector
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.eventbus.eventbean.GoodsCommentEvent
import com.calberel.smy_basemodule.widght.SmyGlideEngine
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.bean.FmPagination
import com.bratetra.ex.dp
import com.bratetra.narration.adapter.ShowCommentAdapter
import io.reactivex.Flowable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShowAllEvaluationFragment :
    BaseListRefreshFragment<CommentDto, CommentBean>() {
    /**
     * Starts empty, but newInstance replaces a null id with "0", and initAdapter applies the same
     * "0" fallback.
     */
    private var mRelationId: String? = ""

    /**
     * Filter value passed to the request and echoed back as the FmPagination type string.
     */
    private var mChooseType: Int = 0

    private var mSort: String = "asc" //排序（asc正序，desc倒序, 默认正序）

    companion object {

        fun newInstance(
            relation_id: String?,
            chooseType: Int
        ): ShowAllEvaluationFragment {
            val fragment = ShowAllEvaluationFragment()
            fragment.mRelationId = relation_id ?: "0"
            fragment.mChooseType = chooseType
            return fragment
        }
    }

    fun refreshSortData(positionSpinner: Int) {
        // Spinner position 0 gives "asc" and every other position gives "desc" (for example 1
        // gives "desc"). The reload then sends the new order.
        mSort = if (positionSpinner == 0) "asc" else "desc"
        refreshData(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(audioEvent: GoodsCommentEvent) {
//        刷新数据
        refreshData(false)
    }

    override fun initData() {
        super.initData()
        // Adds 11dp of padding on the left and right of the list and none on the top or bottom.
        binding.mRecyclerView.setPadding(11f.dp(), 0, 11f.dp(), 0)
        requestListData(true)
    }

    override fun getViewModel(): BaseRefreshViewModel<CommentDto> {
        return BaseRefreshViewModel(requireActivity())
    }

    override fun initAdapter(): ShowCommentAdapter {
        // The adapter gets the same category 4 that the request uses. Tapping a comment image
        // opens a full-screen preview at that image's index, loaded through Glide.
        return ShowCommentAdapter(4,viewModel, mRelationId ?: "0").apply {
            setOnImgAction { position, images ->
                PictureSelector.create(requireActivity() ).setPictureStyle(null)
                    .isNotPreviewDownload(false)
                    .loadImageEngine(SmyGlideEngine.createGlideEngine())
                    .openExternalPreview(position, images)
            }
        }
    }

    override fun getRequestApi(): Flowable<Resource<CommentDto>> {
        // The cast exposes mComRepository. mPage and mSize come from the paging base class, so
        // each call fetches the current page.
        return (viewModel as BaseRefreshViewModel<*>).mComRepository.getExhibitCommentList(
            mRelationId,
            4,
            mChooseType,
            mSort,
            mPage, mSize
        )
    }

    override fun resultLoadData(data: CommentDto) {
        setList(data.comment)
        // A null comment list is still announced, with a size of 0.
        FmPagination().apply {
            size=data.comment?.size?:0
            type=mChooseType.toString()
            EventBus.getDefault().post(this)
        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun isHasCache(): MutableList<CommentBean>? {
        return null
    }

    override fun isLoadMore(): Boolean {
        return true
    }

    override fun onClickItemView(viewId: Int, position: Int) {

    }


}
