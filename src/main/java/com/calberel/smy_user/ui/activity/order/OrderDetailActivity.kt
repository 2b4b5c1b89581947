/*
 * Shows the details of a single order and lets the user pay for it or open the item it refers to.
 * initView reads the intent extras, hides three rows, registers the observer and wires the pay
 * button. initData then requests the order detail unless page_type is 66. A successful result
 * reaches refUI, which stores the order in mCourseOrderBean and fills the views. Taps on the cover
 * or title pass that stored order to go, which picks a destination screen by obj_type, and an
 * OrderEvent with pay set closes the screen.
 */
package com.calberel.smy_user.ui.activity.order

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calberel.smy_basemodule.base.BaseActivityEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_user.R
import com.calberel.smy_user.databinding.ActivityOrderDetailNewBinding
import com.calberel.smy_user.viewmodel.UserFactory
import com.calberel.smy_user.viewmodel.UserViewModel
import com.bratetra.basecomponet.common.bean.CourseOrderBean
import com.bratetra.basecomponet.common.bean.GoldSayProductBean
import com.bratetra.basecomponet.common.eventbean.OrderEvent
import com.bratetra.basecomponet.imageload.GlideWrapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/User/path/OrderDetailActivity")
class OrderDetailActivity : BaseActivityEx<ActivityOrderDetailNewBinding, UserViewModel>() {

    /**
     * Assigned only in refUI, so it stays null until a detail result arrives; a pay tap before
     * then sends a null orderBean, and go does nothing.
     */
    var mCourseOrderBean: CourseOrderBean? = null
    /**
     * Falls back to an empty string when the "id" extra is absent, and that value is still passed
     * to scenic_order_detail.
     */
    var order_id = ""
    /**
     * Defaults to 0, is forwarded to PaymentActivity, and the value 66 suppresses the detail
     * request in initData.
     */
    var page_type = 0
    var productInfo: GoldSayProductBean.Product? = null

    override fun initView() {
        page_type = intent.getIntExtra("page_type", 0)
        order_id = intent.getStringExtra("id") ?: ""

        binding.payTimeCl.visibility = View.GONE
        binding.payAddressCl.visibility = View.GONE
        binding.tipsTv.visibility = View.GONE
        initObserve()
        // The lambda reads mCourseOrderBean when tapped rather than when set up, so it always
        // sends the most recently loaded order.
        binding.tvSub.setOnClickListener {
            AppRouter.getInstance().build("/User/path/PaymentActivity")
                .withParcelable("orderBean", mCourseOrderBean)
                .withInt("page_type", page_type)
                .navigation(this)
        }
    }

    override fun initToolBar() {
        mToolBarTitle.text = "订单详情"
    }

    private fun initObserve() {
        getViewModel().scenic_order_detail.observe(this, Observer {
            // Only a SUCCESS status with non-null data updates the screen; every other status
            // leaves the current views unchanged.
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    val bean = it.data
                    if (bean != null) {
                        refUI(bean)
                    }
                }
                else -> {

                }
            }
        })
    }

    private fun refUI(orderBean: CourseOrderBean) {
        // These listeners also read the field at tap time; it is assigned a few lines below, so
        // any tap sees this orderBean.
        binding.imgCover.setOnClickListener{
            go(mCourseOrderBean)
        }
        binding.clTitle.setOnClickListener{
            go(mCourseOrderBean)
        }
        this.mCourseOrderBean = orderBean
        GlideWrapper.loadRounddedCornersImage(
            orderBean.cover_img,
            binding.imgCover,
            3
        )
        binding.tvTitle.text = orderBean.obj_names
        binding.tvPrice.text = orderBean.price
        binding.tvYhq.text = orderBean.coupon_discount
        binding.tvJb.text = orderBean.gold_pay_price
        binding.tvSfje.text = orderBean.pay_price
        binding.tvPhone.text = orderBean.telephone
        binding.tvOrderYxq.text = orderBean.valid_end_date
        binding.tvOrderNo.text = orderBean.out_trade_no
        binding.tvOrderTime.text = orderBean.cdate
        binding.tvPaySta.text = orderBean.type_name
        // pay_status is compared as a string: "0" hides the tip and status label, "1" colours the
        // status yellow, "3" grey, and any other value keeps the layout defaults.
        if (orderBean.pay_status == "0") {
            binding.tvTip.visibility = View.GONE
            binding.tvPaySta.visibility = View.GONE
        } else if (orderBean.pay_status == "1") {
            binding.tvPaySta.setTextColor(resources.getColor(R.color.color_yellow_tag))
        } else if (orderBean.pay_status == "3") {
            binding.tvPaySta.setTextColor(resources.getColor(R.color.color_999999))
        }
    }
    /**
     * The parameter shadows the field. For example, obj_type 1 with is_museum_online "1" opens the
     * museum page; otherwise map_type 1 or 2 opens the scenic detail and any other map_type the
     * guide list. obj_type 2 opens the spot list by city_id and 3 opens the city order, while null
     * or other types do nothing.
     */
    fun go(mCourseOrderBean:CourseOrderBean?) {
        if (mCourseOrderBean != null && mCourseOrderBean.obj_type == 1) {
            // Calling equals on the literal keeps a null is_museum_online from throwing, and null
            // simply takes the else branch.
            if ("1".equals(mCourseOrderBean.is_museum_online)){
                AppRouter.getInstance().build("/narration/path/MuseumDetailActivity")
                    .withString("id", mCourseOrderBean.product_no)
                    .navigation(this)
            }else{
                if (mCourseOrderBean.map_type == 1 || mCourseOrderBean.map_type == 2) {
                    AppRouter.getInstance().build("/narration/path/ScenicDetailActivity")
                        .withString("id", mCourseOrderBean.product_no)
                        .navigation(this)
                } else {
                    AppRouter.getInstance().build("/narration/path/ListGuideActivity")
                        .withString("id", mCourseOrderBean.product_no)
                        .navigation(this)
                }
            }
        } else if (mCourseOrderBean != null && mCourseOrderBean.obj_type == 2) {
            AppRouter.getInstance().build("/dest/path/ScenicSpotActivity")
                .withInt("city_id", mCourseOrderBean.obj_id.toInt())
                .navigation(this)
        } else if (mCourseOrderBean != null && mCourseOrderBean.obj_type == 3) {
            AppRouter.getInstance().build("/User/path/OrderCityActivity")
                .withString("orderId", mCourseOrderBean.id)
                .navigation(this)
        }
    }


    /**
     * Returning true makes the base class register for EventBus, which onEventMainThread needs in
     * order to receive OrderEvent.
     */
    override fun isEventBusOn(): Boolean {
        return true
    }

    override fun initData() {
        if (page_type != 66) mViewModel.scenic_order_detail(order_id)
    }

    /**
     * 事件接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(payBean: OrderEvent) {
        // An event with pay false is ignored and the screen stays open.
        if (payBean.pay) finish()
    }

    override fun getBinding(): ActivityOrderDetailNewBinding {
        return ActivityOrderDetailNewBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): UserViewModel {
        // A new provider on each call still returns the same UserViewModel, because instances are
        // kept per activity.
        return ViewModelProvider(this, UserFactory.get(mContext))[UserViewModel::class.java]
    }

    override fun initVariableId(): Int {
        return 0
    }
}
