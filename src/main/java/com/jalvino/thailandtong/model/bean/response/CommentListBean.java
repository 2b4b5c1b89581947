/*
 * Comment list response: an errorCode string beside result.items, where each item is one comment
 * with its author, content, creation time and upvote state. The only setters are for upvote_cnt
 * and is_upvote, so an item's count and upvote state can be changed in place while the other
 * fields stay as they were filled. Every nested type is Serializable, so the whole tree can be
 * serialized.
 */
package com.jalvino.thailandtong.model.bean.response;

import java.io.Serializable;
import java.util.List;

public class CommentListBean implements Serializable {
    private String errorCode;
    private Result result;

    public String getErrorCode() {
        return errorCode;
    }

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean implements Serializable {
            private String id;
            private String nickname;
            private String avatar;
            private String content;
            private String create_time;
            /**
             * int fields default to 0 when they are never set, so a missing count or state reads
             * as 0 rather than null.
             */
            private int upvote_cnt;
            private int is_upvote;

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getUpvote_cnt() {
                return upvote_cnt;
            }

            public void setUpvote_cnt(int upvote_cnt) {
                this.upvote_cnt = upvote_cnt;
            }

            public int getIs_upvote() {
                return is_upvote;
            }

            /**
             * The class places no range check on the value, so any int is stored as given.
             */
            public void setIs_upvote(int is_upvote) {
                this.is_upvote = is_upvote;
            }
        }
    }
}
