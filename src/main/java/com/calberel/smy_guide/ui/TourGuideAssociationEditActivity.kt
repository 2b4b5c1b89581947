/*
 * Shows an editable form for a record passed in through the intent and submits the edited record
 * through the view model. initContent builds the form rows from the record and hands them to a
 * list adapter. A row tap either opens a picture selector, whose chosen file is uploaded through
 * the view model, or opens a separate selection screen, whose answer arrives as an EventBus event.
 * Every change to a row ends in checkApplySubmit, which enables the submit button only while all
 * required rows are filled. On submit the row values are copied back into the record and sent, and
 * the observers in initObverse react to the upload and save results.
 */
package com.calberel.smy_guide.ui

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.luck.picture.lib.PictureSelector
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.ShoppingCourseItem
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.TourGuideApplyJoinAdapter
import com.calberel.smy_guide.bean.TourAreaBean
import com.calberel.smy_guide.databinding.ActivityTourGuideAssociationAddMemberBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.hasPermissDownloadShare
import com.bratetra.ex.selectAvatarFromPictureSelector
import com.bratetra.ex.showToast
import com.bratetra.ex.toJson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * Registered under this route path, so other screens open it through ARouter by the path string.
 */
@Route(path = "/guide/path/TourGuideAssociationEditActivity")
class TourGuideAssociationEditActivity :
    BaseActivityEx<ActivityTourGuideAssociationAddMemberBinding, TourGuideViewModel>() {
    /**
     * Built by showProvincePickerView on its first call and kept for reuse; it is null until then.
     */
    var mOptionsPickerView: OptionsPickerView<TourAreaBean>? = null
    /**
     * Read once, on first access, from the "smy_data" extra. It is null when the extra is missing;
     * the rows then start empty and submit sends nothing.
     */
    private val memberItem by lazy {
        intent.getSerializableExtra("smy_data") as TourCommunityBean.TourCommunityData?
    }
    /**
     * Index of the row whose city or picker result is pending; -1 means no row has been
     * tapped yet, and every result handler ignores it then.
     */
    var clickPosition = -1
    /**
     * The click and edit callbacks are attached when the adapter is first built, so every path
     * that changes a row reaches checkApplySubmit.
     */
    private val applyAdapter: TourGuideApplyJoinAdapter by lazy {
        TourGuideApplyJoinAdapter().apply {
            this.setOnItemClickListener { adapter, view, position ->
                val data = (this@apply.getItem(position))
                if (data != null) {

                    // The tapped row is remembered before the picture or area flow starts, because
                    // both results arrive later in separate callbacks that need the row index.
                    clickPosition = position
                    when (data.input_type) {
                        10 -> {
                            // The picture selector opens only from the permission callback, and
                            // its result returns to onActivityResult under PICTURE_ICON.
                            hasPermissDownloadShare("是否允许APP获取您的以下权限？\n• 相册：用于上传图标等") {
                                selectAvatarFromPictureSelector(PICTURE_ICON)
                            }
                        }
                        TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_AREA -> {
                            // The chosen area does not come back as an activity result. onEvent
                            // receives it as event 50003 and writes it into the row at
                            // clickPosition.
                            AppRouter.getInstance()
                                .build("/dest/path/ElderScenicSelectActivity")
                                .withBoolean("smy_type", false).navigation()
                        }

                    }
                }
            }
            // Each change typed into an edit row re-runs the required-field check.
            onEditChange = {
                checkApplySubmit()
            }
        }
    }
    /**
     * Backing list handed to the adapter by initContent, which clears it first so a repeated call
     * does not duplicate rows.
     */
    private val applyLists: MutableList<ShoppingCourseItem> = ArrayList()
    override fun getBinding(): ActivityTourGuideAssociationAddMemberBinding {
        return ActivityTourGuideAssociationAddMemberBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): TourGuideViewModel {
        return ViewModelProvider(this, TourGuideFactory.get(this))
            .get(TourGuideViewModel::class.java)
    }

    /**
     * Runs on the main thread, so it can update the adapter and the submit button directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            50003 -> {
                // The event content carries the selected id and its title carries the display
                // text. A null content is stored as "0", which submit later turns into city_id 0.
                val cityId = event.content ?: "0"
                if (clickPosition > -1) {
                    (applyAdapter.data.get(clickPosition) as ShoppingCourseItem).input_content =
                        event.title
                    (applyAdapter.data.get(clickPosition) as ShoppingCourseItem).level = cityId
                    applyAdapter.notifyItemChanged(clickPosition)
                    checkApplySubmit()
                }
            }
        }
    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    override fun initParam() {
        super.initParam()

    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Answers true to the base class's event-bus switch; onEvent relies on the activity being
     * registered with EventBus.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Shows a one-column picker over list and writes the chosen entry's name into the row at
     * clickPosition. The picker and its list are fixed on the first call, and later calls only
     * show it again. Unlike onEvent, it leaves the row's level unchanged.
     */
    private fun showProvincePickerView(list: List<TourAreaBean>) {// 弹出选择器
        //回收软键盘
        KeyboardUtils.hideSoftInput(this)
        if (mOptionsPickerView == null) {
            mOptionsPickerView = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, option2, options3, v ->
                    val tx = list[options1].name
                    if (clickPosition > -1) {
                        (applyAdapter.data.get(clickPosition) as ShoppingCourseItem).input_content =
                            tx
                        applyAdapter.notifyItemChanged(clickPosition)
                        checkApplySubmit()
                    }

                })
                .setTitleText("请选择地区")
                .setLineSpacingMultiplier(2.2F)
                .setContentTextSize(16)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0).setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(ResourcesCompat.getColor(resources, R.color.color_1bc76f, null))
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)
                .isCenterLabel(false).setOutSideColor(0x50000000)
                .setOptionsSelectChangeListener { options1, options2, options3 ->
                }.build()

            // With a single list the picker has one column, so only options1 matters in the select
            // listener.
            mOptionsPickerView?.setPicker(list)//province
        }

        mOptionsPickerView?.show()
    }

    companion object {
        /**
         * Request code shared by the selector call in the row click and the match in
         * onActivityResult.
         */
        const val PICTURE_ICON = 100
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PICTURE_ICON -> {
                // Only the first selected item is used; a null or empty result leaves the form
                // untouched.
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList != null && selectList.isNotEmpty()) {
                    // The cropped file is preferred, then the compressed one, then the original:
                    // an item that is both cropped and compressed uploads its cutPath.
                    val path: String = if (selectList[0].isCut) {
                        selectList[0].cutPath
                    } else {
                        if (selectList[0].isCompressed) {
                            selectList[0].compressPath
                        } else {
                            selectList[0].realPath
                        }
                    }
                    // The returned URL is written to the icon row by the uploadImage observer.
                    viewModel.uploadImage(path, 1)
                }
            }

        }
    }

    override fun initView() {
        super.initView()
        mToolBarTitle.text = "修改协会信息"
        binding.rv.adapter = applyAdapter
        // Copies each row's text back into memberItem by input_type, then sends the whole record.
        // Title rows match no branch and change nothing.
        binding.tvApply.setOnClickListener {

            var result: String? = ""
            val data: List<ShoppingCourseItem> = applyAdapter.data
            for (item in data) {
                Log.i("ShoppingCourseItem", "itemt=${item.input_content}")
                when (item.input_type) {
                    6 -> {
                        memberItem?.desc = item.input_content
                    }
                    10 -> {
                        memberItem?.icon = item.input_content
                    }
                    TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_NAME -> {
                        memberItem?.name = item.input_content
                    }
                    TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_PHONE -> {
                        memberItem?.contact = item.input_content
                    }
                    TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_AREA -> {
                        // level holds the id as text. A null level becomes "0", and text that is
                        // not a number, such as "abc", also gives 0.
                        memberItem?.city_id = (item.level ?: "0").toIntOrNull() ?: 0
                    }
                    TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_ADDRESS -> {
                        memberItem?.address = item.input_content
                    }
                }
            }
            // When memberItem is null nothing is sent and no loading dialog appears; the dialog is
            // dismissed in the applyResults observer.
            memberItem?.let { it1 ->
                LoadingDialog.DShow(this)
                viewModel.editAssociationInfo(it1)
            }
            // result only feeds the log line below.
            result = memberItem?.toJson()
            Log.i("ShoppingCourseItem", "result=${result}")
        }
        // Observers are attached before the rows are built. initContent then runs the first button
        // check, which needs binding.tvApply.
        initObverse()
        initContent()
    }

    private fun initContent() {

        applyLists.clear()

        // Rows are added in screen order. Title rows get no id, so they never count as required.
        applyLists.add(ShoppingCourseItem().apply {
            title = "协会图标"
            type = TourGuideApplyJoinAdapter.TYPE_TITLE
        })

        applyLists.add(ShoppingCourseItem().apply {
            title = "上传头像"
            type = TourGuideApplyJoinAdapter.TYPE_UPLOAD_IMG_EDIT
            input_type = 10
            memberItem?.let { input_content = it.icon }
            // id = 1 marks a row as required for checkApplySubmit; six rows carry it.
            this.id = 1
        })
        applyLists.add(ShoppingCourseItem().apply {
            title = "协会资料"
            type = TourGuideApplyJoinAdapter.TYPE_TITLE
        })

        applyLists.add(ShoppingCourseItem().apply {
            title = "协会名称"
            hint = "请填写"
            type = TourGuideApplyJoinAdapter.TYPE_EDIT_INPUT
            input_type = TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_NAME
            this.id = 1
            memberItem?.let { input_content = it.name }
        })
        applyLists.add(ShoppingCourseItem().apply {
            title = "联系方式"
            input_type = TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_PHONE
            hint = "请填写微信手机电话，便于联系哦"
            type = TourGuideApplyJoinAdapter.TYPE_EDIT_INPUT
            this.id = 1
            memberItem?.let { input_content = it.contact }
        })

        applyLists.add(ShoppingCourseItem().apply {
            title = "所在地区"
            hint = "请选择地区"
            type = TourGuideApplyJoinAdapter.TYPE_EDIT_ADDRESS
            input_type = TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_AREA
            this.id = 1
            // Both the text and the id are seeded, so a record submitted without touching this row
            // keeps its city_id: city_id 12 becomes level "12" and parses back to 12.
            memberItem?.let {
                input_content = it.city_name
                level = it.city_id.toString()
            }
        })

        applyLists.add(ShoppingCourseItem().apply {
            title = "详细地址"
            hint = "请填写"
            type = TourGuideApplyJoinAdapter.TYPE_EDIT_INPUT
            input_type = TourGuideApplyJoinAdapter.TYPE_ITEM_ASSOCIATION_ADDRESS
            this.id = 1
            memberItem?.let { input_content = it.address }
        })
        applyLists.add(ShoppingCourseItem().apply {
            title = "协会简介"
            type = TourGuideApplyJoinAdapter.TYPE_TITLE
        })

        applyLists.add(ShoppingCourseItem().apply {
            title = ""
            type = TourGuideApplyJoinAdapter.TYPE_INTRODUCTION
            input_type = 6
            this.id = 1
            memberItem?.let { input_content = it.desc }
        })


        // setNewData is called before the check so that checkApplySubmit reads the seeded rows and
        // the button starts in the matching state.
        applyAdapter.setNewData(applyLists)

        checkApplySubmit()
    }

    /**
     * Enables the submit button only when every row with id 1 has non-empty input_content;
     * TextUtils.isEmpty treats null and "" alike. For example, a record whose desc is null leaves
     * the introduction row empty, so the button stays disabled with the other background until
     * text is typed.
     */
    internal fun checkApplySubmit() {

        val data = applyAdapter.data
        val requiredItems: MutableList<Any?> = ArrayList<Any?>()
        for (item in data) {
            if ((item as ShoppingCourseItem).id == 1) {
                requiredItems.add(item)
            }
        }
        var value = true
        for (d in requiredItems) {
            if (TextUtils.isEmpty((d as ShoppingCourseItem).input_content)) {
                value = false
                break
            }
        }
        if (value) {
            binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
        } else {
            binding.tvApply.setBackgroundResource(R.drawable.shape_corner_21_331bc76f)
        }
        binding.tvApply.isEnabled = value
    }

    private fun initObverse() {
        // The uploaded URL goes to the first row with input_type 10, found by search rather than
        // by clickPosition, so a later tap on another row cannot redirect it.
        viewModel.uploadImage.observe(this) {

            when {
                it.status == Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    if (it != null) {
                        val data = it.data
                        // Only the first returned entry's url is used; a null or empty list leaves
                        // the icon row unchanged.
                        if (data != null && !data.isEmpty()) {
                            val path = data[0].url
                            val iconPosition = applyAdapter.data.indexOfFirst { it.input_type == 10 }
                            if (iconPosition > -1) {
                                (applyAdapter.data.get(iconPosition) as ShoppingCourseItem).input_content =
                                    path
                                applyAdapter.notifyItemChanged(iconPosition)
                                checkApplySubmit()
                            }
                        }
                    }
                }
                it.status == Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(it.message ?: "")
                }

            }
        }
        // On success the screen posts event 50017 for other subscribers and then closes. On error
        // it stays open with the edits kept, so the user can submit again.
        viewModel.applyResults.observe(this) {
            if (it != null) {
                Log.i("EditMember","it.code=${it.code}")
                when {
                    it.status == Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        showToast("编辑成功")
                        EventBus.getDefault().post(MessageEvent(50017))
                        finish()
                    }
                    it.status == Resource.Status.ERROR -> {
                        LoadingDialog.DDismiss()
                        showToast(it.message ?: "")
                    }
                }

            }
        }
    }
}
