/*
 * Reaching the detail takes three getters in a row, and any level can be null, so each step needs
 * its own null check before the next call.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 博物馆详情：result.museum_detail_poi.result 为博物馆的 ScenicDetailBean
 */
public class MuseumResultResponse implements Serializable {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        private MuseumDetailPoi museum_detail_poi;

        public MuseumDetailPoi getMuseum_detail_poi() {
            return museum_detail_poi;
        }

        public void setMuseum_detail_poi(MuseumDetailPoi museum_detail_poi) {
            this.museum_detail_poi = museum_detail_poi;
        }
    }

    public static class MuseumDetailPoi implements Serializable {
        /**
         * The inner result reuses ScenicDetailBean, so museum detail shares that type with scenic
         * detail instead of having its own.
         */
        private ScenicDetailBean result;

        public ScenicDetailBean getResult() {
            return result;
        }

        public void setResult(ScenicDetailBean result) {
            this.result = result;
        }
    }
}
