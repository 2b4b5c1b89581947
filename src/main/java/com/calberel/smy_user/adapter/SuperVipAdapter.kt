/*
 * Binds super VIP product cards with name, price, description and tag, and marks the card at
 * select with a limited-offer background. Products with a positive countdown show a countdown
 * block driven by a VipDownView. Its ticks write day, hour, minute and second into the row's text
 * views and lower the item's countdown in place.
 */
package com.calberel.smy_user.adapter

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.widght.VipDownView
import com.calberel.smy_user.R
import com.bratetra.basecomponet.common.bean.Member_vipBean
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

class SuperVipAdapter:BaseQuickAdapter<Member_vipBean.ProductList,BaseViewHolder>(R.layout.adapter_item_vip_super){

    /**
     * Position of the highlighted card; only fl_limit_bg depends on it.
     */
    var select = 0

    override fun convert(helper: BaseViewHolder, item: Member_vipBean.ProductList?) {
        val fl_limit_bg = helper.getView<FrameLayout>(R.id.fl_limit_bg)
        val fl_tag = helper.getView<FrameLayout>(R.id.fl_tag)
        val tvDay = helper.getView<TextView>(R.id.tv_day)
        val tvHour = helper.getView<TextView>(R.id.tv_hour)
        val tvMinute = helper.getView<TextView>(R.id.tv_minute)
        val tvSecond = helper.getView<TextView>(R.id.tv_second)
        val tvTag = helper.getView<TextView>(R.id.tvTag)
        val tvName = helper.getView<TextView>(R.id.tvName)
        val tvSellPrice = helper.getView<TextView>(R.id.tvSellPrice)
        val tvDesc = helper.getView<TextView>(R.id.tvDesc)
        val llCount = helper.getView<LinearLayout>(R.id.llCount)
        val vdv = helper.getView<VipDownView>(R.id.vdv)

        if (select == helper.adapterPosition)
            fl_limit_bg.visiable()
        else fl_limit_bg.gone()

        if (item!=null){
            //是否显示tag
            fl_tag.visiable(item.is_show_tag==1)
            //产品名
            tvName.text = item.name ?: ""
            //售价
            tvSellPrice.text = item.apply_price ?: "0"

            tvDesc.text = item.desc ?: ""

            // The countdown block follows whether countdown is positive, so it drops out on a
            // later bind once the count reaches zero.
            llCount.visiable(item.countdown>0)

            tvTag.text = item.tag ?: ""
            // The timer starts only when it is not already running, so rebinding a row during an
            // active countdown does not restart it; it starts from the item's current countdown
            // value.
            if (item.countdown>0&&!vdv.isRun()){
                vdv.initTime(item.countdown)
                vdv.start()
                //限时倒计时
                vdv.setOnTimeCompleteListener(object : VipDownView.OnTimeCompleteListener{
                    override fun onTimeDown(day: String?, hour: String?, minute: String?, second: String?) {
                        // Each tick lowers the item's countdown by one and stops at zero, so a
                        // later bind starts from the remaining value, for example 120 becomes 119.
                        if(item.countdown>0){
                            item.countdown--
                        }
                        // Any null part is shown as 0.
                        tvDay.text = "仅剩${day ?: "0"}天"
                        tvHour.text = "${hour ?: "0"}"
                        tvMinute.text = "${minute ?: "0"}"
                        tvSecond.text = "${second ?: "0"}"
                    }

                    override fun onTimeComplete() {

                    }

                })
            }
        }
    }
}
