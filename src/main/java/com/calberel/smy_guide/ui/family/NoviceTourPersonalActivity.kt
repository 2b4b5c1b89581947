/*
 * Shows a guide's profile as a list of editable rows, collects edits to it and submits the edited
 * record. initData registers LiveData observers and then requests the guide's certification info
 * and the edit config; the info response fills dataInfo and rebuilds the rows, and the config
 * response builds the two-level area picker. Edits arrive through dialogs, activity results, the
 * picker and an EventBus message, and each one updates both dataInfo and the content of the
 * matching row. The apply button sends dataInfo to saveGuideInfo, and success posts a MessageEvent
 * and closes the screen. setSelectArea runs after both responses because either may arrive first
 * and it needs both.
 */
package com.calberel.smy_guide.ui.family

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.ui.dialog.CustomEditInfoDialog
import com.calberel.smy_basemodule.widght.MyTagAdapter
import com.calberel.smy_basemodule.widght.MyTagFlowLayout
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_guide.R
import com.calberel.smy_guide.adapter.NoviceTourPersonalAdapter
import com.calberel.smy_guide.bean.NoviceTaskBean
import com.calberel.smy_guide.bean.NoviceTaskData
import com.calberel.smy_guide.bean.TourGuideCertificationEditConfig
import com.calberel.smy_guide.databinding.ActivityTourPersonalDetailBinding
import com.calberel.smy_guide.viewmodel.TourGuideFactory
import com.calberel.smy_guide.viewmodel.TourGuideViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.mmkv.MainMMKV
import com.bratetra.ex.hasPermissDownloadShare
import com.bratetra.ex.selectAvatarFromPictureSelector
import com.bratetra.ex.showToast
import com.bratetra.ex.toSmyColor
import com.bratetra.ex.dp
import com.zhy.view.flowlayout.FlowLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered with ARouter under this path, so other modules open it by route string.
 */
@Route(path = "/guide/path/NoviceTourPersonalActivity")
class NoviceTourPersonalActivity :
    BaseActivityEx<ActivityTourPersonalDetailBinding, TourGuideViewModel>() {

    /**
     * Request codes passed to navigation or the picture selector and matched again in
     * onActivityResult.
     */
    companion object {
        //相册
        const val REQUEST_PICTURE_ICON = 100
        //编辑简介
        const val REQUEST_REQUEST_DESC = 101
        //编辑姓名
        const val REQUEST_NAME = 102
    }

    /**
     * Read from an intent extra, falling back to the logged-in user's uid parsed as Int, then 0.
     * For example, uid "123" gives 123 and "abc" gives 0. Because it is lazy, the intent is first
     * read in initData.
     */
    private val tourId by lazy { intent.getIntExtra("",SharedPreference.getUserInfo().uid.toIntOrNull() ?: 0) }
    /**
     * Created lazily so the click listener can reach the activity's state; rows come from
     * updateUI.
     */
    private val personalAdapter by lazy {
        NoviceTourPersonalAdapter().also {
            // Dispatches on the clicked row's title. Each branch either opens a screen, shows an
            // input dialog or shows the area picker for one field.
            it.setOnItemClickListener { adapter, view, position ->
                val data = it.getItem(position)
                data?.apply {
                    when (title) {
                        "" -> {
                            // Avatar: the picture selector is opened from the callback given to
                            // hasPermissDownloadShare, under REQUEST_PICTURE_ICON, so the chosen
                            // image comes back in onActivityResult.
                            this@NoviceTourPersonalActivity.hasPermissDownloadShare(
                                "是否允许APP获取您的以下权限？\n• 相册：用于上传头像等"
                            ) {
                                this@NoviceTourPersonalActivity.selectAvatarFromPictureSelector(
                                    REQUEST_PICTURE_ICON
                                )
                            }
                        }

                        "" -> {
                            // Name: runs only once dataInfo is loaded. It passes the current name
                            // fields, and the result returns under REQUEST_NAME.
                            dataInfo?.run {
                                AppRouter.getInstance()
                                    .build("/guide/path/NoviceTourPersonalNameEditActivity")
                                    .withInt("", show_name_type)
                                    .withString("", nickname)
                                    .withString("", fullname)
                                    .navigation(this@NoviceTourPersonalActivity, REQUEST_NAME)
                            }

                        }

                        "" -> {
                            // Phone: the dialog is prefilled with the current phone, or empty if
                            // none is loaded.
                            val editInfoDialog = CustomEditInfoDialog(this@NoviceTourPersonalActivity,"",dataInfo?.phone ?: "","","",11,2)
                            // Confirmed text goes into dataInfo.phone and the row's content, and
                            // only this row is redrawn. Nothing reaches the server until apply is
                            // tapped.
                            editInfoDialog.onConfirm = {
                                dataInfo?.run {
                                    this.phone = it
                                }
                                this.content = it
                                adapter.notifyItemChanged(position)
                            }
                            editInfoDialog.show()
                        }

                        "" -> {
                            // pvCustomOptions stays null until the config response builds it, so a
                            // tap before then does nothing.
                            pvCustomOptions?.show()
                        }

                        "" -> {
                            // The three tag branches differ only in the Int they pass (0, 1, 2).
                            // Each sends all current language, credential and tag values as one
                            // list and needs config to be loaded. They do not open for a result;
                            // the edited values return through event 40016 in onEventMainThread,
                            // whose map keys 0, 1 and 2 match these Ints.
                            config?.run {
                                val tags = arrayListOf<String>()
                                tags.addAll(dataInfo?.language_arr ?: arrayListOf())
                                tags.addAll(dataInfo?.credential_arr ?: arrayListOf())
                                tags.addAll(dataInfo?.tag_arr ?: arrayListOf())
                                val arrayList = arrayListOf("", "", "")
                                AppRouter.getInstance()
                                    .build("/guide/path/NovicePersonnelAskActivity")
                                    .withInt("",0)
                                    .withStringArrayList("",tags)
                                    .withString("smy_title","")
                                    .withStringArrayList("",arrayList)
                                    .navigation()
                            }
                        }

                        "" -> {
                            // Same as the branch above, with Int 1.
                            config?.run {
                                val tags = arrayListOf<String>()
                                tags.addAll(dataInfo?.language_arr ?: arrayListOf())
                                tags.addAll(dataInfo?.credential_arr ?: arrayListOf())
                                tags.addAll(dataInfo?.tag_arr ?: arrayListOf())
                                val arrayList = arrayListOf("", "", "")
                                AppRouter.getInstance()
                                    .build("/guide/path/NovicePersonnelAskActivity")
                                    .withInt("",1)
                                    .withStringArrayList("",tags)
                                    .withString("smy_title","")
                                    .withStringArrayList("",arrayList)
                                    .navigation()
                            }
                        }

                        "" -> {
                            // Same as the branch above, with Int 2.
                            config?.run {
                                val tags = arrayListOf<String>()
                                tags.addAll(dataInfo?.language_arr ?: arrayListOf())
                                tags.addAll(dataInfo?.credential_arr ?: arrayListOf())
                                tags.addAll(dataInfo?.tag_arr ?: arrayListOf())
                                val arrayList = arrayListOf("", "", "")
                                AppRouter.getInstance()
                                    .build("/guide/path/NovicePersonnelAskActivity")
                                    .withInt("",2)
                                    .withStringArrayList("",tags)
                                    .withString("smy_title","")
                                    .withStringArrayList("",arrayList)
                                    .navigation()
                            }
                        }

                        "" -> {
                            // Height: input that is not a number is stored as 0, so "175" gives
                            // 175 and "abc" gives 0. The row shows the stored number, not the raw
                            // text.
                            val editInfoDialog = CustomEditInfoDialog(this@NoviceTourPersonalActivity,"",dataInfo?.guide_height?.toString() ?: "","","",3,2)
                            editInfoDialog.onConfirm = {
                                dataInfo?.run {
                                    this.guide_height = it.toIntOrNull() ?: 0
                                }
                                this.content = "${it.toIntOrNull() ?: 0}"
                                adapter.notifyItemChanged(position)
                            }
                            editInfoDialog.show()
                        }

                        "" -> {
                            // Weight: parsed the same way as height, with 0 for input that is not
                            // a number.
                            val editInfoDialog = CustomEditInfoDialog(this@NoviceTourPersonalActivity,"",dataInfo?.guide_weight?.toString() ?: "","","",4,2)
                            editInfoDialog.onConfirm = {
                                dataInfo?.run {
                                    this.guide_weight = it.toIntOrNull() ?: 0
                                }
                                this.content = "${it.toIntOrNull() ?: 0}"
                                adapter.notifyItemChanged(position)

                            }
                            editInfoDialog.show()
                        }

                        "" -> {
                            // Description: opens the editor with the current tips, and the result
                            // returns under REQUEST_REQUEST_DESC.
                            dataInfo?.run {
                                AppRouter.getInstance()
                                    .build("/guide/path/NoviceTourPersonalDescEditActivity")
                                    .withString("", guider_tips)
                                    .navigation(this@NoviceTourPersonalActivity, REQUEST_REQUEST_DESC)
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * The record being edited. Every editor mutates it in place and apply sends it as it is. It
     * stays null until the info loads, so edits routed through dataInfo?.run are dropped before
     * then.
     */
    private var dataInfo : TourCommunityBean.TourCommunityData? = null
    /**
     * Built in initCustomOptionPicker when the config arrives.
     */
    var pvCustomOptions: OptionsPickerView<NoviceTaskData>? = null
    /**
     * The chip row inside the picker's custom layout. It is assigned only when that layout is
     * inflated, so notifyDataChanged calls made before then do nothing.
     */
    var tagFlowLayout: MyTagFlowLayout? = null
    /**
     * Second-level picker data: index i holds the city list of config.area[i], which the picker's
     * option indices select from.
     */
    var optionsItems02 = ArrayList<List<NoviceTaskData>>()
    /**
     * Cities currently chosen. It backs the chip adapter, is seeded from area_id_arr by
     * setSelectArea and is written back to dataInfo when finish is tapped.
     */
    var selectAreaList = ArrayList<NoviceTaskData>()
    /**
     * The city most recently reported by the picker callback.
     */
    var currentArea: NoviceTaskData? = null
    private var config: TourGuideCertificationEditConfig? = null
    /**
     * Display strings rebuilt by onEventMainThread for the language, credential and tag rows.
     */
    private var languageText = ""
    private var credentialText = ""
    private var tagText = ""
    /**
     * Lists most recently received for each tag kind through event 40016.
     */
    private var languageList : List<String>? = null
    private var credentialList : List<String>? = null
    private var tagList : List<String>? = null

    /**
     * Binds the adapter and the apply button; the data arrives later from initData.
     */
    override fun initView() {
        mToolBarTitle.text = ""
        binding.rv.adapter = personalAdapter
        binding.tvApply.setOnClickListener {
            dataInfo?.run {
                // The loading dialog is dismissed by the applyResults observer on both success and
                // error.
                LoadingDialog.DShow(this@NoviceTourPersonalActivity)
                mViewModel.saveGuideInfo(this)
            }
        }
    }

    /**
     * Observers are registered before the two requests start. The requests run independently, so
     * their responses can arrive in either order.
     */
    override fun initData() {
        super.initData()
        initObverse()
        // This is the first read of tourId, so the lazy intent lookup happens here.
        getViewModel().get_guide_certification_info(tourId)
        getViewModel().getTourGuideCertificationEditConfig()
    }

    private fun initObverse() {
        // Avatar upload result: the first returned URL is written to dataInfo and to the avatar
        // row.
        getViewModel().uploadImage.observe(this) {
            when (it.status) {
                com.calberel.smy_comlibrary.arch.Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    it?.run {
                        this.data?.let { datas ->
                            if (datas.isNotEmpty()) {
                                val imgUrl = datas[0].url
                                imgUrl.let { url ->
                                    dataInfo?.run {
                                        dataInfo?.avatar_url = url
                                    }
                                    // Relies on updateUI placing the avatar row at index 0.
                                    val data = this@NoviceTourPersonalActivity.personalAdapter.data[0] as TourCommunityBean.TourCommunityData
                                    data.avatar_url = url
                                    this@NoviceTourPersonalActivity.personalAdapter.notifyDataSetChanged()
                                }

                            }
                        }
                    }
                }
                // The view model has already shown the reason.
                com.calberel.smy_comlibrary.arch.Resource.Status.ERROR -> LoadingDialog.DDismiss()
                else -> {}
            }
        }

        // Info response: rebuilds the rows and then merges saved area ids into the picker
        // selection.
        getViewModel().guide_certification_infos.observe(this){
            when (it?.status) {
                com.calberel.smy_comlibrary.arch.Resource.Status.SUCCESS -> {
                    updateUI(it.data)
                    setSelectArea()
                }

                com.calberel.smy_comlibrary.arch.Resource.Status.ERROR -> showToast(it.message ?: "")
                else -> {}
            }
        }

        // Config response: stores the config, builds the picker, merges the selection and caches
        // the option lists.
        getViewModel().tourGuideCertificationEditConfigResults.observe(this){
            when (it?.status) {
                com.calberel.smy_comlibrary.arch.Resource.Status.SUCCESS -> {
                    this.config = it.data
                    initCustomOptionPicker()
                    setSelectArea()
                    // Caches the language, credential and tag lists from the config in MMKV as a
                    // NoviceTaskBean.
                    MainMMKV.get().saveObject("",NoviceTaskBean().also {bean->
                        bean.language = it.data.language
                        bean.credential = it.data.credential
                        bean.tag = it.data.tag
                    })
                }

                com.calberel.smy_comlibrary.arch.Resource.Status.ERROR -> showToast(it.message ?: "")
                else -> {}
            }
        }

        // Save result: on success, posts MessageEvent(60003) to other subscribers, shows a toast
        // and closes the screen.
        getViewModel().applyResults.observe(this){
            when (it?.status) {
                com.calberel.smy_comlibrary.arch.Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    EventBus.getDefault().post(MessageEvent(60003))
                    ToastUtils.showLong("")
                    finish()
                }

                com.calberel.smy_comlibrary.arch.Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    showToast(it.message ?: "")
                }
                else -> {}
            }
        }
    }

    /**
     * Rebuilds all ten rows in a fixed order: avatar, name, phone, area, language, tag,
     * credential, height, weight, tips. The rows are new objects holding display values only, and
     * data itself is kept as dataInfo for saving. A null list field gives null content.
     */
    private fun updateUI(data : TourCommunityBean.TourCommunityData?){
        data?.run {
            dataInfo = this
            val arrayList = mutableListOf<TourCommunityBean.TourCommunityData>()
            // Only the first row uses TYPE_AVATAR; every other row is TYPE_CONTENT.
            arrayList.add(TourCommunityBean.TourCommunityData().also {
                it.type = NoviceTourPersonalAdapter.TYPE_AVATAR
                it.title = ""
                it.avatar_url = avatar_url
            })

            arrayList.add(TourCommunityBean.TourCommunityData().also {
                it.type = NoviceTourPersonalAdapter.TYPE_CONTENT
                it.title = ""
                // This shows the name field, while after a name edit onActivityResult shows
                // fullname or nickname instead.
                it.content = name
            })

            arrayList.add(TourCommunityBean.TourCommunityData().also {
                it.type = NoviceTourPersonalAdapter.TYPE_CONTENT
                it.title = ""
                it.content = phone
            })

            arrayList.add(TourCommunityBean.TourCommunityData().also {
                it.type = NoviceTourPersonalAdapter.TYPE_CONTENT
                it.title = ""
                it.content = area_name_arr?.joinToString("")
            })

            arrayList.add(TourCommunityBean.TourCommunityData().also {
                it.type = NoviceTourPersonalAdapter.TYPE_CONTENT
                it.title = ""
                it.content = language_arr?.joinToString("")
            })

            arrayList.add(TourCommunityBean.TourCommunityData().also {
                it.type = NoviceTourPersonalAdapter.TYPE_CONTENT
                it.title = ""
                it.content = tag_arr?.joinToString("")
            })

            arrayList.add(TourCommunityBean.TourCommunityData().also {
                it.type = NoviceTourPersonalAdapter.TYPE_CONTENT
                it.title = ""
                it.content = credential_arr?.joinToString("")
            })
            arrayList.add(TourCommunityBean.TourCommunityData().also {
                it.type = NoviceTourPersonalAdapter.TYPE_CONTENT
                it.title = ""
                // Height and weight are shown as Int text, so an unset value of 0 shows "0".
                it.content = guide_height.toString()
            })
            arrayList.add(TourCommunityBean.TourCommunityData().also {
                it.type = NoviceTourPersonalAdapter.TYPE_CONTENT
                it.title = ""
                it.content = guide_weight.toString()
            })
            arrayList.add(TourCommunityBean.TourCommunityData().also {
                it.type = NoviceTourPersonalAdapter.TYPE_CONTENT
                it.title = ""
                it.content = guider_tips
            })
            // Replaces the adapter's list completely, so row indices match the order above.
            personalAdapter.setNewData(arrayList)
        }
    }

    /**
     * Builds a two-level picker (area, then city) with a custom layout that keeps a chip row of
     * chosen cities. The selection callback runs when tv_add is tapped and adds the city under the
     * wheels unless one with the same id is already chosen. So picking one city twice adds it
     * once.
     */
    private fun initCustomOptionPicker() {//条件选择器初始化
        pvCustomOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            currentArea = optionsItems02.get(options1).get(option2)
            // skip areas that are already selected
            if (selectAreaList.lastOrNull { item -> item.id == currentArea?.id } != null) {
                // Leaves selectAreaList unchanged for a duplicate id.
                return@OptionsPickerBuilder
            }
            // Appends the city and redraws the chips.
            if (currentArea != null) {
                selectAreaList.add(currentArea!!)
                tagFlowLayout?.adapter?.notifyDataChanged()
            }
        }.setLayoutRes(R.layout.pickerview_multi_select_options) { v ->
            val tv_finish: TextView = v.findViewById(R.id.tv_finish)
            // The cancel control is looked up as a TextView, so the layout must declare it as one.
            val iv_cancel: TextView = v.findViewById(R.id.iv_cancel)
            val tv_add: TextView = v.findViewById(R.id.tv_add)
            // The adapter holds selectAreaList by reference, so changing that list and calling
            // notifyDataChanged is enough to redraw the chips.
            tagFlowLayout = v.findViewById(R.id.flowLayout_area)
            tagFlowLayout?.apply {
                this.adapter = object : MyTagAdapter<NoviceTaskData>(selectAreaList) {
                    // Builds one chip, green with a close icon, for each selected city.
                    override fun getView(layout: FlowLayout?, position: Int, data: NoviceTaskData?): View {
                        val item = LayoutInflater.from(this@NoviceTourPersonalActivity).inflate(
                            R.layout.flowlayout_tag_novice_item,
                            tagFlowLayout,
                            false
                        )
                        val textView = item.findViewById<TextView>(R.id.tv_name)
                        textView.text = data?.name
                        textView.setBackgroundResource(R.drawable.common_shape_corner5_141bc76f)
                        textView.setTextColor(R.color.color_1bc76f.toSmyColor(mContext))
                        textView.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mActivity, R.mipmap.icon_close_small_green),
                            null
                        )
                        // The cast requires tv_name's parent in the chip layout to be a
                        // FrameLayout. Chips get 10dp right and bottom margins.
                        textView.layoutParams = (textView.layoutParams as FrameLayout.LayoutParams).apply {
                            leftMargin = 0
                            rightMargin = 10.dp()
                            topMargin = 0
                            bottomMargin = 10.dp()
                        }
                        return item
                    }
                }
            }

            // Tapping a chip removes that city, and returning true consumes the tap.
            tagFlowLayout?.setOnTagClickListener { view, position, parent ->
                selectAreaList.removeAt(position)
                tagFlowLayout?.adapter?.notifyDataChanged()
                true
            }
            // returnData reports the current wheel positions to the selection callback above
            // without closing, so several cities can be added in a row.
            tv_add.setOnClickListener { pvCustomOptions?.returnData() }
            // Finish writes the chosen ids to dataInfo.area_id_arr, puts the joined names into the
            // area row, and then closes the picker.
            tv_finish.setOnClickListener {
                dataInfo?.run {
                    this.area_id_arr = selectAreaList.map { t -> t.id }
                }
                this.personalAdapter.data.forEachIndexed{position,value->
                    if(value.title == ""){
                        value.content = selectAreaList.joinToString("") {it.name ?: ""}
                        personalAdapter.notifyItemChanged(position)
                    }
                }
                pvCustomOptions?.dismiss()
            }
            // Cancel only closes the picker. Chips added or removed stay in selectAreaList but do
            // not reach dataInfo.
            iv_cancel.setOnClickListener {
                pvCustomOptions?.dismiss()
            }
        }.setOutSideCancelable(false)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(3f)
            .setContentTextSize(16)
            .setDividerColor(Color.LTGRAY).build()

        // The picker gets data only when there is at least one area and the first area has cities;
        // otherwise it opens empty.
        config?.run {
            if (this.area.isNullOrEmpty()) return@run
            if (this.area.getOrNull(0)?.city_list.isNullOrEmpty()) return@run
            // Cleared before refilling so a repeated config response doesn't stack city lists and
            // shift the indices.
            this@NoviceTourPersonalActivity.optionsItems02.clear()
            this.area.forEachIndexed { index, value ->
                optionsItems02.add(value.city_list)
            }
            // Index i of optionsItems02 must be the city list of area i for the options1 and
            // option2 lookup in the callback.
            pvCustomOptions?.setPicker(this.area, optionsItems02)
        }
    }

    /**
     * Needs both config and dataInfo, so it does nothing until both responses have arrived. It
     * adds every city whose id appears in area_id_arr, in config order. For example, ids [9, 5]
     * with city 5 listed before city 9 give selectAreaList [5, 9].
     */
    private fun setSelectArea(){
        config?.run {
            dataInfo?.run {
                // Returns only from this inner run, which skips the merge when no ids are saved.
                if(this.area_id_arr.isNullOrEmpty()) return@run
                config?.area?.forEach {
                    it.city_list.forEach {city->
                        this@NoviceTourPersonalActivity.dataInfo?.area_id_arr?.forEach{ id->
                            if (city.id == id) selectAreaList.add(city)
                        }
                    }
                }
                tagFlowLayout?.adapter?.notifyDataChanged()
            }
        }
    }

    /**
     * Builds a provider on each call, but ViewModelProvider returns the instance already stored
     * for this activity, so observers and requests share one view model.
     */
    override fun getViewModel(): TourGuideViewModel {
        val viewModelFactory = TourGuideFactory.get(mContext)
        return ViewModelProvider(this, viewModelFactory)[TourGuideViewModel::class.java]
    }

    override fun getBinding(): ActivityTourPersonalDetailBinding =
        ActivityTourPersonalDetailBinding.inflate(layoutInflater)

    override fun isDarkFont(): Boolean = true

    override fun initVariableId(): Int = 0

    override fun isEventBusOn(): Boolean = true

    /**
     * Runs on the main thread for every posted MessageEvent; only eventId 40016 is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onEventMainThread(event: MessageEvent) {
        when (event.eventId) {
            40016 -> {
                // The content is JSON mapping Int keys to string lists: 0 for language, 1 for
                // credential, 2 for tag. Keys that are absent leave the earlier text and lists
                // unchanged.
                event.content?.let {
                    // For example, {"0":["a","b"]} replaces languageList and dataInfo.language_arr
                    // with [a, b] and leaves the credential and tag values as they were.
                    val tags: HashMap<Int, MutableList<String>> = GsonUtils.fromJson(
                        it, object : TypeToken<HashMap<Int, MutableList<String>>>() {}.type
                    )
                    tags.forEach { item ->
                        when (item.key) {
                            0 -> {
                                languageList = item.value
                                val builder = StringBuffer()
                                tags[item.key]?.forEach {s->
                                    builder.append(s + "")
                                }
                                dataInfo?.run {
                                    this.language_arr = languageList
                                }
                                languageText = builder.toString().trimEnd(*charArrayOf())
                            }

                            1 -> {
                                credentialList = item.value
                                val builder = StringBuffer()
                                tags[item.key]?.forEach {s->
                                    builder.append(s + "")
                                }
                                dataInfo?.run {
                                    this.credential_arr = credentialList
                                }
                                credentialText = builder.toString().trimEnd(*charArrayOf())
                            }

                            2 -> {
                                tagList = item.value
                                val builder = StringBuffer()
                                tags[item.key]?.forEach {s->
                                    builder.append(s + "")
                                }
                                dataInfo?.run {
                                    this.tag_arr = tagList
                                }
                                tagText = builder.toString().trimEnd(*charArrayOf())
                            }
                        }
                    }
                    // Copies the rebuilt texts into the matching rows and redraws each changed
                    // row.
                    this.personalAdapter.data.forEachIndexed { position, value ->
                        when(value.title){
                            "" -> {
                                value.content = languageText
                                this@NoviceTourPersonalActivity.personalAdapter.notifyItemChanged(position)
                            }

                            "" ->{
                                value.content = credentialText
                                this@NoviceTourPersonalActivity.personalAdapter.notifyItemChanged(position)
                            }

                            "" -> {
                                value.content = tagText
                                this@NoviceTourPersonalActivity.personalAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker or editor changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_PICTURE_ICON -> {//图片或头像
                    // 结果回调
                    val selectMedias =
                        PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>?
                    if (!selectMedias.isNullOrEmpty()) {
                        // Prefers the cropped file, then the compressed one, then the original
                        // path.
                        val path = if (selectMedias[0].isCut) {
                            selectMedias.get(0).cutPath
                        } else if (selectMedias[0].isCompressed) {
                            selectMedias[0].compressPath
                        } else {
                            selectMedias[0].realPath
                        }
                        LoadingDialog.DShow(this)
                        // Uploads with type 1. The result comes back through the uploadImage
                        // observer, which also dismisses the loading dialog.
                        mViewModel.uploadImage(path, 1)
                    }
                }

                // Missing extras fall back to 0 and "", so those fields are reset rather than left
                // as they were.
                REQUEST_NAME->{//姓名
                    val show_name_type = data?.getIntExtra("",0)
                    val nickname = data?.getStringExtra("") ?: ""
                    val fullname = data?.getStringExtra("") ?: ""
                    dataInfo?.run {
                        this.show_name_type = show_name_type ?: 0
                    }
                    dataInfo?.run {
                        this.nickname = nickname
                    }
                    dataInfo?.run {
                        this.fullname = fullname
                    }
                    this@NoviceTourPersonalActivity.personalAdapter.data.forEachIndexed { index, value ->
                        if (value.title == ""){
                            // The row shows fullname when show_name_type is 1 and nickname for any
                            // other value.
                            value.content = if(dataInfo?.show_name_type == 1) dataInfo?.fullname else dataInfo?.nickname
                            this@NoviceTourPersonalActivity.personalAdapter.notifyItemChanged(index)
                        }
                    }
                }
                
                // des is null when the extra is missing, and it is stored as null in both
                // guider_tips and the row.
                REQUEST_REQUEST_DESC->{
                    val des = data?.getStringExtra("")
                    dataInfo?.run {
                        this.guider_tips = des
                    }
                    this@NoviceTourPersonalActivity.personalAdapter.data.forEachIndexed { index, value ->
                        if (value.title == ""){
                            value.content = des
                            this@NoviceTourPersonalActivity.personalAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }


}
