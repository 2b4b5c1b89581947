/*
 * Bottom sheet for choosing universal coupons from tourCouponInfo's list, where each coupon's
 * isChecked flag holds the selection. onCreate first clears every flag, then checks the coupons
 * whose id matches one in selectDataList, so the flags on that shared list are rewritten each time
 * the sheet is created. Tapping a checked row unchecks it directly, but checking a row has to pass
 * validateCouponNum, which reads the flags currently set on the list. The sure button hands back
 * every checked coupon in list order and dismisses.
 */
package com.calberel.smy_user.ui.wight.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.CouponExchangeSelectAdapter
import com.calberel.smy_user.dto.PayTourCouponInfo
import com.bratetra.basecomponet.common.bean.Coupon

import kotlin.math.roundToInt

class SelectUniversalCouponPopup(
    context: Context,
    var tourCouponInfo: PayTourCouponInfo,//通兑券总数
    var selectDataList: List<Coupon>//已选择的通兑券
) : BottomPopupView(context) {
    /**
     * Receives the checked coupons when the sure button is tapped; it is not called when the sheet
     * is closed with the close icon.
     */
    var onSureClickAction: ((List<Coupon>) -> Unit)? = null

    override fun getMaxHeight(): Int {
        return (ScreenUtils.getAppScreenHeight() / 4.0 * 3).roundToInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_universal_coupon
    }

    lateinit var recyclerView:RecyclerView

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)

        // Clearing first drops checks left over from an earlier showing that are not in
        // selectDataList.
        tourCouponInfo.universal_coupon_list?.forEach {
            it.isChecked = false
        }

        // Preselection is matched by id only and does not go through validateCouponNum.
        selectDataList.forEach {bean ->
            tourCouponInfo.universal_coupon_list?.forEach {
                if (bean.id==it.id){
                    it.isChecked = true
                }
            }
        }

        val adapter = CouponExchangeSelectAdapter()

        adapter.setOnItemClickListener { adapter, view, position ->
            var bean = adapter.data[position] as Coupon
            //如果是已经选中的，直接取反
            if (bean.isChecked){
                bean.isChecked = !bean.isChecked
                adapter.notifyItemChanged(position)
            }else{
                //校验数量，校验合理否再取反
                if (validateCouponNum(bean)){
                    bean.isChecked = !bean.isChecked
                    adapter.notifyItemChanged(position)
                }
            }
        }

        recyclerView.adapter = adapter
        adapter.setNewData(tourCouponInfo.universal_coupon_list)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // With a null coupon list the callback still fires, with an empty list.
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            var selectList = ArrayList<Coupon>()
            tourCouponInfo.universal_coupon_list?.forEachIndexed { index, it ->
                if (it.isChecked){
                    selectList.add(it)
                }
            }
            onSureClickAction?.invoke(selectList)
            dismiss()
        }
    }

    /**
     * 校验数量
     * [bean] 将要使用的通兑券
     * return true校验通过
     */
    fun validateCouponNum(bean: Coupon): Boolean {
        //剩余未支付的总支付金额
        var order_num = tourCouponInfo.order_num
        // Collects the coupons checked so far; bean itself is still unchecked here, because the
        // click handler calls this only when checking a row.
        var selectlist = ArrayList<Coupon>()
        tourCouponInfo.universal_coupon_list?.forEachIndexed { index, it ->
            if (it.isChecked){
                selectlist.add(it)
            }
        }

        when(selectlist.isNotEmpty()){
            true->{
                //已选择了通兑券，则跟当前选的数据判断
                when(selectlist[0].type ==bean.type){
                    true->{
                        // Checked coupons are compared only with the first one's type: a type-1
                        // coupon is refused once another type-1 coupon is checked, so taps can
                        // check at most one.
                        when(selectlist[0].type ==1){
                            true->{
                                ToastUtils.showLong("现金券最多使用一张喔~")
                                return false
                            }
                            false->{
                                //是金额券
                                when(selectlist[0].type ==2){
                                    true->{

                                        // Sums price_count of the coupons already checked, not
                                        // counting bean. Example: order_num 3 with checked counts
                                        // 2 and 1 gives 3 >= 3, so bean is refused; with only the
                                        // 2 checked, bean is accepted.
                                        val totalUseCouponNum = selectlist.sumBy {
                                            it.price_count
                                        }
                                        when(totalUseCouponNum>=order_num){
                                            true->{
                                                ToastUtils.showLong("目前订单中已经没有可用于抵扣的金额")
                                                return false
                                            }
                                            false->{
                                                return true
                                            }
                                        }
                                    }
                                    // A shared type other than 1 or 2 falls through to the final
                                    // return false.
                                    false->{

                                    }
                                }
                            }
                        }
                    }
                    // Coupons of different types are never checked together through taps.
                    false->{
                        ToastUtils.showLong("通兑次卡和通兑金额卡无法同时使用")
                        return false
                    }
                }
            }
            // With nothing checked, any coupon is accepted whatever its type or price_count.
            false->{
                return true
            }
        }
        return false
    }
}
