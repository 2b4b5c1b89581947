/*
 * Shows the detail screen for one order. It reads the order id and list type from the launching
 * intent and asks UserViewModel for that order's info. When tourInfosResult reports success, the
 * product is stored and init fills the header: pay-status badge, title, spec, quantity and image.
 * initOrderDetailRv then rebuilds the orderDetails list of label/value rows and hands it to
 * OrderDetailsAdapter. List type 8 adds consignee and shipping-time rows and uses different row
 * kinds for the order rows.
 */
package com.calberel.smy_user.ui.activity.order

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.OrderDetailsAdapter
import com.calberel.smy_user.bean.OrderDetailBean
import com.calberel.smy_user.databinding.ActivityOrderDetailGiftBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.GoldSayProductBean
import com.bratetra.basecomponet.imageload.GlideWrapper

@Route(path = "/User/path/OrderDetailGiftActivity")
class OrderDetailGiftActivity : BaseActivityEx<ActivityOrderDetailGiftBinding, UserViewModel>(){
    /**
     * Both extras default to 0 when absent, and both are sent to the view model as strings, so a
     * missing id is requested as "0".
     */
    val order_id by lazy { intent.getIntExtra("smy_id",0) }
    /**
     * Also picks the row layout in initOrderDetailRv: 8 takes the gift/consignee branch, and any
     * other value takes the shorter branch.
     */
    val order_list_type by lazy { intent.getIntExtra("smy_type",0) }

    private val mAdapter by lazy { OrderDetailsAdapter() }
    /**
     * Set only from a successful tourInfosResult; while it is null, init draws nothing.
     */
    var productInfo: GoldSayProductBean.Product? = null
    /**
     * Backing list reused for the adapter; it is cleared and refilled on every result, so repeated
     * results do not stack rows.
     */
    private val orderDetails = mutableListOf<OrderDetailBean>()

    override fun getBinding(): ActivityOrderDetailGiftBinding {
        return ActivityOrderDetailGiftBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        return ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel::class.java)
    }

    override fun initData() {

    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initView() {
        //设置RecyclerView
        binding.rvDetail.layoutManager = LinearLayoutManager(this)
        binding.rvDetail.adapter = mAdapter
        binding.ivBack.setOnClickListener { finish() }

        // The request goes out before the observer below is registered; its result reaches the
        // screen only through tourInfosResult.
        mViewModel.getYxOrderInfo(order_id.toString(), order_list_type.toString())

        viewModel.tourInfosResult.observe(this@OrderDetailGiftActivity) {
            // Only SUCCESS is handled; every other status, or a null resource, leaves the screen
            // unchanged.
            when (it?.status) {
                Resource.Status.SUCCESS -> {
                    productInfo = it.data
                    init()
                }
                else -> {}
            }
        }
    }

    private fun init() {
        productInfo?.let {
            // pay_status is compared as a string: "0" unpaid, "1" paid, "2" or "3" cancelled,
            // anything else blank. Paid and cancelled also switch the badge to a grey rounded
            // background with white text.
            when(it.pay_status){
                "0"->{
                    binding.tvPayStaGold.text = "未支付"
                }
                "1"->{
                    binding.tvPayStaGold.text = "已付款"
                    binding.tvPayStaGold.setBackgroundResource(R.drawable.shape_corner3_dddddd)
                    binding.tvPayStaGold.setTextColor(Color.WHITE)
                }
                "2","3"->{
                    binding.tvPayStaGold.text = "已取消"
                    binding.tvPayStaGold.setBackgroundResource(R.drawable.shape_corner3_dddddd)
                    binding.tvPayStaGold.setTextColor(Color.WHITE)
                }
                else->{
                    binding.tvPayStaGold.text =""
                }
            }

            initOrderDetailRv(it)
            // The first non-null of product_name, obj_names and pmv_name wins, even if it is an
            // empty string.
            binding.tvTitleGold.text = it.product_name ?: it.obj_names ?: it.pmv_name
            binding.labelTvGold.text = it.specs
            // For example, order_num "3" shows "X3"; the view is hidden when order_num is null or
            // empty.
            binding.productNumTvGold.text = "X${it.order_num?:""}"
            binding.productNumTvGold.visibility = if (it.order_num.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Hidden only when both quantity and specs are empty; nothing here makes it visible
            // again.
            if (it.order_num.isNullOrEmpty() && it.specs.isNullOrEmpty()) {
                binding.llLabel.visibility = View.GONE
            }

            // The image URL is the first non-null of img_url, cover_pic, cover_img and
            // horizontal_pic.
            GlideWrapper.loadImage(
                it.img_url ?: it.cover_pic ?: it.cover_img ?: it.horizontal_pic,
                binding.riv
            )
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Each row is OrderDetailBean(kind, label, value), and the kind is passed through to
     * OrderDetailsAdapter; this method uses kinds 1, 2, 3 and 5. Rows appear in the order they are
     * added.
     */
    private fun initOrderDetailRv(product: GoldSayProductBean.Product){
        orderDetails.clear()
        // Type 8 also adds consignee name, phone, address and note, plus send and finish time
        // rows. Its order number and order time use kinds 1 and 2, where the other branch uses 3.
        if(order_list_type==8){
            //礼品
            if(!product.gift_user_name.isNullOrEmpty())
                orderDetails.add(OrderDetailBean(2, "被赠送人", product.gift_user_name))
            if(!product.gift_phone.isNullOrEmpty())
                orderDetails.add(OrderDetailBean(2, "被赠送人手机", product.gift_phone))
            //收货信息
            if(!product.consignee_name.isNullOrEmpty())
                orderDetails.add(OrderDetailBean(2, "收货人", product.consignee_name))
            if(!product.consignee_phone.isNullOrEmpty())
                orderDetails.add(OrderDetailBean(2, "收货电话", product.consignee_phone))
            if(!product.buyer_address.isNullOrEmpty())
                orderDetails.add(OrderDetailBean(2, "收货地址", product.buyer_address))
            if(!product.desc.isNullOrEmpty())
                orderDetails.add(OrderDetailBean(2, "备注",  product.desc?:""))
            //发货状态
            if(product.ship_status>0){
                val ship_status = when(product.ship_status){
                    10 -> "待发货"
                    20 -> "已发货"
                    30 -> "已签收"
                    else -> ""
                }
                orderDetails.add(OrderDetailBean(1, "发货状态" ,ship_status))
                if(!product.express_name.isNullOrEmpty())
                    orderDetails.add(OrderDetailBean(2, "快递公司", product.express_name))
                if(!product.express_out_trade_no.isNullOrEmpty())
                    // The tracking number is the only row given kind 5.
                    orderDetails.add(OrderDetailBean(5, "快递单号", product.express_out_trade_no))
            }

            //订单信息
            orderDetails.add(OrderDetailBean(1, "订单编号", product.out_trade_no))
            orderDetails.add(OrderDetailBean(2, "下单时间", product.cdate))
            if(!product.pay_time.isNullOrEmpty())
                orderDetails.add(OrderDetailBean(2, "支付时间", product.pay_time))
            if(!product.send_shop_time.isNullOrEmpty())
                orderDetails.add(OrderDetailBean(1, "发货时间", product.send_shop_time))
            if(!product.finish_shop_time.isNullOrEmpty())
                orderDetails.add(OrderDetailBean(1, "完成时间", product.finish_shop_time))
            orderDetails.add(OrderDetailBean(2, "有效期至", product.end_date))
        }else{
            if(!product.gift_user_name.isNullOrEmpty())
                orderDetails.add(OrderDetailBean(2, "被赠送人", product.gift_user_name))
            if(!product.gift_phone.isNullOrEmpty())
                orderDetails.add(OrderDetailBean(2, "被赠送人手机", product.gift_phone))
            //发货状态
            if(product.ship_status>0){
                val ship_status = when(product.ship_status){
                    10 -> "待发货"
                    20 -> "已发货"
                    30 -> "已签收"
                    else -> ""
                }
                orderDetails.add(OrderDetailBean(1, "发货状态" ,ship_status))
                if(!product.express_name.isNullOrEmpty())
                    orderDetails.add(OrderDetailBean(2, "快递公司", product.express_name))
                if(!product.express_out_trade_no.isNullOrEmpty())
                    orderDetails.add(OrderDetailBean(5, "快递单号", product.express_out_trade_no))
            }
            //订单信息
            orderDetails.add(OrderDetailBean(3, "订单编号", product.out_trade_no))
            orderDetails.add(OrderDetailBean(3, "下单时间", product.cdate))
            if(!product.pay_time.isNullOrEmpty())
                orderDetails.add(OrderDetailBean(2, "支付时间", product.pay_time))
            // Here the expiry falls back to valid_end_date when end_date is null; the type 8
            // branch uses end_date alone.
            orderDetails.add(OrderDetailBean(3, "有效期至", product.end_date?:product.valid_end_date))
        }
        // The same list instance is passed on every call, after being cleared and refilled above.
        mAdapter.setNewData(orderDetails)
    }

    override fun isDarkFont(): Boolean {
        return true
    }

    override fun isEventBusOn(): Boolean {
        return false
    }

    override fun initToolBar() {

    }
}
