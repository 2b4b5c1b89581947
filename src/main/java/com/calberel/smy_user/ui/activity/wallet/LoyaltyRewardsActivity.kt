/*
 * Shows the loyalty-rewards VIP offer page. initView wires three list adapters and the click
 * handlers, shows a loading dialog, requests the activity index from the view model and observes
 * the result. A successful result goes to updateData, which stores it in mVipData, fills in the
 * prices, lists and tip, and starts initTime. The details popup and the pay button both read
 * mVipData, so they do nothing until data has arrived. The countdown end time is kept under
 * "loyalty_end_time" in the "loyalty_rewards" shared preferences, and any paid OrderEvent closes
 * the page.
 */
package com.calberel.smy_user.ui.activity.wallet

import android.content.Intent
import android.graphics.Paint
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.widght.popup.LoyaltyRewardsPopup
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.adapter.VipActivityRuleAdapter
import com.calberel.smy_user.adapter.VipLoyaltyQuestionAdapter
import com.calberel.smy_user.adapter.VipLoyaltyRewardAdapter
import com.calberel.smy_user.bean.VipLoyaltyRewardData
import com.calberel.smy_user.databinding.ActivityLoyaltyRewardsBinding
import com.calberel.smy_user.ui.wight.dialog.LoyaltyDetailsPopup
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.ex.showToast
import com.bratetra.ex.toPriceLeftBigRightSmall
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 忠诚权益
 */
@Route(path = "/User/path/LoyaltyRewardsActivity")
class LoyaltyRewardsActivity : BaseActivityEx<ActivityLoyaltyRewardsBinding, UserViewModel>() {

    override fun getBinding(): ActivityLoyaltyRewardsBinding {
        return ActivityLoyaltyRewardsBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext))
            .get(UserViewModel::class.java)
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    override fun initVariableId(): Int {
        return 0
    }


    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread because isEventBusOn returns true; only an event whose pay flag
     * is true finishes the page, and other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: OrderEvent) {
        if (event.pay) {
            finish()
        }
    }

    /**
     * The adapters are created when initView attaches them to the RecyclerViews; updateData later
     * only replaces their data.
     */
    private val mVipQuestionAdapter: VipLoyaltyQuestionAdapter by lazy {
        VipLoyaltyQuestionAdapter()
    }

    private val mVipRuleAdapter: VipActivityRuleAdapter by lazy {
        VipActivityRuleAdapter()
    }

    private val mVipMemberAdapter: VipLoyaltyRewardAdapter by lazy {
        VipLoyaltyRewardAdapter()
    }

    override fun initView() {

        with(binding) {
            rvRule.adapter = mVipRuleAdapter
            rvMember.adapter = mVipMemberAdapter
            rvQuestion.adapter = mVipQuestionAdapter

            //查看详情（会员权益明细）
            tvDetails.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            tvDetails.paint.isAntiAlias = true
            tvDetails.setOnClickListener {
                // Takes a local non-null copy of the property; a click before any successful
                // result, or after a null one, does nothing.
                val mVipData=mVipData  ?: return@setOnClickListener
                XPopup.Builder(this@LoyaltyRewardsActivity)
                    .atView(clBottom)
                    .dismissOnTouchOutside(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView) {
                            super.onShow(popupView)
                        }

                        override fun onDismiss(popupView: BasePopupView) {
                            super.onDismiss(popupView)
                        }
                    })
                    .asCustom(LoyaltyDetailsPopup(this@LoyaltyRewardsActivity, mVipData))
                    .show()
            }

            ivBack.setOnClickListener {
                finish()
            }

            //删除线
            tvPayOriginalPrice.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG

            tvPay.setOnClickListener {
                gotoPayVip()
            }

            //请求数据
            LoadingDialog.DShow(this@LoyaltyRewardsActivity)
            // The loading dialog shown just above stays up until the observer below sees SUCCESS
            // or ERROR; any other status leaves it showing.
            getViewModel().get_vip_activity_index()
        }

        //接收网络数据
        getViewModel().get_vip_activity_index_result.observe(this@LoyaltyRewardsActivity)
        {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    LoadingDialog.DDismiss()

                    //更新UI
                    updateData(it.data)
                }
                Resource.Status.ERROR -> {
                    LoadingDialog.DDismiss()
                    // A null error message produces a toast with empty text.
                    showToast(it.message ?: "")
                }
                else -> {}
            }
        }
    }

    /**
     * 购买VIP
     */
    private fun gotoPayVip() {
        with(binding) {
            // Returns without navigating until updateData has stored a non-null result.
            val bean = mVipData ?: return
            val orderBean = CourseOrderBean()
            orderBean.setObj_type(PayManager.OPENTYPE_VIP)
            orderBean.setObj_id(bean.vip_id.toString())
            orderBean.setCover_img(bean.vip_icon)
            orderBean.setProduct_no(bean.vip_id.toString())
            orderBean.setObj_names(bean.vip_title)
            orderBean.setPrice(bean.now_price)
            orderBean.setPay_price(bean.now_price)

            // Passes the order bean plus fixed extras under these keys; this page closes later
            // only through the OrderEvent subscriber.
            AppRouter.getInstance()
                .build("/User/path/PaymentActivity")
                .withParcelable("orderBean", orderBean)
                .withInt("OPENTYPE", 4)
                .withInt("page_type", 7)
                .withInt("super_vip", 1)
                .withString("smy_coupon_type", "vip")
                .navigation(this@LoyaltyRewardsActivity)
        }
    }

    override fun initData() {

    }

    /**
     * The latest result passed to updateData; it is null until then, and also when a response
     * carries no data.
     */
    var mVipData: VipLoyaltyRewardData? = null

    /**
     * A null result clears mVipData but leaves the views showing whatever they already held.
     */
    private fun updateData(data: VipLoyaltyRewardData?) {
        mVipData = data
        data?.let {
            with(binding) {
                //vip
                SpanUtils.with(tvPayPrice)
                    .append("¥")
                    .setFontSize(16, true)
                    .append(it.now_price ?: "")
                    .setFontSize(24, true)
                    .create()
                tvPayOriginalPrice.text = "原价：${it.source_price ?: ""}"


                //会员续费包年礼
                tvOriginalPrice.text = it.source_price ?: ""
                tvNowPrice.toPriceLeftBigRightSmall("¥${it.now_price ?: ""}", 0.714285714f)

                //活动倒计时
                initTime(it.countdown)

                //使用规则
                mVipRuleAdapter.setNewData(it.activity_rules)
                //会员包年礼
                mVipMemberAdapter.setNewData(it.privileges)
                //常见问题
                mVipQuestionAdapter.setNewData(it.problem)

                //会员续费包年礼
                val top_pic_tips = it.top_pic_tips
                // When top_pic_tips is null or empty, tvTip keeps its current text.
                if (!top_pic_tips.isNullOrEmpty()) {
                    tvTip.text = it.top_pic_tips ?: ""
                }
            }
        }
    }

    /**
     * totalSeconds is the server countdown in seconds; it is multiplied by 1000 for the preference
     * helpers and divided back to whole seconds for the view.
     */
    private fun initTime(totalSeconds: Long) {
        //如果没有值，就去赋值
        if (SPUtils.getInstance("loyalty_rewards")
                .getLong("loyalty_end_time", 0) <= 0
        ) {
            // Seeds the stored time only when no positive end time is saved yet.
            LoyaltyRewardsPopup.updateNowSp(totalSeconds * 1000)
        }

        //剩余秒
        val mTotalSeconds =
            (LoyaltyRewardsPopup.getRemainingMillis(totalSeconds * 1000) / 1000).toInt()


        Log.i("LoyaltyRewardsActivity", "totalSeconds=$mTotalSeconds--countdown=$totalSeconds")

        //当前值为第一次赋值的值,就赋值结束时间
        if (mTotalSeconds == totalSeconds.toInt()) {
            val endMillis = System.currentTimeMillis() + totalSeconds * 1000
            SPUtils.getInstance("loyalty_rewards")
                .put("loyalty_end_time", endMillis)
        }

        with(binding) {
            cdv.setStartTxt("剩余 ")
            //避免错乱
            cdv.onPause()
            cdv.initTime(0L)
            cdv.setLoop(true)

            // These zeros stay visible when no time remains, because the early return below skips
            // the listeners and the restart.
            tvHour.text = "00"
            tvMin.text = "00"
            tvSec.text = "00"

            if (mTotalSeconds.toLong() <= 0L)
                return
            //倒计时进度监听
            cdv.setOnTimeProcessListener { mills, hh, mm, ss ->
                tvHour.text = hh ?: "00"
                tvMin.text = mm ?: "00"
                tvSec.text = ss ?: "00"
            }
            //完成监听
            cdv.setOnTimeCompleteListener {
                // Every loop restarts from the full countdown and then refreshes the stored time.
                if (mTotalSeconds.toLong() <= 0L)
                    // This checks the value captured when initTime ran, which the earlier return
                    // has already required to be positive.
                    return@setOnTimeCompleteListener

                cdv.initTime(totalSeconds)
                cdv.reStart()

                //更新时间
                LoyaltyRewardsPopup.updateNowSp(totalSeconds * 1000)
            }
            // The first run counts down only the remaining seconds, while each later loop in the
            // completion listener uses the full totalSeconds.
            cdv.initTime(mTotalSeconds.toLong())
            cdv.reStart()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


    }

    /**
     * Pauses and stops the countdown view when the page is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.cdv.onPause()
        binding.cdv.stop()
    }
}
