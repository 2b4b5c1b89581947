/*
 * Response bean for lists grouped by date or month. result and result.data are created eagerly, so
 * callers can add groups to a fresh object without null checks. Passing null to setResult or
 * setData undoes that guarantee. treasure_list has no initializer and stays null until set.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 宝藏 / 画说按日期、按月的列表。新建的对象带一个空的 result.data，调用方把单页结果包成一组放进去
 */
public class BaoListResponse extends BaseResponseBean {

    /**
     * Eager init, so new BaoListResponse().getResult().getData().add(group) works at once.
     */
    private Result result = new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        /** 下一页从这个日期开始 */
        private String date;
        /**
         * getData returns this same mutable ArrayList, so adding through the getter changes the
         * response itself.
         */
        private List<BaoListDataBean> data = new ArrayList<>();
        /** 按年月分组的宝藏 */
        private List<BaoListDataBean> treasure_list;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<BaoListDataBean> getData() {
            return data;
        }

        public void setData(List<BaoListDataBean> data) {
            this.data = data;
        }

        public List<BaoListDataBean> getTreasure_list() {
            return treasure_list;
        }

        public void setTreasure_list(List<BaoListDataBean> treasure_list) {
            this.treasure_list = treasure_list;
        }
    }
}
