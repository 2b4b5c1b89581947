/*
 * Binds each GoldSayNewItem to one row of the item_gold_say_product_list_new layout, filling the
 * rounded image, city, description, name, tag, price, sold count and corner label. The isAbroad
 * flag only decides which text goes into the description line. setAbroad does not refresh the
 * list, so rows that are already bound keep their old text until they are bound again.
 */
package adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.common.GoldSayNewItem
import com.bratetra.basecomponet.imageload.GlideWrapper

class GoldSayProductNewAdapter : BaseQuickAdapter<GoldSayNewItem, BaseViewHolder> {
    private var isAbroad: Boolean? = false

    constructor(isAbroad: Boolean? = false) : super(R.layout.item_gold_say_product_list_new) {
        this.isAbroad = isAbroad
    }

    fun setAbroad(isAbroad: Boolean?) {
        this.isAbroad = isAbroad
    }

    override fun convert(helper: BaseViewHolder, item: GoldSayNewItem) {
        GlideWrapper.loadRounddedCornersImage(
            item.vertical_pic,
            helper.getView<ImageView>(R.id.iv),
            10
        )
        if (!item.city_name.isNullOrEmpty()) {
            helper.setVisible(R.id.tv_city_name, true)
            helper.setText(R.id.tv_city_name, item.city_name)
        } else {
            helper.setVisible(R.id.tv_city_name, false)
        }

        // The English name is used only when isAbroad is exactly true and that name is non-empty.
        // A value of false or null always falls back to the subtitle.
        if (item.en_product_name.isNullOrEmpty() || isAbroad != true) {
            helper.setText(R.id.descTv, item.product_subtitle)
        } else {
            helper.setText(R.id.descTv, item.en_product_name)
        }

        helper.setText(R.id.nameTv, item.product_name)
        if (item.tag == null || item.tag == "") {
            helper.setVisible(R.id.tagTv, false)
        } else {
            helper.setVisible(R.id.tagTv, true)
            helper.setText(R.id.tagTv, item.tag)
        }
        helper.setText(R.id.priceTv, "¥${item.min_price}")
        helper.setText(R.id.tv_people, item.sold_count_str ?: "")
        // This registers buyTv with the adapter's child-click listener, so the buy tap is handled
        // by whoever sets that listener.
        helper.addOnClickListener(R.id.buyTv)

        helper.setVisible(
            R.id.tv_tag,
            !item.subscript_desc.isNullOrBlank()
        )
        helper.setText(R.id.tv_tag, item.subscript_desc)

    }

}
