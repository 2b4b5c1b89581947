/*
 * Response bean carrying the treasure categories as BaoTypeBean items inside a Result that stays
 * null until set.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaoTypeBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 宝藏分类
 */
public class BaoTypeListResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        /**
         * Null if never set, so a reader must tell a missing list apart from an empty one.
         */
        private List<BaoTypeBean> items;

        public List<BaoTypeBean> getItems() {
            return items;
        }

        public void setItems(List<BaoTypeBean> items) {
            this.items = items;
        }
    }
}
