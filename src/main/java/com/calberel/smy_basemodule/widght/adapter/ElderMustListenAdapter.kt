/*
 * Binds scenic entries to list rows with a rounded cover, a name, a city and two counters. Each
 * counter is hidden when it has nothing to show.
 */
package com.calberel.smy_basemodule.widght.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.bratetra.basecomponet.common.bean.ScenicBean
import com.bratetra.basecomponet.imageload.GlideWrapper

class ElderMustListenAdapter  :
    BaseQuickAdapter<ScenicBean, BaseViewHolder>(R.layout.adapter_item_elder_must_listen) {

    override fun convert(helper: BaseViewHolder, bean: ScenicBean?) {
        bean?.let {
            try {
                val cover = helper.getView<ImageView>(R.id.iv_cover)
                it.img_url?.let { img ->
                    GlideWrapper.loadRounddedCornersImage(img,  cover,6)
                }
                // A null img_url clears the cover, so a reused row does not keep the previous
                // picture.
                if (it.img_url == null) cover.setImageDrawable(null)
            }catch (e:Exception){

            }

            helper.setText(R.id.tv_name, it.name)
            helper.setText(R.id.tv_listner_count, it.clicks)
            helper.setText(R.id.tv_buyer_count, ""+it.bpots_cnt)

            // setGone with false hides the view, so a count of 0 hides the buyer counter even
            // though its text was just set.
            if (it.bpots_cnt == 0) {
                helper.setGone(R.id.tv_buyer_count, false)
            } else {
                helper.setGone(R.id.tv_buyer_count, true)
            }

            // The listener count is hidden for null, empty or the literal "0"; any other string,
            // such as "12", stays visible.
            if (it.clicks == null ||it.clicks.length ==0 || it.clicks == "0" ){
                helper.setGone(R.id.tv_listner_count,false)
            }else{
                helper.setGone(R.id.tv_listner_count,true)
            }

            helper.setText(R.id.tv_city,it.show_destination_title)

        }
    }
}
