/*
 * Shows a part-shadow popup that lists the city entries of dataList in a RecyclerView. Each row is
 * highlighted green when its isCheck flag is true and grey otherwise. Clicking a row passes that
 * entry to onPressItem, if one is set, and then dismisses the popup.
 */
package com.calberel.smy_homepage.ui.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.bratetra.basecomponet.common.bean.Menu_list
import com.bratetra.ex.toSmyColor
import com.calberel.smy_homepage.R

/**
 * 商品余城市选择器
 */
open class ProductCityPopup(context: Context,
                            var dataList :List<Menu_list>
) : PartShadowPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_product_city

    /**
     * This is read at click time, so it must be assigned before the user taps a row.
     */
    var onPressItem: ((Menu_list) -> Unit)? = null


    override fun onCreate() {
        super.onCreate()
        val rc = findViewById<RecyclerView>(R.id.recyclerView)

        val adapter = object : BaseQuickAdapter<Menu_list, BaseViewHolder>(R.layout.item_product_city,dataList) {

            // A null item gets the unchecked style, a null title and a visible icon.
            override fun convert(helper: BaseViewHolder, item: Menu_list?) {
                helper.setText(R.id.tv_name,item?.title)
                if (item?.isCheck==true){
                    helper.setBackgroundRes(R.id.ll_root,R.drawable.common_shape_corner15_c4ffe1_line1_1bc76f)
                    helper.setTextColor(R.id.tv_name,R.color.color_0AD388.toSmyColor(mContext))
                }else{
                    helper.setBackgroundRes(R.id.ll_root,R.drawable.common_shape_corner18_f6f6f6)
                    helper.setTextColor(R.id.tv_name,R.color.color_666666.toSmyColor(mContext))
                }

                // With this adapter's setGone(id, visible) form, the icon is hidden for entries
                // whose city_id is 0 and shown for all others.
                if (item!=null &&item.city_id == 0){
                    helper.setGone(R.id.iv_icon,false)
                }else{
                    helper.setGone(R.id.iv_icon,true)
                }


            }
        }

        rc.adapter = adapter

        // The position indexes dataList directly, which works because the adapter was built on
        // that same list.
        adapter.setOnItemClickListener { adapter, view, position ->
            onPressItem?.invoke(dataList[position])
            dismiss()
        }



    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

}
