/*
 * Same shape as VideoCommentResponse but with FmCommentItemBean items: the outer class has no
 * fields, and only the nested Result holds the total and the items.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.FmCommentItemBean;
import java.io.Serializable;
import java.util.List;

/**
 * 画说 / 宝藏的评论列表：Result 是接口返回的一页
 */
public class painting_commentRequest implements Serializable {
    public static class Result implements Serializable {
        /**
         * Defaults to 0 and is separate from the page's items, so items.size() can differ from it.
         */
        private int total;
        private List<FmCommentItemBean> items;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<FmCommentItemBean> getItems() {
            return items;
        }

        public void setItems(List<FmCommentItemBean> items) {
            this.items = items;
        }
    }
}
