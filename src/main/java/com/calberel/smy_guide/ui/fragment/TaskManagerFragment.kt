/*
 * Lists the tasks for one tab of the task manager. It picks the guide or the agency endpoint by
 * identity and sends taskType as the status filter. Adapter buttons open confirmation dialogs or
 * other screens, and the ones that change a task go through the shared TourGuideViewModel. Its
 * applyResults and setTravelAgencyTaskOpResults streams both feed onOperated, which on success
 * posts a MessageEvent and reloads this list. After each first-page load, the total from
 * pagination goes to the onPageSize listener so the host can label the tab.
 */
package com.calberel.smy_guide.ui.fragment

import android.view.Gravity
import androidx.lifecycle.ViewModelProvider
import com.calberel.smy_basemodule.base.BaseListRefreshFragment
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.adapter.TaskManagerAdapter
import com.calberel.smy_guide.bean.NoviceShareData
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.showToast
import io.reactivex.Flowable
import org.greenrobot.eventbus.EventBus

/**
 * 任务管理的一个分页。identity 1 为导游（我的任务），其他为旅行社（任务管理）；
 * taskType 即分页下标，作为任务状态筛选传给服务端（0 为全部）。
 */
class TaskManagerFragment(val identity: Int = 1, val taskType: Int = 0) :
    BaseListRefreshFragment<TourCommunityBean, TourCommunityData>() {

    /**
     * Receives identity, taskType and the first page's total. It stays null until setOnPageSize is
     * called, and until then counts are dropped.
     */
    private var onPageSize: ((status: Int, taskType: Int, size: Int) -> Unit)? = null

    /**
     * 每次列表加载成功后回调该分页的任务总数，页面据此在 Tab 标题上显示数量
     */
    fun setOnPageSize(listener: (status: Int, taskType: Int, size: Int) -> Unit) {
        onPageSize = listener
    }

    /**
     * Lazy because requireContext() only works once the fragment is attached. The ViewModel is
     * scoped to this fragment's own store.
     */
    private val mTourViewModel: TourGuideViewModel by lazy {
        ViewModelProvider(this, TourGuideFactory.get(requireContext()))[TourGuideViewModel::class.java]
    }

    override fun getViewModel(): BaseRefreshViewModel<TourCommunityBean> {
        return BaseRefreshViewModel(requireActivity())
    }

    override fun initData() {
        super.initData()
        // 接单、拒单、取消后（applyResults）以及上下架后（setTravelAgencyTaskOpResults）刷新所有分页
        mTourViewModel.applyResults.observe(this) { onOperated(it) }
        mTourViewModel.setTravelAgencyTaskOpResults.observe(this) { onOperated(it) }
        requestListData(true)
    }

    /**
     * A null result, or any status other than SUCCESS and ERROR, does nothing. An ERROR with a
     * null message toasts an empty string.
     */
    private fun onOperated(result: Resource<*>?) {
        when (result?.status) {
            Resource.Status.SUCCESS -> {
                // The event goes to every EventBus subscriber, while refreshData(false) reloads
                // this tab itself.
                EventBus.getDefault().post(MessageEvent(50017))
                refreshData(false)
            }
            Resource.Status.ERROR -> showToast(requireActivity(), result.message ?: "")
            else -> {}
        }
    }

    override fun initAdapter(): TaskManagerAdapter {
        return TaskManagerAdapter(identity).apply {
            // Refuse and cancel ask for confirmation first and then send type 5 or 6. Invite sends
            // type 3 at once. The code travels in NoviceShareData.type.
            onRefuseAction = { item -> confirmSend(item, "是否确认拒单？", 5) }
            onInviteAction = { item -> send(item, 3) }
            onCancelAction = { item ->
                confirmSend(item, "出发前一天可取消任务，取消任务前请与用人方妥善沟通，是否确认取消任务？", 6)
            }
            onEditAction = { item ->
                AppRouter.getInstance().build("/guide/path/NoviceTaskInformationActivity")
                    .withSerializable("smy_data", item)
                    .navigation()
            }
            // Both dialogs call setTravelAgencyTaskOp with the task id and 1. Only the last
            // argument differs: 0 when removing and 1 when listing.
            onRemoveTaskAction = { item ->
                requireActivity().showDialogTip("温馨提示", "确认要下架这个任务吗？", "确认", "取消",
                    onConfirm = { mTourViewModel.setTravelAgencyTaskOp(item.id, 1, 0) })
            }
            onAddTaskAction = { item ->
                requireActivity().showDialogTip("温馨提示", "确认要上架这个任务吗？", "确认", "取消",
                    onConfirm = { mTourViewModel.setTravelAgencyTaskOp(item.id, 1, 1) })
            }
            onTourDetailAction = { item -> openDetail(item) }
            onTourInteractAction = { item ->
                AppRouter.getInstance().build("/guide/path/TaskTourGuideChatListActivity")
                    .withInt("smy_id", item.id)
                    .withSerializable("smy_data", item)
                    .navigation()
            }
        }
    }

    private fun confirmSend(item: TourCommunityData, message: String, type: Int) {
        requireActivity().showDialogTip("温馨提示", message, "确认", "取消", onConfirm = { send(item, type) })
    }

    /**
     * Builds the message from the item's to_user_id and id, with the sender taken from the stored
     * user info's uid.
     */
    private fun send(item: TourCommunityData, type: Int) {
        mTourViewModel.travel_agency_task_send_msg(NoviceShareData().apply {
            to_user_id = item.to_user_id
            from_user_id = SharedPreference.getUserInfo().uid
            task_id = item.id
            this.type = type
        })
    }

    private fun openDetail(item: TourCommunityData) {
        AppRouter.getInstance().build("/guide/path/TaskDetailActivity")
            .withInt("smy_id", item.id)
            .navigation()
    }

    override fun onClickItemView(id: Int, position: Int) {
        // A position the adapter has no item for does nothing.
        mAdapter?.getItem(position)?.let { openDetail(it) }
    }

    override fun getRequestApi(): Flowable<Resource<TourCommunityBean>>? {
        val repository = viewModel.mComRepository
        // identity 1 uses get_tour_tasks, and every other value uses get_travel_agency_tasks.
        return if (identity == 1) {
            repository.get_tour_tasks(taskType, mPage, mSize)
        } else {
            repository.get_travel_agency_tasks(taskType, mPage, mSize)
        }
    }

    override fun resultLoadData(data: TourCommunityBean) {
        // Only the first page reports the count, so loading more pages does not report it again. A
        // missing pagination reports 0.
        if (mPage == 1) {
            onPageSize?.invoke(identity, taskType, data.pagination?.total ?: 0)
        }
        setList(data.items)
    }

    override fun isLoadMore(): Boolean = true

    /**
     * Supplies no cached list for this fragment.
     */
    override fun isHasCache(): List<TourCommunityData>? = null
}
