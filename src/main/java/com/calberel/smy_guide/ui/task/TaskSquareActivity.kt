/*
 * Shows a paged task list with a tab row, an area picker, a search entry and a filter screen, all
 * feeding one shared request object, taskFilterCateReqParams. Tab clicks, event-bus results from
 * the area and filter screens, pull-to-refresh and the retry view each edit that object, reset
 * page to 1 and call refData, while scrolling to the end raises page and calls it too. The list
 * observer replaces the rows when page is 1, otherwise appends them, and then decides whether more
 * can load. A second observer keeps the user's travel-agency audit status, which steers the
 * publish dialog.
 */
package com.calberel.smy_guide.ui.task

import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.Log
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.ext.showEmpty
import com.calberel.smy_basemodule.ext.showError
import com.calberel.smy_basemodule.ext.showSuccess
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.EventIds
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.TaskSquareAdapter
import com.calberel.smy_guide.adapter.TaskSquareTabAdapter
import com.calberel.smy_guide.bean.TaskFilterCateReq
import com.calberel.smy_guide.databinding.ActivityTaskSquareBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.currentIdentity
import com.bratetra.ex.dp
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.toJson
import com.bratetra.ex.toSmyColor
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.bindMultiState

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this route path so other screens open it through AppRouter.
 */
@Route(path = "/guide/path/TaskSquareActivity")
class TaskSquareActivity : BaseActivityEx<ActivityTaskSquareBinding, TourGuideViewModel>() {

    /**
     * Last filter selection exactly as received from the filter screen; it is sent back as JSON
     * when that screen reopens, while the cleaned values go into taskFilterCateReqParams.
     */
    var taskFilterCateReq: TaskFilterCateReq? = null

    /**
     * Page of the most recent request; 1 means the next result replaces the list, higher values
     * mean it is appended.
     */
    var page = 1;
    private val mTabAdapter = TaskSquareTabAdapter(0)
    private val mAdapter = TaskSquareAdapter()

    /**
     * The one request object passed to every list load; values set by tabs, area and filters
     * persist together until overwritten.
     */
    private val taskFilterCateReqParams = TaskFilterCateReq();

    /**
     * Assigned in initAdapter, so it must not be used before initView has run.
     */
    lateinit var mMultiStateContainer: MultiStateContainer

    /**
     * Stays -1 until user_center succeeds; only 0 is checked, sending the apply dialog to the
     * submit-success screen instead of the join screen.
     */
    var travelAgencyAuditStatus=-1;
    override fun enableFixAndroidBug5497() = false

    override fun isEventBusOn() = true

    override fun initVariableId() = 0

    /**
     * Delivered on the main thread because both branches update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            // Event 50003 carries the picked area, with its id in content and its display name in
            // title; a null or non-numeric id becomes 0.
            50003 -> {
                val city_id = event.content
                Log.i("applyResults", "city_id=$city_id")
                binding.tvArea.text = event.title
                taskFilterCateReqParams.end_area_id = city_id?.toIntOrNull()?:0

                page = 1
                refData(page)

            }
            // Each filter group is copied into the request only when it holds a real choice;
            // otherwise the default from a fresh TaskFilterCateReq is restored, so clearing a
            // group on the filter screen also clears it here. type counts the groups in use:
            // salary set plus a nonzero work year gives type 2 and the label 筛选·2.
            EventIds.Guide.TASK_CATE_CALLBACK -> {
                taskFilterCateReq = GsonUtils.fromJson(event.content, TaskFilterCateReq::class.java)
                Log.i("TAG", GsonUtils.toJson(taskFilterCateReq))
                var type = 0;
                val defaults = TaskFilterCateReq()
                // Arrays holding only zeros count as unset.
                if (taskFilterCateReq?.type_arr?.any { it != 0 } == true) {
                    type += 1;
                    taskFilterCateReqParams.type_arr = taskFilterCateReq?.type_arr
                } else {
                    taskFilterCateReqParams.type_arr = defaults.type_arr
                }
                // Salary is judged by max_salary alone; min_salary is copied or reset together
                // with it.
                if ((taskFilterCateReq?.max_salary ?: 0) > 0) {
                    type += 1;
                    taskFilterCateReqParams.max_salary = taskFilterCateReq?.max_salary;
                    taskFilterCateReqParams.min_salary = taskFilterCateReq?.min_salary

                } else {
                    taskFilterCateReqParams.max_salary = defaults.max_salary
                    taskFilterCateReqParams.min_salary = defaults.min_salary
                }
                if (taskFilterCateReq?.education_background_arr?.any { it != 0 } == true) {
                    type += 1;
                    taskFilterCateReqParams.education_background_arr =
                        taskFilterCateReq?.education_background_arr
                } else {
                    taskFilterCateReqParams.education_background_arr =
                        defaults.education_background_arr
                }
                if (taskFilterCateReq?.work_year_arr?.any { it != 0 } == true) {
                    type += 1;
                    taskFilterCateReqParams.work_year_arr =
                        taskFilterCateReq?.work_year_arr
                } else {
                    taskFilterCateReqParams.work_year_arr = defaults.work_year_arr
                }
                // The language group counts as set only if some entry differs from the literal
                // 无要求.
                if (taskFilterCateReq?.language_arr?.any { it != "无要求" } == true) {
                    type += 1;
                    taskFilterCateReqParams.language_arr =
                        taskFilterCateReq?.language_arr
                } else {
                    taskFilterCateReqParams.language_arr = defaults.language_arr
                }
                // Credentials and tags count as set whenever the list is non-empty, with no
                // placeholder value checked.
                if ((taskFilterCateReq?.credential_arr?.size ?: 0) > 0) {
                    type += 1;
                    taskFilterCateReqParams.credential_arr =
                        taskFilterCateReq?.credential_arr
                } else {
                    taskFilterCateReqParams.credential_arr = defaults.credential_arr
                }
                if ((taskFilterCateReq?.tag_arr?.size ?: 0) > 0) {
                    type += 1;
                    taskFilterCateReqParams.tag_arr =
                        taskFilterCateReq?.tag_arr
                } else {
                    taskFilterCateReqParams.tag_arr = defaults.tag_arr
                }
                val drawable: Drawable?
                if (type > 0) {
                    binding.tvFilter.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))

                    binding.tvFilter.text = "筛选·$type"
                    drawable = ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.icon_arrow_down_cate_green,
                        null
                    )
                } else {
                    binding.tvFilter.setTextColor(R.color.color_333333.toSmyColor(mContext))

                    binding.tvFilter.text = "筛选"
                    drawable = ResourcesCompat.getDrawable(
                        resources,
                        R.mipmap.icon_arrow_down_cate,
                        null
                    )
                }
                // setCompoundDrawables needs explicit bounds, unlike the WithIntrinsicBounds call
                // used in initView.
                drawable?.setBounds(0, 0, 7.dp(), 7.dp())
                binding.tvFilter.setCompoundDrawables(null, null, drawable, null)

                page = 1
                refData(page)
            }
        }
    }

    /**
     * Every list load passes through here with the shared request and the given page; results
     * arrive later through the observer set in initObverse.
     */
    fun refData(i:Int) {

        getViewModel().getTravelAgencyTaskIndexList(taskFilterCateReqParams, i)

    }

    override fun initView() {
        super.initView()
        mToolBarTitle.text = "任务广场"
        tvRightEdit.text = "发布"
        var drawable = ResourcesCompat.getDrawable(resources, R.mipmap.icon_title_right_edit, null)
        tvRightEdit.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        // The publish button shows only for identity 2 or 0; the click handler reads the identity
        // again at click time.
        tvRightEdit.visibility = if (currentIdentity() == 2||currentIdentity()==0) View.VISIBLE else View.GONE
        tvRightEdit.setOnClickListener {
            // Logged-out users are sent to login; identity 2 opens task publishing and identity 0
            // gets a dialog offering to apply.
            if (SmuserManager.isLogin()) {
                if (currentIdentity() == 2) {
                    AppRouter.getInstance().build("/guide/path/NoviceTaskInformationActivity")
                        .navigation(
                            this
                        )
                }else if(currentIdentity()==0){
                    showDialogTip(
                        "温馨提示",
                        "仅入驻旅行社可发布任务，您还没有入驻，是否申请入驻？",
                        "申请入驻",
                        "取消", false, false, null, {


                            // Depends on user_center having finished; before that the status is -1
                            // and the join screen opens.
                            if(travelAgencyAuditStatus==0){
                                AppRouter.getInstance().build("/guide/path/TravelAgencySubmitSuccessActivity").navigation(
                                    this
                                )

                            }else{
                                AppRouter.getInstance().build("/guide/path/TravelAgencyJoinActivity").navigation(
                                    this
                                )

                            }
                        }, 17)
                }
            } else {
                AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation()

            }
        }
        // The chosen area comes back as event 50003 in onEvent, not as an activity result.
        binding.tvArea.setOnClickListener {
            AppRouter.getInstance().build("/dest/path/ElderScenicSelectActivity")
                .withBoolean("smy_type", false)
                .navigation()
        }
        // TYPE_NULL keeps the keyboard from opening; tapping this field only opens the search
        // screen.
        binding.autotext.setInputType(InputType.TYPE_NULL)
        binding.autotext.setOnClickListener {
            AppRouter.getInstance().build("/guide/path/TaskSearchActivity").navigation()
        }

        initTab()
        initAdapter()

        // Filter choices return through the TASK_CATE_CALLBACK event; the previous selection is
        // passed so the filter screen can restore it, and it is null before any filter was
        // applied.
        binding.tvFilter.setOnClickListener {
            AppRouter.getInstance().build("/guide/path/TaskFilterActivity")
                .withString("smy_data", taskFilterCateReq?.toJson())
                .navigation()
        }

        initObverse()

    }

    /**
     * The tab position is stored directly as search_type, so the tab order defines the values
     * sent.
     */
    private fun initTab() {
        binding.rvTab.adapter = mTabAdapter
        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            mTabAdapter.selectIndex = position
            mTabAdapter.notifyDataSetChanged()
            taskFilterCateReqParams.search_type = position;
            page = 1;
            refData(page)
        }
    }

    private fun initAdapter() {
        // The multi-state retry handler reloads from page 1.
        mMultiStateContainer = binding.refreshLayout.bindMultiState {
            //重新加载第一页
            page = 1;
            getViewModel().getTravelAgencyTaskIndexList(taskFilterCateReqParams, page)
        }
        binding.refreshLayout.setColorSchemeResources(
            R.color.colorAccent,
            R.color.colorPrimaryDark
        )
        binding.refreshLayout.setOnRefreshListener {
            page = 1;
            refData(page)
        }

        //加载更多
        binding.recyclerView.loadMoreFinish(false, true)
        // Load more is switched on before any data exists; the observer later sets whether more
        // pages remain from pagination.
        binding.recyclerView.useDefaultLoadMore()

        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
        binding.recyclerView.adapter = mAdapter
        // Opens the detail for the tapped row's id, indexing the adapter's current data by
        // position.
        mAdapter.setOnItemClickListener { adapter, view, position ->

            AppRouter.getInstance().build("/guide/path/TaskDetailActivity")
                .withInt("smy_id", mAdapter.data[position].id)
                .navigation(
                    this
                )
        }

    }

    /**
     * page is raised before the request; on failure the ERROR branch steps it back so the same
     * page is asked for again.
     */
    private val mLoadMoreListener = SwipeRecyclerView.LoadMoreListener {
        page += 1
        refData(page)
    }


    /**
     * Fetches the user data for the audit status and the first page with the default request,
     * since page is still 1 here.
     */
    override fun initData() {
        viewModel.user_center()
        viewModel.getTravelAgencyTaskIndexList(taskFilterCateReqParams, page)
    }

    private fun initObverse() {
        viewModel.travelAgencyTaskIndexListDataResults.observe(this, Observer {
            when (it?.status) {
                Resource.Status.SUCCESS -> {

                    binding.refreshLayout.isRefreshing = false
                    mMultiStateContainer.showSuccess()
                    // An empty first page switches to the empty view without clearing the adapter;
                    // on later pages a null items list appends nothing.
                    if (page == 1) {
                        if (it.data!!.items.isNullOrEmpty()) {
                            mMultiStateContainer.showEmpty()
                        } else {
                            mAdapter.setNewData(it.data!!.items)
                        }
                    } else {

                        mAdapter.addData(it.data!!.items ?: ArrayList())
                    }



                    // Load more stays on while total_pages exceeds page; missing pagination counts
                    // as one page, so with 3 total pages it stops once page reaches 3.
                    if ((it.data?.pagination?.total_pages ?: 1)
                        > page
                    ) {
                        binding.recyclerView.loadMoreFinish(false, true)
                    } else {
                        binding.recyclerView.loadMoreFinish(false, false)
                    }
                }
                Resource.Status.ERROR -> {
                    // The error state is shown only when page 1 fails. A failed later page keeps
                    // the rows already loaded, steps the page back and shows a toast.
                    binding.refreshLayout.isRefreshing = false
                    if (page == 1) {
                        mMultiStateContainer.showError()
                    } else {
                        page--
                        binding.recyclerView.loadMoreFinish(false, true)
                    }
                    ToastUtils.showLong(it.message)
                }
                else -> {}
            }
        })


        // Only the audit status is kept from the user data; a missing value sets it back to -1.
        viewModel.user_center.observe(this) {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    travelAgencyAuditStatus=it.data?.member_data?.travel_agency_audit_status?:-1
                }
                Resource.Status.ERROR -> {
                    ToastUtils.showLong(it.message)
                }

                else -> {}
            }
        }
    }

    /**
     * Inflates the layout that supplies the refresh layout, lists, area, filter and search views
     * used above.
     */
    override fun getBinding(): ActivityTaskSquareBinding {

        return ActivityTaskSquareBinding.inflate(layoutInflater)
    }


    /**
     * Called by refData on every load; ViewModelProvider returns the instance already stored for
     * this activity, so repeated calls do not create new view models.
     */
    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(this, TourGuideFactory.get(this)).get(
            TourGuideViewModel::class
                .java
        )
    }
}
