/*
 * Runs a screen for entering an SMS verification code. It sends a code to the phone number taken
 * from the intent as soon as it opens, then gathers six one-character boxes and submits them. The
 * boxes can be filled by typing, by a clipboard match on the first box, or by SmsObserver posting
 * the code to MyHandler. The `from` extra decides what a submit does: a code login through
 * LoginManager, a third-party login via otherLogin, a rebind check through the view model, or
 * nothing. Results arrive through LoginManager callbacks and the check_mobile LiveData, and the
 * flags readFromSMS and isAutoReadSms keep automatic filling from submitting more than once.
 */
package com.calberel.smy_user.ui.activity.login

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.CommonLoginStatusChange
import com.calberel.smy_basemodule.common.dto.APPH5Dto
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_basemodule.utils.CheckUtil
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityCodeLoginBinding
import com.calberel.smy_user.dto.CheckMobileParams
import com.calberel.smy_user.presenter.manager.LoginManager
import com.calberel.smy_user.presenter.manager.MsgManager
import com.calberel.smy_user.ui.wight.dialog.NicknameSexDialog
import com.calberel.smy_user.ui.wight.dialog.PhoneBindedDialog
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.calberel.uiframework.broccoli.util.LogUtil
import com.bratetra.basecomponet.common.bean.OtherRequestBean
import com.bratetra.basecomponet.common.bean.RegisterResponseBean
import com.bratetra.basecomponet.common.eventbean.ClearMyDataEvent
import com.bratetra.basecomponet.common.eventbean.JumpEvent
import com.bratetra.basecomponet.common.eventbean.LoginEvent
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.eventbean.UpdateEvent
import com.bratetra.basecomponet.common.eventbean.UserEvent
import com.bratetra.basecomponet.common.presenter.EncryptionManager
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.AppUtils
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.data.XLog
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import com.bratetra.basecomponet.utils.SmsObserver
import com.bratetra.ex.getCountryAreaCode
import com.bratetra.ex.showToast
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

/**
 * Registered with ARouter under this path; the companion open helpers start it by class with
 * explicit extras instead.
 */
@Route(path = "/User/path/CodeLoginActivity")
class CodeLoginActivity : BaseActivityEx<ActivityCodeLoginBinding, UserViewModel>() {
    /**
     * Route that LoginSuccess navigates to after a third-party login succeeds; null or empty means
     * the screen just finishes.
     */
    var path: String? = null
    /**
     * Login type, read from the intent with -1 when absent, overwritten by otherLogin and saved by
     * SharedPreference.saveType on third-party success.
     */
    var type = 0
    /**
     * Chooses the branch taken in verifyCodeLogin; compared against the PhoneInputStep1Activity
     * FROM_ constants.
     */
    var from: Int = 0
    /**
     * Filled from the intent only when from equals FROM_BIND_PHONE, and then mutated and sent by
     * otherLogin.
     */
    var param: OtherRequestBean.Param? = null
    var phone: String? = null
    /**
     * Set by each sendVerifyCode call and read only by the rebind branch of verifyCodeLogin, so a
     * rebind submit uses the secret of the last code request in this instance.
     */
    var secret: String? = null
    /**
     * Created and registered in initListener; because it is lateinit, onDestroy checks
     * isSmsObserverRegistered before unregistering it.
     */
    private lateinit var mObserver: SmsObserver
    private lateinit var msgManager: MsgManager
    private lateinit var loginManager: LoginManager
    private lateinit var phoneBindedDialog: PhoneBindedDialog//手机已绑定提示框
    /**
     * Replaced by each showCodeSendingDialog call; hideCodeSendingDialog only dismisses the
     * instance this field holds now.
     */
    private var mProgressDialog_VeriCode: ProgressDialog? = null//加载框

    /**
     * Guards unregisterContentObserver in onDestroy, so the observer is unregistered at most once
     * and only after it was registered.
     */
    private var isSmsObserverRegistered: Boolean = false
    /**
     * True once MyHandler has filled the boxes from an SMS; it stops the clipboard autofill in
     * textWatcher1 and is reset when a code login fails.
     */
    private var isAutoReadSms: Boolean = false

    override fun getBinding(): ActivityCodeLoginBinding {
        return ActivityCodeLoginBinding.inflate(layoutInflater)
    }


    /**
     * The order matters: initParams must run before the phone display and sendVerifyCode, which
     * read `phone`. `activity` must be set before initListener passes it to the managers.
     * initListener must create msgManager before sendVerifyCode uses it.
     */
    override fun initView() {
        setStatusBarLogin()
        initParams()
        initObsever()
        activity = this
        findViewById<TextView>(R.id.tvone).text = "输入短信验证码"
        findViewById<TextView>(R.id.tvtwo).setText("请输入正确验证码完成验证")
        // A null phone is shown as the area code followed by a mask of an empty string.
        binding.tvPhone.text = getCountryAreaCode() + " " + CheckUtil.phoneMask(phone ?: "")
        // SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when the keyboard
        // opens over the code boxes.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        initListener()
        sendVerifyCode()
    }

    /**
     * Handles the result of the rebind-phone check that the FROM_REBIND_PHONE branch of
     * verifyCodeLogin starts, and drives the shared LoadingDialog through LOADING and then SUCCESS
     * or ERROR.
     */
    private fun initObsever() {
        viewModel.check_mobile.observe(this, Observer { listResource ->
            when (listResource.status) {
                Resource.Status.SUCCESS -> {
                    //手动关闭loading
                    LoadingDialog.DDismiss()
                    // A successful check moves on to PhoneSignInActivity in rebind mode and closes
                    // this screen.
                    val intent = Intent(this, PhoneSignInActivity::class.java)
                    intent.putExtra("isRebindPhone", true)
                    startActivity(intent)
                    finish()
                }
                Resource.Status.LOADING -> {
                    //显示loading框
                    LoadingDialog.DShow(this)
                }
                Resource.Status.ERROR -> {
                    //手动关闭loading
                    LoadingDialog.DDismiss()
                    // Shows the message the Resource carries, then leaves the code boxes as they
                    // are so the user can retry.
                    ToastUtils.showShort(listResource?.message)
                }
            }
        })
    }

    fun initParams() {
        intent?.run {
            phone = getStringExtra("phone")
            path = getStringExtra("path")
            // Qualified because inside Intent.run a bare `type` would resolve to the Intent's own
            // MIME type property.
            this@CodeLoginActivity.type = getIntExtra("type", -1)
            from = getIntExtra("from", 0)
            if (from == PhoneInputStep1Activity.FROM_BIND_PHONE) {
                param = getSerializableExtra("param") as OtherRequestBean.Param
            }
        }
        // The submit button starts disabled with the inactive background; checkUserInput enables
        // it once all six boxes are non-blank.
        binding.tvCodeLogin.isEnabled = false
        binding.tvCodeLogin.setBackgroundResource(R.drawable.shape_login)
    }


    fun initListener() {

        binding.tvRegister.setOnClickListener {
            val navigation = AppRouter.getInstance().build("/User/path/PhoneSignInActivity")
            navigation.navigation(activity)
        }
        // MsgManager receives the get-code view; its listener brackets each code request by
        // showing and hiding the sending dialog.
        msgManager = MsgManager(activity, binding.tvGetAuthCode)
        msgManager.setListener(object : MsgManager.Listener {
            override fun onShowDialog() {
                showCodeSendingDialog("正在发送验证码")
            }

            override fun onHideDialog() {
                hideCodeSendingDialog()
            }
        })
        // SmsObserver gets mHandler and MSG_RECEIVED_CODE so that a code it reads reaches
        // MyHandler as a message with that what value.
        mObserver = SmsObserver(this, mHandler, MSG_RECEIVED_CODE)
        val uri = Uri.parse("content://sms")
        contentResolver.registerContentObserver(uri, true, mObserver)
        isSmsObserverRegistered = true
        loginManager = LoginManager(activity)

        // Result of the code login. errorCode "1" stores the user, saves type 0, returns the info
        // with result code 108 (the same value as LOGIN_SUCCESS), posts the refresh events and
        // finishes.
        loginManager.setVerifycodeLoginInterface {
            if (it.errorCode == "1") {
                ToastUtil.showLongToast(activity, R.string.login_success)
                SharedPreference.setUserInfo(it.result)
                SharedPreference.saveType(0)
                XLog.i("VerifyCodeLogin 返回数据", it.result.toString())
                //返回页面
                val intent = Intent()
                intent.putExtra("info", it.result as Serializable)
                setResult(108, intent)
                EventBus.getDefault().post(it.result)
                //更新订单列表
                EventBus.getDefault().post(OrderEvent(false))
                EventBus.getDefault().post(CommonLoginStatusChange())
                finish()
            } else {
                // Clearing both flags after a failure lets a later SMS, clipboard match or manual
                // completion submit again.
                readFromSMS = false
                isAutoReadSms = false
                ToastUtil.showLongToast(activity, it.errorMsg)
            }
        }

        // Result of otherLogin. A success whose is_need_bind_phone is null or anything other than
        // "1" completes the login here; when it equals "1", this callback does nothing further.
        loginManager.setOtherLoginInterface {
            //登陆成功
            if (it != null && it.errorCode != null && it.errorCode == "1") {
                //是否需要绑定手机
                val is_need_bind_phone = it.result.is_need_bind_phone
                //不需要绑定手机
                if (is_need_bind_phone == null || is_need_bind_phone != "1") {
                    EventBus.getDefault().post(RegisterResponseBean())
                    ToastUtil.showLongToast(activity, R.string.login_success)
                    EventBus.getDefault().post(LoginEvent())
                    SharedPreference.setUserInfo(it.result)
                    // Saves the type that otherLogin stored, unlike the code-login path, which
                    // always saves 0.
                    SharedPreference.saveType(type)
                    EventBus.getDefault().post(CommonLoginStatusChange())
                    // The cast to Serializable sits inside try, so if it throws, only the activity
                    // result is skipped and the events below are still posted.
                    try {
                        //返回页面
                        val intent = Intent()
                        intent.putExtra("info", it.result as Serializable)
                        setResult(LOGIN_SUCCESS, intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    EventBus.getDefault().post(it.result)
                    //更新订单列表
                    EventBus.getDefault().post(OrderEvent(false))
                    EventBus.getDefault().post(UserEvent().apply { setLogin(true) })
                    EventBus.getDefault().post(UpdateEvent().apply { setType("feedback") })
                    EventBus.getDefault().post(ClearMyDataEvent())
                    EventBus.getDefault().post(JumpEvent())

                    // On a first login, NicknameSexDialog is shown and LoginSuccess runs from its
                    // callback; otherwise LoginSuccess runs at once.
                    if (it.result.is_first_login) {
                        //是否跳转性别选择
                        val dialog = NicknameSexDialog(activity)
                        dialog.setDialogInterface {
                            LoginSuccess()
                        }
                        dialog.show()
                    } else {
                        LoginSuccess()
                    }
                }
            } else {
                // A null response is ignored. Any other failure shows its message, and errorCode
                // "4005" also opens the phone-already-bound dialog.
                it?.run {
                    ToastUtil.showLongToast(activity, errorMsg)
                    if (it.errorCode == "4005") {
                        showBindedDialog()
                    }
                }
            }
        }
        // Requests a fresh code with a new timestamp and secret each time it is tapped.
        binding.tvGetAuthCode.setOnClickListener { sendVerifyCode() }
        binding.ivExit.setOnClickListener { finish() }
        initEditTextListener()
    }

    /**
     * Forwards this activity's own extras (phone, from, type, param and so on) to the target route
     * before finishing.
     */
    private fun LoginSuccess() {
        if (!StringUtils.isEmpty(path)) {
            ARouter.getInstance().build(path).with(intent.extras).navigation()
        }
        finish()
    }

    /**
     * Null-safe and idempotent: it dismisses only a dialog that is currently showing.
     */
    fun hideCodeSendingDialog() {
        mProgressDialog_VeriCode?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * Releases in this order: the MsgManager, then the SMS observer, then the sending dialog, then
     * any pending handler messages. Removing all callbacks and messages ensures a queued
     * MSG_RECEIVED_CODE cannot touch the binding after destruction.
     */
    override fun onDestroy() {
        if (::msgManager.isInitialized) {
            msgManager.onDestroy()
        }
        if (isSmsObserverRegistered) {
            contentResolver.unregisterContentObserver(mObserver)
            isSmsObserverRegistered = false
        }
        hideCodeSendingDialog()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    companion object {
        @JvmStatic
        fun open(activity: Activity, from: Int, phone: String?) {
            val intent = Intent(activity, CodeLoginActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("phone", phone)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun openFromBindPhone(activity: Activity, param: OtherRequestBean.Param?, type: Int, path: String?, phone: String?) {
            val intent = Intent(activity, CodeLoginActivity::class.java)
            intent.putExtra("param", param)
            intent.putExtra("type", type)
            intent.putExtra("path", path)
            intent.putExtra("from", 0)
            intent.putExtra("phone", phone)
            activity.startActivity(intent)
        }

        /**
         * Result code set with the user info when a third-party login succeeds.
         */
        val LOGIN_SUCCESS = 108

        @JvmStatic
        fun openFromReBindPhone(activity: Activity, phone: String?) {
            val intent = Intent(activity, CodeLoginActivity::class.java)
            intent.putExtra("from", PhoneInputStep1Activity.FROM_REBIND_PHONE)
            intent.putExtra("phone", phone)
            activity.startActivity(intent)
        }
    }

    override fun getViewModel(): UserViewModel {
        // UserFactory supplies the ViewModelProvider factory that builds UserViewModel for this
        // activity.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    /**
     * 发送验证码
     */
    fun sendVerifyCode() {
        // Nothing is sent when phone is null. The timestamp is in whole seconds, for example
        // 1234567890 ms becomes "1234567", and the same string is passed to both getSecret and
        // getMsgCode.
        if (phone != null) {
            val currentTimeMillis = System.currentTimeMillis().div(1000).toString()
            EncryptionManager.getSecret("reg", currentTimeMillis, phone).apply {
                secret = this
            }
            msgManager.getMsgCode(phone, 1, currentTimeMillis, "reg", getCountryAreaCode())
        }
    }

    /**
     * Skips showing when the activity is finishing or destroyed, because showing a dialog on a
     * dead window would throw.
     */
    fun showCodeSendingDialog(text: String) {
        if (!isFinishing && !isDestroyed) {
            mProgressDialog_VeriCode = ProgressDialog(this).apply {
                setProgressStyle(ProgressDialog.STYLE_SPINNER)
                setMessage(text)
                setCancelable(true)
                show()
            }
        }
    }

    /**
     * Message what value shared with SmsObserver; MyHandler ignores any other value.
     */
    val MSG_RECEIVED_CODE = 0
    /**
     * When true, checkUserInput stops auto-submitting. Programmatic fills set it first so that the
     * per-box watchers do not submit while the boxes are being filled. Only a failed code login
     * resets it.
     */
    private var readFromSMS: Boolean = false

    /**
     * Handler() with no argument binds to the looper of the thread that constructs it, which here
     * is the field initializer of mHandler.
     */
    inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_RECEIVED_CODE) {
                // The message is dropped unless AppUtils.isFastClick() returns true.
                if (!AppUtils.isFastClick())
                    return
                isAutoReadSms = true
                XLog.e("MSG_RECEIVED_CODE", "MSG_RECEIVED_CODE")
                val code = msg.obj.toString()
                // Set before filling so that each box's watcher only updates the button; the
                // single submit happens at verifyCodeLogin below.
                readFromSMS = true
                // A code shorter than six characters throws at the first missing index. The
                // exception is swallowed, the boxes filled so far keep their text, and
                // verifyCodeLogin still runs.
                try {
                    binding.code1.text = (Editable.Factory.getInstance().newEditable(code[0].toString()))
                    binding.code2.text = (Editable.Factory.getInstance().newEditable(code[1].toString()))
                    binding.code3.text = (Editable.Factory.getInstance().newEditable(code[2].toString()))
                    binding.code4.text = (Editable.Factory.getInstance().newEditable(code[3].toString()))
                    binding.code5.text = (Editable.Factory.getInstance().newEditable(code[4].toString()))
                    binding.code6.text = (Editable.Factory.getInstance().newEditable(code[5].toString()))
                } catch (e: Exception) {

                }
                verifyCodeLogin()
            }
        }
    }

    fun verifyCodeLogin() {
        // Joins the box texts in order; the leading "" makes this string concatenation, so boxes 1
        // to 6 holding 4, 8, 2, 9, 1, 3 give "482913".
        val inputCode = "" + binding.code1.text + binding.code2.text + binding.code3.text + binding.code4.text + binding.code5.text + binding.code6.text
        if (from == PhoneInputStep1Activity.FROM_VERIFY_CODE_LOGIN) {
            //验证码登录
            loginManager.verifycodeLogin(phone, inputCode, getCountryAreaCode())
        } else if (from == PhoneInputStep1Activity.FROM_BIND_PHONE) {
            //绑定手机号
            param?.run {
                otherLogin(this, type, inputCode)
            }
        } else if (from == PhoneInputStep1Activity.FROM_FORGET_PASS) {
            //忘记密码时不做处理
        } else if (from == PhoneInputStep1Activity.FROM_REBIND_PHONE) {
            // The rebind request trims each box, uses the secret stored by sendVerifyCode, and
            // sends it through the view model, whose result initObsever handles.
            val checkMobileParams = CheckMobileParams()
            checkMobileParams.param = CheckMobileParams.Param()
            checkMobileParams.param?.run {
                secret = this@CodeLoginActivity.secret
                captcha = binding.code1.text.toString().trim() + binding.code2.text.toString().trim() + binding.code3.text.toString().trim() + binding.code4.text.toString().trim() + binding.code5.text.toString().trim() + binding.code6.text.toString().trim()
                send_type = "1"
                telephone = phone
                phone_code = getCountryAreaCode()
            }
            viewModel.check_mobile(checkMobileParams)
        }
    }


    //第三方登录
    private fun otherLogin(param: OtherRequestBean.Param, type: Int, inputCode: String?) {
        // Stores the type so the success callback saves it. It also fills the shared param in
        // place with the phone, code and a fresh secret derived from "login" and the current
        // second.
        this.type = type

        param.telephone = phone
        param.captcha = inputCode
        param.secret = EncryptionManager.getSecret("login", System.currentTimeMillis().div(1000).toString(), phone)
        param.send_type = "1"
        param.phone_code = getCountryAreaCode()
        loginManager.otherLogin(param, type)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 返回键记录日志
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtil.logI("start:  back")
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Wires the six boxes: each watcher re-checks the input, and boxes 1 to 5 move focus forward
     * once they hold text. The key listeners move focus back when delete is pressed in an empty
     * box.
     */
    private fun initEditTextListener() {
        textWatcher1 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                LogUtil.logI("start:$start  count:$count   after$after")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the clipboard on every change to box 1. Autofill needs SMS autofill not to
                // have run, a clipboard of exactly six characters, and box 1's whole text equal to
                // its first character. For example, with clipboard "482913", typing "4" fills
                // boxes 2 to 6 with 8, 2, 9, 1, 3 and submits.
                var code = ClipboardUtils.getText();
                if (!isAutoReadSms && code != null && !code.isBlank() && code.length == 6 && s.toString() == code[0].toString()) {
                    // Set before filling boxes 2 to 6 so that their watchers do not submit a
                    // second time.
                    readFromSMS = true
                    binding.code2.text = (Editable.Factory.getInstance().newEditable(code[1].toString()))
                    binding.code3.text = (Editable.Factory.getInstance().newEditable(code[2].toString()))
                    binding.code4.text = (Editable.Factory.getInstance().newEditable(code[3].toString()))
                    binding.code5.text = (Editable.Factory.getInstance().newEditable(code[4].toString()))
                    binding.code6.text = (Editable.Factory.getInstance().newEditable(code[5].toString()))
                    verifyCodeLogin()
                } else {
                    checkUserInput()
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Moves focus only when text was entered; clearing the box leaves focus where it
                // is.
                if (s.isNotEmpty()) binding.code2.requestFocus()

            }
        }
        textWatcher2 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                Log.i("LastCursorEditText", "beforeTextChanged")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.i("LastCursorEditText", "onTextChanged")
                // Each box's change runs checkUserInput, so completing any box can enable the
                // button and, unless readFromSMS is set, submit.
                checkUserInput()
            }

            override fun afterTextChanged(s: Editable) {
                Log.i("LastCursorEditText", "afterTextChanged")
                if (s.isNotEmpty()) binding.code3.requestFocus()
            }
        }
        textWatcher3 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkUserInput()
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) binding.code4.requestFocus()
            }
        }
        textWatcher4 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkUserInput()
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) binding.code5.requestFocus()
            }
        }
        textWatcher5 = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkUserInput()
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) binding.code6.requestFocus()
            }
        }
        // The last box re-checks the input but moves focus nowhere.
        textWatcher6 = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkUserInput()
            }

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        }
        binding.code1.addTextChangedListener(textWatcher1)
        binding.code2.addTextChangedListener(textWatcher2)
        binding.code3.addTextChangedListener(textWatcher3)
        binding.code4.addTextChangedListener(textWatcher4)
        binding.code5.addTextChangedListener(textWatcher5)
        binding.code6.addTextChangedListener(textWatcher6)
        // Only ACTION_DOWN of delete is handled, so one press moves back one box. A non-empty box
        // returns false so that normal deletion happens. An empty box consumes the event, focuses
        // box 1 and puts its cursor at the end.
        binding.code2.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                Log.i("setOnKeyListener", "keyCode=$keyCode--keyEvent.action=${event.action}")
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.action == KeyEvent.ACTION_DOWN) { // 只需要在按下中执行，抬起就不需要了
                        if (binding.code2.text.toString().isNotEmpty()) {
                            return false
                        } else {
                            binding.code1.requestFocus()
                            binding.code1.setSelection(binding.code1.text?.length ?: 0)
                            return true
                        }
                    }
                }
                return false
            }
        })
        binding.code3.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.action == KeyEvent.ACTION_DOWN) { // 只需要在按下中执行，抬起就不需要了
                        if (binding.code3.text.toString().isNotEmpty()) {
                            return false
                        } else {
                            // Unlike box 2, this moves focus back without setting the cursor
                            // position.
                            binding.code2.requestFocus()
                            return true
                        }
                    }
                }
                return false
            }
        })
        binding.code4.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.action == KeyEvent.ACTION_DOWN) { // 只需要在按下中执行，抬起就不需要了
                        if (binding.code4.text.toString().isNotEmpty()) {
                            return false
                        } else {
                            binding.code3.requestFocus()
                            return true
                        }
                    }
                }
                return false
            }
        })
        binding.code5.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.action == KeyEvent.ACTION_DOWN) { // 只需要在按下中执行，抬起就不需要了
                        if (binding.code5.text.toString().isNotEmpty()) {
                            return false
                        } else {
                            binding.code4.requestFocus()
                            return true
                        }
                    }
                }
                return false
            }
        })
        binding.code6.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.action == KeyEvent.ACTION_DOWN) { // 只需要在按下中执行，抬起就不需要了
                        if (binding.code6.text.toString().isNotEmpty()) {
                            return false
                        } else {
                            binding.code5.requestFocus()
                            return true
                        }
                    }
                }
                return false
            }
        })
        // Submits manually when all six boxes are non-blank, and otherwise shows a toast asking
        // for the code.
        binding.tvCodeLogin.setOnClickListener {
            if (codeInputOk()) {
                verifyCodeLogin()
            } else
                showToast("请输入验证码")
        }
    }

    /**
     * Kept as fields, although only initEditTextListener assigns and attaches them.
     */
    private lateinit var textWatcher1: TextWatcher
    private lateinit var textWatcher2: TextWatcher
    private lateinit var textWatcher3: TextWatcher
    private lateinit var textWatcher4: TextWatcher
    private lateinit var textWatcher5: TextWatcher
    private lateinit var textWatcher6: TextWatcher
    /**
     * Created when the activity is constructed, so it already exists before initListener hands it
     * to SmsObserver.
     */
    private val mHandler = MyHandler()
    /**
     * Assigned in initView before initListener runs; every manager and dialog in this activity is
     * built with it.
     */
    private lateinit var activity: Activity

    /**
     * Trims each box, so a box that holds only whitespace counts as empty.
     */
    fun codeInputOk(): Boolean {
        return binding.code1.text.toString().trim().isNotEmpty() && binding.code2.text.toString().trim().isNotEmpty() && binding.code3.text.toString().trim().isNotEmpty() &&
                binding.code4.text.toString().trim().isNotEmpty() && binding.code5.text.toString().trim().isNotEmpty() && binding.code6.text.toString().trim().isNotEmpty()
    }

    /**
     * 验证输入信息的合法性
     */
    fun checkUserInput() {
        val checkUserInput = codeInputOk()

        if (checkUserInput) {
            binding.tvCodeLogin.setBackgroundResource(R.drawable.shape_corner5_40c17f)
        } else {
            binding.tvCodeLogin.setBackgroundResource(R.drawable.shape_login)
        }
        //过滤逻辑
        binding.tvCodeLogin.isEnabled = checkUserInput
        if (!readFromSMS && checkUserInput) {
            verifyCodeLogin()
        }
    }

    /**
     * Each call builds a new dialog. The customer-service action dials contact_number from the
     * cached APPH5Dto or a fixed fallback; the login action opens the login route and closes this
     * screen.
     */
    private fun showBindedDialog() {
        //手机号已绑定提示
        phoneBindedDialog = PhoneBindedDialog(activity)
        phoneBindedDialog.setDialogInterface(object : PhoneBindedDialog.DialogInterface {
            override fun toKefu() {
                val appH5Dto = H5URLMMKV.get().getObject("KEYAPPH5Dto") as APPH5Dto?
                call(appH5Dto?.contact_number ?: "10000000000")
            }
            override fun toLogin() {
                //返回登陆页面
                var navigation = AppRouter.getInstance().build("/User/path/LoginNewActivity")
                navigation.navigation(activity)
                finish()
            }
        })
        phoneBindedDialog.show()
        // The label is set after show() and includes the masked phone number.
        phoneBindedDialog.setTv_Login("直接登录${CheckUtil.phoneMask(phone ?: "")}")
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. Any exception, such as having no dialer, is printed and ignored.
     */
    private fun call(kamobile: String?) {
        try {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$kamobile"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initVariableId(): Int {
        return 0
    }
}
