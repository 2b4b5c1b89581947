/*
 * Binds HotGroup items to hot group cards, each with a rounded cover, a joined-count caption, a
 * name and a nested horizontal list of member avatars. The nested list gets a new SameImageAdapter
 * and layout manager on every bind, so recycled rows never keep another group's avatars.
 */
package com.calberel.smy_guide.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calberel.smy_basemodule.entity.HotGroup
import com.calberel.smy_basemodule.widght.adapter.SameImageAdapter
import com.calberel.smy_guide.R
import com.bratetra.basecomponet.imageload.GlideWrapper

class HomeTourGuideHotGroupAdapter : BaseQuickAdapter<HotGroup, BaseViewHolder>(R.layout.item_tour_guide_home_hot_group) {
    override fun convert(helper: BaseViewHolder, item: HotGroup) {
        GlideWrapper.loadRoundImage(mContext, item.group_pic, helper.getView<ImageView>(R.id.iv_image), 10)
        // The count is followed by a caption meaning "people have joined", for example "12人已加入".
        helper.setText(R.id.tv_count, "${item.join_count}人已加入")
        helper.setText(R.id.tv_name, item.name)
        val adapter: BaseQuickAdapter<String, BaseViewHolder> = SameImageAdapter()
        val manager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // stackFromEnd anchors the avatars to the end of the horizontal row, not to its start.
        manager.stackFromEnd = true
        helper.getView<RecyclerView>(R.id.rv_people).layoutManager = manager
        helper.getView<RecyclerView>(R.id.rv_people).adapter = adapter
        adapter.setNewData(item.avatar_arr)
    }
}
