/*
 * Models one top-level comment together with its replies and its display state for a multi-type
 * list. getItemType always returns 1, which lets an adapter that reads MultiItemEntity give this
 * row its own layout, separate from the reply-expander rows of CommentMoreBean, which return 3.
 * The fields mix server data with state the screen keeps, such as isExpand and the two position
 * counters.
 */
package com.calberel.smy_basemodule.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A top-level comment row of the comment lists (item type 1). Built by the detail screens from the
 * server's CommentBean; position is its index in the screen's comment list and positionCount the
 * running row count the screen computes while flattening the list.
 */
public class FirstLevelBean implements MultiItemEntity {
    public static final int TYPE = 1;

    private String id;
    private String content;
    private String createTime;
    private String headImg;
    private String userName;
    /**
     * isAuthor is a boxed Integer and may be null, unlike the int fields; unboxing a null value
     * into an int throws NullPointerException.
     */
    private Integer isAuthor;
    private int isLike;
    private int likeCount;
    private int totalCount;
    private int position;
    private int positionCount;
    /**
     * isExpand starts false. Its setter is setExpand and its getter is isExpand, the usual naming
     * for a boolean property.
     */
    private boolean isExpand;
    /**
     * secondLevelBeans is null until set and holds the caller's list itself, so changes to that
     * list show here.
     */
    private List<SecondLevelBean> secondLevelBeans;

    @Override
    public int getItemType() {
        return TYPE;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getHeadImg() { return headImg; }
    public void setHeadImg(String headImg) { this.headImg = headImg; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public Integer getIsAuthor() { return isAuthor; }
    public void setIsAuthor(Integer isAuthor) { this.isAuthor = isAuthor; }
    public int getIsLike() { return isLike; }
    public void setIsLike(int isLike) { this.isLike = isLike; }
    public int getLikeCount() { return likeCount; }
    public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public int getPositionCount() { return positionCount; }
    public void setPositionCount(int positionCount) { this.positionCount = positionCount; }
    public boolean isExpand() { return isExpand; }
    public void setExpand(boolean expand) { isExpand = expand; }
    public List<SecondLevelBean> getSecondLevelBeans() { return secondLevelBeans; }
    public void setSecondLevelBeans(List<SecondLevelBean> secondLevelBeans) { this.secondLevelBeans = secondLevelBeans; }
}
