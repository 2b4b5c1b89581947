/*
 * Runs a two-step password reset screen for the phone number passed in the intent. Tapping the
 * send button shows a captcha. On success, an SMS code is requested through MsgManager, and a
 * 60-second countdown starts when the manager hides its loading dialog. The next button sends the
 * code to UserViewModel for checking. A code of 1 on check_mobile swaps the first panel for the
 * password panel. Save compares the two entries and submits everything to reset_password,
 * finishing on code 1. Text watchers enable the buttons, and the countdown Timer is cancelled in
 * onDestroy.
 */
package com.calberel.smy_user.ui.activity.mine

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityResetPasswordBinding
import com.calberel.smy_user.presenter.manager.MsgManager
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.calberel.uiframework.widget.capcha.DialogCaptcha
import com.bratetra.basecomponet.common.presenter.EncryptionManager
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.countryAreaCode
import com.bratetra.ex.gone
import com.bratetra.ex.showToast
import com.bratetra.ex.visiable
import java.util.Timer
import java.util.TimerTask

/**
 *修改密码：重置密码（注册！！）
 */
@Route(path = "/User/path/ResetPasswordActivity")
class ResetPasswordActivity : BaseActivityEx<ActivityResetPasswordBinding, UserViewModel>() {
    /**
     * Assigned at the start of initView, before any listener that uses it can fire; calling
     * sendVerifyCode earlier would throw because it is lateinit.
     */
    private lateinit var msgManager: MsgManager

    /**
     * Holds the Timer driving the current countdown, so that a restart or onDestroy can cancel it.
     */
    private var mTimerTask: Timer? = null

    /**
     * Set on each send from the "reg" scene, the seconds timestamp and the phone.
     */
    var secret: String? = null

    /**
     * Read from the "smy_data" extra; when it is null the masked header stays unset and a passed
     * captcha sends nothing.
     */
    private var mPhone: String? = null

    /**
     * Seconds left in the countdown; it is decremented on the Timer thread and read inside
     * runOnUiThread blocks.
     */
    private var mCount = 60

    override fun initToolBar() {
        mToolBarTitle.setText("重置密码")
    }


    /**
     * Each run of 11 digits keeps its first three and last four digits and masks the middle four,
     * e.g. "13812345678" becomes "138****5678"; a string with fewer than 11 consecutive digits is
     * returned unchanged.
     */
    private fun hidePhoneNum(phone: String): String {
        return phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
    }

    override fun initView() {
        mPhone = intent.getStringExtra("smy_data")
        mPhone?.let {
            binding.tvPhoneTop.text= countryAreaCode+" "+hidePhoneNum(it)
        }

        msgManager = MsgManager(this@ResetPasswordActivity)
        msgManager.setListener(object : MsgManager.Listener {
            override fun onShowDialog() {
                LoadingDialog.DShow(this@ResetPasswordActivity)
            }

            override fun onHideDialog() {
                LoadingDialog.DDismiss()
                showTimeDown()
            }

        })
        binding.ivShowPw.setOnClickListener {
            // The infix or binds tighter than ==, so this compares against the combined
            // hidden-password type. Any other value, including the visible variant set below,
            // takes the else branch and hides the text again. setSelection puts the cursor back at
            // the end after the type change.
            if (binding.etPas1.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT) {
                binding.ivShowPw.setImageResource(R.mipmap.icon_showpw)
                binding.etPas1.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.etPas1.setSelection(binding.etPas1.text.toString().length)
            } else {
                binding.ivShowPw.setImageResource(R.mipmap.icon_notshowpw)
                binding.etPas1.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
        }
        // Same toggle as above, applied to the confirmation field and its own icon.
        binding.ivShowPw2.setOnClickListener {
            if (binding.etPas2.inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT) {
                binding.ivShowPw2.setImageResource(R.mipmap.icon_showpw)
                binding.etPas2.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                binding.etPas2.setSelection(binding.etPas2.text.toString().length)
            } else {
                binding.ivShowPw2.setImageResource(R.mipmap.icon_notshowpw)
                binding.etPas2.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
        }
        // Returning true consumes the touch, so the field's default touch handling does not run.
        // The keyboard is shown at once and focus is requested 500 ms later. The two password
        // fields below repeat this.
        binding.etCode.setOnTouchListener { v, event ->
            KeyboardUtils.showSoftInput(binding.etCode)
            binding.etCode.postDelayed({
                binding.etCode.requestFocus()
            }, 500)
            true
        }
        binding.etPas1.setOnTouchListener { v, event ->
            KeyboardUtils.showSoftInput(binding.etPas1)
            binding.etPas1.postDelayed({
                binding.etPas1.requestFocus()
            }, 500)
            true
        }
        binding.etPas2.setOnTouchListener { v, event ->
            KeyboardUtils.showSoftInput(binding.etPas2)
            binding.etPas2.postDelayed({
                binding.etPas2.requestFocus()
            }, 500)
            true
        }
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Next is enabled only while the code field holds at least one character; clearing it
            // disables the button again.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    binding.tvNext.setBackgroundResource(R.drawable.shape_corner_21_331bc76f)
                    binding.tvNext.isEnabled = false
                } else {
                    binding.tvNext.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                    binding.tvNext.isEnabled = true
                }
            }

        })
        binding.etPas1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Both password fields call the same check, so either edit re-evaluates the save
                // button from both current values.
                onPasswordChange()
            }

        })

        binding.etPas2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                onPasswordChange()
            }

        })

        binding.tvGetCode.setOnClickListener {
            showCaptcha()
        }
        // The loading dialog shown here is dismissed only by the check_mobile observer.
        binding.tvNext.setOnClickListener {
            val verifyCode = binding.etCode.text.toString()
            LoadingDialog.DShow(this@ResetPasswordActivity)
            viewModel.reset_password_check(verifyCode)
        }
        binding.tvSave.setOnClickListener {
            val pwd1 = binding.etPas1.text.toString()
            val pwd2 = binding.etPas2.text.toString()
            // A mismatch is rejected before the empty-code check, and both checks run before any
            // request is made.
            if (pwd1 != pwd2) {
                showToast(this@ResetPasswordActivity, "两次输入的密码不一致")
                return@setOnClickListener
            }
            val verifyCode = binding.etCode.text.toString()
            if (verifyCode.isEmpty()) {
                showToast(this@ResetPasswordActivity, "请输入验证码")
                return@setOnClickListener
            }
            LoadingDialog.DShow(this@ResetPasswordActivity)
            // Both entries are passed even though they are known to be equal here, together with
            // the area code.
            viewModel.reset_password(verifyCode, pwd1, pwd2, countryAreaCode)
        }
        viewModel.check_mobile.observe(this@ResetPasswordActivity, Observer {
            Log.i("check_mobile", "status=${it?.status}--code=${it?.code}")
            // Only codes 1 and 0 are handled; any other code, or a null value, leaves the loading
            // dialog showing.
            when (it?.code) {
                1 -> {
                    //成功
                    LoadingDialog.DDismiss()
                    binding.ll1.gone()
                    binding.ll2.visiable()
                }
                0 -> {
                    LoadingDialog.DDismiss()
                    showToast(this@ResetPasswordActivity, it?.message ?: "")
                }
            }
        })
        // The same two-case handling applies here; on code 1 the activity finishes after the
        // toast.
        viewModel.reset_password.observe(this@ResetPasswordActivity, Observer {
            Log.i("reset_password", "status=${it?.status}--code=${it?.code}")
            when (it?.code) {
                1 -> {
                    //成功
                    LoadingDialog.DDismiss()
                    showToast(this@ResetPasswordActivity, "重置密码成功。")
                    finish()
                }
                0 -> {
                    LoadingDialog.DDismiss()
                    showToast(this@ResetPasswordActivity, it?.message ?: "")
                }
            }
        })
    }

    /**
     * 发送验证码
     */
    private fun sendVerifyCode(phone: String) {
        // The same seconds-based timestamp string goes both into the secret and into the code
        // request, so the two share one value.
        val time = System.currentTimeMillis() / 1000
        val timeStr = time.toString()
        secret = EncryptionManager.getSecret("reg", timeStr, phone)
        msgManager.getMsgCodeNew(phone, 1, timeStr, "reg", countryAreaCode)
    }


    /**
     * 验证码点击60s倒计时
     */
    private fun showTimeDown() {
        // Cancelling any running timer before starting a new one keeps two tasks from decrementing
        // mCount together.
        mCount = 60
        binding.tvGetCode.isEnabled = false
        binding.tvGetCode.setBackgroundResource(R.drawable.shape_corner3_dddddd)
        mTimerTask?.cancel()
        // The Timer is non-daemon and runs its task on its own thread, hence the runOnUiThread for
        // view updates.
        val timer = Timer("", false)
        mTimerTask = timer
        // The first tick comes after 10 ms and then once every 1000 ms. Starting from 60, the
        // first label is "59s 重新发送". On the 60th tick mCount reaches 0, the same UI block
        // re-enables the button and restores its text and background, and the timer cancels
        // itself.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                mCount -= 1
                runOnUiThread {
                    binding.tvGetCode.text = "${mCount}s 重新发送"
                    if (mCount <= 0) {
                        binding.tvGetCode.isEnabled = true
                        binding.tvGetCode.text = "发送验证码"
                        binding.tvGetCode.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                    }
                }
                // stop counting once the countdown has finished
                if (mCount <= 0) {
                    // This stops the Timer that runs this task, ending its thread.
                    timer.cancel()
                }
            }

        }, 10, 1000)
    }

    /**
     * Cancelling here stops further ticks once the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTimerTask?.cancel()
    }

    /**
     * Only a CODE_SUCCESS result leads to a send; any other result from the dialog does nothing.
     */
    private fun showCaptcha(){
        val dialogCaptcha = DialogCaptcha(this)
        dialogCaptcha.setResultInterface { code ->
            if (code == DialogCaptcha.CODE_SUCCESS) {
                mPhone?.let { sendVerifyCode(it) }
            }
        }
        dialogCaptcha.show()
    }

    /**
     * Both fields must be non-empty to enable save; whether they match is checked only on click.
     */
    private fun onPasswordChange() {
        val pwd1 = binding.etPas1.text.toString()
        val pwd2 = binding.etPas2.text.toString()
        if (pwd1.isNotEmpty() && pwd2.isNotEmpty()) {
            binding.tvSave.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
            binding.tvSave.isEnabled = true
        } else {
            binding.tvSave.setBackgroundResource(R.drawable.shape_corner_21_331bc76f)
            binding.tvSave.isEnabled = false
        }
    }


    override fun getBinding(): ActivityResetPasswordBinding {
        return ActivityResetPasswordBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // The view model comes from the UserFactory factory scoped to this activity, so the
        // observers registered in initView watch this instance.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }
}
