/*
 * Shows the comments of one object in a bottom sheet and lets the user post, reply and upvote. The
 * list comes from the DrawTalkComment calls through a repository built on first use, and a
 * successful post or reply reloads page one. Replies and upvotes arrive as EventBus events tagged
 * with FROM, so the sheet listens from onCreate to onDestroy, where pending requests are also
 * cleared.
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
import com.calberel.smy_homepage.adapter.FmCommentListAdapter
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
 * 画说、宝藏的评论（底部弹出）：评论列表、发表、回复和点赞
 */
@SuppressLint("ValidFragment")
class ListBottomSheetDialogFragment(
    private val mActivity: Activity,
    private val objId: String?,
    private val title: String?
) : BottomSheetDialogFragment() {

    companion object {
        /** CommentListItem 的 from：本弹窗只处理这个来源的回复和点赞 */
        const val FROM = 1
    }

    /**
     * Created on first use, which is the first loadComments call made from onViewCreated.
     */
    private val mRepository: HomeRepository by lazy {
        HomeRepository(RetrofitClient.getsInstance().create(HomeWebService::class.java, APIURL.get_smapi_host_api()))
    }
    private val mDisposable = CompositeDisposable()
    private lateinit var binding: FragmentItemListDialogBinding
    private lateinit var adapter: FmCommentListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentItemListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = FmCommentListAdapter(mActivity, FROM)
        binding.lvSpot.adapter = adapter
        binding.tvhf.setOnClickListener { inputComment(null, null) }
        binding.viewTop.setOnClickListener { dismiss() }
        loadComments()
    }

    /**
     * Always requests page 1 with 20 items and replaces the adapter's list. Only a SUCCESS status
     * touches the views, so any other result keeps the previous list on screen.
     */
    private fun loadComments() {
        mDisposable.add(mRepository.getDrawTalkComments(objId, 1, 20)
            .subscribe { resource -> mActivity.runOnUiThread {
                if (resource.status == Resource.Status.SUCCESS) {
                    val items = resource.data?.items
                    adapter.setFmCommentItemBeans(items)
                    // Missing data gives a count of 0. The empty view shows when items is null or
                    // empty.
                    binding.tvsl.text = "共${resource.data?.total ?: 0}条评论"
                    binding.llNone.visibility = if (items.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
            } })
    }

    /**
     * A reply carries the id of the comment it answers; a new comment has none.
     */
    private fun inputComment(replyCommentId: String?, nickname: String?) {
        // When the user is not logged in, this opens the login page and returns before any dialog,
        // so the user must tap again after logging in.
        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(mActivity)
            return
        }
        val editText = EditText(mActivity)
        editText.hint = if (nickname == null) "写评论" else "回复 $nickname"
        // The title passed to the sheet heads the input dialog.
        AlertDialog.Builder(mActivity)
            .setTitle(title)
            .setView(editText)
            .setNegativeButton("取消", null)
            .setPositiveButton("发送") { _, _ ->
                val content = editText.text.toString().trim()
                // Input is trimmed, so whitespace alone sends nothing, though the dialog still
                // closes.
                if (content.isNotEmpty()) {
                    // A new comment is added to objId. A reply is sent with only the answered
                    // comment's id and does not use objId.
                    val request = if (replyCommentId == null) mRepository.addDrawTalkComment(objId, content)
                    else mRepository.replyDrawTalkComment(replyCommentId, content)
                    mDisposable.add(request.subscribe { resource -> mActivity.runOnUiThread {
                        // Only a successful send reloads the list. Nothing reports other outcomes.
                        if (resource.status == Resource.Status.SUCCESS) loadComments()
                    } })
                }
            }
            .show()
    }

    /**
     * Events whose from differs from FROM are ignored. A matching one opens the dialog as a reply
     * to the named comment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReplyEvent) {
        if (event.from != FROM) return
        inputComment(event.reply_comment_id, event.nickname)
    }

    /**
     * The row only plays the animation; the like state and count flip here, then the vote is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommentEvent) {
        if (event.from != FROM) return
        val bean = event.bean ?: return
        // upvote_cnt is a string: "12" gives 12, and null or a non-number counts as 0. Not upvoted
        // with "12" becomes upvoted with "13". Upvoted with "0" stays "0", because the count
        // cannot go below 0.
        val count = bean.upvote_cnt?.toIntOrNull() ?: 0
        if (bean.is_upvote == 0) {
            bean.is_upvote = 1
            bean.upvote_cnt = (count + 1).toString()
        } else {
            bean.is_upvote = 0
            bean.upvote_cnt = maxOf(count - 1, 0).toString()
        }
        adapter.notifyDataSetChanged()
        // The vote carries the comment's id, obj_type_id and obj_id. Its response is not read, so
        // the local state stays as flipped.
        mDisposable.add(mRepository.upvoteComment(bean.id, bean.obj_type_id, bean.obj_id).subscribe())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Pairs with register in onCreate. clear disposes requests still running so their
        // callbacks stop reaching this sheet's views.
        mDisposable.clear()
    }
}
