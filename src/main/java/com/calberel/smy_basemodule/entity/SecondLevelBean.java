/*
 * Describes one reply row under a top-level comment and reports item type 2 for every instance, so
 * a multi-type comment adapter draws all of them with the layout registered for 2. It stores the
 * server fields and the list coordinates position and childPosition as plain values with getters
 * and setters. Nothing is derived, and the class is not Serializable.
 */
package com.calberel.smy_basemodule.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A reply row under a top-level comment (item type 2). position is the parent's index in the
 * screen's comment list, childPosition the reply's index in the parent's secondLevelBeans;
 * isReply 1 shows "回复 replyUserName : content".
 */
public class SecondLevelBean implements MultiItemEntity {
    /**
     * A fixed value, not read from data. Changing it moves every reply row to another layout, and
     * if it equalled the type of the top-level comment rows, the two kinds would share one layout.
     */
    public static final int TYPE = 2;

    private String id;
    private String content;
    private String createTime;
    private String headImg;
    private String userName;
    /**
     * The only boxed field, so it can be null. A check such as getIsAuthor() == 1 unboxes it and
     * throws NullPointerException when the response leaves it out.
     */
    private Integer isAuthor;
    private int isLike;
    private int likeCount;
    private int isReply;
    private String replyUserName;
    private String replyUserId;
    private int totalCount;
    private int position;
    private int positionCount;
    /**
     * positionCount and childPosition are plain ints that default to 0, so an unset childPosition
     * points at the first reply.
     */
    private int childPosition;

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
    public int getIsReply() { return isReply; }
    public void setIsReply(int isReply) { this.isReply = isReply; }
    public String getReplyUserName() { return replyUserName; }
    public void setReplyUserName(String replyUserName) { this.replyUserName = replyUserName; }
    public String getReplyUserId() { return replyUserId; }
    public void setReplyUserId(String replyUserId) { this.replyUserId = replyUserId; }
    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public int getPositionCount() { return positionCount; }
    public void setPositionCount(int positionCount) { this.positionCount = positionCount; }
    public int getChildPosition() { return childPosition; }
    public void setChildPosition(int childPosition) { this.childPosition = childPosition; }
}
