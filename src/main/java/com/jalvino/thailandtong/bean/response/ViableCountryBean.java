/*
 * Country and city reply: Result holds all countries as SingleCountryBean, hot countries as
 * HotCountryBean, and both hot and all cities as HotCityBean lists.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;
import java.util.List;

public class ViableCountryBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private List<SingleCountryBean> all_countrys;
        private List<HotCountryBean> hot_countrys;
        private List<HotCityBean> hot_citys;
        /**
         * Uses HotCityBean, while ActivityListResponse and SenicListBean list all_citys as
         * CityEntity, so the two shapes are not interchangeable.
         */
        private List<HotCityBean> all_citys;

        public List<SingleCountryBean> getAll_countrys() {
            return all_countrys;
        }

        public List<HotCountryBean> getHot_countrys() {
            return hot_countrys;
        }

        public List<HotCityBean> getHot_citys() {
            return hot_citys;
        }

        public List<HotCityBean> getAll_citys() {
            return all_citys;
        }
    }
}
