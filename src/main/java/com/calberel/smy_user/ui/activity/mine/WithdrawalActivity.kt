/*
 * Drives a withdrawal screen. It asks the view model for summary data and shows it when the
 * recharge_home resource succeeds. The latest RechargeHomeData is kept in a field that the click
 * handlers read. Confirming checks the typed amount against the stored balance and the
 * certification flag before get_withdrawal_confirm is called. A code 1 result on set_guider_info
 * clears the input and asks for the summary again. A sticky EventBus event with id 40014, and the
 * retry action of the status layout, also reload the summary.
 */
package com.calberel.smy_user.ui.activity.mine

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.utils.BigDecimalUtils
import com.calberel.smy_basemodule.widght.MyTextWatcher
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityWithdrwalBinding
import com.calberel.smy_user.dto.RechargeHomeData
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.showToast
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/User/path/WithdrawalActivity")
class WithdrawalActivity :BaseActivityEx<ActivityWithdrwalBinding, UserViewModel>(){
    /**
     * Last summary received, null until the first successful load. While it is null, the confirm
     * and fill-all handlers do nothing, and the certification row navigates.
     */
    private var mRechargeHomeData: RechargeHomeData? = null
    /**
     * Kept so that each updateUI call can detach the previous watcher before adding a new one.
     * Without it, every refresh would stack another listener on the same field.
     */
    private var mBalanceWatcher: MyTextWatcher? = null

    override fun initVariableId() = 0

    override fun getViewModel(): UserViewModel {
        // ViewModelProvider returns the same instance for this activity on every call, so the
        // repeated getViewModel() calls in initObserve all observe one shared view model.
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }


    override fun initToolBar() {
        mToolBarTitle.text = "提现"
    }

    override fun enableFixAndroidBug5497(): Boolean = false

    override fun isEventBusOn(): Boolean = true

    /**
     * Sticky, so an event posted before this screen registered is still delivered once it
     * subscribes. Id 40014 asks for the summary again; other ids are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.eventId) {
            40014 -> mViewModel.get_withdrawal_index()
        }
    }

    override fun getBinding(): ActivityWithdrwalBinding {
        return ActivityWithdrwalBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initObserve()
        binding.multipleStatus.setOnRetryClickListener{
            initData()
        }
        binding.llCert.setOnClickListener {
            // Null data counts as uncertified, so this row opens the certification screen until a
            // summary with isAuth 1 arrives.
            if (mRechargeHomeData == null || mRechargeHomeData!!.isAuth != 1){
                AppRouter.getInstance().build("/User/path/CertificationActivity").navigation()
            }else{
                showToast("已实名认证")
            }
        }
        binding.tvConfirm.setOnClickListener {
            val amount = binding.etBalance.text.toString()
            mRechargeHomeData?.apply {
                // Only an explicit 0 blocks here; enabling the button separately requires isAuth
                // 1.
                if (isAuth == 0){
                    this@WithdrawalActivity.showToast("提现需先实名认证")
                    return@setOnClickListener
                }
                //提现检验
                val orderAmount = BigDecimalUtils.strToDouble(balance ?: "0")
                val amountDouble = BigDecimalUtils.strToDouble(amount)
                if (amountDouble <= 0 || amountDouble > orderAmount){
                    this@WithdrawalActivity.showToast("提现金额不在可用余额范围内")
                    return@setOnClickListener
                }
                // The set_guider_info observer dismisses this dialog when the result code is 1 or
                // 0.
                LoadingDialog.DShow(this@WithdrawalActivity)
                // The typed string is sent as entered, not the parsed double.
                viewModel.get_withdrawal_confirm(amount)
            }
        }
        binding.tvAllWithdrawal.setOnClickListener {
            mRechargeHomeData?.apply {
                // Copies the full balance into the field and moves the cursor to the end. This is
                // skipped for a null, empty or exactly "0" balance; a value such as "0.00" is not
                // equal to "0" and is still copied.
                if (balance.isNullOrEmpty())return@setOnClickListener
                if (balance != "0"){
                    binding.etBalance.setText(balance ?: "0")
                    binding.etBalance.setSelection(binding.etBalance.text.length)
                }
            }
        }
        binding.tvWithdrawalRecord.setOnClickListener {
            AppRouter.getInstance().build("/User/path/WithdrawalRecordActivity").navigation()
        }
    }

    private fun initObserve() {
        getViewModel().set_guider_info.observe(this){
            // Code 1 means the submission went through: the input is cleared and the summary is
            // fetched again to show the new balance. Code 0 shows the message from the result.
            when(it.code){
                1 -> {
                    LoadingDialog.DDismiss()
                    binding.etBalance.setText("")
                    showToast("提交成功")
                    //刷新数据
                    mViewModel.get_withdrawal_index()
                }
                0 -> {
                    LoadingDialog.DDismiss()
                    showToast(it.message)
                }
            }
        }
        getViewModel().recharge_home.observe(this){
            // Loading status is ignored here, because initData already shows the loading view. An
            // error switches the layout to its error view, whose retry runs initData again.
            when(it.status){
                Resource.Status.SUCCESS -> {
                    binding.multipleStatus.showContent()
                    updateUI(it.data)
                }
                Resource.Status.ERROR -> {
                    binding.multipleStatus.showError()
                }
                else -> {}
            }
        }
    }

    /**
     * Stores the new data first so the click handlers see it. The watcher is then rebuilt because
     * its callback captures this particular object's isAuth.
     */
    private fun updateUI(rechargeHomeData: RechargeHomeData?) {
        mRechargeHomeData = rechargeHomeData
        rechargeHomeData?.apply {
            mBalanceWatcher?.let { binding.etBalance.removeTextChangedListener(it) }
            // The callback enables the confirm button only when the user is certified and the
            // field is not empty, and switches between the solid and the faded background
            // drawables.
            val watcher = MyTextWatcher(2,binding.etBalance) {
                if (isAuth == 1 && !it.isNullOrEmpty()){
                    binding.tvConfirm.isEnabled = true
                    binding.tvConfirm.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
                }else{
                    binding.tvConfirm.isEnabled = false
                    binding.tvConfirm.setBackgroundResource(R.drawable.shape_corner_21_331bc76f)
                }
            }
            binding.etBalance.addTextChangedListener(watcher)
            mBalanceWatcher = watcher
            binding.tvBalance.text = balance ?: "0"
            binding.tvContent.text = tips ?: ""
            //是否认证
            binding.tvAuthentication.text = if (isAuth == 1)"已认证"else "未认证"
            //已认证且有金额才可以提现
            if (isAuth == 1 && binding.etBalance.text.toString().isNotEmpty()){
                binding.tvConfirm.isEnabled = true
                binding.tvConfirm.setBackgroundResource(R.drawable.shape_corner_21_1bc76f)
            }else{
                binding.tvConfirm.isEnabled = false
                binding.tvConfirm.setBackgroundResource(R.drawable.shape_corner_21_331bc76f)
            }
        }
    }

    /**
     * Shows the loading view, then asks for the summary; the status layout's retry uses this too.
     */
    override fun initData() {
        binding.multipleStatus.showLoading()
        mViewModel.get_withdrawal_index()
    }


}
