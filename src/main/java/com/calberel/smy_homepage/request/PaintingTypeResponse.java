/*
 * Response bean for the painting category tree, nested three deep: result, then data, then the
 * type list of PaintingTypeBean. Each level is null until set, so reading the list needs a null
 * check at every step.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 画说的分类
 */
public class PaintingTypeResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        private Data data;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }
    }

    /**
     * Declared beside Result rather than inside it; Result.data refers to it by this name.
     */
    public static class Data implements Serializable {
        private List<PaintingTypeBean> type;

        public List<PaintingTypeBean> getType() {
            return type;
        }

        public void setType(List<PaintingTypeBean> type) {
            this.type = type;
        }
    }
}
