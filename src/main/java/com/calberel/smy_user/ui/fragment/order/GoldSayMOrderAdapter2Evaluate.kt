/*
 * Adapter callback for an order row that picks its evaluation step by the product's
 * order_list_type: type 2 stores the item as the fragment's currentItem and passes
 * getJPSGoldTourComment to obtainData, while types 4 and 5 open evaluation activities.
 */
package com.calberel.smy_user.ui.fragment.order

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.bratetra.basecomponet.common.bean.GoldSayProductBean

class GoldSayMOrderAdapter2Evaluate(private val owner: GoldSayOrderFragment) : Function2<BaseViewHolder, GoldSayProductBean.Product, Unit> {
    override fun invoke(holder: BaseViewHolder, bean: GoldSayProductBean.Product) {
        // Any other type, for example 3, matches no branch and does nothing.
        when (bean.order_list_type) {
            2 -> {
                owner.currentItem = bean
                owner.viewModel.obtainData(owner.mRepository.getJPSGoldTourComment(bean.id.toString()), owner.jpsGoldTourCommentResult)
            }
            // Sends smy_type 1 and the id as an int to the goods evaluation screen.
            4 -> {
                AppRouter.getInstance()
                    .build("/User/path/GoodsEvaluateActivity")
                    .withInt("smy_type", 1)
                    .withInt("smy_id", bean.id)
                    .navigation(owner.lifecycleActivity)
            }
            // Uses ARouter directly and passes the id as a string with smy_type 2, unlike the type
            // 4 branch.
            5 -> {
                ARouter.getInstance().build("/User/path/JPSOrderEvaluateActivity")
                    .withString("id", bean.id.toString())
                    .withInt("smy_type", 2)
                    .navigation(owner.lifecycleActivity)
            }
        }

    }
}
