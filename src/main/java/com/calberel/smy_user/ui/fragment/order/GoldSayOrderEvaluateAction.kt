/*
 * Sends an order list item to the evaluate screen that matches its order_list_type, passing along
 * the item's id. Types 2 and 5 navigate through the fragment so that a result comes back to it.
 * Types 8 and 4 start the goods evaluate screen from the fragment's activity and expect no result.
 * Any other type does nothing.
 */
package com.calberel.smy_user.ui.fragment.order

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.utils.fragmentNavigation
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.GoldSayProductBean

class GoldSayOrderEvaluateAction(private val fragment: GoldSayOrderFragment) : Function2<BaseViewHolder, GoldSayProductBean.Product, Unit> {
    override fun invoke(holder: BaseViewHolder, bean: GoldSayProductBean.Product) {
        // Opens the evaluate page that matches the order type; types 2 and 5 return a result to the fragment
        when (bean.order_list_type) {
            2 -> {
                val postcard = ARouter.getInstance().build("/User/path/JPSOrderEvaluateActivity")
                    .withInt("is_reward",bean.is_reward)
                    .withString("id",bean.id.toString())
                // 1000 is the request code the fragment must match when it handles the returned
                // result. Route 5 below reuses the same code.
                ARouter.getInstance().fragmentNavigation(fragment,postcard,1000)
            }
            5->{
                val postcard = ARouter.getInstance().build("/User/path/GoldSayOrderEvaluateActivity")
                    .withInt("is_reward",bean.is_reward)
                    .withString("id",bean.id.toString())
                    .withInt("smy_type",2)
                ARouter.getInstance().fragmentNavigation(fragment,postcard,1000)
            }
            8, 4 -> {

                AppRouter.getInstance().build("/User/path/GoodsEvaluateActivity")
                    .withInt("smy_id",bean.id)
                    .navigation(fragment.lifecycleActivity)
            }
        }

    }
}
