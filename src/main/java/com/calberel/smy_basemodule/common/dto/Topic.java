/*
 * Wraps the topic interface response: the base response fields come from BaseResponseBean and the
 * payload sits in a nested Result. Result's two lists share one item type, so the same view code
 * can show either a regular or a hot topic. Result and Items are static and Serializable, so they
 * can be built and passed on without a Topic instance.
 */
package com.calberel.smy_basemodule.common.dto;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 话题接口的返回：result.items 为话题列表，result.hot_list 为热门话题
 */
public class Topic extends BaseResponseBean {

    /**
     * Null until set, for example when the response body carries no result, so check it before
     * reading items or hot_list.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        private List<Items> items;
        private List<Items> hot_list;

        public List<Items> getItems() {
            return items;
        }

        public void setItems(List<Items> items) {
            this.items = items;
        }

        public List<Items> getHot_list() {
            return hot_list;
        }

        public void setHot_list(List<Items> hot_list) {
            this.hot_list = hot_list;
        }

        /**
         * 一个话题：标题 content，发起人头像，收听数和回复数
         */
        public static class Items implements Serializable {
            /**
             * The id is kept as a String, so compare it with equals rather than ==.
             */
            private String id;
            private String content;
            private String headerimg;
            /**
             * Primitive ints default to 0, so a topic whose counts were never set shows 0 listens
             * and 0 replies.
             */
            private int listen_num;
            private int reply_num;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getHeaderimg() {
                return headerimg;
            }

            public void setHeaderimg(String headerimg) {
                this.headerimg = headerimg;
            }

            public int getListen_num() {
                return listen_num;
            }

            public void setListen_num(int listen_num) {
                this.listen_num = listen_num;
            }

            public int getReply_num() {
                return reply_num;
            }

            public void setReply_num(int reply_num) {
                this.reply_num = reply_num;
            }
        }
    }
}
