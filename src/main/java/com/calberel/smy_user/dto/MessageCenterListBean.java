/*
 * Response for one message group, adding a typed result to BaseResponseBean. The result carries
 * the group's name and its MessageNewBean items.
 */
package com.calberel.smy_user.dto;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import java.util.List;

/**
 * 某个分组的消息列表
 */
public class MessageCenterListBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * 分组名与消息
     */
    public static class Result {

        /**
         * The group name travels with the list, so the group page needs nothing beyond this
         * response to label its contents.
         */
        private String msg_group_name;
        private List<MessageNewBean> items;

        public String getMsg_group_name() {
            return msg_group_name;
        }

        public void setMsg_group_name(String msg_group_name) {
            this.msg_group_name = msg_group_name;
        }

        public List<MessageNewBean> getItems() {
            return items;
        }

        public void setItems(List<MessageNewBean> items) {
            this.items = items;
        }
    }
}
