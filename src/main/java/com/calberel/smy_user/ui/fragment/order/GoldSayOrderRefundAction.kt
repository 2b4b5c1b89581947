/*
 * Handles the refund action on an order row. It first records the item id in the fragment's
 * orderId, then branches on order_list_type. Type 2 opens the refund application screen with the
 * item serialized to JSON, and type 4 chooses by ship_status. Type 5 stores the item as the
 * fragment's currentItem before requesting refund rules through the repository and view model, and
 * other types only set orderId.
 */
package com.calberel.smy_user.ui.fragment.order

import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.base.BaseRefreshViewModel
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.json.GsonUtil
import com.bratetra.basecomponet.common.bean.GoldSayProductBean
import com.bratetra.ex.showDialogTip
import com.bratetra.ex.showToast

class GoldSayOrderRefundAction(private val fragment: GoldSayOrderFragment) :
    (BaseViewHolder, GoldSayProductBean.Product) ->
    Unit {
    override fun invoke(
        holder: BaseViewHolder,
        bean: GoldSayProductBean.Product
    ) {
        // orderId is set for every type before branching, so it changes even when no branch runs.
        fragment.orderId = bean.id.toString()
        when (bean.order_list_type) {
            2 -> {
                //跳转申请退款
                AppRouter.getInstance().build("/User/path/OrderRefundApplyActivity")
                    .withString("smy_data", GsonUtil.toJson(bean))
                    .navigation()
            }
            4 -> {
                // Only ship_status 0 and 10 request refund goods info; 20 shows a tip dialog whose
                // callbacks do nothing, 30 shows a toast, and any other status does nothing.
                when (bean.ship_status) {
                    0, 10 -> {
                        val viewModel = fragment.viewModel as BaseRefreshViewModel
                        val agan_again = fragment.mRepository.getRefundGoodsInfo(bean.id.toString())
                        viewModel.obtainData(agan_again, fragment.orderGoodsRefundResultLists)
                    }
                    20 -> {//商品已发出，弹窗
                        fragment.showDialogTip(
                            "申请退款",
                            "您的商品已经发出，如需退货退款请先与商家协商确认",
                            "关闭", "", false, true, RefundTipNoOpAction, RefundTipDismissAction, 17
                        )
                    }
                    30 -> {//已收货已签收状态
                        fragment.showToast("订单已签收")
                    }
                }
            }
            5 -> {
                fragment.currentItem = bean
                val viewModel = fragment.viewModel as BaseRefreshViewModel
                val agan_again =
                    fragment.mRepository.getRefundYxRule(
                        bean.id.toString()
                    )
                viewModel.obtainData(agan_again, fragment.orderRefundYxLists)
            }
        }
    }
}
