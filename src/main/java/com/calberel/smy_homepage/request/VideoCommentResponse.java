/*
 * Holds a page of video comments in the nested Result, with total as an int and items as
 * CommentBean entries. The outer class has no fields and does not extend BaseResponseBean.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.CommentBean;
import java.io.Serializable;
import java.util.List;

/**
 * 视频的评论列表：Result 是接口返回的一页
 */
public class VideoCommentResponse implements Serializable {
    public static class Result implements Serializable {
        /**
         * Primitive int, so a missing total reads as 0, and it is kept separately from
         * items.size().
         */
        private int total;
        private List<CommentBean> items;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<CommentBean> getItems() {
            return items;
        }

        public void setItems(List<CommentBean> items) {
            this.items = items;
        }
    }
}
