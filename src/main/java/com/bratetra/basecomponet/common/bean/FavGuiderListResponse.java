/*
 * Groups one page of entries as a list of nested Items plus a Pagination block giving page and
 * size. Neither the outer class nor either nested class implements Serializable, so none of them
 * can go where Java serialization is required.
 */
package com.bratetra.basecomponet.common.bean;

import java.util.List;

/**
 * 关注的导游或讲师（收藏列表，分页）
 */
public class FavGuiderListResponse {

    /**
     * The items list is stored and returned by reference and is null until set, so check it before
     * iterating.
     */
    private List<Items> items;
    private Pagination pagination;

    public List<Items> getItems() {
        return items;
    }

    public void setItems(List<Items> items) {
        this.items = items;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    /**
     * 一位导游或讲师
     */
    public static class Items {

        /**
         * guider_uid is a String id; no format check is made on it.
         */
        private String guider_uid;
        private String nick_name;
        private String avatar_url;
        private String introduce;

        public String getGuider_uid() {
            return guider_uid;
        }

        public void setGuider_uid(String guider_uid) {
            this.guider_uid = guider_uid;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }

    /**
     * 分页：当前页与每页条数
     */
    public static class Pagination {

        /**
         * page and size are ints that default to 0. No total or page-count field exists here, so
         * the last page cannot be detected from this block alone.
         */
        private int page;
        private int size;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }
}
