/*
 * A multi-type list adapter: itemType 1 rows show a title, and itemType 2 rows hold a nested
 * RecyclerView. Every nested list uses the one GoldGuideAdapter built in init. Each bind of a
 * guide row attaches that shared adapter and replaces its data with the row's goldSayList.
 */
package com.calberel.smy_goldsay.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_goldsay.R
import com.calberel.smy_goldsay.bean.GoldSayBean

/**
 * Built with null data, so the list starts empty until data is set on the adapter.
 */
class GoldSayAdapter : BaseMultiItemQuickAdapter<GoldSayBean, BaseViewHolder>(null) {
    private var goldGuideAdapter: GoldGuideAdapter? = null


    init {
        //增加对应布局
        addItemType(TYPE_TITLE, R.layout.item_gold_say_title_rv)
        addItemType(TYPE_GOLD_GUIDE, R.layout.item_gold_say_glod_guide_rv)

        goldGuideAdapter = GoldGuideAdapter(R.layout.item_gold_say_rv_content)
        goldGuideAdapter?.setOnItemClickListener { adapter, view, position ->
        }
    }


    override fun convert(helper: BaseViewHolder, item: GoldSayBean) {
        // An itemType other than TYPE_TITLE or TYPE_GOLD_GUIDE binds nothing.
        when (item.itemType) {
            TYPE_TITLE -> helper.setText(R.id.titleTv, item.title)
            TYPE_GOLD_GUIDE -> {
                val mRecyclerView = helper.getView<RecyclerView>(R.id.rv)
                mRecyclerView.adapter=goldGuideAdapter
                // setNewData replaces the shared adapter's whole list, so the data from the guide
                // row bound most recently is what that adapter holds.
                goldGuideAdapter?.setNewData(item.goldSayList)
            }
        }
    }

    companion object {

        const val TYPE_TITLE = 1
        const val TYPE_GOLD_GUIDE = 2

    }

}
