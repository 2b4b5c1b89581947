/*
 * Lets the user apply to become a promoter through a form: a list of four identity options sits
 * between a header and a footer, and the footer collects name, phone, sex, region and up to nine
 * certificate pictures. Click handlers store their choices in dataList, selectPicList,
 * selectProvinceId and sex. On submit, submitCheck validates that state and uploadImages sends the
 * pictures through the view model. The upload callback then builds the request with createReqBody
 * and calls inviteAddPromoter. Three LiveData observers handle the replies: the picture config
 * fills the header and sample pictures, the province list opens the region picker, and a
 * successful application closes the screen with RESULT_OK.
 */
package com.calberel.smy_user.ui.activity.promoter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.base.BaseViewModel
import com.calberel.smy_basemodule.common.dto.UploadImage
import com.calberel.smy_basemodule.common.dto.UploadResource
import com.calberel.smy_basemodule.widght.GridItemDecoration
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.ApplyPromoterAdapter
import com.calberel.smy_user.bean.Blogger
import com.calberel.smy_user.bean.IdentityOptionsBean
import com.calberel.smy_user.bean.InviteAddPromoterBody
import com.calberel.smy_user.databinding.ActivityApplyPrmoterBinding
import com.calberel.smy_user.databinding.FooterApplyPrmoterBinding
import com.calberel.smy_user.databinding.HeaderApplyPrmoterBinding
import com.calberel.smy_user.dto.NationalityBean
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.hasPermissDownloadShare
import com.bratetra.ex.selectPictuteFromPictureSelector
import com.zy.multistatepage.MultiStateContainer

@Route(path = "/User/path/ApplyPromoterActivity")
class ApplyPromoterActivity :
    BaseActivityEx<ActivityApplyPrmoterBinding, UserViewModel>() {

    override fun initVariableId(): Int {
        return 0
    }

    lateinit var headerView: HeaderApplyPrmoterBinding
    lateinit var footerView: FooterApplyPrmoterBinding

    /**
     * Identity options, each with a flag for its checked state and text the user types in.
     * submitCheck and createReqBody read them by index (0 guide, 1 blogger, 2 travel agency, 3
     * other), so reordering or inserting entries changes what is validated and sent. Only entries
     * 0 and 1 have sub-options.
     */
    var dataList = mutableListOf<IdentityOptionsBean>(
        IdentityOptionsBean(1, "持证导游", childList = mutableListOf(IdentityOptionsBean(1, "初级导游"), IdentityOptionsBean(2, "中级导游"), IdentityOptionsBean(3, "高级导游"), IdentityOptionsBean(4, "特级导游")), parentId = 1),
        IdentityOptionsBean(2, "文博、旅游、历史文化博主", childList = mutableListOf(IdentityOptionsBean(1, "小红书"), IdentityOptionsBean(2, "抖音"), IdentityOptionsBean(3, "快手"), IdentityOptionsBean(4, "微信视频号"), IdentityOptionsBean(5, "其他")), parentId = 2),
        IdentityOptionsBean(3, "旅行社", parentId = 3),
        IdentityOptionsBean(4, "其他", parentId = 4)
    )

    lateinit var mAdapter: ApplyPromoterAdapter
    lateinit var mMultiStateContainer: MultiStateContainer

    var mPicAdapter: BaseQuickAdapter<LocalMedia, BaseViewHolder>? = null
    var mPicDemoAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null

    var provinceList: List<NationalityBean>? = null
    var mOptionsPickerView: OptionsPickerView<NationalityBean>? = null

    /**
     * Picked pictures for the footer grid. A LocalMedia with id 0 stands for the "add" cell. When
     * present, it is kept at index 0, and there is at most one.
     */
    private var selectPicList = ArrayList<LocalMedia>()

    /**
     * Empty until a region is picked in the province picker; submitCheck rejects a blank value.
     */
    private var selectProvinceId = ""
    /**
     * Starts at 2, which is the value setSexCheckBox assigns for the male box, so the default
     * matches a male selection.
     */
    private var sex = 2

    override fun initToolBar() {
        mToolBarTitle.text = "申请成为推广人"
    }

    override fun initView() {
        headerView = HeaderApplyPrmoterBinding.inflate(layoutInflater)
        footerView = FooterApplyPrmoterBinding.inflate(layoutInflater)

        mAdapter = ApplyPromoterAdapter()
        binding.recyclerView.adapter = mAdapter

        // The header makes every adapter position one higher than its index in dataList; the click
        // listener below relies on this.
        mAdapter.addHeaderView(headerView.root)
        mAdapter.addFooterView(footerView.root)

        mAdapter.setNewData(dataList)

        // The listener's position indexes dataList, but notifyItemChanged takes the adapter
        // position, so it adds 1 for the header. The payload lets the adapter refresh only the
        // check state.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            dataList[position].isCheck = !dataList[position].isCheck
            mAdapter.notifyItemChanged(position + 1, 1)
        }

        initViewClickListener()
        initFooterView()
        initObserve()
    }

    fun initFooterView() {
        mPicAdapter = object : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_apply_promoter_pic) {
            override fun convert(helper: BaseViewHolder, item: LocalMedia) {
                // The id-0 placeholder shows only the add cell. Real pictures show a thumbnail and
                // a delete button whose child click is registered here, so the child-click
                // listener below can fire.
                if (item.id == 0L) {
                    helper.setGone(R.id.ll_del, false)
                    helper.setGone(R.id.ll_add, true)
                } else {
                    helper.setGone(R.id.ll_del, true)
                    helper.setGone(R.id.ll_add, false)
                    GlideWrapper.loadRoundImage(this@ApplyPromoterActivity, Uri.parse(item.path), helper.getView(R.id.iv), 10)
                    helper.addOnClickListener(R.id.ll_del)
                }
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->
                if (this.data[position].id == 0L) {
                    if (selectPicList.size < 10) {
                        onAddPicClick()
                    } else {
                        ToastUtils.showLong("最多上传9张图片喔~")
                    }
                }
            }
            // Only real pictures register the delete child click. After removing one, the add cell
            // is put back at index 0 if it is missing. Example: with 9 pictures and no
            // placeholder, deleting one leaves 8, and the placeholder is inserted, giving size 9.
            setOnItemChildClickListener { _, _, position ->
                selectPicList.removeAt(position)

                if (selectPicList.lastOrNull { it.id == 0L } == null) {
                    selectPicList.add(0, LocalMedia())
                }

                mPicAdapter?.setNewData(selectPicList)
            }
        }

        mPicDemoAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_apply_promoter_demo_pic) {
            override fun convert(helper: BaseViewHolder, item: String) {

                GlideWrapper.loadRoundImage(this@ApplyPromoterActivity, item, helper.getView(R.id.iv), 10)

                // Titles come from the cell position, so the sample pictures from the config must
                // arrive in this order. Only the first four positions get a title.
                when (helper.adapterPosition) {
                    0 -> helper.setText(R.id.tv_title, "营业执照")
                    1 -> helper.setText(R.id.tv_title, "身份证")
                    2 -> helper.setText(R.id.tv_title, "导游证")
                    3 -> helper.setText(R.id.tv_title, "自媒体账号主页")
                }
            }
        }

        footerView.recyclerViewPicture.adapter = mPicAdapter
        footerView.recyclerViewPicture.addItemDecoration(GridItemDecoration(ConvertUtils.dp2px(10f), 4, false))
        footerView.recyclerViewDemo.adapter = mPicDemoAdapter

        // Seeds the grid with just the add cell, so a list of size 1 means no picture has been
        // chosen yet.
        selectPicList.add(LocalMedia())
        mPicAdapter?.setNewData(selectPicList)
    }

    private fun initViewClickListener() {
        // The first tap fetches provinces, and the inviteProvinceResult observer then opens the
        // picker. Later taps reuse the cached list without a new request.
        footerView.llPlace.setOnClickListener {
            if (provinceList.isNullOrEmpty()) {
                mViewModel.getInviteProvince()
            } else {
                showProvincePickerView(provinceList!!)
            }
        }

        footerView.cbMale.setOnClickListener {
            setSexCheckBox(0)
        }

        footerView.cbFemale.setOnClickListener {
            setSexCheckBox(1)
        }

        binding.flSubmit.setOnClickListener {
            if (submitCheck()) {
                // The id-0 add cell is dropped, so only real pictures are uploaded.
                uploadImages(selectPicList.filter { it.id != 0L }.toMutableList())
            }
        }

    }

    /**
     * Arguments are positional, so their order must match the InviteAddPromoterBody constructor.
     * Blogger entries include only checked platforms with non-blank input. The guide level is the
     * id of the last checked sub-option. The identity list holds the ids of all checked top-level
     * options. The region id becomes null when selectProvinceId is blank or not numeric.
     */
    fun createReqBody(images: Array<String>): InviteAddPromoterBody {
        return InviteAddPromoterBody(
            if (dataList[1].isCheck) dataList[1].childList?.filter { it.isCheck && it.inputValue.isNullOrBlank().not() }?.map { Blogger(it.id, it.inputValue) } else arrayListOf(),

            images,

            if (dataList[0].isCheck) dataList[0].childList?.lastOrNull { it.isCheck }?.id else null,

            dataList.filter { it.isCheck }.map { it.id },

            0,

            footerView.etName.text.toString(),

            if (dataList[3].isCheck) dataList[3].inputValue else "",

            footerView.etPhone.text.toString(),

            selectProvinceId.toIntOrNull(),

            "",

            sex,

            if (dataList[2].isCheck) dataList[2].inputValue else ""
        )
    }

    /**
     * Position 0 is the male box and sets sex to 2; any other value selects the female box and
     * sets 1. The two icons are swapped so exactly one appears checked.
     */
    fun setSexCheckBox(checkPos: Int) {
        if (checkPos == 0) {
            sex = 2
            footerView.cbMale.setImageResource(R.mipmap.icon_select2)
            footerView.cbFemale.setImageResource(R.drawable.common_shape_circle_969799)
        } else {
            sex = 1
            footerView.cbMale.setImageResource(R.drawable.common_shape_circle_969799)
            footerView.cbFemale.setImageResource(R.mipmap.icon_select2)
        }
    }

    override fun initData() {
        // The reply is handled in initObserve, which fills the header name and avatar and the
        // sample pictures.
        viewModel.getInvitePicConfig(0)
    }

    private fun initObserve() {
        viewModel.invitePicConfigResult.observe(this, Observer {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    headerView.tvName.text = it.data.name
                    GlideWrapper.loadRoundImage(it.data.avatar_url, headerView.ivAvatar)
                    mPicDemoAdapter?.setNewData(it.data.pic_url)
                }

                Resource.Status.ERROR -> {
                    ToastUtils.showLong(it.message)
                }

                else -> {}
            }
        })

        viewModel.inviteProvinceResult.observe(this, Observer {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    // The list is cached so later taps on the region row skip the request. An
                    // empty reply passes an empty list, and showProvincePickerView builds nothing
                    // for an empty list.
                    provinceList = it.data.items
                    showProvincePickerView(provinceList ?: arrayListOf())
                }

                Resource.Status.ERROR -> {
                    ToastUtils.showLong(it.message)
                }

                else -> {}
            }
        })

        viewModel.inviteAddPromoterResult.observe(this, Observer {
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    // This dismisses the loading dialog opened in uploadImages, which stays
                    // visible for the whole upload-then-submit sequence.
                    LoadingDialog.DDismiss()
                    ToastUtils.showLong("提交成功，待系统审核")

                    setResult(Activity.RESULT_OK)
                    finish()
                }

                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showLong(it.message)
                }

                else -> {}
            }
        })
    }

    /**
     * The picker is built once, from the first non-empty list, and its list and its confirm
     * callback are bound to that list. Later calls only show that same picker and ignore their argument.
     */
    fun showProvincePickerView(dataList: List<NationalityBean>) {
        if (mOptionsPickerView == null && dataList.isNotEmpty()) {
            mOptionsPickerView = OptionsPickerBuilder(this) { options1, option2, options3, v ->
                selectProvinceId = dataList[options1].id ?: ""
                footerView.tvPlace.text = dataList[options1].name
            }
                .setTitleText("请选择地区")
                .setLineSpacingMultiplier(2.2f)
                .setContentTextSize(16)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(ResourcesCompat.getColor(resources, R.color.color_1bc76f, null))
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setOutSideColor(0x50000000)
                .setOptionsSelectChangeListener { options1, options2, options3 -> }
                .build()

            mOptionsPickerView?.setPicker(dataList)
        }

        mOptionsPickerView?.show()
    }

    /**
     * Each checked identity must be complete: the guide needs a level, each checked blogger
     * platform needs a link or ID, and the agency and "other" entries need text. type becomes true
     * only once some checked identity passes. Checks then run in order for name, phone, region and
     * pictures. The first failure shows its toast and returns false.
     */
    private fun submitCheck(): Boolean {
        var type = false

        if (dataList[0].isCheck) {
            val childCheck = dataList[0].childList?.lastOrNull { item -> item.isCheck }
            if (childCheck == null) {
                ToastUtils.showLong("您还未勾选持证导游二级选项~")
                return false
            } else {
                type = true
            }
        }

        if (dataList[1].isCheck) {
            val blogInputCheck = dataList[1].childList?.filter { it.isCheck }

            if (blogInputCheck.isNullOrEmpty()) {
                ToastUtils.showLong("您还未勾选文博、旅游、历史文化博主二级选项~")
                return false
            } else {
                for (bean in blogInputCheck) {
                    if (bean.inputValue.isNullOrBlank()) {
                        ToastUtils.showLong("您还未填写${bean.title}主页链接或ID~")
                        return false
                    }
                }
                type = true
            }
        }

        if (dataList[2].isCheck) {
            if (dataList[2].inputValue.isNullOrBlank()) {
                ToastUtils.showLong("请填写旅行社名称~")
                return false
            } else {
                type = true
            }
        }

        if (dataList[3].isCheck) {
            if (dataList[3].inputValue.isNullOrBlank()) {
                ToastUtils.showLong("请填写其他~")
                return false
            } else {
                type = true
            }
        }

        if (!type) {
            ToastUtils.showLong("请选择您的身份~")
            return false
        }

        if (footerView.etName.text.isNullOrBlank()) {
            ToastUtils.showLong("请填写姓名~")
            return false
        }

        if (footerView.etPhone.text.isNullOrBlank()) {
            ToastUtils.showLong("请填写手机号~")
            return false
        }

        if (selectProvinceId.isBlank()) {
            ToastUtils.showLong("请选择地区~")
            return false
        }

        // A size of 1 or less means only the add cell is present. A list with pictures is larger
        // even when the add cell has been removed.
        if (selectPicList.size <= 1) {
            ToastUtils.showLong("请上传相关证件~")
            return false
        }

        return true
    }

    private fun onAddPicClick() {
        hasPermissDownloadShare(this@ApplyPromoterActivity,
            "是否允许APP获取您的以下权限？\n• 相册、读写媒体内容和文件：用于内容反馈等") {

            // The current real pictures are passed in so the selector starts with them selected.
            // The limit of 9 matches the placeholder rule in onActivityResult.
            selectPictuteFromPictureSelector(this@ApplyPromoterActivity,
                selectPicList.filter { it.id != 0L }, 9)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.i("onActivityResult", "requestCode=$requestCode, resultCode=$resultCode, data=${data}")

        if (resultCode != Activity.RESULT_OK) return

        if (data == null) return

        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                // The result replaces the whole list, including pictures kept from before, because
                // the selector received them as preselected. Example: 9 results get no add cell; 8
                // results get one at index 0, making size 9.
                selectPicList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>

                if (selectPicList.size < 9) {
                    selectPicList.add(0, LocalMedia())
                }

                mPicAdapter?.setNewData(selectPicList)
            }
        }
    }

    /**
     * Items without a realPath are skipped. The file type for the whole batch is taken from the
     * first path's text after its last dot: "/a/b.jpg" gives "jpg", and a path without a dot
     * yields the whole path because lastIndexOf returns -1.
     */
    private fun uploadImages(list: List<LocalMedia>) {
        LoadingDialog.DShow(this)

        val submitList = ArrayList<String>()
        list.filter { it.realPath.isNullOrBlank().not() }.let { localList ->
            if (localList.isNotEmpty()) {
                localList[0].realPath.let {
                    val type = it.substring(it.lastIndexOf(".") + 1)

                    viewModel.uploadBigFile(ArrayList(localList.map { it.realPath }), 0, type, object : BaseViewModel.OnUploadBigFileListener {
                        override fun onResult(result: String?) {
                            LoadingDialog.DShow(this@ApplyPromoterActivity)

                            try {
                                val returnBeans = Gson().fromJson(result, UploadResource::class.java)
                                // Every returned URL is collected before the application is sent,
                                // so its image array follows the order of the upload result.
                                returnBeans.result?.let { listResult ->
                                    if (listResult.size > 0) {
                                        listResult.forEach {
                                            submitList.add(it.url)
                                        }

                                        viewModel.inviteAddPromoter(createReqBody(submitList.toTypedArray()))
                                    }
                                }
                                // A null or empty result counts as a failed upload, so the dialog
                                // is dismissed here instead of by the submit observer.
                                if ((returnBeans.result?.size ?: 0) == 0) {
                                    ToastUtils.showLong("图片上传失败")
                                    LoadingDialog.DDismiss()
                                }
                            } catch (e: Exception) {
                                ToastUtils.showLong("图片上传失败：${e.message}")
                                LoadingDialog.DDismiss()
                                e.printStackTrace()
                            }

                        }

                        override fun onError(msg: String?) {
                            // The dialog and toast are touched through runOnUiThread, so this
                            // callback may be called from another thread.
                            runOnUiThread {
                                LoadingDialog.DDismiss()
                                ToastUtils.showLong("图片上传失败：${msg}")
                            }
                        }

                        override fun onResponseResult(resource: Resource<List<UploadImage>>) {

                        }

                        override fun onProgress(progress: Long, total: Long) {

                        }
                    })

                }
            }
        }
    }

    // 点击空白区域隐藏虚拟键盘
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideKeyboard(v, event)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * on-screen bounds. The comparisons are strict, so a touch exactly on an edge counts as
     * outside. Example: left 100 and width 200 give right 300, so rawX 300 hides the keyboard.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        // 如果焦点不是EditText则忽略
        return false
    }

    override fun getBinding(): ActivityApplyPrmoterBinding {
        return ActivityApplyPrmoterBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

}
