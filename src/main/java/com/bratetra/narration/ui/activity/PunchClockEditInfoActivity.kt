/*
 * Lets the user fill in an avatar, nickname, signature, gender, nationality and birthday, then
 * submit them to activate a passport. Fields are prefilled from a UserCenterDto cached in
 * UserMMKV. The nationality list is requested in initData and becomes a picker when the view
 * model's nationalityBean reports success. Saving checks every field, then either sends the data
 * straight to activation_passport when the avatar is already a URL, or first uploads the local
 * image and lets the uploadImage observer call activation_passport with the returned URL. The
 * passportBean observer closes the loading dialog and, given a non-blank passport_id, shows a
 * popup whose confirm button finishes the activity.
 */
package com.bratetra.narration.ui.activity

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.UserCenterDto
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_comlibrary.arch.Resource
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.mmkv.UserMMKV
import com.bratetra.ex.hasPermissAvatar2
import com.bratetra.ex.selectPictuteFromAvatarPictureSelector
import com.bratetra.narration.bean.NationalityBean
import com.bratetra.narration.databinding.ActivityPunchClockEditInfoBinding
import com.bratetra.narration.viewmodel.NarrationFactory
import com.bratetra.narration.viewmodel.NarrationVIewModel
import com.bratetra.narration.widget.ActivePassportPopupView
import com.bratetra.narration.widget.SexSelectPopupView
import kotlinx.android.synthetic.main.activity_punch_clock_edit_info.*
import java.io.File
import java.util.Calendar

/**
 * Registered under this route path so it can be opened by route. The two type arguments fix the
 * binding and view model types that getBinding and getViewModel must return.
 */
@Route(path = "/narration/path/PunchClockEditInfoActivity")
class PunchClockEditInfoActivity :
    BaseActivityEx<ActivityPunchClockEditInfoBinding, NarrationVIewModel>() {
    /**
     * Bottom popup holding SexSelectPopupView, built once in initPopupView and reused on every tap
     * of sexLl.
     */
    var sexSelectDialog: BasePopupView? = null
    var mDatePickerDialog: DatePickerDialog? = null
    /**
     * Target file for a camera shot, set by openPictureChooser before the camera intent is built.
     */
    var outputImage: File? = null
    /**
     * URI handed to the camera as EXTRA_OUTPUT, derived from outputImage in openPictureChooser.
     */
    var uriV: Uri? = null
    /**
     * Set from the first URL of a successful upload and then sent as avatar_url.
     */
    var uploadIconUrl: String? = null//上传头像到服务器获取到的URL地址
    /**
     * Holds either a remote URL taken from the cached profile or a local path from the picture
     * selector. The save handler uploads it only when it does not contain "http".
     */
    var selectedIconPath: String? = null//选择的头像本地地址地址
    /**
     * Sent as nationality on save. It is filled from the profile, from the picker callback, or
     * from the first list entry as a default.
     */
    var selectedCountryId: String? = null//选择的国籍ID
    /**
     * Created only on the first non-empty nationality result; later results do not rebuild it.
     */
    var pvOptions: OptionsPickerView<NationalityBean>? = null
    var mNationalityBeanList: List<NationalityBean>? = null
    /**
     * Replaced on each picture-selector result; only its first item is used.
     */
    private var selectList = ArrayList<LocalMedia>()
    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ActivityPunchClockEditInfoBinding {
        return ActivityPunchClockEditInfoBinding.inflate(
            layoutInflater
        )
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    override fun getViewModel(): NarrationVIewModel {
        return ViewModelProvider(
            this,
            NarrationFactory.get(mContext)
        )[NarrationVIewModel::class.java]
    }


    /**
     * Popups, listeners and observers are set up before the prefill. Any exception while reading
     * the cached profile is caught, so the screen still opens with whatever fields were filled
     * before the failure.
     */
    override fun initView() {
        super.initView()
        initPopupView()
        initListener()
        initObserver()

        //从用户中心获取传递的用户信息
        try {
            initViewByUserCenter()
        } catch (ex: Exception) {

        }
    }

    private fun initViewByUserCenter() {
        // The cached object is read under the key "UserCenterDto" and cast. A null result leaves
        // every field empty, so the user must fill them all in.
        var user_center_dto = UserMMKV.get().getObject("UserCenterDto")
        if (user_center_dto != null) {
            val userDto = user_center_dto as UserCenterDto
            selectedCountryId = userDto.member_data.nationality_id
            // A profile avatar is stored as-is, so if it is a URL the save handler skips the
            // upload and sends it directly.
            selectedIconPath = userDto.member_data.head_img
            Glide.with(this).load(userDto.member_data.head_img).circleCrop()
                .into(userIconIv)
            userIconIv.visibility = View.VISIBLE
            // The placeholder background of the upload frame is cleared only when the profile has
            // an avatar.
            if (userDto.member_data.head_img != null) {
                uploadHeadIconFl.background = null
            }
            //获取用户名
            nameEt.setText(userDto.member_data.nick_name)
            //获取个性签名
            descEt.setText(userDto.member_data.autograph)
            //获取性别
            if (userDto.member_data.gender == "1") {
                // Gender code "1" shows the male label and "2" the female label. Any other value
                // leaves sexTv empty, which the save check then rejects.
                sexTv.text = "男"
            } else if (userDto.member_data.gender == "2") {
                sexTv.text = "女"
            }
            //获取国籍
            countryTv.text = userDto.member_data.nationality
            //获取生日
            if (userDto.member_data.birthday != "0") {
                // A birthday of "0" counts as unset, so dateTv stays empty and a date must be
                // picked before saving.
                dateTv.text = userDto.member_data.birthday
            }
        }
    }

    /**
     * 初始化Observer
     */
    private fun initObserver() {
        //加载国籍数据
        viewModel.nationalityBean.observe(this, Observer {
            // Only SUCCESS with a non-empty list builds the picker. LOADING is ignored, and ERROR
            // only shows the message.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    mNationalityBeanList = it.data
                    if (mNationalityBeanList.isNullOrEmpty()) {
                    } else {
                        if (pvOptions == null) {
                            // The picker and its callback share this copy, so options1 indexes the
                            // list the picker was built from even if mNationalityBeanList is
                            // replaced later.
                            val newNationalityBeanList = ArrayList<NationalityBean>()
                            newNationalityBeanList.addAll(mNationalityBeanList!!)
                            pvOptions = OptionsPickerBuilder(this
                            ) { options1, _, _, _ ->
                                // 返回的分别是三个级别的选中位置
                                selectedCountryId = newNationalityBeanList[options1].id
                                // options1 is the row chosen in the single column. For example,
                                // choosing the third row gives options1 = 2, and that entry's id
                                // and name are copied.
                                countryTv.text = newNationalityBeanList[options1].name
                            }
                                .setTitleText("国籍选择")
                                .setContentTextSize(20)
                                .setDividerColor(Color.LTGRAY)
                                .setSelectOptions(0)
                                .setBgColor(Color.WHITE)
                                .setTitleBgColor(Color.WHITE)
                                .setTitleColor(Color.BLACK)
                                .setCancelColor(Color.GRAY)
                                .setSubmitColor(Color.BLACK)
                                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                                .isRestoreItem(true) //切换时是否还原，设置默认选中第一项。
                                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                                .setOutSideColor(0x50000000) //设置外部遮罩颜色
                                .setOptionsSelectChangeListener { _, _, _ ->

                                }
                                .build()
                            // A single list is passed, so the picker shows one column and the
                            // other two callback indexes are ignored.
                            pvOptions?.setPicker(newNationalityBeanList)

                            //设置国籍列默认选项
                            var countryName = countryTv.text
                            // If the profile gave no nationality text, the first list entry
                            // becomes the default, so the nationality check on save passes without
                            // opening the picker.
                            if (countryName.length == 0 && mNationalityBeanList != null) {
                                selectedCountryId = mNationalityBeanList!![0].id
                                countryTv.text = mNationalityBeanList!![0].name
                            }
                        }
                    }
                }
                Resource.Status.LOADING -> {

                }
                Resource.Status.ERROR -> {
                    ToastUtils.showShort(it.message)
                }
            }
        })

        //头像上传
        viewModel.uploadImage.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // An empty upload result only closes the loading dialog, with no message,
                    // leaving the user on the form.
                    if (it.data.isNullOrEmpty()) {
                        LoadingDialog.DDismiss()
                    } else {
                        var imgUrls = ArrayList<String>()
                        it.data?.forEach { uploadImage ->
                            imgUrls.add(uploadImage.url)
                        }
                        // Save uploads a single path, so the first URL is the avatar.
                        uploadIconUrl = imgUrls[0]
                        //激活护照
                        val data = HashMap<String, Any>()
                        data["nick_name"] = nameEt.text.toString()
                        data["autograph"] = descEt.text.toString()
                        // Gender is sent as 1 when sexTv shows the male label, and as 2 for any
                        // other text.
                        data["gender"] = if (sexTv.text == "男") 1 else 2
                        data["nationality"] = selectedCountryId!!
                        data["avatar_url"] = uploadIconUrl!!
                        data["birthday"] = dateTv.text.toString()
                        viewModel.activation_passport(data)
                    }
                }

                Resource.Status.LOADING -> {
                }

                // Upload errors close the loading dialog opened by save and show the returned
                // message.
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showShort(it.message)
                }
            }
        })

        //激活护照
        viewModel.passportBean.observe(this, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val passportBean = it.data
                    // A success without a passport_id is treated like a failure: the dialog
                    // closes, the message is shown, and the form stays open for another try.
                    if (passportBean?.passport_id.isNullOrBlank()) {
                        LoadingDialog.DDismiss()
                        ToastUtils.showShort(it.message)
                    } else {
                        LoadingDialog.DDismiss()
                        val activePassportPopupView =
                            ActivePassportPopupView(this, passportBean?.passport_id!!)
                        activePassportPopupView.setOnSureClickListener(object :
                            ActivePassportPopupView.OnSureClickListener {
                            override fun onClick() {
                                finish()
                            }
                        })
                        // The popup cannot be dismissed by touching outside or pressing back, so
                        // the screen is left through its confirm button, which finishes the
                        // activity.
                        val passportDialog =
                            XPopup.Builder(this@PunchClockEditInfoActivity)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(activePassportPopupView)
                        passportDialog.show()
                    }

                }

                Resource.Status.LOADING -> {
                }

                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showShort(it.message)
                }
            }
        })

    }

    override fun initData() {
        super.initData()
        // The nationality request starts here; its result reaches the nationalityBean observer
        // registered in initObserver.
        viewModel.get_nationality()
    }

    /**
     * 初始化控件实例化
     */
    private fun initPopupView() {
        //初始化性别选择框
        var sexSelectPopupView = SexSelectPopupView(this)
        sexSelectPopupView.setOnSexClickListener(object : SexSelectPopupView.OnSexClickListener {
            override fun onSex(sexName: String) {
                LogUtils.i("sexName: " + sexName)
                // The label passed back by the popup is shown as-is. The save handler later maps
                // that text to a gender code.
                sexTv.text = sexName
            }
        })
        sexSelectDialog = XPopup.Builder(this)
            .enableDrag(true)
            .asCustom(sexSelectPopupView)

        // Today's date becomes the dialog's starting selection.
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        mDatePickerDialog =
            DatePickerDialog(
                this,
                DatePickerDialog.THEME_HOLO_LIGHT,
                { _, year, month, day ->
                    LogUtils.i(
                        "year:" + year + "  " +
                                "month:" + month + "  " +
                                "day:" + day
                    )
                    // DatePicker months start at 0, so one is added. Picking 5 March 2000 gives
                    // month 2 and the text "2000-3-5", with no zero padding.
                    dateTv.text = "$year-${month + 1}-$day"
                },
                //当前打开是显示的日期,选中
                year,
                month,
                day
            )

        mDatePickerDialog!!.datePicker.calendarViewShown =
            false //not showing the calander and stuff

        mDatePickerDialog!!.datePicker.spinnersShown = true //showing spinners
        // A maximum of the current time keeps future birthdays from being picked.
        mDatePickerDialog?.datePicker?.maxDate = System.currentTimeMillis()
    }

    private fun initListener() {
        //选择头像
        uploadHeadIconFl.setOnClickListener {
            // hasPermissAvatar2 receives the rationale text and two callbacks. The first rechecks
            // READ_EXTERNAL_STORAGE and opens the selector only if it is granted; the second opens
            // it without a check. The selector's result returns through onActivityResult under
            // PictureConfig.CHOOSE_REQUEST.
            hasPermissAvatar2(this, "是否允许APP获取您的以下权限？\n• 读取相册：用于修改头像等",
                {
                    var isHas = XPermission.checkPermission(
                        this@PunchClockEditInfoActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    Log.i("hasPermissAvatar", "isHas=" + isHas)
                    if (isHas) {
                        selectPictuteFromAvatarPictureSelector(
                            this@PunchClockEditInfoActivity,
                            ArrayList(),
                            1,
                            1
                        )
                    }
                },
                {
                    selectPictuteFromAvatarPictureSelector(
                        this@PunchClockEditInfoActivity,
                        ArrayList(),
                        1,
                        1
                    )
                })

        }

        //选择性别
        sexLl.setOnClickListener {
            sexSelectDialog?.show()
        }

        //返回
        backIv.setOnClickListener {
            this@PunchClockEditInfoActivity.finish()
        }


        //选择生日
        dateLl.setOnClickListener {
            mDatePickerDialog?.show()
        }

        saveTv.setOnClickListener {

            // Checks run in a fixed order and stop at the first missing field, each with its own
            // toast: avatar, nickname, signature, gender, nationality, birthday.
            if (selectedIconPath.isNullOrBlank()) {
                ToastUtils.showShort("请选择头像")
                return@setOnClickListener
            }

            if (nameEt.length() == 0) {
                ToastUtils.showShort("请输入昵称")
                return@setOnClickListener
            }

            if (descEt.length() == 0) {
                ToastUtils.showShort("请输入个性签名")
                return@setOnClickListener
            }

            val sexStr = sexTv.text
            if (sexStr.trim().isEmpty()) {
                ToastUtils.showShort("请选择性别")
                return@setOnClickListener
            }

            val countryStr = countryTv.text
            if (countryStr.trim().isEmpty()) {
                ToastUtils.showShort("请选择国籍")
                return@setOnClickListener
            }

            val dateStr = dateTv.text
            if (dateStr.trim().isEmpty()) {
                ToastUtils.showShort("请选择出生日期")
                return@setOnClickListener
            }

            //护照激活中
            LoadingDialog.DShow(this, "护照激活中...")
            // The loading dialog cannot be cancelled by the user; the upload and activation
            // observers are what close it.
            LoadingDialog.setDialogCancelable(false)

            //如果头像地址为URL地址，直接使用，不需要上传
            if (selectedIconPath != null && selectedIconPath!!.contains("http")) {
                //激活护照
                val data = HashMap<String, Any>()
                data["nick_name"] = nameEt.text.toString()
                data["autograph"] = descEt.text.toString()
                data["gender"] = if (sexTv.text == "男") 1 else 2
                data["nationality"] = selectedCountryId!!
                data["avatar_url"] = selectedIconPath!!//头像
                data["birthday"] = dateTv.text.toString()
                // The reply goes to the passportBean observer, just as after an upload.
                viewModel.activation_passport(data)
            } else {
                //先上传头像到服务器，
                var uploadList = ArrayList<String>()
                uploadList.add(selectedIconPath!!)
                // The upload result reaches the uploadImage observer, which builds the same
                // activation data using the returned URL.
                viewModel.uploadImages(uploadList, 1)
            }


        }

        //选择国籍
        countryLl.setOnClickListener {
            // pvOptions stays null until the nationality list arrives, so taps before then do
            // nothing.
            pvOptions?.show()
        }

    }


    /**
     * 调起系统相机进行拍照
     */
    private fun openPictureChooser() {
        // The file name starts with the current time in milliseconds, so each shot gets its own
        // name.
        outputImage = File("/sdcard/" + System.currentTimeMillis() + "avatar.jpg")
        // From Android 7.0, a file URI cannot be handed to another app, so a content URI is taken
        // from the FileProvider registered under packageName + ".fileprovider". Older versions use
        // a plain file URI.
        uriV = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果在Android7.0以上,使用FileProvider获取Uri
            val contentUri = packageName + ".fileprovider"
            FileProvider.getUriForFile(this, contentUri, outputImage!!)
        } else { //否则使用Uri.fromFile(file)方法获取Uri
            Uri.fromFile(outputImage)
        }
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriV!!) //指定图片的输出地址
        val choiceIntent = Intent(Intent.ACTION_GET_CONTENT)
        choiceIntent.addCategory(Intent.CATEGORY_OPENABLE)
        choiceIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        choiceIntent.type = "image/*"
        // The gallery intent is the chooser's main target, and the camera intent is added as an
        // initial option, so both appear in one list.
        val chooser = Intent(Intent.ACTION_CHOOSER)
        /* 将拍照和图库选择放到来一个chooser中 */chooser.putExtra(
            Intent.EXTRA_INTENT,
            choiceIntent
        )
        /* 设置chooser的Intent sender显示的内容 */
        chooser.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf(cameraIntent)
        )
        /* 并且有title */chooser.putExtra(Intent.EXTRA_TITLE, "选择照片或拍照")
        // The chooser is wrapped once more by createChooser and started with request code 1.
        startActivityForResult(
            Intent.createChooser(
                chooser, "Select images"
            ), 1
        )
    }

    /**
     * 跳转返回时指向方法
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i(
            "onActivityResult",
            "requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data
        )
        // Cancelled results and results without data are ignored, so the previous avatar stays.
        if (resultCode != Activity.RESULT_OK) {
            return
        } else if (data == null) {
            return
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
            // An empty selection keeps the previous avatar.
            if (selectList.size == 0) {
                return
            }
            var localMedia = selectList[0]
            if (SdkVersionUtils.checkedAndroid_Q()) { // Android 10 使用沙盒路径 ；压缩过、开启了裁剪、开启了视频编辑不用沙盒
                selectedIconPath= if (localMedia.isCompressed){
                    if (localMedia.compressPath!=null){
                        if(localMedia.compressPath.startsWith("content")){
                            localMedia.realPath
                        }else{
                            localMedia.compressPath
                        }
                    }else localMedia.realPath
                } else {
                    if (localMedia.path!=null){
                        if(localMedia.path.startsWith("content")){
                            localMedia.realPath
                        }else{
                            localMedia.path
                        }
                    }else localMedia.realPath
                }
            } else {
                // Below Android 10, compressPath is not consulted; path is used unless it is null
                // or a content URI, in which case realPath is used.
                selectedIconPath=   if (localMedia.path!=null){
                    if(localMedia.path.startsWith("content")){
                        localMedia.realPath
                    }else{
                        localMedia.path
                    }
                }else localMedia.realPath
            }
            // The new local path replaces any profile URL in selectedIconPath, so the next save
            // uploads it.
            Glide.with(this).load(selectedIconPath)
                .circleCrop().into(userIconIv)
            userIconIv.visibility = View.VISIBLE
            uploadHeadIconFl.background = null
        }
    }

    //把文件重命名
    private fun renameFile(oldfilename: String, newfilename: String): File {
        // Builds File objects for both names, moves the old file to the new name, and hands back
        // the File for the new name.
        val oleFile = File(oldfilename)
        val newFile = File(newfilename)
        oleFile.renameTo(newFile)
        return newFile
    }

}
