/*
 * Shows an association's members in a swipe list, and every add, edit or swipe-delete immediately
 * re-sends the whole member list to the view model. The first members come from the serialized
 * "smy_data" extra. Adding and editing both open the add-member screen, whose result comes back as
 * an EventBus event handled by onEvent. currentPos tells that handler whether to append a row (-1)
 * or overwrite the row at that index, so it must be set before navigating. applyResults from the
 * view model closes the loading dialog and reports the outcome.
 */
package com.calberel.smy_guide.ui

import android.graphics.Color
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.TourGuideEditMemberAdapter
import com.calberel.smy_guide.databinding.ActivityTourGuideAssociationEditMemberBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.dp
import com.bratetra.ex.showToast
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/guide/path/TourGuideAssociationEditMemberActivity")
class TourGuideAssociationEditMemberActivity :
    BaseActivityEx<ActivityTourGuideAssociationEditMemberBinding, TourGuideViewModel>(){
    override fun enableFixAndroidBug5497() = false
    /**
     * Falls back to 0 when the extra is missing; this id is sent with every upload.
     */
    private val associationId by lazy { intent.getIntExtra("smy_id", 0) }
    /**
     * May be null, in which case initContent never calls setNewData.
     */
    private val memberBean by lazy {
        intent.getSerializableExtra("smy_data") as TourCommunityBean.TourCommunityData?
    }
    private val mAdapter by lazy {
        TourGuideEditMemberAdapter().apply {
            // Tapping the edit icon stores the row index and opens the add-member screen prefilled
            // with that item; the edited copy returns through onEvent.
            setOnItemChildClickListener { adapter, view, position ->
                val item = getItem(position)
                if (item != null) {
                    if (view.id == R.id.iv_edit) {
                        currentPos = position
                        AppRouter.getInstance().build("/guide/path/TourGuideAssociationAddMemberActivity")
                            .withSerializable("smy_data",item).navigation(this@TourGuideAssociationEditMemberActivity)
                    }
                }
            }
        }
    }
    /**
     * Stays at the last edited index until tvApply resets it to -1, so each later event overwrites
     * that same row again.
     */
    private var currentPos = -1

    private val mItemMenuClickListener =
        OnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            val direction: Int = menuBridge.direction // 左侧还是右侧菜单
            // Only a right menu is ever created (see mSwipeMenuCreator), so a delete removes the
            // row locally and then uploads the shorter list, with no confirmation step.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                mAdapter.remove(adapterPosition)
                uploadMember()
            }
        }
    private val mSwipeMenuCreator =
        SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
            val width = dp(68f) // 宽高
            val height = ViewGroup.LayoutParams.MATCH_PARENT

            val deleteItem = SwipeMenuItem(this)
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(height)
            swipeRightMenu.addMenuItem(deleteItem)
        }

    override fun getBinding() = ActivityTourGuideAssociationEditMemberBinding.inflate(layoutInflater)

    override fun initVariableId(): Int {
        return 0
    }

    override fun isEventBusOn(): Boolean {
        return true
    }
    companion object {
        const val PICTURE_ICON = 100
    }

    /**
     * Runs on the main thread because it changes the adapter; it is only delivered because
     * isEventBusOn returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TourCommunityBean.TourCommunityData){
        if (currentPos==-1){
            mAdapter.addData(event)
        }else{
            // Fields are copied into the existing object rather than replacing it, so the list
            // passed to uploadMember already holds the new values.
            val item = mAdapter.data[currentPos]
            item?.let {
                item.icon = event.icon
                item.headimg = event.headimg
                item.name = event.name
                item.position = event.position
                item.area_name = event.area_name
                item.desc = event.desc
                item.pid = event.pid
            }
            mAdapter.notifyItemChanged(currentPos)
        }
        // Runs for both appends and edits, so the server gets the full list after each change.
        uploadMember()
    }

    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(this, TourGuideFactory.get(this)).get(TourGuideViewModel::class.java)
    }

    override fun initParam() {
        super.initParam()
    }

    override fun initView() {
        super.initView()
        mToolBarTitle.text = "编辑协会成员"
        binding.rv.setOnItemMenuClickListener(mItemMenuClickListener)
        binding.rv.setSwipeMenuCreator(mSwipeMenuCreator)
        binding.rv.adapter = mAdapter
        binding.tvApply.setOnClickListener {
            // Resetting first makes the returned event append a new row instead of overwriting the
            // last edited one.
            currentPos = -1
            AppRouter.getInstance().build("/guide/path/TourGuideAssociationAddMemberActivity").navigation(this)
        }
        // The observer is registered before the list is filled.
        initObverse()
        initContent()
    }

    private fun uploadMember() {
        // The dialog is closed only by the SUCCESS or ERROR branch of initObverse.
        LoadingDialog.DShow(this)
        getViewModel().editAssociationMember(TourCommunityBean.TourCommunityData().apply {
            id = associationId
            // Sends the adapter's own data list, so the upload includes every row currently shown.
            members = mAdapter.data
        })
    }

    private fun initContent() {
        memberBean?.run {
            var mList = members
            mAdapter.setNewData(mList)
        }
    }

    private fun initObverse() {
        getViewModel().applyResults.observe(this, { it ->
            if (it==null)return@observe
            Log.i("EditMember", "it.code=${it.code}")
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    showToast("编辑成功")
                    // Posts a MessageEvent with code 50017 so that other subscribers can respond
                    // to the saved change.
                    EventBus.getDefault().post(MessageEvent(50017))
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    // A null message results in an empty toast.
                    showToast(it.message?:"")
                }
                else -> {

                }
            }
        })
    }
}
