package com.calberel.smy_guide.ui

import android.os.Bundle
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.dto.ScenicCommentDTO
import com.calberel.smy_basemodule.widght.adapter.GuideCommentAllListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.mmkv.MainMMKV

import io.reactivex.Flowable

class GuideCenterAllEvaluationFragment :
    BaseListRefreshFragment<ScenicCommentDTO, CommentBean>() {

    companion object {
        const val COMMENT_ALL = 0
        const val COMMENT_NEW = 1
        const val COMMENT_PIC = 2
        const val COMMENT_GOOD = 3
        /**
         * status is one of the COMMENT_* values and is sent unchanged as the list filter in
         * getRequestApi. Both go into the arguments, which initParam reads back, so a fragment
         * the system recreates keeps them.
         */
        fun newInstance(status: Int, guideId: String?): GuideCenterAllEvaluationFragment {
            val f = GuideCenterAllEvaluationFragment()
            f.arguments = Bundle().apply {
                putInt("smy_type", status)
                putString("id", guideId)
            }
            return f
        }
    }
    var relation_id="1930"
    private var mStatus: Int = 0

    override fun onResume() {
        super.onResume()
        // Reloads only after a successful first load, so the first resume does not repeat the
        // request made in initData.
        if(isSuccessLoadedData) {
            refreshData(false)
        }
    }


    private var mGuideId: String? = null

    override fun initParam() {
        super.initParam()
        mStatus = arguments?.getInt("smy_type", mStatus) ?: mStatus
        mGuideId = arguments?.getString("id") ?: mGuideId
    }

    /**
     * 刷新列表
     */
    fun refresh() {
        refreshData(false)
        // The cast holds because initAdapter always returns a GuideCommentAllListAdapter.
        val popupWindow = (mAdapter as GuideCommentAllListAdapter).getEditTextPopupWindow()
        //关闭评论弹窗
        if (popupWindow != null) {
            popupWindow.dismiss2()
        }
        LoadingDialog.DDismiss()
    }

    override fun initData() {
        super.initData()
        viewModel.addCourseComment.observe(requireActivity(), {
            refresh()
        })
        viewModel.setCommentLike.observe(requireActivity(), {
        })

        requestListData(true)
    }

    override fun getViewModel(): BaseRefreshViewModel<ScenicCommentDTO> {
        return BaseRefreshViewModel(requireActivity())
    }



    override fun isHasCache(): List<CommentBean>? {

        // Reads the list that resultLoadData saves under "guide_center_" with this guide and tab,
        // so cached comments show when the request fails; null means nothing cached.
        var list : List<CommentBean>? = MainMMKV.get().getObject("guide_center_${mGuideId}_$mStatus") as List<CommentBean>?;
        if (list != null) {
            setList(list)
        }

        return list;
    }


    override fun initAdapter(): GuideCommentAllListAdapter {
        return GuideCommentAllListAdapter(requireActivity(), binding.mRecyclerView,  viewModel)
    }



    override fun getRequestApi(): Flowable<Resource<ScenicCommentDTO>> {
        return viewModel.mComRepository.getGuideCommentList(mGuideId,mStatus, mPage,mSize)
    }

    override fun isLoadMore(): Boolean {
        return true
    }



    /**
     * 重写resultLoadData, 添加自己的的数据到MMKV
     */
    override fun resultLoadData(data: ScenicCommentDTO) {
        // Null items leave both the shown list and this guide's and tab's cache unchanged;
        // otherwise the cache is overwritten with this page.
        data.items?.let { items ->
            MainMMKV.get().saveObject("guide_center_${mGuideId}_$mStatus",  items as List<CommentBean>);

            setList(items as List<CommentBean>)
        }
    }

    override fun onClickItemView(position: Int, id: Int) {
    }







}
