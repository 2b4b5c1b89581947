/*
 * Shows a refund application form for one ordered product and submits the chosen reason, the note
 * and the refund amount through UserViewModel. The product arrives as JSON in the intent. initData
 * requests refund info, and the success observer then requests the reason list. A tapped reason is
 * kept in mCurrentReason. Submitting opens SmyApplyRefundDialog, whose confirm action calls the
 * apply method for the current applyType. The goodsComments observer handles the result: code 1
 * posts EventBus events and closes the screen once the user dismisses the tip.
 */
package com.calberel.smy_user.ui.activity.order

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_basemodule.common.dto.CouponListDto
import com.calberel.smy_basemodule.eventbus.eventbean.GoodsCommentEvent
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_comlibrary.json.GsonUtil
import com.calberel.smy_user.adapter.OrderRefundItemAdapter
import com.calberel.smy_user.databinding.ActivityOrderRefundApplyBinding
import com.calberel.smy_user.ui.dialog.SmyApplyRefundDialog
import com.calberel.smy_user.ui.dialog.SmyOrderRefundRuleDialog
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.Coupon
import com.bratetra.basecomponet.common.bean.GoldSayProductBean
import com.bratetra.basecomponet.common.tips.LoadingDialog
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.showToast
import org.greenrobot.eventbus.EventBus

@Route(path = "/User/path/OrderRefundApplyActivity")
class OrderRefundApplyActivity : BaseActivityEx<ActivityOrderRefundApplyBinding, UserViewModel>() {

    /**
     * Read once from the intent and 0 when the extra is missing. In initData and the info
     * observer, 0 picks the plain endpoints and any other value picks the Yx ones. On submit, only
     * 1 picks Yx.
     */
    val applyType  by lazy {
        intent.getIntExtra("smy_type", 0)
    }

    private val mReasonAdapter by lazy {
        OrderRefundItemAdapter().apply {
            // Records the tapped row for the adapter's highlight and redraws the whole list. The
            // cast assumes every adapter item is a Coupon, which the reason list supplies.
            setOnItemClickListener { adapter, view, position ->
                mSelect = position
                notifyDataSetChanged()
                mCurrentReason = data[position] as Coupon
            }
        }
    }

    var productInfo : GoldSayProductBean.Product ?=null
    var mCurrentReason: Coupon? = null

    /**
     * Kept so a repeated submit tap can dismiss the earlier dialog, and so a successful result can
     * close it.
     */
    var mSmyApplyRefundDialog: SmyApplyRefundDialog? = null

    /**
     * Filled by updateUI. It feeds the confirm dialog, the rule dialog and the refund_price sent
     * on submit, which becomes an empty string while this is still null.
     */
    var mReasonInfo : CouponListDto ?= null

    override fun getViewModel(): UserViewModel = ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)

    override fun initView() {
        // Every later use of the product is wrapped in productInfo?.let, so a missing or
        // unparsable extra leaves the form empty and sends no requests.
        productInfo = GsonUtil.fromJson(intent.getStringExtra("smy_data"), GoldSayProductBean.Product::class.java)
        binding.rv.adapter = mReasonAdapter
        mToolBarTitle.text = "退款申请"

        // Only the trailing "*" takes the red colour. The click span has a null listener, so it
        // only colours the text.
        SpanUtils.with(binding.tvRefundPriceTitle)
            .append("退款金额").append("*")
            .setClickSpan(Color.parseColor("#E82B2B"),false,null)
            .create()

        SpanUtils.with(binding.tvRefundReasonTitle)
            .append("退款原因").append("*")
            .setClickSpan(Color.parseColor("#E82B2B"),false,null)
            .create()

        productInfo?.let {
            binding.tvCount.text = "0/200"
            binding.tvTitle.text = it.product_name?:""
            binding.tvInfos.text = it.product_type?:""
            binding.tvPrice.text = "¥" + (it.total_price?:"")
            binding.numTv.text = "x"+ (it.order_num?:"")
            GlideWrapper.loadRounddedCornersImage(it.horizontal_pic,binding.imgPic, 3)
        }

        binding.et.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The counter shows the current length against 200, so 15 typed characters show
            // "15/200". Nothing here stops input past 200.
            override fun afterTextChanged(p0: Editable?) {
                if (p0 == null || p0.isEmpty()){
                    binding.tvCount.text = "0/200"
                }else{
                    binding.tvCount.text = "${p0.length}/200"
                }
            }
        })

        binding.tvSubmit.setOnClickListener {
            // mCurrentReason is only set by a reason tap. This check is what makes the !! in the
            // confirm callback hold.
            if (mCurrentReason == null){
                showToast(this,"请选择退款原因")
                return@setOnClickListener
            }
            productInfo?.let {
                // Closes any dialog left from an earlier tap before a new one is created, so they
                // don't stack.
                mSmyApplyRefundDialog?.dismiss()
                SmyApplyRefundDialog(this,mReasonInfo).apply {
                    onApplyAction = {
                        LoadingDialog.DShow(this@OrderRefundApplyActivity)
                        if (applyType == 1){
                            // The request sends the product id, the reason id, the free-text note
                            // and the refund amount from the loaded info. The outcome arrives
                            // through the goodsComments observer.
                            viewModel.applyNewRefundYx(productInfo!!.id.toString(),mCurrentReason!!.id.toString(),
                                binding.et.text.toString(),
                                mReasonInfo?.refund_price?:"")
                        }else{
                            viewModel.applyNewRefund(productInfo!!.id.toString(),mCurrentReason!!.id.toString(),
                                binding.et.text.toString(),
                                mReasonInfo?.refund_price?:"")
                        }
                    }
                }.also { dialog ->
                    mSmyApplyRefundDialog = dialog
                    mSmyApplyRefundDialog?.show()
                }
            }
        }

        binding.tvRefundPriceTitle.setOnClickListener {
            // The rule dialog opens only after refund info has loaded.
            mReasonInfo?.let {
                SmyOrderRefundRuleDialog(this,it).show()
            }
        }

        initObverse()
    }

    private fun initObverse(){
        viewModel.coupon_list.observe(this){ res ->
            res?.let{
                when(res.status){
                    Resource.Status.SUCCESS -> {
                        // Reasons are fetched only after refund info succeeds. The loading dialog
                        // stays up until the reason list returns or one of the two requests fails.
                        updateUI(res.data as CouponListDto?)
                        if (applyType == 0){
                            viewModel.getNewRefundReason()
                        }else{
                            viewModel.getNewRefundReasonYx()
                        }
                    }
                    Resource.Status.ERROR ->{
                        LoadingDialog.DDismiss()
                    }
                    else -> {}
                }
            }
        }

        viewModel.refundReasonResults.observe(this){ res ->
            res?.let{
                when(res.status){
                    Resource.Status.SUCCESS -> {
                        LoadingDialog.DDismiss()
                        // The reason list replaces any earlier adapter data, but mCurrentReason is
                        // not reset here.
                        mReasonAdapter.setNewData((res.data as CouponListDto).list)
                    }
                    Resource.Status.ERROR ->{
                        LoadingDialog.DDismiss()
                    }
                    else -> {}
                }
            }
        }

        viewModel.goodsComments.observe(this){ res ->
            res?.let {

                // Code 0 only shows the message and leaves the confirm dialog open for another
                // try.
                when(res.code){
                    0 ->{
                        LoadingDialog.DDismiss()
                        showToast(this,res.message)
                    }
                    1 ->{
                        LoadingDialog.DDismiss()
                        showToast(this,res.message)
                        mSmyApplyRefundDialog?.dismiss()
                        // Posts a GoodsCommentEvent and a MessageEvent with code 40004 on the
                        // default EventBus, so subscribers elsewhere can react.
                        EventBus.getDefault().post(GoodsCommentEvent())
                        EventBus.getDefault().post(MessageEvent(40004))
                        // Both buttons of the tip finish the activity.
                        showDialogTip(this,"提交成功","您的退款申请已提交，费用将在48小时内退还至您的付款账户，请留意查收。"
                            ,"确认","取消",true,true,{
                                finish()
                            }){
                                finish()
                            }
                    }
                }
            }
        }
    }

    private fun updateUI(dto : CouponListDto?){
        dto?.let{
            mReasonInfo = it

            binding.tvRefundPrice.setText("¥" + (it.refund_price?:""))

            // Picks one of four tip layouts from is_all and applyType. In each of them the cost
            // value is shown in red.
            if (it.is_all == 1){
                if (applyType == 1){
                    SpanUtils.with(binding.tvRefundPriceTips)
                        .append((it.refund_msg?:"").replace("%s", "")).append(it.light_cost_value)
                        .setForegroundColor(Color.parseColor("#E82B2B"))
                        .create()
                }else{
                    SpanUtils.with(binding.tvRefundPriceTips)
                        .append(it.refund_msg?:"").append("，可")
                        .append("全额退款")
                        .setForegroundColor(Color.parseColor("#E82B2B"))
                        .create()
                }
            }else{
                if (applyType == 1){
                    // "%s" in the message marks where the highlighted cost is inserted
                    val index = it.refund_msg.indexOf("%s")
                    if (index != -1){
                        val split1 = it.refund_msg.substring(0,index)
                        // Adding 2 skips the two-character marker. For "abc%sdef", index is 3,
                        // split1 is "abc" and split2 is "def", so cost_value appears in red
                        // between them.
                        val split2 = it.refund_msg.substring(index + 2)
                        SpanUtils.with(binding.tvRefundPriceTips)
                            .append(split1)
                            .append(it.cost_value?:"").setForegroundColor(Color.parseColor("#E82B2B"))
                            .append(split2)
                            .create()
                    }else{
                        // With no marker, the message is shown plainly and no cost value is
                        // displayed.
                        binding.tvRefundPriceTips.setText(it.refund_msg)
                    }

                }else{
                    SpanUtils.with(binding.tvRefundPriceTips)
                        .append(it.refund_msg?:"").append("，需扣除")
                        .append(it.cost_value?:"").setForegroundColor(Color.parseColor("#E82B2B"))
                        .append("的损失费")
                        .create()
                }
            }

        }
    }

    override fun initData() {
        // Sends nothing when productInfo is null. Otherwise the loading dialog shown here is
        // dismissed by the observers.
        productInfo?.let {
            LoadingDialog.DShow(this)
            if (applyType == 0){
                viewModel.getNewRefundInfo(it.id.toString())
            }else{
                viewModel.getNewRefundInfoYx(it.id.toString())
            }
        }
    }

    override fun getBinding(): ActivityOrderRefundApplyBinding = ActivityOrderRefundApplyBinding.inflate(layoutInflater)

    override fun initVariableId(): Int = 0
}
