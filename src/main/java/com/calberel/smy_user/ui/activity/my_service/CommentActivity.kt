/*
 * Shows the user's own comments under a row of category chips, with pull-to-refresh and paged
 * load-more. The first successful response from the view model's comment stream supplies the
 * category list. It checks the first chip and calls onMenuClick(0), which picks that category's
 * type, swaps the list adapter (the guide-comment adapter for type 10, the reply adapter
 * otherwise) and requests page 1. Each later response replaces the list when page is 1, appends to
 * it otherwise, and sets the load-more footer. The fields page, type and type_id carry the current
 * request between the click listeners and the observer.
 */
package com.calberel.smy_user.ui.activity.my_service

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.common.dto.TypeListBean
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.ui.activity.WebActivity
import com.calberel.smy_basemodule.widght.adapter.AllMyReplyListAdapter
import com.calberel.smy_basemodule.widght.adapter.GuideCommentAllListAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.TypeAdapter
import com.calberel.smy_user.databinding.ActivityCommentBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.calberel.uiframework.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.bean.CommentBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.FlowLayoutManager
import com.bratetra.basecomponet.jzvd.Jzvd
import com.bratetra.basecomponet.jzvd.MyJzvdStd
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/*
    评论
 */
@Route(path = "/User/path/CommentActivity")
class CommentActivity : BaseActivityEx<ActivityCommentBinding, UserViewModel>(), AllMyReplyListAdapter.Request{
    /**
     * The selected category's type, set in onMenuClick; the value 10 switches the list to the
     * guide-comment adapter.
     */
    var type = 0
    /**
     * Stays null until the first successful response, so the observer uses it as a flag to fill
     * the chips only once.
     */
    var type_list: List<TypeListBean>? = null
    var mAllMyReplyListAdapter:AllMyReplyListAdapter? = null
    var mGuideCommentAllListAdapter: GuideCommentAllListAdapter? = null
    var mTypeAdapter:TypeAdapter? = null
    /**
     * Page of the request in flight: load-more raises it before fetching, while refresh, a
     * category change or a posted comment reset it to 1, and an error steps it back.
     */
    var page = 1
    var type_id = 0
    var jzvdStd: MyJzvdStd? = null
    /**
     * Increments page first, so the observer sees page above 1 and appends rather than replaces.
     */
    private val mLoadMoreListener: SwipeRecyclerView.LoadMoreListener = SwipeRecyclerView.LoadMoreListener { page++
        refData(page)
    }


    override fun initToolBar() {
        mToolBarTitle.text = "评论"
    }

    override fun initView() {
        initObserve()
        initAdapter()
        initRef()

        initOnClickListener()
    }

    private fun initOnClickListener() {
        binding.commentTipsFl.setOnClickListener {
            // Opens the cached comment_agreement URL in a web page titled with the rules label.
            val dto = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto
            WebActivity.open(this, "评论规则", dto.comment_agreement, 0)
        }
    }

    private fun initRef() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.text_color_red, R.color.black_3)
        binding.swipeRefreshLayout.setOnRefreshListener {
            page = 1
            refData(page)
        }
        binding.recyclerView.useDefaultLoadMore()
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
    }


    private fun initAdapter() {
        mTypeAdapter = TypeAdapter(this)
        binding.rclType.layoutManager = FlowLayoutManager()
        binding.rclType.adapter = mTypeAdapter
        mTypeAdapter?.setOnItemClickListener { adapter, view, position ->
            onMenuClick(position)
        }

        jzvdStd = MyJzvdStd(this)

        // Passes this activity as the Request callback, so like taps in the reply list arrive in
        // request().
        mAllMyReplyListAdapter = AllMyReplyListAdapter(type, this, binding.recyclerView, this, getViewModel(), "")
        mAllMyReplyListAdapter?.setJzvdStd(jzvdStd)
        mAllMyReplyListAdapter?.setVisit_count(0)
        mAllMyReplyListAdapter?.setMYComment(true)
        mGuideCommentAllListAdapter =GuideCommentAllListAdapter(this, binding.recyclerView, getViewModel())
        mGuideCommentAllListAdapter?.setMYComment(true)
        // The reply adapter is attached first; onMenuClick may swap it for the guide adapter.
        binding.recyclerView.setAdapter(mAllMyReplyListAdapter)
        mAllMyReplyListAdapter?.setOnItemClickListener { adapter, view, position ->
            val mCommentBean = mAllMyReplyListAdapter!!.data[position] as CommentBean
            LogUtil.logI("评论类型 type: " + mCommentBean.type)

            // Only type 1 items navigate, passing relation_id as "id" to the scenic home screen.
            if (mCommentBean.type == 1) {
                AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
                        .withString("id", mCommentBean.relation_id)
                        .navigation(this)
            }
        }
    }

    private fun initObserve() {
        // After a comment is posted, closes the input popup, reloads from page 1 and closes the
        // loading dialog, without checking the resource status.
        getViewModel().addCourseComment.observe(this, { resource ->
            mAllMyReplyListAdapter?.editTextPopupWindow?.dismiss2()
            page = 1
            initData()
            ToastUtil.showLongToast("评论成功！")
            LoadingDialog.DDismiss()
        })
        getViewModel().comment.observe(this, { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    val mCommentDto = resource.data as CommentDto?
                    if (type_list == null) {
                        type_list = mCommentDto?.type_list
                        // An empty category list marks the list empty and stops here, so no chips
                        // or comments are shown.
                        if (null != type_list && type_list!!.isEmpty()) {
                            binding.recyclerView.loadMoreFinish(true, false)
                            return@observe
                        }
                        type_list?.get(0)?.ischeck = true
                        mTypeAdapter?.setNewData(type_list)
                        // This selects the first category and sends a second request, and it
                        // updates type before the lines below run, so this response's comments go
                        // into the adapter chosen here.
                        onMenuClick(0)
                    }
                    if (type == 10) {
                        if (page == 1) {
                            mGuideCommentAllListAdapter?.setNewData(mCommentDto!!.comment!!)
                        } else {
                            mCommentDto?.comment?.let { mGuideCommentAllListAdapter?.addData(it) }
                        }
                    } else {
                        if (page == 1) {
                            mAllMyReplyListAdapter?.setNewData(mCommentDto!!.comment!!)
                        } else {
                            mCommentDto?.comment?.let { mAllMyReplyListAdapter?.addData(it) }
                        }
                    }
                    // The footer follows the page size: with a size of 10 and 10 comments it
                    // allows more (false, true), with 7 it ends (false, false), and on page 1 with
                    // no comments it shows empty (true, false). A missing pagination skips the
                    // empty case.
                    if (mCommentDto?.pagination == null || !(mCommentDto.pagination!!.page == 1 && mCommentDto.comment?.isEmpty() == true)) {
                        if (mCommentDto?.pagination?.size == mCommentDto?.comment?.size) {
                            binding.recyclerView.loadMoreFinish(false, true)
                        } else {
                            binding.recyclerView.loadMoreFinish(false, false)
                        }
                    }else{
                        binding.recyclerView.loadMoreFinish(true, false)
                    }

                }
                Resource.Status.ERROR -> {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Only the reply adapter is cleared, and a failed load-more restores page so
                    // the next scroll retries the same page.
                    mAllMyReplyListAdapter?.setNewData(null)
                    if (page > 1) {
                        page--
                        binding.recyclerView.loadMoreFinish(false, true)
                    }
                }
                else -> {}
            }
        })
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
        refData(page)
    }

    fun refData(i: Int) {
        // The spinner is cleared again by the comment observer on success or error.
        binding.swipeRefreshLayout.isRefreshing = true
        // type_id is 0 until a category has been chosen, so the first request is made with 0.
        mViewModel.comment(type_id, i)
    }


    override fun getBinding(): ActivityCommentBinding {
        return ActivityCommentBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // ViewModelProvider caches per activity, so repeated calls return the same UserViewModel.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    /**
     * Called by the reply adapter when a comment's like is toggled.
     */
    override fun request(comment_id: String?) {
        getViewModel().setCommentLike(comment_id)
    }

    fun onMenuClick(position: Int) {
        if (null != type_list) {
            if (type_list!!.size - 1 >= 0) {
                // Checks the chosen item and unchecks the rest; a position outside the list
                // unchecks every item and sends no request.
                for (i in 0 until type_list!!.size) {
                    if (i == position) {
                        // A null type string falls back to 0.
                        type = type_list!![i].type?.toInt() ?: 0
                        type_list!![i].ischeck = true
                        page = 1
                        type_id = type_list!![i].type?.toInt() ?: 0
                        if (type == 10) {
                            binding.recyclerView.setAdapter(mGuideCommentAllListAdapter)
                        } else {
                            binding.recyclerView.setAdapter(mAllMyReplyListAdapter)
                            mAllMyReplyListAdapter?.setType(type)
                        }
                        refData(page)
                    } else {
                        type_list!![i].ischeck = false
                    }
                }
            }
            // Redraws every chip so the change in check state shows.
            mTypeAdapter?.notifyDataSetChanged()
        }
    }

    override fun onBackPressed() {
        // Jzvd.backPress() returns true when the video player used the back press, for example to
        // leave full screen, and then the activity stays open.
        if (null != jzvdStd && Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }
}
