/*
 * Shows one guide's comments as a paged, pull-to-refresh list, with a header holding a score, a
 * comment count and four filter tabs. The selected tab index is sent as the status to
 * getGuideCommentList and is also part of the cache key, so each guide and tab pair keeps its own
 * saved items. Header counts arrive through guideCommentHeaderResult and rebuild the tab labels.
 * newInstance sets the guide id and the count callback; without it the id stays empty.
 */
package com.calberel.smy_basemodule.ui.fragment

import androidx.lifecycle.Observer
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.GuideCommentHeaderData
import com.calberel.smy_basemodule.common.dto.ScenicCommentDTO
import com.calberel.smy_basemodule.databinding.FragmentBasePullRefreshListBinding
import com.calberel.smy_basemodule.databinding.HeaderGuiderCommenBinding
import com.calberel.smy_basemodule.widght.adapter.GuideCommentAllListAdapter
import com.calberel.smy_basemodule.widght.adapter.GuideEvaluationTitleAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.view.FlowLayoutManager
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.dp
import com.bratetra.ex.showToast

import io.reactivex.Flowable

class GuideEvaluationFragment : BaseListRefreshFragment<ScenicCommentDTO, CommentBean>() {
    lateinit var headerBind: HeaderGuiderCommenBinding

    /**
     * 0 全部
     * 1 最新
     * 2 有图
     * 3 优质评价
     */
    private var mStatus = 0

    var relation_id = "1930"
    private var mGuideId = ""

    /**
     * Called with the total comment count each time header data arrives, before the tab labels are
     * rebuilt.
     */
    private var commentNumCallBack: ((size: Int) -> Unit)? = null

    companion object {
        const val COMMENT_ALL = 0
        const val COMMENT_NEW = 1
        const val COMMENT_PIC = 2
        const val COMMENT_GOOD = 3

        /**
         * Writes the guide id and the optional callback straight into the new instance's fields.
         */
        fun newInstance(
            guiderId: String,
            function: ((size: Int) -> Unit)? = null
        ): GuideEvaluationFragment {
            val guideEvaluationFragment = GuideEvaluationFragment()
            guideEvaluationFragment.mGuideId = guiderId
            guideEvaluationFragment.commentNumCallBack=function
            return guideEvaluationFragment
        }
    }

    private val titleAdapter by lazy { GuideEvaluationTitleAdapter(requireActivity()) }
    /**
     * Labels are in tab-index order, so a position matches the COMMENT_* constants and the values
     * mStatus takes.
     */
    private val titleList = mutableListOf("全部", "最新", "有图", "优质评价")
    val titles: List<String>
        get() {
            return titleList
        }

    override fun onResume() {
        super.onResume()
        // Reloads when the fragment returns, but only once an earlier load has succeeded.
        if (isSuccessLoadedData) {
            refreshData(false)
        }
    }

    /**
     * Reloads the list and the header counts, then closes the adapter's edit popup and the loading
     * dialog; it runs whenever addCourseComment emits.
     */
    fun refresh() {
        refreshData(false)
        viewModel.getGuideCommentHeader(mGuideId)
        (mAdapter as GuideCommentAllListAdapter).editTextPopupWindow?.dismiss2()
        LoadingDialog.DDismiss()
    }

    override fun initData() {
        super.initData()
        initEvaluationTopView()
        viewModel.getGuideCommentHeader(mGuideId)
        // These observers use the activity as lifecycle owner, so they stay registered for the
        // activity's lifetime rather than the fragment view's.
        viewModel.guideCommentHeaderResult.observe(requireActivity(), Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    initHeaderData(it.data)
                }
                Resource.Status.ERROR -> showToast(it.message ?: "")
                else -> {}
            }
        })
        viewModel.addCourseComment.observe(requireActivity(), Observer {
            refresh()
        })
        viewModel.setCommentLike.observe(requireActivity(), {
        })

        requestListData(true)
    }
    /**
     * 头部
     */
    private fun initEvaluationTopView() {

        headerBind = HeaderGuiderCommenBinding.inflate(layoutInflater)

        headerBind.rvTitle.layoutManager =
            FlowLayoutManager(0).apply { setSpace(0, 10.dp()) }

        titleAdapter.setNewData(titles)
        headerBind.rvTitle.adapter = titleAdapter

        // Setting both the highlight and mStatus to the tapped position keeps the visible tab, the
        // request status and the cache key in step.
        titleAdapter.setOnItemClickListener { adapter, view, position ->
            titleAdapter.currentPos = position
            mStatus = position
            titleAdapter.notifyDataSetChanged()
            refreshData(false)
        }
        addTopView(headerBind.root)
    }

    /**
     * Rebuilds all four labels in the same order and appends a count only when it is positive; for
     * example, num 12, has_img_num 0 and high_quality_num 3 give "全部 12", "最新", "有图", "优质评价 3".
     * The score is shown with one decimal, so 4.36 becomes "4.4".
     */
    fun initHeaderData(data: GuideCommentHeaderData) {
        titleList.clear()
        commentNumCallBack?.invoke(data.num)
        if (data.num > 0) {
            titleList.add("全部 " + data.num)
        } else {
            titleList.add("全部")
        }
        titleList.add("最新")
        if (data.has_img_num > 0) {
            titleList.add("有图 " + data.has_img_num)
        } else {
            titleList.add("有图")
        }
        if (data.high_quality_num > 0) {
            titleList.add("优质评价 " + data.high_quality_num)
        } else {
            titleList.add("优质评价")
        }

        titleAdapter.setNewData(titles)
        headerBind.tvScore.text = "${String.format("%.1f", data.totality)}"
        headerBind.tvCommentNum.text = "共有" + data.num + "位用户评价"

    }

    override fun isHasCache(): List<CommentBean>? {

        // The key joins the guide id and the tab, for example "guide_center_7_2". The stored
        // object is cast without a check, and a null result skips setList and is returned as it
        // is.
        val objRes =
            MainMMKV.get().getObject("guide_center_${mGuideId}_$mStatus") as MutableList<CommentBean>?
        objRes?.apply {
            setList(this)
        }
        return objRes
    }

    override fun getViewModel(): BaseRefreshViewModel<ScenicCommentDTO> {
        return BaseRefreshViewModel(requireActivity())
    }


    /**
     * Always true, so paging is enabled for every tab.
     */
    override fun isLoadMore(): Boolean {
        return true
    }


    override fun initAdapter(): GuideCommentAllListAdapter {
        return GuideCommentAllListAdapter(requireActivity(), (binding as FragmentBasePullRefreshListBinding).mRecyclerView, viewModel)
    }

    override fun onClickItemView(position: Int, id: Int) {
    }

    override fun getRequestApi(): Flowable<Resource<ScenicCommentDTO>> {

        // Page and size come from the base class, and the status is the current tab index.
        return viewModel.mComRepository.getGuideCommentList(
            mGuideId,
            mStatus,
            mPage,
            mSize
        )
    }

    override fun resultLoadData(data: ScenicCommentDTO) {
        // When items is null, both the list and the cache are left unchanged.
        data.items?.apply {
            // Stored under the same key isHasCache reads, one for each guide and tab, so a failed
            // request can show the items of that guide's and tab's latest response.
            MainMMKV.get().saveObject("guide_center_${mGuideId}_$mStatus", this)
            setList(this)
        }
    }


}
