/*
 * Opens the payment explanation screen with only those packages of the current scenic detail whose
 * obj_type is 1.
 */
package com.bratetra.narration.ui.activity

import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl
import com.bratetra.basecomponet.common.bean.SalesPackage

internal class PaymentExplainNavigation(private val activity: ScenicHomeActivity2) : () -> Unit {
    override fun invoke() {
        val detail = activity.mScenicDetailBean
        detail?.let {
            val newGoodsType = arrayListOf<SalesPackage>()
            // For example, packages with obj_type 1, 2, 1 leave two entries in newGoodsType.
            it.new_goods.forEach { good ->
                if (good.obj_type == 1) {
                    newGoodsType.add(good)
                }
            }
            // With no matching package, or a null detail, no navigation happens at all.
            if (newGoodsType.isNotEmpty()) {
                // Passes is_open_settlement and id from the same detail bean that supplied the
                // filtered list.
                AppRouter.getInstance().build("/User/path/PaymentExplainActivity")
                    .withInt("smy_type", it.is_open_settlement)
                    .withInt("SMY_SCENIC_ID", it.id)
                    .withSerializable("smy_data", newGoodsType)
                    .navigation(activity, LoginNavigationCallbackImpl())
            }
        }
    }
}
