/*
 * Hosts the login screen, offering three sign-in routes: a carrier one-tap login through
 * PhoneNumberAuthHelper, phone number plus password, and WeChat, QQ or Weibo authorization through
 * the Umeng share API, with an SMS code route that first passes a captcha and then opens
 * CodeLoginActivity. Building the screen first clears cached user data and logs out. initListener
 * wires every button and text watcher and starts the one-tap setup in init(). Each successful
 * route stores the user, broadcasts a series of EventBus events and ends in LoginSuccess, which
 * may forward to the routed path before finishing. Every sign-in action first goes through
 * checkAgreeAutoPrivacy, which shares the checked flag with the agreement checkbox.
 */
package com.calberel.smy_user.ui.activity.login

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ScrollView

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.litesuits.http.exception.HttpException
import com.litesuits.http.listener.HttpListener
import com.litesuits.http.request.AbstractRequest
import com.litesuits.http.request.JsonAbsRequest
import com.litesuits.http.request.content.JsonBody
import com.litesuits.http.request.param.HttpMethods
import com.litesuits.http.response.Response
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.mmkv.MyDataMMKV
import com.calberel.smy_basemodule.smenum.SmyVestEnum
import com.calberel.smy_basemodule.ui.dialog.SmyPrivacyDialog
import com.calberel.smy_basemodule.utils.CheckUtil
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityLoginNewBinding
import com.calberel.smy_user.login.OnekeyLoginConfig
import com.calberel.smy_user.presenter.manager.FastLoginManager
import com.calberel.smy_user.presenter.manager.LoginManager
import com.jalvino.thailandtong.manager.OtherLoginManager
import com.calberel.smy_user.ui.wight.dialog.NicknameSexDialog
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.calberel.uiframework.widget.capcha.DialogCaptcha
import com.bratetra.basecomponet.common.bean.AccountInfoBean
import com.bratetra.basecomponet.common.bean.LoginRequestBean
import com.bratetra.basecomponet.common.bean.LoginResponseBean
import com.bratetra.basecomponet.common.bean.OtherRequestBean
import com.bratetra.basecomponet.common.bean.RegisterResponseBean
import com.bratetra.basecomponet.common.config.APIURL
import com.bratetra.basecomponet.common.config.Commons
import com.bratetra.basecomponet.common.eventbean.ClearMyDataEvent
import com.bratetra.basecomponet.common.eventbean.JumpEvent
import com.bratetra.basecomponet.common.eventbean.LoginEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.eventbean.UpdateEvent
import com.bratetra.basecomponet.common.eventbean.UserEvent
import com.bratetra.basecomponet.common.presenter.BaseHttpManager
import com.bratetra.basecomponet.common.presenter.EventManager
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.KeyBoardUtil
import com.bratetra.basecomponet.common.utils.LiteHttpUtils
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld
import com.bratetra.basecomponet.user.presenter.SmuserManager
import com.bratetra.ex.getCountryAreaCode
import com.bratetra.ex.showToast
import com.bratetra.ex.toSmyColor
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import java.io.Serializable

import me.jessyan.autosize.internal.CancelAdapt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//登录
// 刚打开 登录界面 默认显示 验证码登录；
@Route(path = "/User/path/LoginNewActivity")
class LoginNewActivity : BaseActivityEx<ActivityLoginNewBinding, UserViewModel>(),
    CancelAdapt {

    override fun getBinding(): ActivityLoginNewBinding {
        return ActivityLoginNewBinding.inflate(layoutInflater)
    }




    /**
     * Created on first use and reused for every privacy prompt, so its onConfirm callback is
     * overwritten on each call to checkAgreeAutoPrivacy.
     */
    val mSmyPrivacyDialog by lazy {
        SmyPrivacyDialog(this)
    }

    /**
     * Whether the user agreed to the terms; the checkbox click flips it and confirming the privacy
     * dialog sets it to true.
     */
    var checked = false


    /**
     * Runs onOk at once when the terms are already accepted; otherwise scrolls to the agreement,
     * shows the dialog, and runs onOk only after the user confirms, so no login request starts
     * without consent.
     */
    private fun checkAgreeAutoPrivacy(onOk: (() -> Unit)?) {

        if (checked) {
            onOk?.invoke()
            return
        }

        // Posted so the scroll runs after layout, when the scroll view knows its full height.
        binding.scrollView.post {
            binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
        }
        // Dismissing first lets the next show() start fresh when a previous prompt is still open.
        if (mSmyPrivacyDialog.isShowing) {
            mSmyPrivacyDialog.dismiss()
        }
        // Replaces any earlier callback, so only the action from the latest tap runs after
        // confirmation.
        mSmyPrivacyDialog.onConfirm = {
            checked = true
            binding.checkboxIv.post {
                binding.checkboxIv.setImageResource(
                    R.drawable.ic_login_check_on
                )
            }
            onOk?.invoke()
            mSmyPrivacyDialog.dismiss()
        }
        mSmyPrivacyDialog.show()
    }

    val TAG: String = "LoginNewActivity"
    /**
     * Used both in the agreement sentence and in the one-tap login page config.
     */
    private val APPTITLE = "三毛游"

    //阿里云一键登录+++++++++++++++++++++++++++++++++++++++++
    private var mAlicomAuthHelper: PhoneNumberAuthHelper? = null
    /**
     * Assigned in init(); PhoneNumberAuthHelper delivers the token result of getLoginToken through
     * it.
     */
    private lateinit var mTokenListener: TokenResultListener
    /**
     * Initialized only by showLoadingDialog; hideLoadingDialog reads it, so it must not run before
     * a dialog was shown once.
     */
    private lateinit var mProgressDialog: ProgressDialog

    /**
     * Holds the last token accepted in onTokenSuccess, which is then handed to fastLoginManager.
     */
    private var token: String? = null
    /**
     * Starts true to match the switchToCodeView call in initView; the toggle button reads it to
     * pick the next view.
     */
    private var isVerifyCodeView = true


    companion object {

        /**
         * Result code that both login paths pass to setResult along with the user info under the
         * "info" extra.
         */
        val LOGIN_SUCCESS = 108

        /**
         * Starts the screen with no extras, so path stays null and fromFx stays 0, and
         * LoginSuccess then just finishes.
         */
        @JvmStatic
        fun open(activity: Activity) {
            activity.startActivity(Intent(activity, LoginNewActivity::class.java))
        }
    }

    /**
     * Inside the class this property shadows the companion constant, so setResult uses this value.
     */
    val LOGIN_SUCCESS = 108

    /**
     * Set to 1 by the WeChat button; the first WeChat auth error resets it to 0 and retries once,
     * so a second error shows the error toast.
     */
    var clickweixin = 0


    /**
     * 微信、QQ、微博用到的参数
     */
    lateinit var listener: UMAuthListener
    /**
     * Third-party login type last sent by otherLogin; the success handler saves it and the
     * bind-phone route receives it.
     */
    var type = 0
    /**
     * Kept from the last third-party authorization so the bind-phone screen gets the same open id,
     * avatar and name.
     */
    var otherparam: OtherRequestBean.Param? = null
    /**
     * Router path taken from the "path" extra; LoginSuccess navigates there after login when it is
     * not empty.
     */
    var path: String? = null
    private lateinit var activity: Activity

    /**
     * Kept as fields so onActivityResult can re-run them after a new area code is chosen.
     */
    var textWatcherAccount: TextWatcher? = null
    var textWatcherCode: TextWatcher? = null

    private lateinit var loginManager: LoginManager
    private lateinit var fastLoginManager: FastLoginManager
    var fromFx = 0
    /**
     * fromFx comes from the "smy_click_type" extra, 0 by default, and is posted back in
     * CommonLoginStatusChange when login ends.
     */
    override fun initParam() {
        super.initParam()
        fromFx = intent.getIntExtra("smy_click_type", 0)

    }

    /**
     * Order matters: path must be read and initListener must attach the listeners before the view
     * switch copies text between the phone fields.
     */
    override fun initView() {
        // Runs each time the screen is built, so opening login clears the stored data and calls
        // logOut before any new sign-in.
        MyDataMMKV.get().clearAll()
        SmuserManager.logOut()
        EventManager.updateMineNum()
        setStatusBarLogin()
        activity = this
        path = intent.getStringExtra("path")
        initListener()
        // The window does not resize or pan for the soft keyboard; the scroll view is moved by
        // hand in checkAgreeAutoPrivacy.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // Toggles between the code and account blocks; each switch copies the typed phone number
        // to the other field.
        binding.tvVerifycodeLogin.setOnClickListener {
            //验证码登录 状态，点击就切换到 账号登录界面
            if (isVerifyCodeView) {
                isVerifyCodeView = false
                switchToAccountView()
            } else {
                //账号登录 状态，点击就切换到 验证码登录界面
                isVerifyCodeView = true
                switchToCodeView()
            }
        }
        switchToCodeView()
        binding.tvRegister.setOnClickListener {
            AppRouter.getInstance()
                .build("/User/path/PhoneSignInActivity")
                .navigation(activity)
        }
        binding.ivExit.setOnClickListener { finish() }
        // Builds the agreement sentence once; calling it again would append the text a second
        // time.
        settv_smyprotocol()

        // Only flips the flag and the icon; no prompt is shown here.
        binding.checkboxIv.setOnClickListener {
            checked = !checked
            if (checked) {
                binding.checkboxIv.setImageResource(R.drawable.ic_login_check_on)
            } else {
                binding.checkboxIv.setImageResource(R.drawable.ic_login_check_off)
            }
        }

        // Both prefix labels start with the same code; tapping either opens the country picker.
        binding.tvNumber.text = getCountryAreaCode()
        binding.tvNumber1.text = getCountryAreaCode()
        binding.tvNumber1.setOnClickListener {
            binding.tvNumber.performClick()
        }
        binding.tvNumber.setOnClickListener {
            val postcard = AppRouter.getInstance().build("/User/path/CountryNumberActivity")
            // Request code 100 ties this to onActivityResult, which reads the chosen area code
            // back.
            postcard.navigation(this, 100)
        }

        // Shows the main login block even when the one-tap setup is still running.
        setLoginViewVisible()

    }


    /**
     * Sets up the one-tap callback and starts the helper only with a network connection and a SIM
     * card; otherwise only the normal form is shown.
     */
    fun initFastLoginView() {
        fastLoginManager = FastLoginManager(this)
        fastLoginManager.setGetLoginToken(object : FastLoginManager.GetLoginToken {
            override fun onSuccess(bean: LoginResponseBean) {
                // The error code is compared as the string "1"; any other value, null included,
                // toasts the server message and closes the screen.
                if (bean.getErrorCode() != null && bean.getErrorCode() == "1") {
                    //登录成功
                    EventBus.getDefault().post(RegisterResponseBean())
                    SharedPreference.setUserInfo(bean.getResult())
                    SharedPreference.saveType(0)
                    XLog.i("返回数据", bean.getResult().toString())


                    val intent = Intent()
                    // The cast throws if the result type is not Serializable.
                    intent.putExtra("info", bean.getResult() as Serializable)
                    setResult(LOGIN_SUCCESS, intent)
                    EventBus.getDefault().post(bean.getResult())
                    EventBus.getDefault().post(OrderEvent(false))
                    val userEvent = UserEvent()
                    userEvent.setLogin(true)
                    EventBus.getDefault().post(userEvent)
                    val event = UpdateEvent()
                    event.type = "feedback"
                    EventBus.getDefault().post(event)
                    val clearMyDataEvent = ClearMyDataEvent()
                    EventBus.getDefault().post(clearMyDataEvent)
                    EventBus.getDefault().post(LoginEvent())
                    EventBus.getDefault().post(JumpEvent())


                    // Routes on and finishes before the loading dialog is dismissed, so both
                    // happen in the same callback.
                    LoginSuccess()
                    LoadingDialog.DDismiss()
                } else {
                    ToastUtil.showLongToast(activity, bean.getErrorMsg())
                    finish()
                }
            }

            override fun onError() {
            }

        })
        //设置快速登录
        if (NetworkUtils.isConnected()) {
            // Showing the progress dialog before init() ensures mProgressDialog is set before any
            // helper callback calls hideLoadingDialog.
            if (fastLoginManager.hasSimCard(activity)) {
                showLoadingDialog("加载一键登录");
                init()
                binding.layoutFastlogin.setVisibility(View.VISIBLE)
            } else {
                binding.layoutFastlogin.setVisibility(View.GONE)
                setLoginViewVisible()
            }
        } else {
            setLoginViewVisible()
        }
    }

    /**
     * Shows the form block and hides the link back to it; every one-tap failure path ends here.
     */
    private fun setLoginViewVisible() {
        binding.llLayoutMain.setVisibility(View.VISIBLE)
        binding.tvOtherLogin.setVisibility(View.GONE)
    }

    /**
     * Creates a new dialog on each call and replaces the field, so a dialog still showing must be
     * hidden first, as onTokenSuccess does.
     */
    fun showLoadingDialog(message: String) {
        mProgressDialog = ProgressDialog(this) // 创建 ProgressDialog 实例
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER) // 设置进度条样式为旋转样式
        mProgressDialog.setMessage(message) // 设置提示消息
        mProgressDialog.setCancelable(true) // 设置是否可以取消对话框
        mProgressDialog.show() // 显示对话框
    }

    /**
     * Builds the watchers and the WeChat, QQ and Weibo auth listener, starts the one-tap setup,
     * then binds every click handler and the third-party login callback.
     */
    fun initListener() {


        /***
         * 验证码、短信登录部分
         */
        textWatcherCode = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val phoneNumber: String = binding.etPhoneNumberCode.getText().toString()
                // A "+86" code needs at least 11 characters, any other code at least 1: "1381234"
                // under "+86" keeps the button disabled, "5" under another code enables it.
                val matches = phoneNumber.length >= if (getCountryAreaCode() == "+86") 11 else 1
                binding.tvGetCode.isEnabled = matches
                if (matches) {
                    binding.tvGetCode.setBackgroundResource(R.drawable.bg_buttom)
                } else {
                    binding.tvGetCode.setBackgroundResource(R.drawable.shape_login)
                }
            }


            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        }

        /***
         * 账号登录部分
         */
        textWatcherAccount = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Attached to both the phone and password fields, so typing in either re-checks
                // both: 11 digits under "+86" with an empty password keeps login disabled.
                val matches = binding.etPhoneNumber.getText().length >=
                        if (getCountryAreaCode() == "+86") 11 else 1
                val pwd = binding.etPassword.getText()
                if (matches && pwd.isNotEmpty()) {
                    binding.tvLogin.setEnabled(true)
                    binding.tvLogin.setBackgroundResource(R.drawable.bg_buttom)
                } else {
                    binding.tvLogin.setEnabled(false)
                    binding.tvLogin.setBackgroundResource(R.drawable.shape_login)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        }
        listener = object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {}
            // Maps the platform to an open id and type: Weibo takes "uid" with type 1, WeChat
            // takes "unionid" with type 2, QQ takes "uid" with type 3.
            override fun onComplete(
                share_media: SHARE_MEDIA,
                action: Int,
                map: Map<String, String>
            ) {
                XLog.e("OnComplete=====", "OnComplete");
                // Stays empty for any other platform and becomes null when the expected key is
                // missing.
                var openId: String? = ""
                if (share_media == SHARE_MEDIA.SINA) {
                    openId = map["uid"]
                }

                var thirdType = 1
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    openId = map["unionid"]
                    thirdType = 2
                }
                if (share_media == SHARE_MEDIA.QQ) {
                    openId = map["uid"]
                    thirdType = 3
                }
                var profile_img = ""
                var name = ""
                // only the keys are logged, the values hold the third-party tokens
                XLog.i("ycc", "gwoaluiii==" + Gson().toJson(map.keys));

                try {
                    // toString on a missing key gives the text "null" rather than throwing, so the
                    // catch does not cover that case.
                    profile_img = map["profile_image_url"].toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    name = map["screen_name"].toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Saved in otherparam before the request so the bind-phone route can reuse it.
                val param = OtherRequestBean.Param(openId, profile_img, name, thirdType)
                otherparam = param
                otherLogin(param, thirdType)
            }

            override fun onError(share_media: SHARE_MEDIA, action: Int, throwable: Throwable) {
                XLog.e("loginerror", throwable.message);
                // Checks clickweixin so only the first WeChat failure after a button tap triggers
                // the silent retry.
                if (share_media == SHARE_MEDIA.WEIXIN && clickweixin == 1) {
                    clickweixin = 0

                    //调用微信授权登录一次
                    OtherLoginManager.otherLogin(activity, 1, listener)
                } else {
                    ToastUtil.showLongToast(activity, R.string.login_error)
                }
            }

            override fun onCancel(share_media: SHARE_MEDIA, action: Int) {
                ToastUtil.showLongToast(activity, R.string.login_cancel)
            }
        }


        // 手机快速登录
        initFastLoginView()
        // The code field has its own watcher; the account watcher is attached to both phone and
        // password.
        binding.etPhoneNumberCode.addTextChangedListener(textWatcherCode)
        binding.etPhoneNumber.addTextChangedListener(textWatcherAccount)
        binding.etPassword.addTextChangedListener(textWatcherAccount)

        binding.tvGetCode.setOnClickListener {
            // Repeats the watcher's length rule because a click may arrive without the watcher
            // having run for the current area code.
            val isPhoneNum =
                binding.etPhoneNumberCode.getText().toString().length >=
                        if (getCountryAreaCode() == "+86") 11 else 1
            if (isPhoneNum) {
                // The captcha opens only after terms are accepted; a short number silently does
                // nothing.
                checkAgreeAutoPrivacy {
                    showCaptcha()
                }
            }
        }

        binding.tvLogin.setOnClickListener {
            KeyBoardUtil.closeKeyboardForcely(activity)
            login()
        }

        // Switches the input type and the eye icon together.
        binding.ivShowPw.setOnClickListener {

            // The visible state sets the text class with TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
            // which never equals the combined hidden value, so the next tap always takes the else
            // branch and hides it again.
            if (binding.etPassword.getInputType() == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                binding.ivShowPw.setImageResource(R.mipmap.icon_showpw)
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            } else {
                binding.ivShowPw.setImageResource(R.mipmap.icon_notshowpw)
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            }
        }

        binding.layoutFastlogin.setOnClickListener {
            try {
                // Closes any open auth page before requesting a new token with a 5000 timeout
                // argument; exceptions are ignored.
                mAlicomAuthHelper?.quitLoginPage()
                mAlicomAuthHelper?.getLoginToken(this, 5000)
            } catch (e: Exception) {
            }
        }

        // Only shows the form block again.
        binding.tvOtherLogin.setOnClickListener {
            setLoginViewVisible()
        }

        //微信
        binding.btnWX.setOnClickListener {
            // clickweixin is armed only after consent, so the retry in onError applies to this
            // tap.
            checkAgreeAutoPrivacy {
                clickweixin = 1
                //调用微信授权登录一次
                OtherLoginManager.otherLogin(this, 1, listener)
            }
        }

        //qq
        binding.btnQQ.setOnClickListener {
            // Same consent gate as WeChat, but with no retry on error.
            checkAgreeAutoPrivacy {
                //调用qq授权登录
                OtherLoginManager.otherLogin(this, 2, listener)
            }
        }
        // For the listed app variants the first group hides QQ and Weibo, the second hides only
        // Weibo; the first matching branch wins.
        val smyVest = BaseApplicationOld.APP_VEST
        if (smyVest == SmyVestEnum.SMY_HAI_HUN_HOU.vCode ||
            smyVest == SmyVestEnum.SMY_SAN_XING_DUI.vCode ||
            smyVest == SmyVestEnum.SMY_EVERY_DAY_ART.vCode
            || smyVest == SmyVestEnum.SMY_PRESIDENT_OFFICE.vCode
            || smyVest == SmyVestEnum.SMY_GOLD_MEDAL_TALK.vCode
            || smyVest == SmyVestEnum.SMY_POCKET.vCode
            || smyVest == SmyVestEnum.SMY_SHAANXI_HISTORY_MUSEUM.vCode
        ) {
            binding.btnQQ.visibility = View.GONE
            binding.btnWB.visibility = View.GONE
        } else if (smyVest == SmyVestEnum.SMY_EVERY_DAY_ONE_TREASURE.vCode ||
            smyVest == SmyVestEnum.SMY_TODAY_TALK_PAINTING.vCode
            || smyVest == SmyVestEnum.SMY_EXHIBITION.vCode
            || smyVest == SmyVestEnum.SMY_THE_SUMMER_PALACE.vCode
            || smyVest == SmyVestEnum.SMY_MUSEUM.vCode
            || smyVest == SmyVestEnum.SMY_SUPER_MUSEUM.vCode
            || smyVest == SmyVestEnum.SMY_LOUVRE_PALACE.vCode
            || smyVest == SmyVestEnum.SMY_NATIONAL_MUSEUM.vCode
            || smyVest == SmyVestEnum.SMY_UK_MUSEUM.vCode
            || smyVest == SmyVestEnum.SMY_VATICAN_MUSEUM.vCode
            || smyVest == SmyVestEnum.SMY_HAI_HUN_HOU.vCode
            || smyVest == SmyVestEnum.SMY_PRINCE_GONG_HOUSE.vCode
            || smyVest == SmyVestEnum.SMY_INTELLIGENT_TOUR_GUIDE.vCode
        ) {
            binding.btnWB.visibility = View.GONE
        }
        //微博
        binding.btnWB.setOnClickListener {
            checkAgreeAutoPrivacy {
                OtherLoginManager.otherLogin(this, 3, listener)
            }
        }
        //忘记密码
        binding.tvForgetPw.setOnClickListener {

            // Needs no consent check, unlike the login buttons.
            PhoneInputStep1Activity.openFromForgetPass(activity)
        }
        // Created after the auth listener and before any third-party callback can reach
        // otherLogin.
        loginManager = LoginManager(activity)
        loginManager.setOtherLoginInterface {
            // A null response is ignored with no message.
            if (it != null) {
                if (it.errorCode != null && it.errorCode == "1") {
                    // A value of "1" means the account must bind a phone: the bind screen gets the
                    // auth data, type and path, and this screen finishes without storing a user.
                    val needBindPhone = it.result.getIs_need_bind_phone()
                    if (needBindPhone != null && needBindPhone == "1") {
                        PhoneInputStep1Activity.openFromBindPhone(activity, otherparam, type, path)
                        finish()
                    } else {
                        EventBus.getDefault().post(RegisterResponseBean())
                        ToastUtil.showLongToast(activity, R.string.login_success)
                        EventBus.getDefault().post(LoginEvent())
                        SharedPreference.setUserInfo(it.getResult())
                        SharedPreference.saveType(type)
                        // setResult is wrapped because the Serializable cast can throw; a failure
                        // only skips the result intent.
                        try {
                            var intent = Intent()
                            intent.putExtra("info", it.getResult() as Serializable)
                            setResult(LOGIN_SUCCESS, intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        EventBus.getDefault().post(it.getResult())
                        EventBus.getDefault().post(OrderEvent(false))
                        val userEvent = UserEvent()
                        userEvent.setLogin(true)
                        EventBus.getDefault().post(userEvent)
                        val event = UpdateEvent()
                        event.type = "feedback"
                        EventBus.getDefault().post(event)
                        val clearMyDataEvent = ClearMyDataEvent()
                        EventBus.getDefault().post(clearMyDataEvent)
                        EventBus.getDefault().post(JumpEvent())


                        // On a first login LoginSuccess waits for the nickname dialog callback;
                        // otherwise it runs at once.
                        if (it.getResult().getIs_first_login()) {
                            val nicknameSexDialog = NicknameSexDialog(activity)
                            nicknameSexDialog.setDialogInterface {
                                LoginSuccess()
                            }
                            nicknameSexDialog.show()
                        } else {
                            LoginSuccess()
                        }
                    }
                } else {
                    //登录失败
                    ToastUtil.showLongToast(activity, it.getErrorMsg())
                }
            }
        }

    }


    /**
     * type 1微博 2微信 3qq
     */
    private fun otherLogin(param: OtherRequestBean.Param, type: Int) {
        // Stores type before the request so the callback sees the platform that was just used.
        this.type = type
        loginManager.otherLogin(param, type)

    }


    /**
     * The view model is built through UserFactory with the base class context.
     */
    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Shows the password block and forgot-password link, and copies the phone number over only
     * when it is not empty, so an empty code field never clears the account field.
     */
    fun switchToAccountView() {
        binding.tvLoginTitle.setText(resources.getString(R.string.title_login_account))
        binding.tvHint.setVisibility(View.GONE)
        binding.llLoginBlockCode.setVisibility(View.GONE)
        binding.tvForgetPw.visibility = View.VISIBLE
        binding.llLoginBlockAccount.setVisibility(View.VISIBLE)
        binding.tvVerifycodeLogin.setText(resources.getString(R.string.title_login_verify_code))
        val rawPhoneNum = binding.etPhoneNumberCode.text.toString()
        if (!rawPhoneNum.isNullOrEmpty()) {
            binding.etPhoneNumber.setText(binding.etPhoneNumberCode.text.toString())
        }
    }

    /**
     * Mirror of switchToAccountView: shows the code block and carries the account phone number
     * back when it is not empty.
     */
    fun switchToCodeView() {
        binding.tvLoginTitle.setText(resources.getString(R.string.title_login_verify_code))
        binding.tvHint.setVisibility(View.VISIBLE)
        binding.llLoginBlockCode.setVisibility(View.VISIBLE)
        binding.tvForgetPw.visibility = View.GONE
        binding.llLoginBlockAccount.setVisibility(View.GONE)
        binding.tvVerifycodeLogin.setText(resources.getString(R.string.title_login_account))
        val rawPhoneNum = binding.etPhoneNumber.text.toString()
        if (!rawPhoneNum.isNullOrEmpty()) {
            binding.etPhoneNumberCode.setText(binding.etPhoneNumber.text.toString())
        }
    }

    /**
     * Builds one line from five spans, two of which are clickable and open the user agreement and
     * privacy policy URLs stored in H5URLMMKV.
     */
    private fun settv_smyprotocol() {
        //我已阅读三毛游《用户协议》和《隐私政策》，并同意协议内容
        val ss = SpannableString("我已阅读$APPTITLE")
        val ss1 = SpannableString("《用户协议》")
        val ss2 = SpannableString("和")
        val ss3 = SpannableString("《隐私政策》")
        // Each span draws in the theme color with no underline, overriding the default link style.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

                openWebActivity(H5URLMMKV.get().getUser_agreement())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = toSmyColor(
                    R.color.text_wheel_checked,
                    this@LoginNewActivity
                ) //设置字体颜色
                ds.isUnderlineText = false //去除超链接的下划线
            }
        }
        ss1.setSpan(clickableSpan, 0, ss1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

                openWebActivity(H5URLMMKV.get().getPrivacy_agreement())

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //设置字体颜色
                ds.color = toSmyColor(
                    R.color.text_wheel_checked,
                    this@LoginNewActivity
                )
                ds.isUnderlineText = false //去除超链接的下划线
            }
        }
        ss3.setSpan(clickableSpan1, 0, ss3.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvSmyprotocol.append(ss)
        binding.tvSmyprotocol.append(ss1)
        binding.tvSmyprotocol.append(ss2)
        binding.tvSmyprotocol.append(ss3)
        binding.tvSmyprotocol.append(SpannableString("，并同意协议内容"))
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.tvSmyprotocol.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Handles the password login response: dismisses loading, then either stores the user, posts
     * the events, saves the last phone and finishes, or shows the server message.
     */
    private fun loginSuccessAction(bean: LoginResponseBean) {

        LoadingDialog.DDismiss()
        XLog.i("信息errorcode==", bean.getErrorCode())
        XLog.i("信息errormsg==", bean.getErrorMsg())
        // As in the one-tap handler, only the string "1" counts as success; a failure keeps the
        // screen open.
        if (bean.getErrorCode() != null && bean.getErrorCode() == "1") {
            //登录成功
            ToastUtil.showLongToast(activity, R.string.login_success)
            EventBus.getDefault().post(RegisterResponseBean())
            SharedPreference.setUserInfo(bean.getResult())
            SharedPreference.saveType(0)
            val intent = Intent()
            intent.putExtra("info", bean.getResult() as Serializable)
            setResult(LOGIN_SUCCESS, intent)
            EventBus.getDefault().post(bean.getResult())
            EventBus.getDefault().post(OrderEvent(false))
            val userEvent = UserEvent()
            userEvent.setLogin(true)
            EventBus.getDefault().post(userEvent)
            val event = UpdateEvent()
            event.type = "feedback"
            EventBus.getDefault().post(event)
            val clearMyDataEvent = ClearMyDataEvent()
            EventBus.getDefault().post(clearMyDataEvent)
            EventBus.getDefault().post(LoginEvent())
            EventBus.getDefault().post(JumpEvent())
            //保存最后一次登陆的手机号
            SharedPreference.saveLastLoginPhone(
                activity,
                bean.result.getTelephone()
            )

            // Runs after the last-phone save so that value is stored before the screen finishes.
            LoginSuccess()
        } else {
            ToastUtils.showShort(bean.getErrorMsg())
        }
    }

    /**
     * Validates before asking for consent: an invalid number returns without a toast from this
     * method, and an empty password shows a toast.
     */
    private fun login() {
        val num = binding.etPhoneNumber.getText().toString().trim()
        val pwd = binding.etPassword.getText().toString().trim()
        val countryCode = binding.tvNumber.text.toString().trim()
        // Uses the prefix label text, not getCountryAreaCode(), so the check follows the code
        // picked in the country picker.
        val isPhoneNum = CheckUtil.isPhoneNumber(this, num, countryCode)
        if (!isPhoneNum) {
            LoadingDialog.DDismiss()
            return
        }
        if (pwd.isEmpty()) {
            LoadingDialog.DDismiss()
            ToastUtil.showLongToast(this, R.string.pwd_can_not_be_success)
            return
        }
        // The request starts only after consent; the trimmed values are captured for the callback.
        checkAgreeAutoPrivacy {
            startLoginPhone(num, pwd, countryCode)
        }
    }

    /**
     * Posts the credentials as a JSON body asynchronously; the loading dialog shows on start and
     * is dismissed on failure and again in onEnd.
     */
    private fun startLoginPhone(num: String, pwd: String, countryCode: String?) {
        // The digit 1 is appended to the base login URL as text.
        val url = APIURL.URL_LOGIN() + 1
        val httpRequest = object : JsonAbsRequest<LoginResponseBean>(url) {}
        httpRequest.setMethod(HttpMethods.Post)
            .setHttpListener(object : HttpListener<LoginResponseBean>() {
                override fun onStart(request: AbstractRequest<LoginResponseBean>) {
                    super.onStart(request)
                    LoadingDialog.DShow(this@LoginNewActivity, "正在登录…")
                }

                override fun onSuccess(
                    loginResponseBean: LoginResponseBean,
                    response: Response<LoginResponseBean>
                ) {
                    super.onSuccess(loginResponseBean, response)
                    // The body is handled in loginSuccessAction, which also decides between
                    // success and server error.
                    loginSuccessAction(loginResponseBean)
                }

                override fun onFailure(e: HttpException, response: Response<LoginResponseBean>) {
                    super.onFailure(e, response)
                    LoadingDialog.DDismiss()
                    // The response string goes to BaseHttpManager.dealErrorResponse, which handles
                    // the error message.
                    BaseHttpManager.dealErrorResponse(activity, response.toString())

                }

                override fun onEnd(response: Response<LoginResponseBean>) {
                    super.onEnd(response)
                    // Runs after success or failure, so the dialog is closed even when a branch
                    // above did not close it.
                    LoadingDialog.DDismiss()
                }
            })
        val params = LoginRequestBean.Params(num, pwd, countryCode)
        httpRequest.httpBody = JsonBody(LoginRequestBean(params))
        LiteHttpUtils.getInstance().executeAsync(httpRequest)
    }

    /**
     * Shared end point for all login routes: forwards to path with the original extras, finishes,
     * then posts the status change carrying fromFx.
     */
    private fun LoginSuccess() {
        if (!StringUtils.isEmpty(path)) {
            ARouter.getInstance().build(path).with(intent.extras).navigation()
        }
        finish()
        // Posted after finish() is called; the event still goes out because finish only schedules
        // the close.
        EventBus.getDefault().post(CommonLoginStatusChange(fromFx))
    }


    override fun onBackPressed() {
        super.onBackPressed()


    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any auth page still open so it does not outlive this screen.
        mAlicomAuthHelper?.quitLoginPage()

    }

    /**
     * Sets up PhoneNumberAuthHelper: registers the token listener, configures the page, and
     * pre-loads it; a pre-load success opens the page through getLoginToken.
     */
    fun init() {

        mTokenListener = object : TokenResultListener {
            override fun onTokenSuccess(ret: String) {
                // Results may arrive off the main thread, so all view and dialog work is posted to
                // the UI thread.
                activity.runOnUiThread(Runnable {

                    // Either of the two accepted codes continues the login; any other code is only
                    // logged below.
                    val tokenRet: TokenRet? = JSON.parseObject(ret, TokenRet::class.java)
                    if (tokenRet != null && tokenRet.getCode() != null && tokenRet.getCode()
                            .equals("600000")
                        || tokenRet != null && tokenRet.getCode() != null && tokenRet.getCode()
                            .equals("8000")
                    ) {
                        token = tokenRet.getToken()
                        // the result carries the login token, so only its code is logged
                        Log.i(TAG, "onTokenSuccess code=${tokenRet.getCode()}")
                        mAlicomAuthHelper?.quitLoginPage()
                        // Sends the carrier token to the server; the reply arrives in the
                        // GetLoginToken callback from initFastLoginView.
                        fastLoginManager.getLoginToken(token)
                        try {
                            // Hides the setup spinner before showing a new "logging in" one, since
                            // showLoadingDialog replaces the field.
                            hideLoadingDialog()
                            showLoadingDialog("正在登录");
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Logged for every result code, including the ones handled above.
                    Log.e("4预取号成功", "code=${tokenRet?.getCode()}")
                })
            }

            // Shows the message from the JSON "msg" field when it parses, hides the one-tap entry
            // for two specific codes, and falls back to the normal form.
            override fun onTokenFailed(ret: String) {
                Log.e(TAG, "onTokenFailed ret=$ret")
                runOnUiThread {
                    Log.e("预取号失败", ret)
                    try {
                        val errCode = JSON.parseObject(ret).getString("msg")
                        showToast(this@LoginNewActivity, errCode)
                    } catch (e: Exception) {
                    }
                    if (ret.contains("600004") || ret.contains("600008")) {
                        binding.layoutFastlogin.setVisibility(View.GONE)
                    }
                    hideLoadingDialog()
                    setLoginViewVisible()
                }
            }
        }

        // Any exception during setup is printed and leaves the spinner as it is.
        try {
            mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(this, null)
            // Enables the helper's own logging.
            mAlicomAuthHelper?.reporter?.setLoggerEnable(true)

            mAlicomAuthHelper?.setAuthSDKInfo(Commons.AuthSDKInfo)
            // A false or null result shows the form and hides the spinner, but setup continues and
            // still pre-loads the page.
            val envAvailable = mAlicomAuthHelper?.checkEnvAvailable()
            mAlicomAuthHelper?.setAuthListener(mTokenListener)
            if (envAvailable != true) {
                setLoginViewVisible()
                hideLoadingDialog()
            }
            // Clears earlier custom layouts before applying this screen's page config.
            mAlicomAuthHelper?.removeAuthRegisterXmlConfig()
            mAlicomAuthHelper?.removeAuthRegisterViewConfig()
            mAlicomAuthHelper?.setAuthUIConfig(OnekeyLoginConfig.getLoginConfig(APPTITLE, this))

            // Pre-loads the login page with a 9000 timeout argument; success opens the page,
            // failure falls back to the form.
            mAlicomAuthHelper?.accelerateLoginPage(9000, object : PreLoginResultListener {
                override fun onTokenSuccess(vendor: String) {
                    runOnUiThread {
                        Log.i(TAG, "${vendor}onToken Success vendor=$vendor")
                        // The token from the page goes to mTokenListener set above.
                        mAlicomAuthHelper?.getLoginToken(activity, 9000)
                    }

                }

                override fun onTokenFailed(vendor: String, ret: String) {
                    runOnUiThread {
                        Log.i(TAG, "onToken Failed ret=$ret--vendor=$vendor")
                        try {
                            val errCode = JSON.parseObject(ret).getString("msg")
                            showToast(this@LoginNewActivity, errCode)
                        } catch (e: Exception) {
                        }
                        // Only this code hides the one-tap entry here, where onTokenFailed also
                        // checks a second code.
                        if (ret.contains("600004")) {
                            binding.layoutFastlogin.setVisibility(View.GONE)
                        }
                        setLoginViewVisible()
                        hideLoadingDialog()
                    }
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Throws if no dialog was ever shown, since mProgressDialog is lateinit.
     */
    fun hideLoadingDialog() {
        if (mProgressDialog.isShowing) {
            mProgressDialog.dismiss()
        }
    }

    /**
     * Request code 100 with RESULT_OK carries the picked area code; every other result, including
     * 100 with a cancel, goes to UMShareAPI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data != null) {
            XLog.i("第三方登录返回数据", data.toString())
        }
        /**
         * 100 : CountryNumberActivity 带回的手机号前缀
         */

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // A missing extra leaves both labels empty.
            val areaCode = data?.getStringExtra("area_code")
            binding.tvNumber.setText(areaCode ?: "")
            binding.tvNumber1.setText(areaCode ?: "")
            // Re-runs both watchers so the button states follow the new area code without further
            // typing.
            textWatcherCode?.afterTextChanged(binding.etPhoneNumberCode.text)
            textWatcherAccount?.afterTextChanged(binding.etPhoneNumber.text)
        } else {
            // Forwards the result so the WeChat, QQ or Weibo authorization can report to the
            // listener.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Closes this screen when account info with an access token is posted; info without a token is
     * ignored.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: AccountInfoBean) {
        if (info.access_token == null) {
            return
        }
        finish()
    }

    /**
     * Opens the code login screen with the typed number only when the captcha returns
     * CODE_SUCCESS; other results just close the dialog.
     */
    internal fun showCaptcha() {
        val dialogCaptcha = DialogCaptcha(activity)
        dialogCaptcha.setResultInterface { code ->
            if (code == DialogCaptcha.CODE_SUCCESS) {
                CodeLoginActivity
                    .open(
                        activity,
                        PhoneInputStep1Activity.FROM_VERIFY_CODE_LOGIN,
                        binding.etPhoneNumberCode.text.toString()
                    )
            }
        }
        dialogCaptcha.show()
    }

    /**
     * Callback pair that each receive whether all requested permissions were granted.
     */
    interface PermissionCallback {
        fun onPermissionDenied(permissionAllGranted: Boolean)

        fun onPermissionGranted(permissionAllGranted: Boolean)
    }


}
