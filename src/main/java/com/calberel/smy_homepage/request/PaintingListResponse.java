/*
 * One page of items filtered by category, with the category's description. Result carries two item
 * lists of the same type beside a BaoDetailBean, a PaintingTypeData holding tag text and images,
 * and a Pagination. None of these fields is initialized, so each may be null and a reader must
 * check each one.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.calberel.smy_basemodule.common.Pagination;

import java.io.Serializable;
import java.util.List;

/**
 * 画说（或宝藏）按分类、按月的一页，带分类介绍
 */
public class PaintingListResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        /**
         * items and data are separate lists of BaoBean, and nothing here merges or prefers one
         * over the other.
         */
        private List<BaoBean> items;
        private List<BaoBean> data;
        private BaoDetailBean detail;
        private PaintingTypeData exhibition_tag_data;
        /**
         * The base-module Pagination type, not the ScenicMapPaginationBean used by
         * BaoAllListResponse, so page data is read through a different class.
         */
        private Pagination pagination;

        public List<BaoBean> getItems() {
            return items;
        }

        public void setItems(List<BaoBean> items) {
            this.items = items;
        }

        public List<BaoBean> getData() {
            return data;
        }

        public void setData(List<BaoBean> data) {
            this.data = data;
        }

        public BaoDetailBean getDetail() {
            return detail;
        }

        public void setDetail(BaoDetailBean detail) {
            this.detail = detail;
        }

        public PaintingTypeData getExhibition_tag_data() {
            return exhibition_tag_data;
        }

        public void setExhibition_tag_data(PaintingTypeData exhibition_tag_data) {
            this.exhibition_tag_data = exhibition_tag_data;
        }

        public Pagination getPagination() {
            return pagination;
        }

        public void setPagination(Pagination pagination) {
            this.pagination = pagination;
        }
    }
}
