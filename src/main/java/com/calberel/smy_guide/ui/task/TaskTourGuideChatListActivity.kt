/*
 * Shows one task's summary header and a list of the guides who have chatted about it, for a travel
 * agency. initView binds the list to a multi-state container, subscribes to the view model's
 * results and fills the header from the task object passed in the Intent. initData sends the first
 * request with the task id taken from the Intent. The container is assigned in initAdapter before
 * the observer is registered, because the observer switches its pages.
 */
package com.calberel.smy_guide.ui.task

import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.ext.showEmpty
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_basemodule.utils.TUIUtils
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.TaskTourGuideChatAdapter
import com.calberel.smy_guide.databinding.ActivityTaskTourGuideChatListBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.currentIdentity
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState

/**
 * ARouter opens this screen by this path; callers supply "smy_id" and "smy_data" as extras.
 */
@Route(path = "/guide/path/TaskTourGuideChatListActivity")
class TaskTourGuideChatListActivity : BaseActivityEx<ActivityTaskTourGuideChatListBinding, TourGuideViewModel>() {

    private val mAdapter = TaskTourGuideChatAdapter()

    /**
     * Assigned in initAdapter, so anything that touches it must run after that call.
     */
    lateinit var mMultiStateContainer: MultiStateContainer

    /**
     * Read once on first access; when the extra is absent the id is -1, and that -1 is still used
     * for the request and for navigation.
     */
    private val mTaskIdLazy by lazy {
        intent.getIntExtra("smy_id", -1)
    }

    val mTaskId get() = mTaskIdLazy

    private fun getTaskInfo() = taskInfoLazy
    /**
     * The cast is to a nullable type, so when "smy_data" is absent every header field in setData
     * is read through safe calls.
     */
    private val taskInfoLazy by lazy {
        intent.getSerializableExtra("smy_data") as TourCommunityBean.TourCommunityData?
    }


    override fun initView() {
        super.initView()


        mToolBarTitle.text = ""
        initAdapter()
        initObverse()
        setData()

        // Tapping the header opens the task detail screen with the same task id.
        binding.clTaskInfo.setOnClickListener {
            AppRouter.getInstance()
                .build("/guide/path/TaskDetailActivity")
                .withInt("smy_id", mTaskId)
                .navigation()
        }
    }

    private fun initAdapter() {
        // The lambda given to bindMultiState sends the same request again, so retrying from the
        // error or empty page reloads this task's guides.
        mMultiStateContainer = binding.rv.bindMultiState {
            viewModel.getTravelAgencyTaskChatGuide(mTaskId)
        }

        binding.rv.adapter = mAdapter


        // A row tap opens the guide's profile, keyed by guide_uid rather than by the chat user id.
        mAdapter.setOnItemClickListener { _, view, i ->
            (mAdapter.data[i] as TourCommunityBean.TourCommunityData.TourCommunityItem?)?.let {
                ARouter.getInstance().build("/guide/path/NoviceTourDetailsActivity")
                    .withInt("smy_id", it.guide_uid)
                    .navigation()
            }
        }


        mAdapter.setOnItemChildClickListener { _, view, i ->
            val item =
                (mAdapter.data[i] as TourCommunityBean.TourCommunityData.TourCommunityItem)

            // A chat opens only when to_user_id is non-null; otherwise the tap does nothing.
            item.to_user_id?.let {
                TUIUtils.startChatC2C(
                    it,
                    "",
                    currentIdentity()
                )
            }
        }
    }

    override fun initData() {
        viewModel.getTravelAgencyTaskChatGuide(mTaskId)
    }

    private fun initObverse() {
        viewModel.getTravelAgencyTaskChatGuideResults().observe(
            this
        ) {
            // Only SUCCESS and ERROR are handled; any other status leaves the current page as it
            // is.
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    mMultiStateContainer.showSuccess()
                    // The success page is shown first and then replaced by the empty page when
                    // items is null or empty; non-empty items replace the adapter's data.
                    if (it.data!!.items.isNullOrEmpty()) {
                        mMultiStateContainer.showEmpty()
                    } else {
                        mAdapter.setNewData(it.data!!.items)
                    }
                }
                Resource.Status.ERROR -> {
                    mMultiStateContainer.showError()
                    // The server message is shown as a toast as well as the error page.
                    ToastUtils.showLong(it.message)
                }
                else -> {}
            }
        }

    }


    /**
     * The factory supplies the dependencies TourGuideViewModel needs, which ViewModelProvider
     * cannot build alone.
     */
    override fun getViewModel(): TourGuideViewModel = ViewModelProvider(this, TourGuideFactory.get(this))[TourGuideViewModel::class.java]

    override fun getBinding() = ActivityTaskTourGuideChatListBinding.inflate(layoutInflater)

    override fun enableFixAndroidBug5497() = false

    override fun isEventBusOn() = false

    override fun initVariableId() = 0

    fun setData() {
        // The count shown comes from the task object passed in, not from the number of rows
        // loaded.
        binding.tvTitleCount.text = "沟通过的导游 (" + getTaskInfo()?.chat_guide_count + ")"
        //标签
        binding.tvTag.text = getTaskInfo()?.type_name

        //标题
        binding.tvTaskTitle.text = getTaskInfo()?.name

        // 标签列表
        binding.rvTag.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_task_tag, getTaskInfo()?.guide_need_arr) {
            // Each tag from guide_need_arr is shown with the same grey rounded background and grey
            // text.
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper!!.setBackgroundRes(R.id.tv_name, R.drawable.common_shape_corner5_f5f5f5)
                helper!!.setTextColor(R.id.tv_name, ResourcesCompat.getColor(mContext.resources, R.color.color_666666, null))
                helper!!.setText(R.id.tv_name, item)


            }
        }


        // 时间
        binding.tvDate.text = getTaskInfo()?.start_time.toString() + " - " + getTaskInfo()?.end_time.toString()

        // 几人团
        binding.tvPeopleNum.text = getTaskInfo()?.recept_count.toString() + "人"


        // 所属目的地

        binding.tvDestination.text = getTaskInfo()?.end_area_arr?.joinToString("、", transform = {
            it.end_area_name
        }).toString()

        // 机构信息
        binding.tvName.text = getTaskInfo()?.travel_agency_info?.name.toString()
        binding.tvTaskDate.text = getTaskInfo()?.cdate.toString()
        GlideWrapper.loadRoundImage(getTaskInfo()?.travel_agency_info?.logo, binding.ivLogo)

        // 价格
        when (getTaskInfo()?.salary_type) {
            // salary_type 1 shows a range without the per-day label; for example, salary 200 and
            // max_salary 300 give "200-300".
            1 -> {

                binding.tvByDay.visibility = View.GONE

                binding.tvPriceTag.visibility = View.VISIBLE

                binding.tvPrice.text = getTaskInfo()?.salary.toString() + "-" + getTaskInfo()?.max_salary

            }
            // salary_type 2 shows the same range and also shows the per-day label.
            2 -> {

                binding.tvByDay.visibility = View.VISIBLE

                binding.tvPriceTag.visibility = View.VISIBLE

                binding.tvPrice.text = getTaskInfo()?.salary.toString() + "-" + getTaskInfo()?.max_salary


            }
            else -> {
                // Any other salary_type, null included, hides both labels and shows the fixed
                // negotiable-price text instead of numbers.
                binding.tvByDay.visibility = View.GONE

                binding.tvPriceTag.visibility = View.GONE

                binding.tvPrice.text = "议价"
            }
        }
    }
}
