/*
 * After an order is rated, this screen shows a thank-you or an apology based on the score passed
 * in the intent. For scores of 4 or more it also offers a grid of tip amounts. initView reads the
 * order id and score, renders the screen and requests reward info; that success fills the grid and
 * then asks for the tip result, and a tip result with data opens OrderRewardActivity and closes
 * this screen. Pressing the button creates a reward order; its success opens the payment screen
 * with this screen's route, order id and score as return extras. onNewIntent handles intents
 * carrying pay_success=1, and an OrderEvent with pay set finishes the screen.
 */
package com.calberel.smy_user.ui.activity.order

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.RewardMoneyAdapter
import com.calberel.smy_user.databinding.ActivityJpsEvaluateSuccessBinding
import com.calberel.smy_user.ui.wight.dialog.RewardMoneySetPopup
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.setDoubleClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 评价成功界面
 */
@Route(path = "/User/path/JPSEvaluateSuccessActivity")
class JPSEvaluateSuccessActivity : BaseActivityEx<ActivityJpsEvaluateSuccessBinding, UserViewModel>() {

    /**
     * Empty until initView reads the "id" extra; onNewIntent keeps this value when the new extra
     * is blank.
     */
    private var orderId = ""
    // 订单总评分
    private var totality = 0

    /**
     * Built lazily on first use, in initRewardList. A click on a type 2 item opens a popup bounded
     * by that item's min_price and max_price, while any other type is selected at once.
     */
    private val moneyAdapter by lazy {
        RewardMoneyAdapter().apply {
            val adapter = this
            val activity = mActivity
            setOnItemClickListener { _, _, i ->
                val data = adapter.data.getOrNull(i) ?: return@setOnItemClickListener
                if (data.type == 2) {
                    XPopup.Builder(activity)
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            RewardMoneySetPopup(mContext, data.min_price, data.max_price).apply {
                                // Runs only when the popup is confirmed, so closing it without
                                // confirming leaves the earlier selection and button text
                                // unchanged.
                                onYes = {
                                    adapter.data[i].setPrice = it
                                    adapter.selectIndex = i
                                    updateSubmitBtnUI()
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        )
                        .show()
                } else {
                    // The selection is stored on the adapter, and the whole list is redrawn so the
                    // highlight moves to the clicked item.
                    adapter.selectIndex = i
                    updateSubmitBtnUI()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Any OrderEvent with pay set closes this screen, whichever order it came from.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: OrderEvent) {
        if (event.pay) {
            finish()
        }
    }

    override fun isEventBusOn(): Boolean = true

    override fun getBinding() = ActivityJpsEvaluateSuccessBinding.inflate(layoutInflater)

    override fun getViewModel(): UserViewModel =
        ViewModelProvider(this, UserFactory.get(mContext))[UserViewModel::class.java]

    override fun initView() {
        // A missing "id" becomes an empty string, and a missing "totality" becomes 0, which fails
        // canReward.
        orderId = intent.getStringExtra("id").orEmpty()
        totality = intent.getIntExtra("totality", 0)
        binding.rbvTotality.setStar(totality, false)
        // The stars only display the score that was passed in and cannot change it.
        binding.rbvTotality.isClickable = false
        updateEmote(totality)

        initRewardList()
        initObserve()

        binding.ivBack.setOnClickListener { finish() }
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The length counter shows only while the message has text.
                binding.tvContentLength.visibility = if (s.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                binding.tvContentLength.text = s?.length.toString()
            }

            override fun afterTextChanged(s: Editable?) = Unit

        })
        // With a score of 4 or more the button starts a tip payment; otherwise it simply closes
        // the screen.
        binding.btnSure.setDoubleClickListener {
            if (canReward()) {
                createRewardOrder()
            } else {
                finish()
            }
        }
        renderByScore()

        // Reward info is fetched only for scores that allow a tip, so low scores make no request.
        if (canReward()) mViewModel.getRewardInfo(orderId)
    }

    override fun initToolBar() {}

    override fun initData() {}

    override fun isDarkFont(): Boolean = true

    override fun initVariableId(): Int = 0

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents without pay_success equal to 1 are ignored, and the current id and score stay as
        // they are.
        if (intent == null || intent.getIntExtra("pay_success", 0) != 1) return
        orderId = intent.getStringExtra("id").orEmpty().ifBlank { orderId }
        totality = intent.getIntExtra("totality", totality)
        renderByScore()
        // This only asks for the tip result; the navigation and finish happen in that result's
        // observer through paySuccessUI.
        mViewModel.getTourRewardResultInfo(orderId)
    }

    private fun updateEmote(totality: Int) {
        // The integer score is shown with one decimal place, so 4 appears as "4.0" in a locale
        // that uses a dot.
        binding.tvScoreTotality.text = String.format("%.1f", totality.toFloat())
        binding.ivEmote.setImageResource(
            when (totality) {
                1 -> R.mipmap.sm_emote_new_5
                2 -> R.mipmap.sm_emote_new_4
                3 -> R.mipmap.sm_emote_new_3
                4 -> R.mipmap.sm_emote_new_2
                5 -> R.mipmap.sm_emote_new_1
                else -> R.mipmap.sm_emote_new_5
            }
        )
    }

    private fun initRewardList() {
        binding.rvMoney.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvMoney.adapter = moneyAdapter
    }

    private fun initObserve() {
        binding.btnCancel.setOnClickListener { finish() }
        viewModel.orderRewardInfoResult.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // The button label is refreshed only after the new amounts are set, and the
                    // tip result is requested only after the amounts have loaded.
                    moneyAdapter.setNewData(it.data?.money)
                    updateSubmitBtnUI()
                    mViewModel.getTourRewardResultInfo(orderId)
                }
                Resource.Status.ERROR -> {
                    ToastUtils.showLong(it.message)
                }
                else -> Unit
            }
        }
        viewModel.createRewardOrderResult.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()
                    // The price is read from the selection at the moment the order succeeds, so it
                    // matches the amount shown on the button.
                    val price = currentMoney()
                    AppRouter.getInstance().build("/User/path/PaymentRewardActivity")
                        .withString("preOrderId", it.data?.pre_order_id)
                        .withString("price", price.toString())
                        .withString("desc", binding.etMessage.text.toString())
                        .withString("reward_return_route", "/User/path/JPSEvaluateSuccessActivity")
                        .withString("reward_return_order_id", orderId)
                        .withInt("reward_return_totality", totality)
                        .navigation(this)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    ToastUtils.showLong(it.message)
                }
                else -> Unit
            }
        }
        viewModel.getTourRewardResultInfoResult.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    // A success without data leaves the screen unchanged.
                    val result = it.data ?: return@observe
                    paySuccessUI(result.pay_price)
                }
                else -> Unit
            }
        }
    }

    private fun renderByScore() {
        // The thank-you text and all tip controls are shown only when canReward passes; otherwise
        // they are hidden with GONE.
        if (canReward()) {
            binding.tvSuccessTips.text = "感谢您的好评！\n我们将继续努力，为您提供更好的服务"
            binding.llRewardCard.visibility = View.VISIBLE
            binding.btnSure.visibility = View.VISIBLE
            binding.btnCancel.visibility = View.VISIBLE
        } else {
            binding.tvSuccessTips.text = "非常抱歉给您带来不满意的体验，我们深感自责。\n在此向您表示真挚的歉意，我们将竭力全力改进服务。"
            binding.llRewardCard.visibility = View.GONE
            binding.btnSure.visibility = View.GONE
            binding.btnCancel.visibility = View.GONE
        }
    }

    private fun createRewardOrder() {
        // Nothing happens until amounts have loaded. The code relies on selectIndex pointing
        // inside the list.
        if (moneyAdapter.data.isEmpty()) return
        LoadingDialog.DShow(this)
        val item = moneyAdapter.data[moneyAdapter.selectIndex]
        mViewModel.createRewardOrder(
            orderId, currentMoney().toString(), binding.etMessage.text.toString(), item.id.toString()
        )
    }

    private fun currentMoney(): Double {
        if (moneyAdapter.data.isEmpty()) return 0.0
        val item = moneyAdapter.data[moneyAdapter.selectIndex]
        // Example: a type 2 item with setPrice "12.5" gives 12.5, while a null or non-numeric
        // entry gives 0.0. Any other type uses its min_price.
        return if (item.type == 2) item.setPrice?.toDoubleOrNull() ?: 0.0 else item.min_price
    }

    private fun updateSubmitBtnUI() {
        if (moneyAdapter.data.isEmpty()) return
        binding.btnSure.isEnabled = true
        val item = moneyAdapter.data[moneyAdapter.selectIndex]
        // The label uses the same rule as currentMoney, for example "打赏12.5元" for a custom amount
        // of 12.5.
        if (item.type == 2) binding.btnSure.text = "打赏${item.setPrice}元"
        else binding.btnSure.text = "打赏${item.min_price}元"
    }

    private fun paySuccessUI(price: String) {
        // The tip controls are hidden before this screen opens the reward page and finishes
        // itself.
        binding.btnSure.visibility = View.GONE
        binding.clMessage.visibility = View.GONE
        binding.rvMoney.visibility = View.GONE
        binding.tvTips.visibility = View.GONE
        binding.tvTitle.visibility = View.GONE
        ARouter.getInstance().build("/User/path/OrderRewardActivity")
            .withString("id", orderId)
            .navigation()
        finish()
    }

    /**
     * Only scores of 4 and 5 qualify; the default score of 0 never does.
     */
    private fun canReward() = totality >= 4

}
