/*
 * Response for the message center, adding a typed result to BaseResponseBean. result and its items
 * list both stay null until set, so readers check each before iterating. The items are
 * MessageNewBean rows, one per group.
 */
package com.calberel.smy_user.dto;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import java.util.List;

/**
 * 消息中心：各分组的最新消息与未读数
 */
public class MessageCenterBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * 分组列表
     */
    public static class Result {

        private List<MessageNewBean> items;

        public List<MessageNewBean> getItems() {
            return items;
        }

        public void setItems(List<MessageNewBean> items) {
            this.items = items;
        }
    }
}
