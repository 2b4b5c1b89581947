/*
 * Builds the account-safety screen, whose only behaviour is in initView: three rows each start a
 * different navigation when tapped. One row routes to the password-change screen. One reads the
 * cached UserCenterDto and passes its telephone to the reset-password screen. The last opens a web
 * page whose URL is read from H5URLMMKV. Both routed navigations pass a
 * LoginNavigationCallbackImpl as the navigation callback.
 */
package com.calberel.smy_user.ui.activity.mine

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.UserCenterDto
import com.calberel.smy_basemodule.mmkv.H5URLMMKV
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.calberel.smy_user.databinding.ActivityAccountSafetyBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.mmkv.UserMMKV
import com.bratetra.ex.showToast

@Route(path = "/User/path/AccountSafetyActivity")
class AccountSafetyActivity : BaseActivityEx<ActivityAccountSafetyBinding, UserViewModel>() {
    override fun initToolBar() {
        mToolBarTitle.text = "账号安全"
    }

    override fun initView() {
        binding.run {
            llMmxg.setOnClickListener {
                AppRouter.getInstance()
                    .build("/User/path/ChangePasswordActivity")
                    .navigation(this@AccountSafetyActivity, LoginNavigationCallbackImpl())
            }
            llResetPas.setOnClickListener {
                // The profile is read from UserMMKV on each tap under the key "UserCenterDto"; the
                // nullable cast turns a missing entry into null.
                val it = UserMMKV.get().getObject("UserCenterDto") as UserCenterDto?
                it?.member_data?.telephone?.apply {
                    // Only reached when dto, member_data and telephone are all non-null; if any is
                    // null, nothing happens and no toast is shown.
                    if (isNotEmpty()) {
                        // The telephone string itself is handed to the reset screen as the
                        // "smy_data" extra.
                        AppRouter.getInstance()
                            .build("/User/path/ResetPasswordActivity")
                            .withString("smy_data", this)
                            .navigation(this@AccountSafetyActivity, LoginNavigationCallbackImpl())
                    } else {
                        showToast(this@AccountSafetyActivity, "未绑定手机号")
                    }
                }
            }
            llResetAccount.setOnClickListener {
                // The URL is looked up at click time, so it reflects whatever H5URLMMKV holds at
                // that moment.
                openWebActivity( H5URLMMKV.get().getSecurity_center())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getBinding(): ActivityAccountSafetyBinding =
        ActivityAccountSafetyBinding.inflate(layoutInflater)


    /**
     * Built with the UserFactory, so the view model is scoped to this activity instance.
     */
    override fun getViewModel(): UserViewModel =
        ViewModelProvider(
            this,
            UserFactory.get(mContext)
        )[UserViewModel::class.java]


    override fun initVariableId(): Int = 0
}
