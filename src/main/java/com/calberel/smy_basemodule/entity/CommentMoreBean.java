package com.calberel.smy_basemodule.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The "展开N条回复" row under a collapsed comment (item type 3). position is the parent comment's
 * index in the screen's comment list, totalCount the parent's reply count.
 */
public class CommentMoreBean implements MultiItemEntity {
    public static final int TYPE = 3;

    private int totalCount;
    private long position;
    private long positionCount;

    @Override
    public int getItemType() {
        return TYPE;
    }

    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
    public long getPosition() { return position; }
    public void setPosition(long position) { this.position = position; }
    public long getPositionCount() { return positionCount; }
    public void setPositionCount(long positionCount) { this.positionCount = positionCount; }
    /** Screens that count rows in an Int call this form. */
    public void setPositionCount(int positionCount) { this.positionCount = positionCount; }
}
