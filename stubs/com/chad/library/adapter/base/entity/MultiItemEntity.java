// Stand-in for BaseRecyclerViewAdapterHelper v2's MultiItemEntity (com.chad.library.adapter.base,
// v2 not served): an item that names the view type (and so the layout) of its row.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
