/*
 * Shows the signed-in member's profile and lets the user edit it: avatar, phone binding, nickname,
 * signature, gender, birthday and, when a non-zero smy_type extra is passed, nationality. Each
 * editor either opens another screen or sends a userUpdateRequest through UserViewModel, carrying
 * a type code and the one changed field. Observers on the view model's LiveData drive the rest. A
 * user_center result fills the views through refUI. A successful userUpdate posts an event and
 * calls initData, which reloads user_center. An avatar upload leads into a userUpdate. member_data
 * holds the last loaded profile, and the click handlers read it.
 */
package com.calberel.smy_user.ui.activity.mine

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.UploadImage
import com.calberel.smy_basemodule.common.dto.UserCenterDto
import com.calberel.smy_basemodule.utils.XPermission
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityPersonalSettingsBinding
import com.calberel.smy_user.dto.NationalityBean
import com.calberel.smy_user.request.userUpdateRequest
import com.calberel.smy_user.ui.activity.login.PhoneInputStep1Activity
import com.calberel.smy_user.ui.activity.login.PhoneSignInActivity
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.gone
import com.bratetra.ex.hasPermissAvatar2
import com.bratetra.ex.selectAvatarFromPictureSelector
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * AppRouter can open this screen by this path string, in the same way that this class opens
 * ChangeNicknameActivity.
 */
@Route(path = "/User/path/PersonalSettingsActivity")
class PersonalSettingsActivity :  BaseActivityEx<ActivityPersonalSettingsBinding,UserViewModel>(){


    private var mAccountInfoBean: AccountInfoBean? = null
    /**
     * A single bottom dialog is shared by the avatar row and the gender row. tvOne, tvTwo and
     * tvThree are its rows and get relabelled for each use.
     */
    var mSelectDialog: Dialog? = null

    var tvOne: TextView? = null
    var tvTwo: TextView? = null
    var tvThree: TextView? = null

    /**
     * This is set to 0 by the avatar row and 1 by the gender row. The tvOne and tvTwo handlers in
     * initDialog call setSex only when it is not 0.
     */
    var dialogType = 0

    var mDatePickerDialog: DatePickerDialog? = null
    /**
     * This stays null until the first non-empty nationality list arrives, so tapping the country
     * row does nothing before then.
     */
    var pvOptions: OptionsPickerView<NationalityBean>?=null

    var mNationalityBeanList: List<NationalityBean>?= null
    var selectedCountryId: String?=null
    /**
     * Because of this flag, the nationality list is requested only on the first initData call.
     * Later calls, made after each successful update or on event 40001, reload only user_center.
     */
    var isInit = true


    /**
     * This is null until the first user_center success. Until then, the phone row click does
     * nothing.
     */
    var member_data: UserCenterDto.Member_data?= null

    /**
     * This reads the smy_type intent extra once, with a default of 0. A value of 0 skips the
     * nationality request in initData, and whether it is 0 is passed to gone for llBottom.
     */
    val isPassport: Int by lazy {
        intent.getIntExtra("smy_type", 0)
    }

    private val output_X = 480
    private val output_Y = 480


    override fun initView() {
        initPopupView()
        // initPopupView runs before the click handlers below so the birthday dialog exists when
        // its row is tapped.
        binding.llBottom.gone(isPassport == 0)

        binding.llHeadView.setOnClickListener {
            dialogType = 0
            // The first lambda opens the picture selector only if READ_EXTERNAL_STORAGE is already
            // granted. The second lambda opens it without checking.
            hasPermissAvatar2(
                "是否允许APP获取您的以下权限？\n• 读写媒体内容和文件：用于上传头像等"
                , {
                    val isHas = XPermission.checkPermission(this@PersonalSettingsActivity, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    Log.i("hasPermissAvatar", "isHas="+isHas)
                    if (isHas) {
                        selectAvatarFromPictureSelector()
                    }
                },
            {
                selectAvatarFromPictureSelector()
            }
            )


        }
        binding.llLoginName.setOnClickListener {
            // With no bound telephone, PhoneSignInActivity opens with isRebindPhone=true.
            // Otherwise the current number is passed to the rebind flow in
            // PhoneInputStep1Activity.
            if (member_data != null) {
                if (member_data?.telephone.isNullOrEmpty()){
                    var intent=Intent(this, PhoneSignInActivity::class.java)
                    intent.putExtra("isRebindPhone",true)
                    startActivity(intent)
                }else{
                    PhoneInputStep1Activity.openFromReBindPhone(this,member_data?.telephone)
                }
            }
        }
        // The nickname and signature rows share one editor screen. change_type 1 or 2 selects the
        // field, and smy_data passes the current value, or "" when it is absent.
        binding.llNickName.setOnClickListener { AppRouter.getInstance().build("/User/path/ChangeNicknameActivity")
            .withInt(
                "change_type", 1).withString(
                "smy_data",member_data?.nick_name?:"").navigation(this) }
        binding.llDesc.setOnClickListener { AppRouter.getInstance().build("/User/path/ChangeNicknameActivity")
            .withInt(
                "change_type", 2).withString(
                "smy_data",member_data?.autograph?:"").navigation(this) }

        // The dialog opens on today's date unless the user already changed it, because it is built
        // once in initPopupView.
        binding.llBirthday.setOnClickListener {
                mDatePickerDialog?.show()
        }
        binding.llCountry.setOnClickListener {
            pvOptions?.show()
        }

        binding.llSex.setOnClickListener {
            // The rows that first read as the photo options are relabelled with the two gender
            // labels before the shared dialog is shown.
            dialogType = 1
            tvOne?.text = "男"
            tvTwo?.text = "女"
            mSelectDialog?.show()
        }

        binding.llPassword.setOnClickListener {
        }

        initDialog()
        mToolBarTitle.text = "个人设置"
        // A successful upload sends a type 0 update whose img is the first returned URL, and shows
        // that image at once. An upload error only dismisses the loading dialog.
        viewModel.uploadImage.observe(this) { listResource ->
            if (listResource.status === Resource.Status.SUCCESS) {
                val request = userUpdateRequest()
                request.type = 0
                val list: List<UploadImage>? = listResource.data
                if (list != null && list.isNotEmpty()) {
                    var imgUrl: String? = list[0].url
                    request.img = imgUrl
                    viewModel.userUpdate(request)

                    if (!list[0].url.isNullOrEmpty()) {
                        GlideWrapper.loadRoundImage(
                            list[0].url,binding.ivHead
                        )
                    }
                }
            } else if (listResource.status === Resource.Status.ERROR) {
                LoadingDialog.DDismiss()
            }
        }

        viewModel.userUpdate.observe(this) { listResource ->
            if (listResource.status === Resource.Status.SUCCESS) {
                // Event 10015 goes out to other subscribers. onEvent here reacts only to 40001.
                EventBus.getDefault().post(MessageEvent(10015))
                // Reloading through initData replaces any labels set optimistically by setSex, the
                // date picker or the country picker with the server's values in refUI.
                initData()
            } else if (listResource.status === Resource.Status.ERROR) {
                LoadingDialog.DDismiss()
            }
        }

        viewModel.user_center.observe(this) { user_center ->
            if (user_center.status === Resource.Status.SUCCESS) {
                // If data is null, member_data becomes null and refUI leaves the views unchanged.
                member_data = user_center.data?.member_data
                refUI()

                LoadingDialog.DDismiss()
            } else if (user_center.status == Resource.Status.LOADING){
                LoadingDialog.DShow(this)
            }
        }

        viewModel.get_nationality.observe(this) { get_nationality ->
            if (get_nationality.status === Resource.Status.SUCCESS) {
                mNationalityBeanList = get_nationality.data

                // The pvOptions == null check means the picker is built from the first non-empty
                // list only. Later successes replace mNationalityBeanList but do not rebuild the
                // picker.
                if (!mNationalityBeanList.isNullOrEmpty() && pvOptions == null) {

                    // This copy is the list the submit callback indexes, so options1 always refers
                    // to this snapshot.
                    val list = ArrayList<NationalityBean>()
                    for (i in 0 until (mNationalityBeanList!!.size)) {
                        list.add(mNationalityBeanList!!.get(i))
                    }

                    pvOptions = OptionsPickerBuilder(this,
                        { options1, options2, options3, v ->

                            selectedCountryId = list[options1].id

                            binding.tvCountry.text = list[options1].name

                            val request = userUpdateRequest()
                            // Nationality uses the same request type, 5, as birthday and sends
                            // only the nationality field.
                            request.type = 5
                            request.nationality = selectedCountryId
                            viewModel.userUpdate(request)

                        })
                        .setTitleText("国籍选择")

                        .setContentTextSize(20)
                        .setDividerColor(Color.LTGRAY)
                        .setSelectOptions(0)
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.WHITE)
                        .setTitleColor(Color.BLACK)
                        .setCancelColor(Color.GRAY)
                        .setSubmitColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK)
                        .isRestoreItem(true)
                        .isCenterLabel(false)
                        .setOutSideColor(0x50000000)
                        .setOptionsSelectChangeListener(object : OnOptionsSelectChangeListener {
                            override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {

                            }
                        }).build<NationalityBean>()

                    pvOptions?.setPicker(list)
                }
            } else if (get_nationality.status === Resource.Status.ERROR) {
                ToastUtils.showShort(get_nationality.message)

            }
        }
    }

    /**
     * This builds the birthday picker once, starting on today's date, in the holo spinner style.
     */
    private fun initPopupView() {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        mDatePickerDialog = DatePickerDialog(
           this,
            DatePickerDialog.THEME_HOLO_LIGHT,
            { view, year, month, dayOfMonth ->
                LogUtils.i(
                    "year:" + year + "  month:" + month
                            + "  day:" + dayOfMonth
                )

                val request = userUpdateRequest()
                // Birthday changes use type 5, the same code the nationality picker uses.
                request.type = 5

                // The callback month is zero-based and nothing is zero-padded. For example, 5
                // March 2000 arrives as (2000, 2, 5) and becomes "2000-3-5".
                binding.tvBirthday.text = "$year-${month + 1}-$dayOfMonth"

                request.birthday = "$year-${month + 1}-$dayOfMonth"
                viewModel.userUpdate(request)
            },
            year,
            month,
            day
        )

        mDatePickerDialog?.datePicker?.calendarViewShown = false
        mDatePickerDialog?.datePicker?.spinnersShown = true
        // Capping maxDate at the current time keeps the user from picking a future birthday.
        mDatePickerDialog?.datePicker?.maxDate = Date().time
    }



    /**
     * This copies member_data into the views and does nothing while member_data is null.
     */
    fun refUI(){
        if (member_data != null) {
            val bindphone_tip = getResources().getString(R.string.bindphone_tip)

            var phone: String? = member_data?.telephone?:""
            // Masking is applied only to an 11-character telephone. For example, "13812345678"
            // becomes "138****5678", while any other length is shown unmasked.
            if (!member_data?.telephone.isNullOrEmpty() && member_data?.telephone!!.length == 11) {
                var telephone: String? = member_data?.telephone
                var phoneRegex = "(\\d{3})\\d{4}(\\d{4})".toRegex()
                phone = telephone!!.replace(phoneRegex, "$1****$2")
            }
            // phone_code is prefixed with no separator, and an empty string is used when
            // phone_code is null.
            binding.tvPhone.text = (member_data?.phone_code?:"") + phone

            binding.tvNickName.text = member_data?.nick_name

            // Only a non-null gender other than "2" shows the first label. A gender of "2" or null
            // shows the second.
            binding.tvSex.text = if (member_data?.gender != null && member_data?.gender != "2") "男" else "女"

            // An empty head_img leaves the current avatar in place instead of clearing it.
            if (!member_data?.head_img.isNullOrEmpty()) {
                GlideWrapper.loadRoundImage(member_data?.head_img, binding.ivHead )
            }

            binding.tvBirthday.text = member_data?.birthday

            binding.tvCountry.text = member_data?.nationality

            binding.tvDesc.text = member_data?.autograph
        }
    }

    /**
     * This always requests user_center, and the observer in initView then calls refUI. The
     * nationality list is added only on the first call, and only when isPassport is non-zero.
     */
    override fun initData() {
        viewModel.user_center()

        if (isInit) {
            isInit = false
            if (isPassport != 0) {
                viewModel.get_nationality()
            }
        }
    }

    /**
     * 自定义dialog
     */
    private fun initDialog() {

        // This builds the shared dialog once. The rows keep their view references in tvOne, tvTwo
        // and tvThree so the gender row can relabel them.
        mSelectDialog = Dialog(this, R.style.dialog_head_view)
        val view = LayoutInflater.from(this).inflate(R.layout.home_select_head, null)
        tvOne = view.findViewById(R.id.tvOne)
        tvTwo = view.findViewById(R.id.tvTwo)
        tvThree = view.findViewById(R.id.tvThree)

        // These are the starting labels. The gender row overwrites them before it shows the
        // dialog.
        tvOne?.text = "拍摄照片"
        tvTwo?.text = "从手机相册选择"

        tvOne?.setOnClickListener(View.OnClickListener {
                if (dialogType == 0) {
                } else {
                    // In the gender use, the first row sends gender "1" and the second sends "2".
                    // Both rows then dismiss the dialog.
                    setSex("1")
                }
            mSelectDialog?.dismiss()
        })
        tvTwo?.setOnClickListener(View.OnClickListener {
                if (dialogType == 0) {
                } else {
                    setSex("2")
                }
            mSelectDialog?.dismiss()
        })
        tvThree?.setOnClickListener(View.OnClickListener {
            mSelectDialog?.dismiss()
        })

        // The content spans the full width at its natural height.
        mSelectDialog!!.setContentView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        val dialogWindow = mSelectDialog!!.window

        dialogWindow!!.setWindowAnimations(R.style.buttom_dialog)
        // The fields are set on the window's own attribute object, and onWindowAttributesChanged
        // then hands that object back to the dialog.
        val lp = dialogWindow.attributes
        lp.x = 0
        val screenHeight = windowManager.defaultDisplay.height
        // The window is offset vertically by the full display height. lp.x is 0.
        lp.y = screenHeight // 新位置Y坐标
        lp.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度

        mSelectDialog!!.onWindowAttributesChanged(lp)
    }

    /**
     * The label is updated before the type 3 request is sent. Any value other than "2" shows the
     * first label, matching refUI's rule.
     */
    fun setSex(gender:String) {
        val request = userUpdateRequest()
        request.type = 3
        request.gender = gender
        var sex:String = if (!gender.equals("2")) {
            "男"
        } else {
            "女"
        }
        binding.tvSex.text = sex
        viewModel.userUpdate(request)
    }

    override fun onRequestPermissionsResult(i: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(i, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (data == null) {
            return
        }
        when (requestCode) {
            // Only request code 188 is handled. Any other code falls into the empty else branch.
            188 -> { //图库选择
                val selectList: ArrayList<LocalMedia>? =
                    PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>?

                if (selectList != null) {
                    runOnUiThread(Runnable { //判断是否裁剪过或者压缩过
                        var path: String
                        // The path is chosen in this order: the cropped path, then the compressed
                        // path, then realPath. A path is skipped when it is null or starts with
                        // "content". Only the first selected item is used.
                        if (selectList[0].cutPath == null || selectList[0].cutPath.startsWith(
                                "content"
                            )
                        ) { //判断是否裁剪过或者压缩过

                            if (selectList[0].compressPath == null || selectList[0].compressPath.startsWith(
                                    "content"
                                )
                            ) {
                                path = selectList[0].realPath
                            } else {
                                path = selectList[0].compressPath
                            }
                        } else {
                            path = selectList[0].cutPath

                        }
                        // This loading dialog is dismissed by the user_center success branch, or
                        // by an error from the upload or the userUpdate. The success branch is
                        // reached through upload success, then userUpdate success,
                        // then initData reloading user_center.
                        LoadingDialog.DShow( this, "上传中")

                        mViewModel.uploadImage(path, 1)
                    })
                }
            }
            else -> {
            }
        }
    }


    /**
     * This returns true only when the external storage state equals MEDIA_MOUNTED.
     */
    fun hasSdcard(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }


    /**
     * This runs on the main thread. Event 40001 triggers the same reload as a successful update,
     * and every other eventId is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when(event.eventId) {
            40001 -> {
               initData()
            }
        }

    }

    override fun getBinding(): ActivityPersonalSettingsBinding {
        return ActivityPersonalSettingsBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // The view model comes from UserFactory, using mContext, and is scoped to this activity.
        return ViewModelProvider(this, UserFactory.get(mContext))
            .get<UserViewModel>(
                UserViewModel::class.java
            )
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Returns true. onEvent is this screen's Subscribe method for EventBus.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }
}
