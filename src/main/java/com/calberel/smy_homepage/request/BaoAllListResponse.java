/*
 * Holds one page of an all-items or search result. The nullable Result wraps a single grouped
 * BaoListDataBean, not a list of groups, next to a ScenicMapPaginationBean that gives the page
 * position.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.ScenicMapPaginationBean;

import java.io.Serializable;

/**
 * 全部宝藏 / 全部画说（搜索）的一页
 */
public class BaoAllListResponse extends BaseResponseBean {

    /**
     * Null until set, so a reader must check it before reaching data or pagination.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        /**
         * A single group; its items sit in whichever of the BaoListDataBean lists the response
         * fills.
         */
        private BaoListDataBean data;
        private ScenicMapPaginationBean pagination;

        public BaoListDataBean getData() {
            return data;
        }

        public void setData(BaoListDataBean data) {
            this.data = data;
        }

        public ScenicMapPaginationBean getPagination() {
            return pagination;
        }

        public void setPagination(ScenicMapPaginationBean pagination) {
            this.pagination = pagination;
        }
    }
}
