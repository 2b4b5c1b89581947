/*
 * Lists either the accounts the user follows or the user's fans, chosen by mType. newInstance sets
 * mType, and both the adapter and the repository request read it. Tapping a row opens that
 * person's space. Tapping its follow button calls viewModel.noteFollow, asking for confirmation
 * first when unfollowing. initView observes the follow result, and on success it posts event 10021
 * and refreshes the list. An EventBus event 10020 from elsewhere also refreshes it.
 */
package com.calberel.smy_homepage.ui.fragment

import android.os.Bundle
import com.calberel.smy_basemodule.common.NotePersonalData
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.common.NotePersonalBean
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_homepage.R
import com.calberel.smy_homepage.adapter.NoteFollowFansAdapter
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.dp
import com.bratetra.ex.inflate
import com.bratetra.ex.showDialogTip

import io.reactivex.Flowable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoteFollowFansFragment : BaseListRefreshFragment<NotePersonalBean, NotePersonalData>()
{
    /**
     * Set only in newInstance. The value 1 gives the following title and the unfollow
     * confirmation, and any other value gives the fans title. It must be set before initAdapter
     * and getRequestApi run, because both read it.
     */
    private var mType: Int = 0
    var topView : View ?= null

    /**
     * Null until initData inflates the header. Afterwards resultLoadData writes the count title
     * into it.
     */
    var titleTv: TextView ?= null

    override fun isHasCache() = null

    override fun isLoadMore() = true

    override fun isLazyMode(): Boolean {
        return true
    }

    override fun lazy(): Boolean {
        return true
    }

    override var isShowEmpty = true

    /**
     * Turning EventBus on is what lets onEvent receive the 10020 refresh event.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onClickItemView(headerIndex: Int, position: Int) {
        // run skips the navigation when getItem returns null for the position.
        mAdapter?.getItem(position)?.run {
           AppRouter.getInstance().build("/home/path/NotePersonalSpaceActivity")
               .withString("smy_id", this.uid.toString())
               .navigation(lifecycleActivity)

        }
    }

    override fun initData() {
        super.initData()

        setEmptyView("列表空空如也~",R.mipmap.sm_note_empty)

        binding.mRecyclerView.setPadding(10f.dp,5f.dp,10f.dp,5f.dp)
        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireActivity())


        topView =  R.layout.layout_note_follow_fans_title.inflate(requireActivity())
        titleTv = topView?.findViewById(R.id.tv_name)

        // topView was assigned two lines above, so the non-null assertion holds here.
        addTopView(topView!!)

        requestListData(true)

    }

    override fun getViewModel(): BaseRefreshViewModel<NotePersonalBean> {
        return BaseRefreshViewModel(requireActivity())
    }

    override fun initAdapter(): NoteFollowFansAdapter {
        // mType is captured when the adapter is created, so a later change would not reach this
        // adapter.
        return NoteFollowFansAdapter(mType).apply {

            this.setOnItemChildClickListener { _, view, position ->
                val item = this.getItem(position)
                // Only clicks on the tv_follow child with a non-null item are handled. Other child
                // views do nothing.
                if(view.id== R.id.tv_follow && item!=null)
                {
                    // Unfollowing (following list or mutual follow) asks for confirmation first
                    if(mType ==1 || item.is_each ==1)
                    {

                        // The first callback is empty. The second one shows the loading dialog and
                        // sends the follow request.
                        showDialogTip(this@NoteFollowFansFragment,
                            "温馨提示",
                            "确认不再关注吗？",
                            "确定",
                            "取消",
                            true,
                            true,
                            {

                            },
                            {
                                LoadingDialog.DShow(requireActivity())
                                viewModel.noteFollow(item.uid.toString())
                            },
                            17)
                    }
                    else
                    {
                        // The non-mutual case in the fans list needs no confirmation and sends the
                        // request at once.
                        LoadingDialog.DShow(requireActivity())
                        viewModel.noteFollow(item.uid.toString())
                    }

                }

            }
        }
    }

    override fun getRequestApi(): Flowable<Resource<NotePersonalBean>>? {
        // mType is passed first, so the same request serves both the following list and the fans
        // list.
        return viewModel?.mComRepository?.getUserNotesFollowFans(mType,mPage,mSize)
    }

    override fun resultLoadData(data: NotePersonalBean) {

        setList(data.items)

        titleTv?.run {
            // Example: if mType is 1 and pagination.total is 12, the title is "我的关注 12". If
            // pagination or total is null, only the label and its trailing space remain.
            var title =""
            data.run {
                title = if(mType ==1)
                    "我的关注 "+ (this.pagination?.total ?:"")
                else
                    "我的粉丝 "+ (this.pagination?.total ?:"")
            }
            this.text = title
        }

    }

    override fun initView() {
        super.initView()

        // Observes the noteFollow result. The loading dialog is dismissed on both success and
        // error, and any other status is ignored.
        viewModel.user_photo_add2.observe(this, {

            it?.run {
                when(it.status)
                {
                    Resource.Status.SUCCESS->
                    {

                        LoadingDialog.DDismiss()
                        // This fragment only reacts to id 10020, so posting 10021 does not trigger
                        // its own onEvent.
                        EventBus.getDefault().post(MessageEvent(10021))

                        refreshData(false)

                    }
                    Resource.Status.ERROR->{

                        LoadingDialog.DDismiss()

                        ToastUtils.showShort(it.message?:"")

                    }
                    else->{}
                }
            }

        })


    }


    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {

       // Any other event id is ignored.
       if(event.eventId == 10020)
       {
           refreshData(false)
       }

    }


    companion object {
        /**
         * apply sets mType on the new instance before it is returned, so it is in place before any
         * lifecycle callback runs.
         */
        fun newInstance(type: Int) = NoteFollowFansFragment().apply {
            mType = type

        }
    }

}
