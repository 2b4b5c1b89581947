/*
 * Extends BaseResponseBean, so it carries whatever response fields that class defines, and adds a
 * single RecognizeResult under result. The nested static class groups the two tip strings, the
 * goods list and the scenic list, each with plain accessors.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 文字（编号）识别的返回：未收录时给出 tips1/tips2 和可购买的商品 goods，识别到时给出展品列表 scenic_list；errorCode 552 为景区未收录
 */
public class RecognizeTextResponse extends BaseResponseBean {
    private RecognizeResult result;

    public RecognizeResult getResult() {
        return result;
    }

    public void setResult(RecognizeResult result) {
        this.result = result;
    }

    public static class RecognizeResult implements Serializable {
        private String tips1;
        private String tips2;
        /**
         * goods is left null until set, so callers must null-check it before reading.
         */
        private ArrayList<String> goods;
        /**
         * scenic_list starts as an empty ArrayList, so a fresh result reports no entries instead
         * of null; setScenic_list can still replace it with null.
         */
        private List<RecognizeResultBean> scenic_list = new ArrayList<>();

        public String getTips1() {
            return tips1;
        }

        public void setTips1(String tips1) {
            this.tips1 = tips1;
        }

        public String getTips2() {
            return tips2;
        }

        public void setTips2(String tips2) {
            this.tips2 = tips2;
        }

        public ArrayList<String> getGoods() {
            return goods;
        }

        public void setGoods(ArrayList<String> goods) {
            this.goods = goods;
        }

        public List<RecognizeResultBean> getScenic_list() {
            return scenic_list;
        }

        public void setScenic_list(List<RecognizeResultBean> scenic_list) {
            this.scenic_list = scenic_list;
        }
    }
}
