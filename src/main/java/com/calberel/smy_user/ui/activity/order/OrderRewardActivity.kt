/*
 * A reward screen for one order. It reads the order id from the launching intent and requests
 * reward info, then shows the amount grid, the guide's avatar and name, and the row of past
 * rewarders. Once that info arrives, it chains a request for the tour reward result, and data in
 * that result switches the layout to the paid state. Submitting creates a reward order and opens
 * the payment screen, and a pay_success flag delivered through onNewIntent also switches to the
 * paid state. The adapter's selectIndex is the shared state that the button text, the submitted
 * amount and the paid amount all read.
 */
package com.calberel.smy_user.ui.activity.order

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.widght.adapter.SameImageAdapter
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.adapter.RewardMoneyAdapter
import com.calberel.smy_user.bean.OrderDetailBean
import com.calberel.smy_user.databinding.ActivityOrderRewardBinding
import com.calberel.smy_user.ui.wight.dialog.RewardMoneySetPopup
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.setDoubleClickListener

@Route(path = "/User/path/OrderRewardActivity")
class OrderRewardActivity :
    BaseActivityEx<ActivityOrderRewardBinding, UserViewModel>() {


    /**
     * Passed to every view-model request; stays empty when the intent carries no "id" extra.
     */
    var order_id = ""
    private val moneyAdapter: RewardMoneyAdapter by lazy {
        RewardMoneyAdapter().also {
            // Items of type 2 take a custom amount, so a popup bounded by that item's min_price
            // and max_price asks for it first. The selection moves only when the popup confirms,
            // so cancelling keeps the previous choice.
            it.setOnItemClickListener { adapter, view, position ->
                if (it.data[position].type == 2) {
                    XPopup.Builder(mActivity)
                        .dismissOnTouchOutside(false)
                        .asCustom(RewardMoneySetPopup(mContext,it.data[position].min_price, it.data[position].max_price).apply {
                            // Stores the entered price on the item itself, because the button
                            // text, the submit handler and onNewIntent read setPrice from it
                            // later.
                            onYes = { price ->
                                it.data[position].setPrice = price
                                moneyAdapter.selectIndex = position
                                updateSubmitBtnUI()
                                moneyAdapter.notifyDataSetChanged()
                            }
                        })
                        .show()
                }else{
                    // Any other type is a fixed amount whose value is min_price, so selecting it
                    // needs no input.
                    moneyAdapter.selectIndex = position
                    updateSubmitBtnUI()
                    moneyAdapter.notifyDataSetChanged()
                }
            }
        }
    }
    private val imageAdapter = SameImageAdapter()
    private val orderDetails = mutableListOf<OrderDetailBean>()


    override fun initView() {
        order_id = intent.getStringExtra("id") ?: ""
        initObserve()
        binding.ivBack.setOnClickListener { finish() }
        var llm = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Anchors the avatar row to the end of the horizontal list rather than the start.
        llm.stackFromEnd = true
        binding.rvRewardPeople.layoutManager = llm
        binding.rvRewardPeople.adapter = imageAdapter
        binding.etMessage.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter hides on empty text and otherwise shows the character count, e.g.
                // "12" after twelve characters.
                binding.tvContentLength.visibility = if (s == null || s.length == 0) View.INVISIBLE else View.VISIBLE
                binding.tvContentLength.text = "${s?.length}"
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Amount options are laid out four per row.
        binding.rvMoney.layoutManager = GridLayoutManager(mContext,4)
        binding.rvMoney.adapter = moneyAdapter
        binding.btnSure.setDoubleClickListener {
            // Nothing is sent until reward info has filled the amount list, which also keeps
            // selectIndex from indexing an empty list.
            if (moneyAdapter.data.size>0) {
                val index = moneyAdapter.selectIndex
                var money = 0.0
                // The amount comes from the selected item: a type 2 item uses setPrice parsed to a
                // double, or 0.0 when unset, and any other type uses min_price. For example,
                // min_price 5.0 is sent as "5.0".
                if (moneyAdapter.data[index].type == 2){
                    money = moneyAdapter.data[index].setPrice?.toDouble() ?: 0.0
                }else{
                    money = moneyAdapter.data[index].min_price
                }
                // Dismissed by the createRewardOrderResult observer on both success and error.
                LoadingDialog.DShow(this)
                mViewModel.createRewardOrder(order_id,money.toString(),binding.etMessage.text.toString(),moneyAdapter.data[moneyAdapter.selectIndex].id.toString())
            }
        }



        // Starts the load chain; the tour reward result is requested only after this call
        // succeeds.
        mViewModel.getRewardInfo(order_id)

    }





    private fun initObserve() {

        // Only SUCCESS is handled, so a failed info request leaves the grid empty and the button
        // text unchanged.
        viewModel.orderRewardInfoResult.observe(this) { resource ->
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    moneyAdapter.setNewData(resource.data.money)
                    imageAdapter.setNewData(resource.data.avatar_url_arr)
                    GlideWrapper.loadRoundImage(resource.data.guider_avatar_url,binding.ivAvatar)
                    binding.tvGuiderName.text = resource.data.guider_name
                    binding.tvRewardNum.text = "${resource.data.reward_num}人打赏过"
                    updateSubmitBtnUI()

                    // Requested after the options are filled, so an existing result can replace
                    // the selection view with the paid view.
                    mViewModel.getTourRewardResultInfo(order_id)
                }
                else -> {}
            }
        }
        viewModel.createRewardOrderResult.observe(this) { resource ->
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    // The price is recomputed from the current selection with the same rule used
                    // on submit, rather than stored when the order was sent.
                    val index = moneyAdapter.selectIndex
                    var money = 0.0
                    if (moneyAdapter.data[index].type == 2){
                        money = moneyAdapter.data[index].setPrice?.toDouble() ?: 0.0
                    }else{
                        money = moneyAdapter.data[index].min_price
                    }

                    // The payment screen receives the server's pre-order id, the computed price
                    // and the current message text.
                    AppRouter.getInstance().build("/User/path/PaymentRewardActivity")
                        .withString("preOrderId", resource.data.pre_order_id)
                        .withString("price",money.toString())
                        .withString("desc",binding.etMessage.text.toString())
                        .navigation(this)
                }
                Resource.Status.ERROR -> {
                    ToastUtils.showLong(resource?.message)
                    LoadingDialog.DDismiss()
                }
                else -> {}
            }
        }

        viewModel.getTourRewardResultInfoResult.observe(this) { resource ->
            when (resource?.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    // The paid layout is shown only when the result has data; a null result leaves
                    // the amount selection visible.
                    resource.data?.let {
                        imageAdapter.setNewData(it.avatar_url_arr)
                        GlideWrapper.loadRoundImage(resource.data.guider_avatar_url,binding.ivAvatar)
                        binding.tvGuiderName.text = resource.data.guider_name
                        binding.tvRewardNum.text = "${resource.data.reward_num}人打赏过"
                        GlideWrapper.loadImage(resource.data.pay_icon,binding.ivIcon)
                        paySuccessUI(resource.data.pay_price)
                    }
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                }
                else -> {}
            }
        }
    }

    /**
     * 更新提交按钮的ui
     */
    fun updateSubmitBtnUI(){
        if (moneyAdapter.data.size > 0){
            // The label uses the same amount rule as submission, so the button always names the
            // amount that will be sent.
            if (moneyAdapter.data[moneyAdapter.selectIndex].type == 2){
                binding.btnSure.text = "打赏${moneyAdapter.data[moneyAdapter.selectIndex].setPrice}元"
            }else{
                binding.btnSure.text = "打赏${moneyAdapter.data[moneyAdapter.selectIndex].min_price}元"
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent reaching this existing instance with pay_success set to 1 switches the screen
        // to the paid state. The default of 0 means any intent without that extra is ignored.
        if (intent?.getIntExtra("pay_success",0) == 1){
            var price = 0.0
            // When no amounts were loaded, the paid view shows 0.0 and the icon stays as it was.
            if (moneyAdapter.data.size > 0){
                if (moneyAdapter.data[moneyAdapter.selectIndex].type == 2){
                    price =  moneyAdapter.data[moneyAdapter.selectIndex].setPrice?.toDouble() ?: 0.0
                }else{
                    price =  moneyAdapter.data[moneyAdapter.selectIndex].min_price
                }
                // The selected amount's picture becomes the icon in the paid view.
                GlideWrapper.loadImage(moneyAdapter.data[moneyAdapter.selectIndex].pic_url,binding.ivIcon)
            }

            paySuccessUI(price.toString())
        }
    }

    /**
     * 支付成功
     */
    fun paySuccessUI(money:String){
        // Hides every input part of the form, so the paid state has no way back to the selection
        // view on this screen.
        binding.btnSure.visibility = View.GONE
        binding.clMessage.visibility = View.GONE
        binding.rvMoney.visibility = View.GONE
        binding.tvTips.visibility = View.GONE
        binding.tvTitle.visibility = View.GONE

        binding.tvPayPrice.text = money.toString()
        binding.llPaySuccess.visibility = View.VISIBLE
    }

    override fun initToolBar() {

    }

    override fun initData() {
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()

    }
    override fun getBinding(): ActivityOrderRewardBinding {
        return ActivityOrderRewardBinding.inflate(layoutInflater)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun getViewModel(): UserViewModel {
        // The view model is built through UserFactory with this activity's context and scoped to
        // this activity through ViewModelProvider.
        return ViewModelProvider(this, UserFactory.get(mContext))[UserViewModel::class.java]
    }


}
