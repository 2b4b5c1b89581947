/*
 * Response bean for items fetched by date. Result holds two independent lists of the same BaoBean
 * type, and nothing here links them. A reader picks the list that matches the kind of item
 * requested and treats the other as possibly null.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 按日期取的宝藏（treasure_detail）或画说（data）
 */
public class BaoBeanListResponse extends BaseResponseBean {

    /**
     * Null until set; check it before calling getTreasure_detail or getData.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        private List<BaoBean> treasure_detail;
        private List<BaoBean> data;

        public List<BaoBean> getTreasure_detail() {
            return treasure_detail;
        }

        public void setTreasure_detail(List<BaoBean> treasure_detail) {
            this.treasure_detail = treasure_detail;
        }

        public List<BaoBean> getData() {
            return data;
        }

        public void setData(List<BaoBean> data) {
            this.data = data;
        }
    }
}
