/*
 * Runs the real-name certification screen, where the user enters a name and an ID card number. The
 * recharge_home observer pre-fills both fields and stores the authorization state. onEtChange uses
 * that state to enable the submit button only when both fields are filled and authorization equals
 * 1. Submitting checks the ID format, shows a loading dialog and calls submit_authentication_info.
 * The feedback_result observer dismisses the dialog and, on code 1, posts an event and closes the
 * screen. The jump icon opens a mini program while the user is not yet authorized, and onResume
 * requests the authentication info again each time.
 */
package com.calberel.smy_user.ui.activity.mine

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.RegexUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityCertificationBinding
import com.calberel.smy_user.dto.RechargeHomeData
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.jumpMiniProgram
import com.bratetra.ex.showToast
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus

@Route(path = "/User/path/CertificationActivity")
class CertificationActivity : BaseActivityEx<ActivityCertificationBinding, UserViewModel>() {
    /**
     * Null until the first successful recharge_home result. Until then the jump icon does nothing,
     * even with both fields filled.
     */
    var mRechargeHomeData: RechargeHomeData? = null
    /**
     * Copy of the stored data's authorization flag. The default 0 keeps the submit button disabled
     * until data arrives.
     */
    var isAuthorization = 0
    override fun initToolBar() {
        mToolBarTitle.text = "实名认证"
    }

    override fun getBinding(): ActivityCertificationBinding {
        return ActivityCertificationBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun enableFixAndroidBug5497(): Boolean {
        return false
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initView() {
        binding.ivJump.setOnClickListener {
            val name = binding.etName.text.toString()
            val sfzh = binding.etCard.text.toString()
            if (name.isNotEmpty() && sfzh.isNotEmpty()) {
                // Checks run in order: authorization first, then isAuth. Only when neither equals
                // 1 is the mini program opened, using the stored original_id and path.
                mRechargeHomeData?.also { bean ->
                    if (bean.authorization == 1) {
                        showToast(this,"无需重复授权")
                    } else if (bean.isAuth == 1) {
                        showToast(this,"您已实名认证")
                    } else {
                        bean.jump_mini_app?.also {
                            jumpMiniProgram(userName = it.original_id,path = it.path)
                        }
                    }
                }

            } else {
                showToast(this,"请先填写姓名和身份证号")
            }
        }
        // Both watchers re-evaluate the button on every keystroke. They also fire when setText is
        // called from the observer.
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onEtChange()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etCard.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onEtChange()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        binding.tvCertification.setOnClickListener {
            val name = binding.etName.text.toString()
            val sfzh = binding.etCard.text.toString()
            if (name.isNotEmpty() && sfzh.isNotEmpty()) {


                // The 18-character exact check runs before any request. A 15- or 17-character
                // number is rejected here with a toast, and no loading dialog is shown.
                if (!RegexUtils.isIDCard18Exact(sfzh)) {
                    showToast(this,"身份证号格式不正确")
                    return@setOnClickListener
                }
                // The dialog stays up until the feedback_result observer receives code 0 or 1.
                LoadingDialog.DShow(this)
                viewModel.submit_authentication_info(name, sfzh)
            } else {
                showToast(this,"请先填写姓名和身份证号")
            }
        }
        viewModel.feedback_result.observe(this, {
            it?.also {
                Log.i("feedback_result", "it.code=" + it.code)
                when (it.code) {
                    // Code 0 keeps the screen open and shows the server's message, so the user can
                    // correct the input and submit again.
                    0 -> {
                        LoadingDialog.DDismiss()
                        showToast(this,it.message)
                    }
                    1 -> {
                        LoadingDialog.DDismiss()
                        showToast(this,"提交成功")
                        // Posted on the default EventBus before finish(), so subscribers elsewhere
                        // hear of the successful submission.
                        EventBus.getDefault().post(MessageEvent(40014))
                        finish()
                    }
                    else -> {

                    }
                }
            }

        })
        viewModel.recharge_home.observe(this, {
            it?.also {
                // Only SUCCESS results are handled. A non-null data is assumed here.
                if (it.status === Resource.Status.SUCCESS) {

                    // Fields are overwritten only with non-empty server values, so whatever the
                    // user typed stays when the server has none.
                    if (!it.data!!.idCard.isNullOrEmpty()) {
                        binding.etCard.setText(it.data.idCard)
                    }
                    if (!it.data.name.isNullOrEmpty()) {
                        binding.etName.setText(it.data.name)
                    }
                    mRechargeHomeData = it.data
                    // Set after the setText calls above. The watchers triggered by those calls
                    // therefore saw the previous flag value.
                    isAuthorization = it.data.authorization
                    if (it.data.authorization == 1) {
                        binding.tvResult.text = "授权结果：授权成功"
                        binding.tvResult.setBackgroundResource(R.drawable.common_shape_corner14_f3fff7)
                        binding.tvResult.setTextColor(android.graphics.Color.parseColor("#1BC76F"))
                    } else {
                        binding.tvResult.text = "授权结果：暂未授权"
                        binding.tvResult.setBackgroundResource(R.drawable.common_shape_corner14_fff2f2)
                        binding.tvResult.setTextColor(android.graphics.Color.parseColor("#FF4D4D"))

                    }
                    // Re-evaluates the button with the new flag. Example: the server fills name
                    // and ID with authorization 1. The watcher calls ran while isAuthorization was
                    // still 0, so only this call enables the button.
                    onEtChange()
                }
            }

        })


    }
    /**
     * Example: name "A", ID filled, isAuthorization 0 gives a disabled button with the second
     * drawable. The button becomes enabled only when all three conditions hold.
     */
    private fun onEtChange() {
        val name =  binding.etName.text.toString()
        val sfzh = binding.etCard.text.toString()
        if (name.isNotEmpty()&&sfzh.isNotEmpty()&&isAuthorization == 1) {
            binding.tvCertification.isEnabled = true
            binding.tvCertification.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
        } else {
            binding.tvCertification.isEnabled = false
            binding.tvCertification.setBackgroundResource(R.drawable.shape_corner_21_331bc76f)
        }
    }
    override fun initData() {

    }


    /**
     * Because this runs in onResume, the data is requested again on every return to the screen,
     * such as after leaving the app for the mini program.
     */
    override fun onResume() {
        super.onResume()
        viewModel.get_authentication_info()
    }
}
