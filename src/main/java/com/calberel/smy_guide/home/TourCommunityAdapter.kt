/*
 * Drives a two-level expandable list in which group rows and area rows share one flat mData list.
 * A group's areas sit directly after it only while it is expanded: expand inserts its subItems
 * there, and collapse removes the run of non-group rows that follows it. collapse therefore relies
 * on every non-group row after a group belonging to that group. Row type comes from each item's
 * class, and both methods shift positions by headerLayoutCount when notifying.
 */
package com.calberel.smy_guide.home

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.calberel.smy_basemodule.entity.TourCommunityBean
import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData
import com.calberel.smy_guide.R
import com.bratetra.ex.toSmyColor

/**
 * 社群页左侧的地区列表：分组（国内/海外，TourCommunityBean）可展开，展开后其下是各地区（TourCommunityData）。
 */
class TourCommunityAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    companion object {
        const val TYPE_GROUP = 0 //分组
        const val TYPE_AREA = 1 //地区
    }

    init {
        addItemType(TYPE_GROUP, R.layout.adapter_left_section_head)
        addItemType(TYPE_AREA, R.layout.item_section_list_content)
    }

    // 分组和地区按类型区分，不依赖服务端给的 itemType
    override fun getDefItemViewType(position: Int): Int {
        // Any item that is not a group, including one of an unexpected type, gets the area layout.
        return if (mData[position] is TourCommunityBean) TYPE_GROUP else TYPE_AREA
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is TourCommunityBean -> {
                helper.setText(R.id.header, item.title ?: "")
                // The arrow is turned 180 degrees while the group is expanded, so the group row
                // must be redrawn after it expands or collapses.
                helper.getView<android.widget.ImageView>(R.id.iv_icon).rotation = if (item.isExpanded) 180f else 0f
            }
            is TourCommunityData -> {
                helper.setText(R.id.header, item.name ?: "")
                // setTextColor expects a color value, so the resource chosen by isSelect is
                // converted before it is applied.
                helper.setTextColor(R.id.header, (if (item.isSelect) R.color.color_1bc76f else R.color.color_333333).toSmyColor(mContext))
            }
        }
    }

    /**
     * 展开 position 处的分组：把它的地区插到分组后面。已展开或没有地区时不变，返回插入的条数。
     */
    fun expand(position: Int, animate: Boolean = false): Int {
        // An out-of-range position or a non-group row returns 0 and leaves the list unchanged.
        val group = mData.getOrNull(position) as? TourCommunityBean ?: return 0
        // This guard stops a second call from inserting the same areas again.
        if (group.isExpanded) return 0
        group.isExpanded = true
        // A null subItems list still marks the group expanded and redraws it, but inserts nothing
        // and returns 0.
        val children = group.subItems ?: emptyList()
        mData.addAll(position + 1, children)
        // Adapter positions count header views that mData does not, hence the offset. For example,
        // with one header, groups at 0 and 1 and three areas under group 0, expand(0) redraws
        // position 1, inserts positions 2 to 4, returns 3, and group 1 moves to index 4.
        notifyItemChanged(position + headerLayoutCount)
        if (children.isNotEmpty()) {
            notifyItemRangeInserted(position + 1 + headerLayoutCount, children.size)
        }
        return children.size
    }

    /**
     * 收起 position 处的分组：移除紧随其后的地区。返回移除的条数。
     */
    fun collapse(position: Int, animate: Boolean = false): Int {
        val group = mData.getOrNull(position) as? TourCommunityBean ?: return 0
        if (!group.isExpanded) return 0
        group.isExpanded = false
        var count = 0
        // Rows are removed until the next group or the end of the list rather than by
        // subItems.size, so it clears exactly what sits under the group. For example, [G0, a, b,
        // G1] with collapse(0) removes a and b, leaves [G0, G1] and returns 2.
        while (position + 1 < mData.size && mData[position + 1] !is TourCommunityBean) {
            mData.removeAt(position + 1)
            count++
        }
        notifyItemChanged(position + headerLayoutCount)
        if (count > 0) {
            notifyItemRangeRemoved(position + 1 + headerLayoutCount, count)
        }
        return count
    }
}
