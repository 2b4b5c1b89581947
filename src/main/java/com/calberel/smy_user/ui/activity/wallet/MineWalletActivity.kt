/*
 * Shows the user's coin balance and a list of recharge packages, and sends the chosen package to a
 * payment screen. Recharge home data is requested through the view model's recharge_home on start,
 * on resume, on pull-to-refresh, on retry and when a recharge event arrives. The observer hands
 * successful data to refUI, which rebuilds the package list and fills in the balance and web text.
 * Picking a package stores its amount in price, and goToPay reads price and pay_types after the
 * user accepts the no-refund notice. The analytics event ids depend on whether the screen was
 * opened with the event_charge flag.
 */
package com.calberel.smy_user.ui.activity.wallet

import android.annotation.SuppressLint
import android.graphics.Color
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.classic.common.MultipleStatusView
import com.lxj.xpopup.XPopup
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.manager.PayManager
import com.calberel.smy_basemodule.widght.SmySpannableStr
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.MyWalletAdapter
import com.calberel.smy_user.databinding.ActivityMyWalletBinding
import com.calberel.smy_user.dto.RechargeHomeData
import com.calberel.smy_user.ui.wight.dialog.WalletRecordPopup
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.eventbean.RechargeEvent
import com.bratetra.ex.initRichParams2
import com.bratetra.ex.loadWebString
import com.bratetra.ex.setDoubleClickListener
import com.bratetra.ex.showDialogTip
import com.umeng.analytics.MobclickAgent
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/User/path/MineWalletActivity")
class MineWalletActivity : BaseActivityEx<ActivityMyWalletBinding, UserViewModel>() {

    /**
     * Payment methods accepted for a recharge, copied from the latest recharge home data and
     * forwarded to the payment screen.
     */
    private var pay_types: List<Int>? = null

    /**
     * Set once from the intent in initParam and later used only to pick which analytics events
     * goToPay sends.
     */
    var isHotRecharge: Boolean = false

    /**
     * Amount of the selected package as a string; it stays null until a package is selected, and
     * goToPay does nothing while it is null.
     */
    var price: String? = null

    override fun initParam() {
        super.initParam()
        // A missing extra counts as false, so the normal recharge analytics events are used.
        isHotRecharge = intent.getBooleanExtra("event_charge", false)

        if (isHotRecharge){
            //热门活动1
            MobclickAgent.onEvent(this, "home_czhd1", mapOf("recharge_button_click" to "充值按钮点击次数"))
            MobclickAgent.onEvent(this, "home_rmhd1_xqycz", mapOf("home_rmhd1_xqycz" to "金币充值页"))
        }


        findViewById<WebView>(R.id.wallet_web).initRichParams2(this)

        // A transparent background lets the layout show behind the page text.
        findViewById<WebView>(R.id.wallet_web).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun initToolBar() {
        mToolBarTitle.text = "充值"
    }

    /**
     * initObserve runs first so that LiveData results from any of the reload triggers below reach
     * refUI.
     */
    override fun initView() {

        // 注册 ViewModel 初始化观察者
        initObserve()

        binding.srl.setOnRefreshListener {
            mViewModel.recharge_home()
        }

        // Switching the status view back to loading lets a later error show the error view again,
        // because the observer only shows errors while loading.
        findViewById<MultipleStatusView>(R.id.multipleStatus).setOnRetryClickListener {
            findViewById<MultipleStatusView>(R.id.multipleStatus).showLoading()
            mViewModel.recharge_home()
        }

        binding.tvRecharge.setOnClickListener { //充值记录
            AppRouter.getInstance().build("/User/path/RechargeRecordActivity").withInt("smy_type", 1).navigation(this)
        }

        binding.tvConsume.setOnClickListener { //消费记录
            AppRouter.getInstance().build("/User/path/RechargeRecordActivity").withInt("smy_type", 2).navigation(this)
        }

        // The popup opens the same record screens as the two buttons above, plus the reward record
        // screen.
        binding.tvWalletRecord.setOnClickListener { //钱包记录
            val builder = XPopup.Builder(this)
            val popup = WalletRecordPopup(this)
            popup.setOnRechargeClickAction {
                AppRouter.getInstance().build("/User/path/RechargeRecordActivity").withInt("smy_type", 1).navigation(this)
            }
            popup.setOnConsumeClickAction {
                AppRouter.getInstance().build("/User/path/RechargeRecordActivity").withInt("smy_type", 2).navigation(this)
            }
            popup.setOnRewardClickAction {
                AppRouter.getInstance().build("/User/path/RewardRecordActivity").navigation(this)
            }
            builder.asCustom(popup).show()
        }

        // Pressing the summary text only asks for confirmation; payment starts from the dialog's
        // confirm callback.
        findViewById<TextView>(R.id.tvSub).setDoubleClickListener {

            showDialogTip(
                "温馨提示",
                "「乐途 」相关金币服务为虚拟产品，购买后不支持退款，如介意请慎拍。",
                "我知道了",
                "取消",
                showCancel = true, showConfirm = true,
                null, { goToPay() }, 17
            )
        }

    }

    /**
     * Sends analytics first and then opens PaymentActivity in recharge mode with the selected
     * price and pay types.
     */
    internal fun goToPay(){
        if(isHotRecharge){
            //热门活动1
            MobclickAgent.onEvent(this, "home_czhd1", mapOf("payment_button_click" to "付款按钮点击次数"))
            MobclickAgent.onEvent(this, "home_rmhd1_xqyczp", mapOf("home_rmhd1_xqyczp" to "金币充值页支付按钮"))
        }else{
            MobclickAgent.onEvent(this, "home_czhd2", mapOf("payment_button_click" to "付款按钮点击次数"))
        }
        if (price != null) {
            AppRouter.getInstance().build("/User/path/PaymentActivity")
                .withString("price", price)
                .withIntegerArrayList(
                    "pay_type", pay_types as ArrayList<Int>?
                ).withInt("OPENTYPE", PayManager.OPENTYPE_RECHARGE).navigation(this)
        }

    }

    private fun initObserve() {
        getViewModel().recharge_home.observe(this) { listResource ->
            when(listResource.status) {
                Resource.Status.SUCCESS -> {

                    binding.srl.isRefreshing = false

                    listResource.data?.let{ data ->

                        // 刷新UI

                        refUI(data)

                    }
                }
                Resource.Status.ERROR->{
                    binding.srl.isRefreshing = false
                    val statusView = findViewById<MultipleStatusView>(R.id.multipleStatus)
                    // The error view replaces the page only during the first load or a retry; a
                    // failed pull-to-refresh keeps the content already on screen.
                    if (statusView.viewStatus == MultipleStatusView.STATUS_LOADING) {
                        statusView.showError()
                    }
                }
                else -> {}
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun refUI(data: RechargeHomeData) {

        findViewById<MultipleStatusView>(R.id.multipleStatus).showContent()

        findViewById<TextView>(R.id.tvBalance).text = data.money

        findViewById<WebView>(R.id.wallet_web).loadWebString(
            data.recharge_text
        )

        pay_types = data.gold_coin_recharge_list

        val adapter = MyWalletAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.setNewData(data.config_list)

        // Selection is exclusive: every item is unchecked, then only the tapped one is checked,
        // and the whole list is redrawn.
        adapter.setOnItemClickListener { _, _, position ->

            //选择状态
            adapter.data.forEach {
                it.setCheck(false)
            }

            //点击的项目
            adapter.data[position].setCheck(true)
            // price takes the package amount as a string, for example 100 becomes "100", and
            // PaymentActivity receives that string.
            price = adapter.data[position].charge_money.toString()
            adapter.notifyDataSetChanged()

            //刷新tvSub和tvTip
            val money = adapter.data[position].charge_money
            val coins = adapter.data[position].donate_money

            findViewById<TextView>(R.id.tvSub).text = "¥"+money+"元（赠金币"+coins+"）去充值"

            // sumCoin is the amount plus the bonus coins. For example, 100 plus 20 gives 120. Then
            // 100/120 = 0.833 rounds to 0.8 and shows as 8 (about 20% off), while a package with
            // no bonus gives 1.0 and shows 10.
            val sumCoin = money.plus(coins)

            val builder = SmySpannableStr.Builder()

            // 折扣 = 充值金额 / 总金币，保留一位小数后乘 10
            val discount = BigDecimal(money).divide(BigDecimal(sumCoin),1, RoundingMode.HALF_UP).toDouble().times(10).toInt()

            // Packages with no bonus leave out the "bonus coins" part of the tip and show only the
            // amount and the total.
            if (coins == 0){
                builder.append("充值", Color.parseColor("#999999"))
                builder.append(money.toString(), Color.parseColor("#FF4D4F"))
                builder.append("元,", Color.parseColor("#999999"))
                builder.append("共得"+ sumCoin +"金币（≈" + discount +"折优惠）", Color.parseColor("#FF4D4F"))
            }else{
                builder.append("充值", Color.parseColor("#999999"))
                builder.append(money.toString(), Color.parseColor("#FF4D4F"))
                builder.append("元，赠送", Color.parseColor("#999999"))
                builder.append(coins.toString(), Color.parseColor("#FF4D4F"))
                builder.append("金币,", Color.parseColor("#999999"))
                builder.append("共得"+sumCoin+"金币（≈" + discount +"折优惠）", Color.parseColor("#FF4D4F"))
            }

            findViewById<TextView>(R.id.tvTip).text = builder.build().messageInfo
        }

        // Calling the click handler for position 0 runs the listener above, so the first package
        // starts selected and price, tvSub and tvTip are filled before the user taps anything.
        if(adapter.data.size > 0){
            adapter.setOnItemClick(null, 0)
        }

    }

    /**
     * Shows the loading state so that an error on this first request switches to the error view.
     */
    override fun initData() {
        findViewById<MultipleStatusView>(R.id.multipleStatus).showLoading()
        mViewModel.recharge_home()
    }

    override fun getBinding(): ActivityMyWalletBinding {
        return ActivityMyWalletBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        val vmFactory = UserFactory.get(mContext)
        return ViewModelProvider(this, vmFactory).get(UserViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Turning EventBus on lets this activity receive RechargeEvent in onEventMainThread.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    /**
     * After a completed recharge the balance and packages are fetched again, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(rechargeEvent: RechargeEvent) {
        val isRecharge = rechargeEvent.isRecharge
        if (isRecharge!!) {
            mViewModel.recharge_home()
        }
    }

    /**
     * The data is also reloaded each time the activity comes back to the foreground, which
     * includes returning from PaymentActivity.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.recharge_home()
    }
}
