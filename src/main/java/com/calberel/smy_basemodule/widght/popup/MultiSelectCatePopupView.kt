/*
 * Shows a partial-shadow dropdown list of categories in which several can be checked. It edits the
 * isCheck flags of the given list in place and redraws the list after each tap. An item with id 0
 * or the name "全部" acts as the select-all entry and excludes the others.
 */
package com.calberel.smy_basemodule.widght.popup

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.calberel.smy_basemodule.R
import com.calberel.smy_basemodule.entity.SelectCateItem

class MultiSelectCatePopupView(context: Context, var dataList: List<SelectCateItem>) :
    PartShadowPopupView(context) {
    var onItemClickAction: ((position: Int) -> Unit)? = null
    override fun getImplLayoutId(): Int {
        return R.layout.popup_cate_select
    }

    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<RecyclerView>(R.id.recyclerView)
        val mAdapter = object :
            BaseQuickAdapter<SelectCateItem, BaseViewHolder>(R.layout.item_popup_cate_multi_select, dataList) {
            override fun convert(helper: BaseViewHolder, item: SelectCateItem?) {
                helper.setText(R.id.tv_cate, item?.name)
                // A null isCheck is drawn as unchecked, the same as false.
                if (item?.isCheck == true) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.icon_select2)
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.icon_select1)
                }

            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (dataList[position].id == 0 || dataList[position].name == "全部") {     //全部
                dataList.forEachIndexed { index, selectCateItem ->
                    if (position == index) {
                        selectCateItem.isCheck = selectCateItem.isCheck != true
                    } else {
                        selectCateItem.isCheck = false
                    }
                }
                mAdapter.notifyDataSetChanged()
            } else {      //非全部
                // Null counts as unchecked, so the first tap checks the item. Checking an item
                // then unchecks any select-all entry, while unchecking leaves the rest as they
                // are.
                dataList[position].isCheck = dataList[position].isCheck != true
                if (dataList[position].isCheck == true) {
                    dataList.forEachIndexed { index, selectCateItem ->
                        if (selectCateItem.id == 0 || selectCateItem.name == "全部") {     //全部
                            selectCateItem.isCheck = false
                        }
                    }
                }

                mAdapter.notifyDataSetChanged()
            }

            // Runs after the flags are updated, so the callback reads the new state from dataList.
            onItemClickAction?.invoke(position)
        }

        rv.adapter = mAdapter
    }

}
