/*
 * Wraps one page of wallet records as a list of Item plus the Pagination that produced it, with
 * plain getters and setters and no logic. Amounts and times are strings, so sorting or summing
 * needs the caller to parse them.
 */
package com.calberel.smy_user.dto;

import java.util.List;

/**
 * 充值或消费记录（按月分页）
 */
public class RechargeRecordDto {

    /**
     * Null until set, so callers check for null before treating it as an empty page.
     */
    private List<Item> items;
    private Pagination pagination;

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    /**
     * 一条记录：action 1 为收入，其他为支出
     */
    public static class Item {

        private String note;
        /**
         * now_money sits beside money on each record. Both are strings, and neither is parsed or
         * checked against the other here.
         */
        private String now_money;
        private String create_time;
        private String money;
        /**
         * Any value other than 1 counts as spending, including the default 0 of an unset field.
         */
        private int action;

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getNow_money() {
            return now_money;
        }

        public void setNow_money(String now_money) {
            this.now_money = now_money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }
    }

    /**
     * 分页：当前页与每页条数
     */
    public static class Pagination {

        /**
         * page and size stay 0 when unset. Nothing here checks that page is at least 1 or that
         * size is positive.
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
