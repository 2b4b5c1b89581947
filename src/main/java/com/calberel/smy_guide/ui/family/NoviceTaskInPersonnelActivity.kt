/*
 * Builds a fixed list of form rows for publishing a staffing task, lets the user fill each row,
 * and submits the collected values through the view model. initView attaches the adapter, then
 * initContent builds the rows (prefilled from editInfo when present), then initObverse registers
 * the result observers. A row click branches on input_type: 48 and 49 open a wheel picker over
 * cached option lists, 50, 51 and 53 route to a label screen, and 52 routes to a details screen.
 * Results come back through the picker callback or EventBus events 40016 and 40017, which rewrite
 * row content. Every change reruns checkApplySubmit, and the submit click copies row values into
 * submitData before calling travel_agency_task_add.
 */
package com.calberel.smy_guide.ui.family

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.reflect.TypeToken
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.ShoppingCourseItem
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.TourGuideNoviceTaskAdapter
import com.calberel.smy_guide.bean.NoviceTaskBean
import com.calberel.smy_guide.bean.NoviceTaskData
import com.calberel.smy_guide.bean.PublishTaskInformationData
import com.calberel.smy_guide.bean.TourAreaBean
import com.calberel.smy_guide.databinding.ActivityTourGuideAssociationApplyJoinBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/guide/path/NoviceTaskInPersonnelActivity")
class NoviceTaskInPersonnelActivity :
    BaseActivityEx<ActivityTourGuideAssociationApplyJoinBinding, TourGuideViewModel>() {
    /**
     * Task object from the intent that submission fills in; when it is null, the submit click
     * changes nothing and sends no request.
     */
    val submitData: PublishTaskInformationData? by lazy {
        intent.getSerializableExtra("") as PublishTaskInformationData?
    }

    /**
     * When present, the screen edits an existing task: initContent prefills rows from it, and
     * submit copies its id into submitData.
     */
    private val editInfo: TourCommunityBean.TourCommunityData? by lazy {
        intent.getSerializableExtra("") as TourCommunityBean.TourCommunityData?
    }

    /**
     * Option lists read from the MMKV cache; they supply picker choices for rows 48 and 49 and the
     * rules link URL, and when this is null those clicks do nothing.
     */
    val areaData: NoviceTaskBean? by lazy {
        MainMMKV.get().getObject("") as NoviceTaskBean?
    }

    /**
     * Replaced by a newly built picker on every click of a 48 or 49 row.
     */
    var mOptionsPickerView: OptionsPickerView<NoviceTaskData>? = null

    /**
     * Built lazily; the click handler saves clickPosition before acting, because the picker
     * callback, the 40017 event and the upload observer all write into the row at that index.
     */
    private val applyAdapter: TourGuideNoviceTaskAdapter by lazy {
        val adapter = TourGuideNoviceTaskAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                clickPosition = position
                Log.i("NoviceTaskInPersonnel", "it.input_type=${item.input_type}")
                // input_type picks how a row is edited; only 48 to 53 react to clicks.
                when (item.input_type) {
                    48 -> {
                        //工作时间
                        areaData?.work_year?.let {
                            showTaskPickerView(it, "")
                        }
                    }
                    49 -> {
                        //文化程度
                        areaData?.education_background?.let {
                            showTaskPickerView(it, "")
                        }
                    }
                    50 -> {
                        //导游语言：
                        val labels = ArrayList<String>()
                        // Merges the current text of this row and the next two; with initContent's
                        // order (50 at index 3, 53 at 4, 51 at 5), clicking index 3 reads
                        // languages, then credentials from 4, then tags from 5.
                        var list1 = item.input_content?.split(*charArrayOf())
                        var list2 = adapter.data[position + 1].input_content?.split(*charArrayOf())
                        var list3 = adapter.data[position + 2].input_content?.split(*charArrayOf())
                        if (list1 != null) {
                            labels.addAll(list1)
                        }
                        if (list2 != null) {
                            labels.addAll(list2)
                        }
                        if (list3 != null) {
                            labels.addAll(list3)
                        }
                        // The int extra (0 here, 1 for row 53, 2 for row 51) equals the map key
                        // that onEventMainThread uses for languages, credentials and tags.
                        AppRouter.getInstance().build("/guide/path/NovicePersonnelAskActivity")
                            .withInt("", 0)
                            .withStringArrayList("", labels)
                            .navigation()
                    }

                    51 -> {
                        //标签：
                        val labels = ArrayList<String>()
                        var list1 = item.input_content?.split(*charArrayOf())
                        // From row 51 at index 5, position - 1 is the credential row (4) and
                        // position - 2 the language row (3), so labels are added as credentials,
                        // languages, tags.
                        var list2 = adapter.data[position - 1].input_content?.split(*charArrayOf())
                        var list3 = adapter.data[position - 2].input_content?.split(*charArrayOf())
                        if (list2 != null) {
                            labels.addAll(list2)
                        }
                        if (list3 != null) {
                            labels.addAll(list3)
                        }
                        if (list1 != null) {
                            labels.addAll(list1)
                        }
                        AppRouter.getInstance().build("/guide/path/NovicePersonnelAskActivity")
                            .withInt("", 2)
                            .withStringArrayList("", labels)
                            .navigation()
                    }

                    // No result is read here; a later 40017 event writes its text into this row,
                    // because clickPosition still points at it.
                    52 -> {
                        //详细描述：
                        AppRouter.getInstance().build("/guide/path/NoviceTaskDetailsActivity")
                            .withString("", item.input_content)
                            .navigation()
                    }

                    53 -> {
                        //证书要求：
                        val labels = ArrayList<String>()
                        var list1 = item.input_content?.split(*charArrayOf())
                        // From row 53 at index 4, position - 1 is the language row and position +
                        // 1 the tag row, giving the order languages, credentials, tags.
                        var list2 = adapter.data[position - 1].input_content?.split(*charArrayOf())
                        var list3 = adapter.data[position + 1].input_content?.split(*charArrayOf())
                        if (list2 != null) {
                            labels.addAll(list2)
                        }
                        if (list1 != null) {
                            labels.addAll(list1)
                        }
                        if (list3 != null) {
                            labels.addAll(list3)
                        }

                        AppRouter.getInstance().build("/guide/path/NovicePersonnelAskActivity")
                            .withInt("", 1)
                            .withStringArrayList("", labels)
                            .navigation()
                    }
                }
            }
        }
        // In-row edits rerun the submit-button check, so the button state follows typing.
        adapter.onEditChange = {
            checkApplySubmit()
        }
        adapter
    }

    override fun getBinding(): ActivityTourGuideAssociationApplyJoinBinding {
        return ActivityTourGuideAssociationApplyJoinBinding.inflate(layoutInflater)
    }

    // 选择器
    private fun showTaskPickerView(list: List<NoviceTaskData>, title: String) {
        // Hides the keyboard first so it does not cover the picker.
        KeyboardUtils.hideSoftInput(this)
        // Single-level picker: on confirm, options1 indexes list; choosing options1 = 2 shows
        // list[2].name in the row and stores list[2].id in album_id, which submit later sends.
        mOptionsPickerView = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                var content = list.get(options1).name
                // clickPosition stays -1 until a row is clicked, so no row is written before then.
                if (clickPosition > -1) {
                    //选完之后赋值
                    applyAdapter.data[clickPosition].input_content = content
                    applyAdapter.data[clickPosition].album_id = list.get(options1).id
                    // Redraws only the changed row, then rechecks whether the form is complete.
                    applyAdapter.notifyItemChanged(clickPosition)
                    checkApplySubmit()
                }
            }
        )
            .setTitleText(title) //标题文字
            .setLineSpacingMultiplier(2.2f) //放大倍数
            .setContentTextSize(16) // 设置条目文字大小
            .setDividerColor(Color.LTGRAY) //横线颜色
            .setSelectOptions(0)//默认选中第一项
            .setBgColor(Color.WHITE) //滚轮背景颜色
            .setTitleBgColor(Color.WHITE) //标题背景颜色
            .setTitleColor(Color.BLACK) //标题文字颜色
            .setCancelColor(Color.GRAY) //取消按钮颜色
            .setSubmitColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.color_1bc76f,
                    null
                )
            ) //确定按钮颜色
            .setTextColorCenter(Color.BLACK) //文字颜色
            .isRestoreItem(true) //切换时是否还原，设置默认选中第一项
            .isCenterLabel(false) //是否只显示中间的label
            .setOutSideColor(0x50000000) //外部背景颜色
            .setOptionsSelectChangeListener(object : OnOptionsSelectChangeListener {
                // Scrolling the wheel has no effect; only confirming writes a value.
                override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {


                }
            })
            .build()
        mOptionsPickerView?.setTitleText(title)
        // Gives the options to the picker after build; show() then displays it.
        mOptionsPickerView?.setPicker(list)
        mOptionsPickerView?.show()
    }

    var areaNames: List<TourAreaBean>? = null

    /**
     * Current label selections, null until filled from editInfo in initContent or from a 40016
     * event; submit sends these lists rather than the row text.
     */
    private var languageList: MutableList<String>? = null
    private var credentialList: MutableList<String>? = null
    private var tagList: MutableList<String>? = null

    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(
            this,
            TourGuideFactory.get(this)
        ).get(TourGuideViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initParam() {
        super.initParam()
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    /**
     * Backing list handed to the adapter; initContent clears it first so a repeat call does not
     * duplicate rows.
     */
    private val applyLists = ArrayList<ShoppingCourseItem>()
    /**
     * Index of the last clicked row, -1 before any click.
     */
    var clickPosition = -1

    override fun initView() {
        super.initView()
        mToolBarTitle.text = ""
        binding.tvApply.text = ""
        // The adapter is attached before initContent so setNewData fills the visible list.
        binding.rv.adapter = applyAdapter
        // Builds the notice under the button; only the middle segment is clickable and opens
        // push_task_url when the cached data has one.
        SpanUtils.with(binding.tvTip)
            .append("发布任务即表示同意")
            .append("《发布任务行为管理规范》")
            .setClickSpan(Color.parseColor(""), false) {
                areaData?.push_task_url?.let { url ->
                    openWebActivity(url)
                }
            }
            .append("，如违反规则将可能导致您的账号被锁定")
            .create()
        binding.tvApply.setOnClickListener(View.OnClickListener {
            // Rows with id 1 map to submitData fields by input_type: 48 and 49 send the picked id
            // in album_id, 50, 51 and 53 send the stored lists, and 52 sends the text.
            applyAdapter.data.forEach { item ->
                if (item.id == 1) {
                    when (item.input_type) {
                        48 -> {
                            submitData?.work_year = item.album_id
                        }
                        49 -> {
                            submitData?.education_background = item.album_id
                        }
                        50 -> {
                            submitData?.language_arr = languageList
                        }
                        51 -> {
                            submitData?.tag_arr = tagList
                        }
                        52 -> {
                            submitData?.desc = item.input_content
                        }
                        53 -> {
                            submitData?.credential_arr = credentialList
                        }
                        else -> {}
                    }
                } else {
                    // The remark row has id 0, so it is handled here and sent as typed, even when
                    // empty.
                    if (item.input_type == 44) {
                        //备注
                        submitData?.remark = item.input_content
                    }
                }
            }
            Log.i("onSubmit", "submitData=${submitData?.toJson()}")

            editInfo?.let {
                // When editing, the existing task id goes into the request.
                submitData?.id = it.id
            }
            submitData?.let {
                // The loading dialog shown here is dismissed by the applyResults observer on
                // success or error.
                LoadingDialog.DShow(this, "")
                viewModel.travel_agency_task_add(it)
            }

        })

        initContent()
        initObverse()
    }

    /**
     * 选择的内容
     * true 已操作，
     * false：未操作
     */
    private fun checkIsEdit(): Boolean {
        // Returns true as soon as any row with id 1 has content, for example when only the tag row
        // is filled; otherwise it returns false.
        var isEdit = false
        applyAdapter.data.forEach { item ->
            Log.i("checkApplySubmit", "type=${item.type}---input_content=${item.input_content}")
            if (item.id == 1) {
                var isPass = false
                isEdit = if (item.input_content.isNullOrEmpty()) {
                    isPass = false
                    false
                } else {
                    isPass = true
                    true
                }
                if (isPass) {
                    return isEdit
                }
            }
        }
        return isEdit
    }

    override fun finish() {
        // Leaving a partly filled form needs confirmation, and super.finish runs only from the
        // dialog callback; an empty form closes directly.
        if (checkIsEdit()) {
            //去提示弹框
            showDialogTip(
                "", "您未提交申请，离开页面后将不保存已填写的数据，是否离开", "", "",
                false, false, null, {
                    super.finish()
                }, 1
            )
        } else {
            super.finish()
        }
    }

    private fun initContent() {
        // Builds eight rows in a fixed order that the click handler depends on: header, 48, 49,
        // 50, 53, 51, remark 44, 52.
        applyLists.clear()

        // Header row of type 16 with no input_type, so clicks on it and the submit loop ignore it.
        val item0 = ShoppingCourseItem()
        item0.title = "为您找到符合要求的人才"
        item0.type = 16
        applyLists.add(item0)

        //工作年限*
        var item1 = ShoppingCourseItem()
        item1.title = ""
        item1.hint = ""
        item1.type = 3
        item1.input_type = 48
        // id 1 makes a row required: checkApplySubmit needs its content, and submit reads it.
        item1.id = 1
        // Shows the stored name and keeps the matching id in album_id, so editing can resubmit
        // without reopening the picker.
        editInfo?.let {
            item1.input_content = it.work_year_name
            item1.album_id = it.work_year
        }
        applyLists.add(item1)

        //文化程度*
        var item2 = ShoppingCourseItem()
        item2.title = ""
        item2.hint = ""
        item2.type = 3
        item2.input_type = 49
        item2.id = 1
        editInfo?.let {
            item2.input_content = it.education_background_name
            item2.album_id = it.education_background
        }
        applyLists.add(item2)
        //导游语言：
        var item3 = ShoppingCourseItem()
        item3.title = ""
        item3.hint = ""
        item3.type = 3
        item3.input_type = 50
        item3.id = 1
        editInfo?.let {
            // Rebuilds the list from the stored task and joins it into the row's display text,
            // which is also kept in languageText.
            languageList = ArrayList<String>()
            var stringBuffer1 = StringBuffer()
            for (arr1 in it.language_arr) {
                stringBuffer1.append(arr1 + "")
                languageList?.add(arr1)
            }
            languageText = stringBuffer1.toString().trimEnd(*charArrayOf())
            item3.input_content = languageText
        }
        applyLists.add(item3)


        //证书要求：
        var item4 = ShoppingCourseItem()
        item4.title = ""
        item4.hint = ""
        item4.type = 3
        item4.input_type = 53
        item4.id = 1
        editInfo?.let {
            // Same rebuild for credentials, kept in credentialList and credentialText.
            credentialList = ArrayList<String>()
            var stringBuffer2 = StringBuffer()
            for (arr2 in it.credential_arr) {
                stringBuffer2.append(arr2 + "")
                credentialList?.add(arr2)
            }
            credentialText = stringBuffer2.toString().trimEnd(*charArrayOf())
            item4.input_content = credentialText
        }
        applyLists.add(item4)

        //标签：
        var item5 = ShoppingCourseItem()
        item5.title = ""
        item5.hint = "添加标签，为您更好地匹配人才"
        item5.type = 3
        item5.input_type = 51
        item5.id = 1

        editInfo?.let {
            // Same rebuild for tags, kept in tagList and tagText.
            tagList = ArrayList<String>()
            var stringBuffer3 = StringBuffer()
            for (arr3 in it.tag_arr) {
                stringBuffer3.append(arr3 + "")
                tagList?.add(arr3)
            }
            tagText = stringBuffer3.toString().trimEnd(*charArrayOf())
            item5.input_content = tagText
        }
        applyLists.add(item5)
        //备注
        var item6 = ShoppingCourseItem()
        item6.title = ""
        item6.hint = ""
        item6.type = 2
        item6.input_type = 44
        editInfo?.let {
            item6.input_content = it.remark

        }
        // id 0 keeps the remark optional; it is skipped by both checks and handled only by the
        // input_type 44 branch on submit.
        item6.id = 0
        applyLists.add(item6)

        //详细描述：
        var item7 = ShoppingCourseItem()
        item7.title = ""
        item7.hint = ""
        item7.type = 3
        item7.input_type = 52
        item7.id = 1

        editInfo?.let {
            item7.input_content = it.desc
        }
        applyLists.add(item7)

        // When editing, the check runs at once, so a fully prefilled form starts with submit
        // enabled.
        applyAdapter.setNewData(applyLists)
        editInfo?.let {
            checkApplySubmit()
        }
    }

    /**
     * Display text for rows 50, 53 and 51, rewritten from the lists whenever a 40016 event
     * arrives.
     */
    private var languageText = ""
    private var credentialText = ""
    private var tagText = ""

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEvent) {
        // 40016 carries JSON mapping 0, 1 and 2 to string lists; each key present replaces that
        // list and its text, and missing keys keep earlier values.
        if (event.eventId == 40016) {
            var str = event.content
            str?.let {
                // TypeToken keeps the generic type, so Gson returns a map with Int keys and
                // string-list values.
                var tagType = object : TypeToken<HashMap<Int, MutableList<String>>>() {}.type
                val map = GsonUtils.fromJson<java.util.HashMap<Int, MutableList<String>>>(it, tagType)
                for (key in map.keys) {
                    var key = key.toInt()
                    when (key) {
                        0 -> {
                            languageList = map[key]
                            var stringBuffer1 = StringBuffer()
                            if (map[key] != null) {
                                for (str in map[key]!!) {
                                    stringBuffer1.append(str + "")
                                }
                            }
                            languageText = stringBuffer1.toString().trimEnd(*charArrayOf())
                        }
                        1 -> {
                            credentialList = map[key]
                            var stringBuffer2 = StringBuffer()
                            if (map[key] != null) {
                                for (str in map[key]!!) {
                                    stringBuffer2.append(str + "")
                                }
                            }
                            credentialText = stringBuffer2.toString().trimEnd(*charArrayOf())
                        }
                        2 -> {
                            tagList = map[key]
                            var stringBuffer3 = StringBuffer()
                            if (map[key] != null) {
                                for (str in map[key]!!) {
                                    stringBuffer3.append(str + "")
                                }
                            }
                            tagText = stringBuffer3.toString().trimEnd(*charArrayOf())
                        }
                    }
                }
            }
            // All three label rows are rewritten even if the event held one key; with only key 2,
            // rows 50 and 53 get their old text again.
            applyAdapter.data.forEachIndexed { index, item ->
                when (item.input_type) {
                    50 -> {
                        item.input_content = languageText
                        applyAdapter.notifyItemChanged(index)
                    }
                    51 -> {
                        item.input_content = tagText

                        applyAdapter.notifyItemChanged(index)
                    }
                    53 -> {
                        item.input_content = credentialText
                        applyAdapter.notifyItemChanged(index)
                    }
                    else -> {}
                }
            }
        } else if (event.eventId == 40017) {
            // 40017 puts the event text into the last clicked row.
            applyAdapter.data[clickPosition]?.input_content = event.content
            applyAdapter.notifyItemChanged(clickPosition)
        }
        // Runs after every event, whatever its id, so the button state stays current.
        checkApplySubmit()
    }

    /**
     * Enables submit only when every row with id 1 has non-empty content, stopping at the first
     * empty one; an incomplete form gets the faded drawable and a disabled button.
     */
    fun checkApplySubmit() {
        var isEditAll = true
        for (item in applyAdapter.data) {
            Log.i("checkApplySubmit", "type=${item.type}---input_content=${item.input_content}")
            if (item.id == 1) {
                if (item.input_content.isNullOrEmpty()) {
                    isEditAll = false
                    break
                }
            }
        }
        if (isEditAll) {
            binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
        } else {
            binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_331bc76f)
        }
        binding.tvApply.isEnabled = isEditAll
    }

    private fun initObverse() {
        // Puts the first returned URL into the clicked row; failures and empty results leave the
        // row as it was.
        viewModel.uploadImage.observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                LoadingDialog.DDismiss()
                val data = it.data
                if (!data.isNullOrEmpty()) {
                    val img = data[0]
                    val imgPath = img.url
                    if (clickPosition > -1) {
                        applyAdapter.data[clickPosition].input_content = imgPath
                        applyAdapter.notifyItemChanged(clickPosition)
                        checkApplySubmit()
                    }
                }
            }
        }
        // On success it shows the success screen, posts event 50017 with true, and calls
        // super.finish so the leave confirmation is skipped; on error it shows the message or an
        // empty toast.
        viewModel.applyResults.observe(this) {
            if (it != null) {
                Log.i("applyResults", "code=${it.code}")
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        this.showToast("")
                        AppRouter.getInstance().build("/guide/path/TravelAgencySubmitSuccessActivity")
                            .withString("smy_title", "您已提交成功 ✅")
                            .navigation(this)
                        EventBus.getDefault().post(MessageEvent(50017, true))
                        super.finish()
                    }
                    Resource.Status.ERROR -> {
                        LoadingDialog.DDismiss()
                        this@NoviceTaskInPersonnelActivity.showToast(it.message ?: "")
                    }
                    else -> {}
                }
            }
        }
    }

}
