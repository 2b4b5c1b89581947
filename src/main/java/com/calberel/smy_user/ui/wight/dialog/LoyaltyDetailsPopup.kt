/*
 * Partial-shadow popup that lists a VIP reward breakdown in a list bound in onCreate.
 */
package com.calberel.smy_user.ui.wight.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.calberel.smy_user.R
import com.calberel.smy_user.adapter.LoyaltyDetailsAdapter
import com.calberel.smy_user.bean.LoyaltyBodyData
import com.calberel.smy_user.bean.VipLoyaltyRewardData

class LoyaltyDetailsPopup(context: Context, val rewardData: VipLoyaltyRewardData) :
    PartShadowPopupView(context) {
    private val mDetailsAdapter by lazy { LoyaltyDetailsAdapter() }

    override fun getImplLayoutId() = R.layout.popup_loyalty_details
    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv).adapter = mDetailsAdapter
        // The first row is built from source_price and vip_title, and discount entries follow in
        // their given order. With no discounts, only that first row shows.
        val data = arrayListOf<LoyaltyBodyData>()
        data.add(LoyaltyBodyData(rewardData.source_price, rewardData.vip_title))
        if (!rewardData.discount_detail_list.isNullOrEmpty())
            data.addAll(rewardData.discount_detail_list!!)
        mDetailsAdapter.setNewData(data)
    }
}
