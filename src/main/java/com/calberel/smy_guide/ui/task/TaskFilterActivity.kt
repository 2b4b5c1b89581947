/*
 * Implements a filter screen where a task-search filter is built from server-supplied categories
 * and sent back to the caller as JSON. A previous filter may arrive as JSON in the "smy_data"
 * extra. The view model's category results fill one item list per category, with the previous
 * selection restored. Each list keeps its selection as isCheck flags on its own items, and the
 * shared minSalary/maxSalary fields hold the salary bounds. Every click, and every edit to the
 * salary boxes, runs checkSelectCount to refresh the count shown in the toolbar title, while the
 * confirm button runs onCallBack, which builds the request, posts it on EventBus and closes the
 * screen.
 */
package com.calberel.smy_guide.ui.task

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.widght.GridItemDecoration
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.EventIds
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.TaskFilterCateAdapter
import com.calberel.smy_guide.adapter.TaskFilterCateChildItemAdapter
import com.calberel.smy_guide.bean.TaskFilterCateReq
import com.calberel.smy_guide.bean.TravelAgencyTaskCateData
import com.calberel.smy_guide.bean.TravelAgencyTaskCateItem
import com.calberel.smy_guide.databinding.ActivityTaskFilterBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.dp
import org.greenrobot.eventbus.EventBus

@Route(path = "/guide/path/TaskFilterActivity")
class TaskFilterActivity : BaseActivityEx<ActivityTaskFilterBinding, TourGuideViewModel>() {

    /**
     * Left-hand column of category names. The click handler stores the tapped row in
     * selectPosition and swaps the right-hand grids to match it.
     */
    private val mCateAdapter = TaskFilterCateAdapter(0)                 //分类
    private val mFirstChildItemAdapter = TaskFilterCateChildItemAdapter()    //分类子Adapter 1
    private val mSecondChildItemAdapter = TaskFilterCateChildItemAdapter()    //分类子Adapter 2
    /**
     * The category labels shown in the left column. The category click handler matches these exact
     * strings, so renaming one here also means renaming its branch in the when block.
     */
    private val mCateList = mutableListOf<String>("任务类型", "薪资区间", "学历要求", "工作年限", "语言要求", "证书/职称", "任务标签")

    /**
     * Filter passed in by the caller, parsed from the "smy_data" extra. It stays null when the
     * extra is missing or empty, and then initCateData applies only the default selections.
     */
    var taskFilterCateReq: TaskFilterCateReq? = null
    /**
     * Current salary bounds. They come either from a checked salary preset or from the typed
     * min/max boxes, and a null value means that bound is unset. onCallBack and checkSelectCount
     * read them instead of reading the salary list.
     */
    private var minSalary: Int? = null
    private var maxSalary: Int? = null

    /**
     * Raw category response. initCateData splits it into the lists below, and the click handlers
     * and onCallBack work on those lists rather than on this object.
     */
    private var cateData: TravelAgencyTaskCateData? = null
    /**
     * Each of the lists below holds its category's items and their isCheck flags. They are loaded
     * into the two shared grid adapters when their category is tapped.
     */
    private var typeList: MutableList<TravelAgencyTaskCateItem>? = null
    private var languageList: MutableList<TravelAgencyTaskCateItem>? = null
    private var credentialList: MutableList<TravelAgencyTaskCateItem>? = null
    private var levelList: MutableList<TravelAgencyTaskCateItem>? = null
    private var goodList: MutableList<TravelAgencyTaskCateItem>? = null
    private var otherList: MutableList<TravelAgencyTaskCateItem>? = null
    private var workYearList: MutableList<TravelAgencyTaskCateItem>? = null
    private var educationBackgroundList: MutableList<TravelAgencyTaskCateItem>? = null
    private var salaryList: MutableList<TravelAgencyTaskCateItem>? = null


    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ActivityTaskFilterBinding {
        return ActivityTaskFilterBinding.inflate(layoutInflater)
    }

    /**
     * ViewModelProvider keeps one instance per owner, so calling getViewModel() again in
     * initObverse returns the same view model that initData triggers.
     */
    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(this, TourGuideFactory.get(this))
            .get(TourGuideViewModel::class.java)
    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    /**
     * Reads the incoming filter, wires the salary boxes and the reset and confirm buttons, then
     * sets up the category grids and the result observer.
     */
    override fun initView() {
        super.initView()
        mToolBarTitle.text = "筛选"


        // A missing extra becomes "", which is skipped, so no JSON parse is tried without data.
        val smyData = intent.getStringExtra("smy_data") ?: ""

        if (smyData.isNotEmpty()) {
            taskFilterCateReq = GsonUtils.fromJson(smyData, TaskFilterCateReq::class.java)
        }

        // Typing a minimum salary turns the salary field into a custom range, and the preset grid
        // is unchecked to match.
        binding.etMinSalary.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Text that is not a valid Int, such as a value too large for Int, gives null through
            // toIntOrNull, so the bound reads as unset. When the box is cleared, only that bound
            // is reset and the presets are left alone.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    minSalary = null
                } else {
                    minSalary = s.toString().toIntOrNull()
                    // This clears the flags on whatever list the first grid is showing. That is
                    // the salary list when the salary boxes are visible.
                    mFirstChildItemAdapter.data.forEach { it.isCheck = false }
                    mFirstChildItemAdapter.notifyDataSetChanged()

                }
                checkSelectCount()
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        // Mirrors the minimum box for the upper bound: non-empty text sets maxSalary and unchecks
        // the presets shown in the first grid.
        binding.etMaxSalary.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    maxSalary = null
                } else {
                    maxSalary = s.toString().toIntOrNull()
                    mFirstChildItemAdapter.data.forEach { it.isCheck = false }
                    mFirstChildItemAdapter.notifyDataSetChanged()

                }
                checkSelectCount()
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        // Restores the defaults. The five single-choice lists get their first item checked, and
        // the credential, level and tag lists end up with nothing checked.
        binding.tvReset.setOnClickListener {
            resetDataList(typeList, true)
            resetDataList(workYearList, true)
            resetDataList(salaryList, true)
            resetDataList(educationBackgroundList, true)
            resetDataList(languageList, true)
            resetDataList(credentialList, false)
            resetDataList(levelList, false)
            resetDataList(goodList, false)
            resetDataList(otherList, false)

            // setText("") runs the watchers, which set both bounds to null. The next two lines set
            // them to null again explicitly.
            binding.etMinSalary.setText("")
            binding.etMaxSalary.setText("")
            minSalary = null
            maxSalary = null

            // The flags were changed directly on the list items, so both grids must be refreshed
            // to show the reset.
            mFirstChildItemAdapter.notifyDataSetChanged()
            mSecondChildItemAdapter.notifyDataSetChanged()

            checkSelectCount()

        }
        // Confirm: onCallBack validates the salary range and returns to the caller only when the
        // range is valid.
        binding.tvSure.setOnClickListener {

            onCallBack()
        }
        initCate()

        initObverse()

    }

    /**
     * Attaches the adapters and click handlers. The first grid is shared by every category and the
     * second grid only by the credential and tag categories.
     */
    private fun initCate() {

        binding.rvCate.adapter = mCateAdapter

        mCateAdapter.setNewData(mCateList)


        binding.tvContent1.adapter = mFirstChildItemAdapter

        binding.tvContent1.addItemDecoration(GridItemDecoration(10.dp, 2, false))
        // The grid's mode is taken from its title text. Under the salary title, the presets act as
        // a single choice that sets both bounds. Under any other title, each item simply toggles.
        mFirstChildItemAdapter.setOnItemClickListener { adapter, view, position ->

            if (binding.tvTitle1.text != "薪资区间") {
                val data: TravelAgencyTaskCateItem = mFirstChildItemAdapter.data[position]
                if (data.isCheck != true) {
                    data.isCheck = true
                } else {
                    data.isCheck = false
                }
                mFirstChildItemAdapter.notifyItemChanged(position)
            } else {
                // The boxes must be cleared before the bounds are assigned. Clearing them runs the
                // watchers, which set minSalary and maxSalary to null, and that would undo a
                // preset applied earlier.
                binding.etMinSalary.setText("")
                binding.etMaxSalary.setText("")
                // Only the tapped item can end up checked, and tapping it again unchecks it. For
                // example, with presets A, B and C where B is checked, tapping C checks C and
                // unchecks B, while tapping B again leaves nothing checked.
                mFirstChildItemAdapter.data.forEachIndexed { indext, item ->
                    if (indext == position) {
                        if (item.isCheck != true) {
                            item.isCheck = true
                        } else {
                            item.isCheck = false
                        }
                    } else {
                        item.isCheck = false
                    }
                }


                // When the tapped preset ends up checked, its min and max become the active
                // bounds. When it is unchecked, both bounds are cleared.
                val data: TravelAgencyTaskCateItem = mFirstChildItemAdapter.data[position]

                if (data.isCheck == true) {
                    minSalary = data.min
                    maxSalary = data.max
                } else {
                    minSalary = null
                    maxSalary = null
                }

                mFirstChildItemAdapter.notifyDataSetChanged()
            }

            checkSelectCount()
        }

        binding.tvContent2.adapter = mSecondChildItemAdapter
        binding.tvContent2.addItemDecoration(GridItemDecoration(10.dp, 2, false))
        // The second grid shows only credential levels or "other" tags, and both are free
        // multi-select toggles.
        mSecondChildItemAdapter.setOnItemClickListener { adapter, view, position ->


            val data: TravelAgencyTaskCateItem = mSecondChildItemAdapter.data[position]
            if (data.isCheck != true) {
                data.isCheck = true
            } else {
                data.isCheck = false
            }
            mSecondChildItemAdapter.notifyItemChanged(position)
            checkSelectCount()
        }

        // Switching category only changes what is displayed. Selections stay as isCheck flags on
        // the stored item lists, so they survive switching away from a category and back.
        mCateAdapter.setOnItemClickListener { adapter, view, position ->
            mCateAdapter.selectPosition = position
            mCateAdapter.notifyDataSetChanged()

            // Hides the second grid, the salary boxes and the tip first, so that each branch below
            // only has to show what its category uses.
            binding.llTitle2.visibility = View.GONE
            binding.tvContent2.visibility = View.GONE
            binding.llSalary.visibility = View.GONE

            binding.tvTips.visibility = View.GONE
            when (mCateAdapter.data[position]) {
                "任务类型" -> {

                    binding.tvTitle1.text = "任务类型"
                    mFirstChildItemAdapter.setNewData(typeList)
                }

                "薪资区间" -> {
                    binding.tvTitle1.text = "薪资区间"
                    binding.tvTips.visibility = View.VISIBLE
                    binding.llSalary.visibility = View.VISIBLE
                    mFirstChildItemAdapter.setNewData(salaryList)

                }

                "学历要求" -> {
                    binding.tvTitle1.text = "学历要求"

                    mFirstChildItemAdapter.setNewData(educationBackgroundList)
                }

                "工作年限" -> {
                    binding.tvTitle1.text = "工作年限"

                    mFirstChildItemAdapter.setNewData(workYearList)

                }
                "语言要求" -> {
                    binding.tvTitle1.text = "语言要求"
                    mFirstChildItemAdapter.setNewData(languageList)

                }
                "证书/职称" -> {
                    // Both the credential and tag categories split into two grids. onCallBack
                    // later merges each pair into one request array.
                    binding.llTitle2.visibility = View.VISIBLE
                    binding.tvContent2.visibility = View.VISIBLE

                    binding.tvTitle1.text = "持有证书"
                    binding.tvTitle2.text = "持证级别"

                    mFirstChildItemAdapter.setNewData(credentialList)
                    mSecondChildItemAdapter.setNewData(levelList)

                }
                "任务标签" -> {
                    binding.llTitle2.visibility = View.VISIBLE
                    binding.tvContent2.visibility = View.VISIBLE

                    binding.tvTitle1.text = "擅长带团"
                    binding.tvTitle2.text = "其他"

                    mFirstChildItemAdapter.setNewData(goodList)
                    mSecondChildItemAdapter.setNewData(otherList)

                }

            }
        }

        // Sets the toolbar title before any data has loaded. With every list still null, the count
        // is 0 and the plain title is shown.
        checkSelectCount()
    }

    /**
     * Sets every item's flag. When needOne is true only index 0 is checked, otherwise all are
     * cleared. A null list is ignored.
     */
    private fun resetDataList(
        list: MutableList<TravelAgencyTaskCateItem>?, needOne: Boolean
    ) {
        list?.forEachIndexed { index, item ->
            item.isCheck = needOne && index == 0
        }

    }


    /**
     * Starts the category fetch. Its result arrives through the observer that initObverse
     * registers.
     */
    override fun initData() {
        super.initData()
        mViewModel.getTravelAgencyTaskCate()
    }

    /**
     * Handles the category result. On success the screen resets to the task-type view and the
     * restored selection is loaded. On error the message is shown as a toast, and other statuses
     * are ignored.
     */
    private fun initObverse() {
        getViewModel().getTravelAgencyTaskCateResults()?.observe(this) { it ->
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()

                    // The response is cast to the expected type. If the data is null, the lists
                    // keep their previous values.
                    cateData = it.data as TravelAgencyTaskCateData?

                    binding.llTitle2.visibility = View.GONE
                    binding.tvContent2.visibility = View.GONE
                    binding.llSalary.visibility = View.GONE

                    binding.tvTips.visibility = View.GONE

                    binding.tvTitle1.text = "任务类型"

                    // Runs before the type list is shown, so the grid shows the restored flags.
                    // selectPosition on the category adapter is not reset here.
                    initCateData()
                    checkSelectCount()

                    cateData?.type?.let {
                        mFirstChildItemAdapter.setNewData(it)

                    }

                }

                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showLong(it.message)

                }
                else -> {

                }
            }
        }
    }


    /**
     * Copies the response into the per-category lists, applies the defaults, and then overrides
     * them with the incoming filter when one exists.
     */
    private fun initCateData() {

        cateData?.let {
            typeList = it.type
            salaryList = it.salary
            educationBackgroundList = it.education_background
            workYearList = it.work_year
            // Language, credential, level and tag options arrive as plain strings. They are
            // wrapped into items that carry only a name, so they are matched and sent by name
            // instead of by id.
            languageList = it.language?.map {
                TravelAgencyTaskCateItem(
                    null, null, null, it
                )

            }?.toMutableList()
            credentialList = it.credential?.credential?.map {
                TravelAgencyTaskCateItem(
                    null, null, null, it
                )

            }?.toMutableList()
            levelList = it.credential?.level?.map {
                TravelAgencyTaskCateItem(
                    null, null, null, it
                )

            }?.toMutableList()
            goodList = it.tag?.good?.map {
                TravelAgencyTaskCateItem(
                    null, null, null, it
                )
            }?.toMutableList()
            otherList = it.tag?.other?.map {
                TravelAgencyTaskCateItem(
                    null, null, null, it
                )
            }?.toMutableList()

            // These defaults are final only when no incoming filter exists. Otherwise each flag
            // below is overwritten, and a category missing from the filter ends up with nothing
            // checked.
            resetDataList(typeList, true)
            resetDataList(workYearList, true)
            resetDataList(salaryList, true)
            resetDataList(educationBackgroundList, true)
            resetDataList(languageList, true)
            // Categories that carry ids are matched by id. The string-based ones are matched by
            // name.
            if (taskFilterCateReq != null) {

                typeList?.forEach { item ->
                    item.isCheck = taskFilterCateReq?.type_arr?.contains(item.id) == true
                }
                workYearList?.forEach { item ->
                    item.isCheck = taskFilterCateReq?.work_year_arr?.contains(item.id) == true
                }
                // A preset is checked only when both its min and its max equal the incoming
                // bounds. For example, an incoming 3000–5000 matches a preset whose min is 3000
                // and whose max is 5000, but not one whose range is 3000–6000.
                salaryList?.forEach { item ->
                    item.isCheck =
                        (taskFilterCateReq?.min_salary == item.min) && (taskFilterCateReq?.max_salary == item.max)
                    if (item.isCheck == true) {
                        minSalary = item.min
                        maxSalary = item.max
                    }
                }

                educationBackgroundList?.forEach { item ->
                    item.isCheck =
                        taskFilterCateReq?.education_background_arr?.contains(item.id) == true
                }
                languageList?.forEach { item ->
                    item.isCheck = taskFilterCateReq?.language_arr?.contains(item.name) == true
                }
                credentialList?.forEach { item ->
                    item.isCheck = taskFilterCateReq?.credential_arr?.contains(item.name) == true
                }
                // Levels are matched against credential_arr because onCallBack writes credentials
                // and levels into that same array. Good and other tags share tag_arr in the same
                // way.
                levelList?.forEach { item ->
                    item.isCheck = taskFilterCateReq?.credential_arr?.contains(item.name) == true
                }
                goodList?.forEach { item ->
                    item.isCheck = taskFilterCateReq?.tag_arr?.contains(item.name) == true
                }
                otherList?.forEach { item ->
                    item.isCheck = taskFilterCateReq?.tag_arr?.contains(item.name) == true
                }

                // When no preset matched, the incoming bounds were a custom range. That range is
                // restored into the typed boxes.
                val selectSalary = salaryList?.filter { it.isCheck == true }

                // A min_salary of null or 0 is treated as no custom range, so the boxes stay
                // empty.
                if (selectSalary.isNullOrEmpty() && taskFilterCateReq?.min_salary != null && taskFilterCateReq?.min_salary != 0) {

                    minSalary = taskFilterCateReq?.min_salary
                    maxSalary = taskFilterCateReq?.max_salary
                    binding.etMinSalary.setText(minSalary.toString())
                    binding.etMaxSalary.setText(maxSalary.toString())
                }
            }

        }

    }

    /**
     * Builds a fresh request from the current flags and bounds, posts it as JSON, and closes the
     * screen.
     */
    private fun onCallBack() {

        val taskFilterCateReq = TaskFilterCateReq()
        // If only one bound is set, the other is sent as 0.
        if (minSalary != null || maxSalary != null) {
            val min = minSalary ?: 0
            val max = maxSalary ?: 0
            // Example: a range of 3000–8000 passes and is sent as is, while 9000–8000 shows a
            // toast and keeps the screen open with nothing posted.
            if (min > max) {
                ToastUtils.showLong("薪酬区间最小值不能大于最大值")
                return

            }
            taskFilterCateReq.min_salary = min
            taskFilterCateReq.max_salary = max

        }

        // Each array is created only when its first checked item is found, so a category with
        // nothing checked leaves its field null in the request.
        typeList?.forEach {
            if (it.isCheck == true) {
                if (taskFilterCateReq.type_arr == null) {
                    taskFilterCateReq.type_arr = ArrayList()
                }
                // An item without an id is sent as -1, and in the name-based lists below a missing
                // name is sent as "".
                taskFilterCateReq.type_arr?.add(it.id ?: -1)
            }
        }

        educationBackgroundList?.forEach {
            if (it.isCheck == true) {
                if (taskFilterCateReq.education_background_arr == null) {
                    taskFilterCateReq.education_background_arr = ArrayList()
                }
                taskFilterCateReq.education_background_arr?.add(it.id ?: -1)
            }
        }

        workYearList?.forEach {
            if (it.isCheck == true) {
                if (taskFilterCateReq.work_year_arr == null) {
                    taskFilterCateReq.work_year_arr = ArrayList()
                }
                taskFilterCateReq.work_year_arr?.add(it.id ?: -1)
            }
        }

        languageList?.forEach {
            if (it.isCheck == true) {
                if (taskFilterCateReq.language_arr == null) {
                    taskFilterCateReq.language_arr = ArrayList()
                }
                taskFilterCateReq.language_arr?.add(it.name ?: "")
            }
        }
        credentialList?.forEach {
            if (it.isCheck == true) {
                if (taskFilterCateReq.credential_arr == null) {
                    taskFilterCateReq.credential_arr = ArrayList()
                }
                taskFilterCateReq.credential_arr?.add(it.name ?: "")
            }
        }
        // Checked levels are appended after checked credentials in the same credential_arr.
        levelList?.forEach {
            if (it.isCheck == true) {
                if (taskFilterCateReq.credential_arr == null) {
                    taskFilterCateReq.credential_arr = ArrayList()
                }
                taskFilterCateReq.credential_arr?.add(it.name ?: "")
            }
        }
        // Good and other tags are merged into tag_arr, good tags first.
        goodList?.forEach {
            if (it.isCheck == true) {
                if (taskFilterCateReq.tag_arr == null) {
                    taskFilterCateReq.tag_arr = ArrayList()
                }
                taskFilterCateReq.tag_arr?.add(it.name ?: "")
            }
        }
        otherList?.forEach {
            if (it.isCheck == true) {
                if (taskFilterCateReq.tag_arr == null) {
                    taskFilterCateReq.tag_arr = ArrayList()
                }
                taskFilterCateReq.tag_arr?.add(it.name ?: "")
            }
        }


        // The caller receives the filter as a JSON string under TASK_CATE_CALLBACK, and this
        // screen then closes.
        EventBus.getDefault().post(MessageEvent(EventIds.Guide.TASK_CATE_CALLBACK, GsonUtils.toJson(taskFilterCateReq)))
        finish()


    }

    /**
     * Rebuilds the same request onCallBack would send, without the min-greater-than-max check, and
     * shows in the title how many categories are active.
     */
    private fun checkSelectCount() {
        val taskFilterCateReq = TaskFilterCateReq()
        // A bound that is unset while the other is set counts as 0 here, just as in onCallBack.
        if (minSalary != null || maxSalary != null) {
            val min = minSalary ?: 0
            val max = maxSalary ?: 0
            taskFilterCateReq.min_salary = min
            taskFilterCateReq.max_salary = max

        }

        typeList?.forEach {
            if (it.isCheck == true) {
                if (taskFilterCateReq.type_arr == null) {
                    taskFilterCateReq.type_arr = ArrayList()
                }
                taskFilterCateReq.type_arr?.add(it.id ?: -1)
            }
        }

        educationBackgroundList?.forEach {
            if (it.isCheck == true) {
                if (taskFilterCateReq.education_background_arr == null) {
                    taskFilterCateReq.education_background_arr = ArrayList()
                }
                taskFilterCateReq.education_background_arr?.add(it.id ?: -1)
            }
        }

        workYearList?.forEach {
            if (it.isCheck == true) {
                if (taskFilterCateReq.work_year_arr == null) {
                    taskFilterCateReq.work_year_arr = ArrayList()
                }
                taskFilterCateReq.work_year_arr?.add(it.id ?: -1)
            }
        }

        languageList?.forEach {
            if (it.isCheck == true) {
                if (taskFilterCateReq.language_arr == null) {
                    taskFilterCateReq.language_arr = ArrayList()
                }
                taskFilterCateReq.language_arr?.add(it.name ?: "")
            }
        }
        credentialList?.forEach {
            if (it.isCheck == true) {
                if (taskFilterCateReq.credential_arr == null) {
                    taskFilterCateReq.credential_arr = ArrayList()
                }
                taskFilterCateReq.credential_arr?.add(it.name ?: "")
            }
        }
        levelList?.forEach {
            if (it.isCheck == true) {
                if (taskFilterCateReq.credential_arr == null) {
                    taskFilterCateReq.credential_arr = ArrayList()
                }
                taskFilterCateReq.credential_arr?.add(it.name ?: "")
            }
        }
        goodList?.forEach {
            if (it.isCheck == true) {
                if (taskFilterCateReq.tag_arr == null) {
                    taskFilterCateReq.tag_arr = ArrayList()
                }
                taskFilterCateReq.tag_arr?.add(it.name ?: "")
            }
        }
        otherList?.forEach {
            if (it.isCheck == true) {
                if (taskFilterCateReq.tag_arr == null) {
                    taskFilterCateReq.tag_arr = ArrayList()
                }
                taskFilterCateReq.tag_arr?.add(it.name ?: "")
            }
        }

        // Each category adds at most 1, however many of its items are checked.
        var selectCount = 0
        // For type, education and work year, a category counts only when some checked id is not 0.
        // For example, if only an item with id 0 is checked, the count does not change.
        if (taskFilterCateReq.type_arr?.any { it != 0 } == true) {
            ++selectCount
        }
        // Salary counts only when max_salary is above 0. A range with only a minimum typed
        // therefore adds nothing.
        if (taskFilterCateReq.max_salary != null && taskFilterCateReq.max_salary!! > 0) {
            ++selectCount
        }
        if (taskFilterCateReq.education_background_arr?.any { it != 0 } == true) {
            ++selectCount
        }


        if (taskFilterCateReq.work_year_arr?.any { it != 0 } == true) {
            ++selectCount
        }
        // Language counts unless every checked name is "无要求".
        if (taskFilterCateReq.language_arr?.any { it != "无要求" } == true) {
            ++selectCount
        }

        // Credentials and levels share one array and count once. For example, one credential plus
        // two levels adds just 1.
        if (taskFilterCateReq.credential_arr?.isNotEmpty() == true) {
            ++selectCount
        }

        if (taskFilterCateReq.tag_arr?.isNotEmpty() == true) {
            ++selectCount
        }

        // A count above 0 shows the title followed by the number, both bold at 18sp, with the
        // label and the number in two different color resources. For example, a checked tag plus a
        // salary preset whose max is above 0 shows 2.
        if (selectCount > 0) {
            SpanUtils.with(mToolBarTitle).append("筛选 · ").setFontSize(18, true)
                .setForegroundColor(
                    ResourcesCompat.getColor(
                        mContext.resources, R.color.color_333333, null
                    )
                ).setBold().append(selectCount.toString()).setFontSize(18, true).setForegroundColor(
                    ResourcesCompat.getColor(
                        mContext.resources,
                        R.color.color_1bc76f,
                        null
                    )
                ).setBold().create()
        } else {
            // With no active category, the plain title replaces any earlier styled text.
            mToolBarTitle.text = "筛选"


        }
    }
}
