package com.calberel.smy_comlibrary.event;

/**
 * 评论点赞等变化的通知
 */
public class CommentEvent {
}
