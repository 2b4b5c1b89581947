/*
 * Shows one page of a user's notes in a two-column staggered grid, with refresh and load-more
 * handled by BaseListRefreshFragment. The newInstance settings are read back in onCreate.
 * getRequestApi then turns them into a getUserNotes request with the current page and size. Each
 * result goes through resultLoadData, which picks the empty-state text, fills the adapter and
 * reports the pagination total to the parent through onPageSize. Opening a note and liking one
 * both require a logged-in user, and otherwise lead to the login screen.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import com.bratetra.basecomponet.common.bean.CommentBean
import android.util.Log
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.base.repository.ComRepository
import com.calberel.smy_basemodule.base.webservice.ComWebservice
import com.calberel.smy_basemodule.common.dto.CommentDto
import com.calberel.smy_basemodule.entity.SingleLiveEvent
import com.calberel.smy_basemodule.widght.adapter.DestinationCityImpressionAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_comlibrary.retrofit.RetrofitClient
import com.calberel.smy_homepage.R
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.dp
import io.reactivex.Flowable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotePersonalSpaceItemFragment(): BaseListRefreshFragment<CommentDto, CommentBean>() {

    companion object{
        /**
         * Settings go into the arguments, which onCreate reads back, so a fragment re-created by
         * the system keeps them.
         */
        fun newInstance(type: Int, self: Boolean = false,uid: String ="",publish:Int, status:Int): NotePersonalSpaceItemFragment {
            val fragment = NotePersonalSpaceItemFragment()
            fragment.arguments = Bundle().apply {
                putInt("smy_type", type)
                putBoolean("isSelf", self)
                putString("smy_id", uid)
                putInt("is_public", publish)
                putInt("status", status)
            }
            return fragment
        }
    }

    var isPublish: Int = 0
    private var mType = 0
    private var mySelf: Boolean = false

    /**
     * Set by the parent page. After each load that carries pagination, it is called with mType and
     * the total as a string.
     */
    var onPageSize:((Int,String)->Unit)?= null

    internal val mRepository: ComRepository by lazy {
        ComRepository(
            RetrofitClient.getsInstance().create(
                ComWebservice::class.java,
                APIURL.get_smapi_host_api()
            )
        )
    }
    /**
     * Receives the outcome of each like request made through viewModel.obtainData.
     */
    val likeResults = SingleLiveEvent<Resource<Any>>()
    /**
     * The adapter is built on first access and reads mySelf then, so onCreate must have read it
     * from the arguments before the list is shown.
     */
    private val mNoteAdapter: DestinationCityImpressionAdapter  by lazy { DestinationCityImpressionAdapter(null,mySelf,false).apply {
        // For a logged-in user, sends a like request for the item's id and routes the result to
        // likeResults. Otherwise it opens the login screen.
        onLikeAction = {
            if(SmuserManager.isLogin()) {
                this@NotePersonalSpaceItemFragment.viewModel.obtainData(
                    mRepository!!.setCommentLike(it.id),
                    likeResults
                )
            }else{
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(requireActivity())
            }
        }
    } }
    private var mUid = ""
    private var mStatus = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each field falls back to its current value when the arguments or the key are missing, so
        // mStatus stays -1, the all-notes filter.
        mType = arguments?.getInt("smy_type", mType) ?: mType
        mySelf = arguments?.getBoolean("isSelf", mySelf) ?: mySelf
        mUid = arguments?.getString("smy_id", mUid) ?: mUid
        isPublish = arguments?.getInt("is_public", isPublish) ?: isPublish
        mStatus = arguments?.getInt("status", mStatus) ?: mStatus
    }

    /**
     * Replaces the status filter, and refreshData then reloads the list through getRequestApi with
     * the new value.
     */
    fun updateNoteData(mStatus: Int) {
        this.mStatus = mStatus
        refreshData(false)
    }

    override fun resultLoadData(data: CommentDto) {
        // The hidden-notes message appears only when the list is null or empty, is_has_items is 1
        // and the viewer is not the owner. For example, another user's empty list with
        // is_has_items 1 shows the hidden-notes message, while your own empty list shows the plain
        // empty text.
        if((data.comment == null || data.comment.isNullOrEmpty()) && data.is_has_items == 1 && !mySelf)
            setNoteEmptyView("该用户已设置笔记内容不可见！",R.mipmap.sm_note_invisiable)
        else
            setNoteEmptyView("列表空空如也~",R.mipmap.sm_note_empty)
        // The empty view is chosen before setList so that an empty result shows the message that
        // fits this load.
        setList(data.comment)
        // Without pagination the callback is not called, and the tab title keeps its previous
        // count.
        data.pagination?.let {
            onPageSize?.invoke(mType,it.total)
        }

    }

    override fun initData() {
        super.initData()
        setNoteEmptyView("列表空空如也~",R.mipmap.sm_note_empty)
        // The padding is 10dp left and right and 5dp top and bottom. The staggered grid has two
        // columns, and orientation 1 is vertical.
        binding.mRecyclerView.setPadding(dp(10f), dp(5f), dp(10f), dp(5f))
        binding.mRecyclerView.layoutManager = StaggeredGridLayoutManager(2,1)
        // Starts the first load as soon as the view is set up.
        requestListData(false)
    }

    override fun getViewModel(): BaseRefreshViewModel<CommentDto> {
        return BaseRefreshViewModel<CommentDto>(this.requireActivity())
    }

    override fun initAdapter(): DestinationCityImpressionAdapter {
        return mNoteAdapter
    }

    override fun isLazyMode() = true

    override fun lazy() = true

    override fun isHasCache() = null

    override fun getRequestApi(): Flowable<Resource<CommentDto>>? {
            // For your own notes the request sends an empty uid, and for anyone else it sends
            // mUid. For example, mySelf true with mUid "42" sends "".
            val requestUid = if (mySelf) "" else mUid
        Log.i("NotePersonalSpaceItem", "requestUid=${requestUid}--mySelf=${mySelf}--mUid=${mUid}")
        // Returns null when the view model or its repository is null.
        return viewModel?.mComRepository?.getUserNotes(
                requestUid,
                mType, mStatus,
                mPage, mSize
            )
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onClickItemView(viewType: Int, position: Int) {
        if(SmuserManager.isLogin()) {
            // The position indexes the adapter's current data, and a null entry does nothing.
            val comment = mNoteAdapter.data[position]
            comment?.let {
                // item type 3 is a video note
                if (comment.itemType == 3) {
                    // smy_from is true when the note's author uid equals mUid.
                    AppRouter.getInstance().build("/dest/path/NoteVideoDetailActivity")
                        .withString("commentId", comment.id)
                        .withBoolean("smy_from", comment.uid == mUid)
                        .navigation(requireActivity())
                } else {
                    AppRouter.getInstance().build("/dest/path/NoteImageTextDetailActivity")
                        .withString("commentId", comment.id)
                        .withBoolean("smy_from", comment.uid == mUid)
                        .navigation(requireActivity())
                }
            }
        }else{
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(requireActivity())
        }

    }

    override fun isLoadMore() = true
    override fun isEventBusOn() = true
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            // This event id makes the list reload.
            50014 -> {
                refreshData(false)
            }
        }
    }

}
