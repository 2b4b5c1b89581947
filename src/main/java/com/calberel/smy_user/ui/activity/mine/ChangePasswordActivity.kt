/*
 * Changes the user's password from three fields: old, new and confirmation. A tap on submit checks
 * them in order and stops at the first failure with a toast. If all checks pass, it sends a
 * userUpdateRequest of type 4 through userUpdate. The observer registered first in initView shows
 * or dismisses the loading dialog and closes the screen on success. The forget link hands off to
 * the phone-input flow instead.
 */
package com.calberel.smy_user.ui.activity.mine

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource.Status
import com.calberel.smy_user.databinding.ChangePasswordActivityBinding
import com.calberel.smy_user.request.userUpdateRequest
import com.calberel.smy_user.ui.activity.login.PhoneInputStep1Activity
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.common.utils.view.ToastUtil

@Route(path = "/User/path/ChangePasswordActivity")
class ChangePasswordActivity : BaseActivityEx<ChangePasswordActivityBinding, UserViewModel>() {

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getBinding(): ChangePasswordActivityBinding {
        return ChangePasswordActivityBinding.inflate(layoutInflater)
    }

    override fun initToolBar() {
        mToolBarTitle.text = "密码修改"
    }
    override fun initView() {

        viewModel.userUpdate.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    ToastUtil.showLongToast("修改成功！")
                    finish()
                }
                Status.LOADING -> {
                    LoadingDialog.DShow(this)
                }
                Status.ERROR -> {
                    ToastUtil.showLongToast(it.message)
                    LoadingDialog.DDismiss()
                }
                else -> {
                }
            }
        })

        // Opens the phone-number step of the forgotten-password flow in place of this form.
        binding.tvForgetPw.setOnClickListener {
            PhoneInputStep1Activity.openFromForgetPass(this)
        }
        binding.tvSum.setOnClickListener {
            // The old password is only checked for being empty, so spaces count as input.
            if (binding.etOne.text.isEmpty()) {
                ToastUtil.showLongToast("请输入旧密码")
                return@setOnClickListener
            }
            // The new password must be 6 to 32 characters inclusive. "abc12" (5) fails here, while
            // 6 or 32 characters pass both checks.
            if (binding.etTwo.text.length < 6) {
                ToastUtil.showLongToast("密码不得少于6位")
                return@setOnClickListener
            }
            if (binding.etTwo.text.length > 32) {
                ToastUtil.showLongToast("密码不得多于32位")
                return@setOnClickListener
            }
            // Compared as exact strings, so a trailing space in only one field counts as a
            // mismatch.
            if (binding.etThree.text.toString() != binding.etTwo.text.toString()) {
                ToastUtil.showLongToast("两次输入密码不一致")
                return@setOnClickListener
            }
            val requestData = userUpdateRequest()
            // Type 4 marks a password change here. ChangeNicknameActivity sends the same type for
            // a distributor name but fills fx_name instead.
            requestData.type = 4
            requestData.old_password = binding.etOne.text.toString()
            requestData.password = binding.etTwo.text.toString()
            requestData.confirm_password = binding.etThree.text.toString()
            viewModel.userUpdate(requestData)
        }
    }

}
