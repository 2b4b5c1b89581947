/*
 * Shows a video's comments in a bottom sheet and lets the user post, reply and like. Comments come
 * through a repository built on first use and fill the adapter, and a successful post or reply
 * reloads page one. Replies and likes arrive as EventBus events tagged with FROM, so the sheet
 * listens from onCreate to onDestroy, where pending requests are also cleared.
 */
package com.calberel.smy_homepage.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_homepage.adapter.VideoCommentListAdapter
import com.calberel.smy_homepage.databinding.FragmentItemListDialogBinding
import com.calberel.smy_homepage.reponsitory.HomeRepository
import com.calberel.smy_homepage.webservice.HomeWebService
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.eventbean.CommentEvent
import com.bratetra.basecomponet.common.eventbean.ReplyEvent
import com.bratetra.basecomponet.user.presenter.SmuserManager
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 视频的评论（底部弹出）：评论列表、发表、回复和点赞。发表成功后发 CommentEvent，视频页据此刷新评论数
 */
@SuppressLint("ValidFragment")
class CommentDialogFragment(
    private val mActivity: Activity,
    private val videoId: String?
) : BottomSheetDialogFragment() {

    companion object {
        /** VideoCommentListItem 的 from：本弹窗只处理这个来源的回复和点赞 */
        const val FROM = 6
    }

    /**
     * Built on first use, which is the first loadComments call made from onViewCreated.
     */
    private val mRepository: HomeRepository by lazy {
        HomeRepository(RetrofitClient.getsInstance().create(HomeWebService::class.java, APIURL.get_smapi_host_api()))
    }
    private val mDisposable = CompositeDisposable()
    private lateinit var binding: FragmentItemListDialogBinding
    private lateinit var adapter: VideoCommentListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentItemListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = VideoCommentListAdapter(mActivity, 0, FROM)
        binding.lvSpot.adapter = adapter
        binding.tvhf.setOnClickListener { inputComment(null, null) }
        binding.viewTop.setOnClickListener { dismiss() }
        loadComments()
    }

    /**
     * Always asks for page 1 with 20 items and replaces the adapter's list. Only a SUCCESS status
     * touches the views, so any other result leaves them as they were.
     */
    private fun loadComments() {
        mDisposable.add(mRepository.getVideoComments(videoId, 1, 20)
            .subscribe { resource -> mActivity.runOnUiThread {
                if (resource.status == Resource.Status.SUCCESS) {
                    val items = resource.data?.items
                    adapter.setCommentBeans(items)
                    // With no data the count falls back to 0. The empty view shows when items is
                    // null or has no entries.
                    binding.tvsl.text = "共${resource.data?.total ?: 0}条评论"
                    binding.llNone.visibility = if (items.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            } })
    }

    private fun inputComment(replyCommentId: String?, nickname: String?) {
        // When the user is not logged in, the login page opens and no dialog appears, so the user
        // must tap again after logging in.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mActivity)
            return
        }
        val editText = EditText(mActivity)
        editText.hint = if (nickname == null) "写评论" else "回复 $nickname"
        AlertDialog.Builder(mActivity)
            .setView(editText)
            .setNegativeButton("取消", null)
            .setPositiveButton("发送") { _, _ ->
                val content = editText.text.toString().trim()
                // The text is trimmed first, so blank or whitespace-only input sends nothing,
                // though the dialog still closes.
                if (content.isNotEmpty()) {
                    // One call serves both cases: replyCommentId is null for a new comment and
                    // holds the answered comment's id for a reply.
                    mDisposable.add(mRepository.addVideoComment(videoId, content, replyCommentId)
                        .subscribe { resource -> mActivity.runOnUiThread {
                            if (resource.status == Resource.Status.SUCCESS) {
                                loadComments()
                                // This CommentEvent is a different class from the one the onEvent
                                // below handles, so posting it does not run this sheet's like
                                // code.
                                EventBus.getDefault().post(com.calberel.smy_comlibrary.event.CommentEvent())
                            }
                        } })
                }
            }
            .show()
    }

    /**
     * Opens the input dialog as a reply to the comment named in the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReplyEvent) {
        if (event.from != FROM) return
        inputComment(event.reply_comment_id, event.nickname)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommentEvent) {
        if (event.from != FROM) return
        val bean = event.commentBean ?: return
        // Flips the like state locally before the request. If is_like is 0 it becomes 1 and
        // like_count 5 becomes 6. Any other is_like becomes 0 and the count drops, never below 0.
        if (bean.is_like == 0) {
            bean.is_like = 1
            bean.like_count = bean.like_count + 1
        } else {
            bean.is_like = 0
            bean.like_count = maxOf(bean.like_count - 1, 0)
        }
        adapter.notifyDataSetChanged()
        // The response is not read, so the row keeps its local state whatever the server answers.
        mDisposable.add(mRepository.likeVideoComment(bean.id).subscribe())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Pairs with the register call in onCreate. clear disposes requests still running so their
        // callbacks don't reach the dismissed sheet's views.
        mDisposable.clear()
    }
}
