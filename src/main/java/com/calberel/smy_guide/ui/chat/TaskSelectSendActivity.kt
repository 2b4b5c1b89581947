/*
 * Lets the user pick one task to send to another chat user. initData shows a loading dialog and
 * requests the task list for the pair of users, with the target taken from the "to_user_id" extra
 * and the sender from stored user info. initView observes travel_agency_tasks to fill the list or
 * show the empty view, and observes applyResults for the outcome of a send. Tapping an item child
 * sends that task's id with msgType through travel_agency_task_send_msg. On success the screen
 * finishes, opening a C2C chat first when the "2022smy1" extra is true. Each request shows
 * LoadingDialog, and both the SUCCESS and ERROR branches dismiss it.
 */
package com.calberel.smy_guide.ui.chat

import android.util.Log

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.TUIUtils
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_guide.adapter.TaskSelectSendAdapter
import com.calberel.smy_guide.bean.NoviceShareData
import com.calberel.smy_guide.databinding.ActivityTaskSelectSendBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.ex.currentIdentity
import com.bratetra.ex.gone
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTaskMessageBean

@Route(path = "/guide/path/TaskSelectSendActivity")
class TaskSelectSendActivity: BaseActivityEx<ActivityTaskSelectSendBinding, TourGuideViewModel>() {

    /**
     * Lazy, so the intent is read on first use rather than at construction; it is null when the
     * extra is absent.
     */
    private val to_user_id_ok: String? by lazy {
        intent.getStringExtra("to_user_id")
    }

    private val from_user_id_ok: String? by lazy {
        SharedPreference.getUserInfo().uid//from_user_id登录用户id
    }

    //1、分享 2、邀请
    private val msgType: Int by lazy {
        // Defaults to 1 when the extra is missing. In initView, any value other than 1 gets the
        // invite title.
        intent.getIntExtra("smy_type", 1)
    }

    private val autoOpenChat: Boolean by lazy {
        intent.getBooleanExtra("2022smy1", false)
    }

    override fun getBinding(): ActivityTaskSelectSendBinding {
        return ActivityTaskSelectSendBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(
            this, TourGuideFactory.get(mContext)
        )[TourGuideViewModel::class.java]
    }

    /**
     * The adapter is created on first access in initView. getItem returns null for a position with
     * no item, and the click is then ignored.
     */
    private val mAdapter by lazy {
        TaskSelectSendAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                this.getItem(position)?.let {
                    LoadingDialog.DShow(this@TaskSelectSendActivity)
                    // ViewModelProvider returns the same TourGuideViewModel for this activity on
                    // every call, so the result of this send arrives on the applyResults observer
                    // set up in initView.
                    getViewModel().travel_agency_task_send_msg(NoviceShareData().apply {
                        to_user_id = this@TaskSelectSendActivity.to_user_id_ok
                        from_user_id = this@TaskSelectSendActivity.from_user_id_ok
                        task_id = it.id
                        type = this@TaskSelectSendActivity.msgType
                    })
                }
            }
        }
    }

    private fun updateUI(list: List<CustomTaskMessageBean.CustomTaskMessage>?) {
        // A null or empty result shows the empty view. The list is still handed to setNewData,
        // which clears the old rows.
        if (list.isNullOrEmpty()) {
            binding.empty.root.visiable()
            binding.rv.gone()
        } else {
            binding.empty.root.gone()
            binding.rv.visiable()
        }
        mAdapter.setNewData(list)
    }

    override fun initData() {
        super.initData()
        LoadingDialog.DShow(this)
        getViewModel().get_travel_agency_task_chat(NoviceShareData().apply {
            to_user_id = this@TaskSelectSendActivity.to_user_id_ok
            from_user_id = this@TaskSelectSendActivity.from_user_id_ok
            // Inverts the identity: currentIdentity() of 1 sends 2, and any other value sends 1.
            identity_type = if (currentIdentity() == 1) 2 else 1
        })
    }

    override fun initView() {
        super.initView()
        if (msgType == 1){
            mToolBarTitle.text = "选择您要发送的任务"
        } else {
            mToolBarTitle.text = "选择您要邀请的任务"
        }

        binding.rv.adapter = mAdapter

        getViewModel().travel_agency_tasks.observe(this) {
            it?.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        // A SUCCESS with null data dismisses the dialog but leaves the list
                        // unchanged.
                        it.data?.let {
                            updateUI(it.items)
                        }
                    }

                    Resource.Status.ERROR -> {
                        LoadingDialog.DDismiss()
                        showToast(it.message ?: "出错了")
                    }

                    else -> {}
                }
            }
        }

        getViewModel().applyResults.observe(this) {
            it?.let {
                Log.i("applyResults", "code=${it.code}")
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        if (autoOpenChat) {
                            // If to_user_id_ok is null, no chat opens and the activity stays open.
                            to_user_id_ok?.let {
                                TUIUtils.startChatC2C(it, "", currentIdentity())
                                finish()
                            }
                        } else {
                            finish()
                        }
                    }

                    Resource.Status.ERROR -> {
                        LoadingDialog.DDismiss()
                        // A null message falls back to an empty toast, and the screen stays open
                        // so another task can be chosen.
                        showToast(it.message ?: "")
                    }

                    else -> {}
                }
            }
        }
    }
}
