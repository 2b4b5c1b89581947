/*
 * Renders a mixed list of MyOtherBean rows and picks one of four layouts by item_type: plain
 * titles, a four-column grid whose cells come from a nested MyOtherGridAdapter, icon rows and rows
 * with a divider. Clicks reach the caller only through onSmyItemClick, and only from grid cells.
 */
package com.calberel.smy_user.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_user.R
import com.calberel.smy_user.dto.MyOtherBean
import com.bratetra.basecomponet.imageload.GlideWrapper
import com.bratetra.ex.gone
import com.bratetra.ex.visiable

class MyOtherAdapter : BaseMultiItemQuickAdapter<MyOtherBean,BaseViewHolder>{
    /**
     * Called with the tapped grid cell's bean; taps do nothing while this is null.
     */
    var onSmyItemClick:((bean:MyOtherBean)->Unit)?=null
    constructor(list: MutableList<MyOtherBean>?) : super(list) {
        addItemType(MY_ITEM_TITLE,R.layout.adapter_my_other_title)
        addItemType(MY_ITEM_GRID,R.layout.adapter_my_other_grid_rv)
        addItemType(MY_ITEM_VER,R.layout.adapter_my_other_ver)
        addItemType(MY_ITEM_VER_ELDER,R.layout.adapter_my_other_ver_elder)

    }

    override fun convert(helper: BaseViewHolder, item: MyOtherBean?) {
        item ?: return
        when(item.item_type){
            MY_ITEM_TITLE->{
                helper.setText(R.id.tv_title,item.name)
            }
            MY_ITEM_GRID->{
                val rv = helper.getView<RecyclerView>(R.id.rv)
                // Each bind builds a new layout manager and child adapter, so the grid always
                // shows the current item.grids.
                rv.layoutManager = GridLayoutManager(mContext,4)
                val mAta = MyOtherGridAdapter()
                mAta.setOnItemClickListener { _, v, pos ->
                    onSmyItemClick?.invoke(mAta.data[pos])
                }
                rv.adapter = mAta
                mAta.setNewData(item.grids)
            }
            MY_ITEM_VER->{
                helper.setText(R.id.tv_title,item.name)
                GlideWrapper.loadImage(item.id,helper.getView<ImageView>(R.id.iv_icon))
            }
            MY_ITEM_VER_ELDER->{
                helper.setText(R.id.tv_title,item.name)
                val view = helper.getView<View>(R.id.view_line)
                // Hides the divider only on the final position. With 5 rows, the row at position 4
                // has no line below it.
                if (helper.adapterPosition == itemCount - 1) {
                    gone(view)
                } else {
                    visiable(view)
                }
            }

        }
    }




    /**
     * item_type must equal one of these values to get a registered layout.
     */
    companion object{
        val MY_ITEM_TITLE = 0
        val MY_ITEM_GRID = 1
        val MY_ITEM_VER = 2
        val MY_ITEM_VER_ELDER = 3
    }
}
