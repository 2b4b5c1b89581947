/*
 * Scenic list reply: Result carries ScenicBean entries, CityEntity cities, BannerBean banners, a
 * has_tips flag with tips text, and an items string.
 */
package com.jalvino.thailandtong.bean.response;

import com.bratetra.basecomponet.common.bean.ScenicBean;
import java.io.Serializable;
import java.util.List;

public class SenicListBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        /**
         * Primitive boolean, false unless set; it is stored apart from the tips string and not
         * derived from it.
         */
        private boolean has_tips;
        private List<ScenicBean> scenics;
        private List<CityEntity> all_citys;
        private String tips;
        /**
         * Kept as a string, not as a list or a number.
         */
        private String items;
        private List<BannerBean> banners;

        public boolean getHas_tips() {
            return has_tips;
        }

        public List<ScenicBean> getScenics() {
            return scenics;
        }

        public List<CityEntity> getAll_citys() {
            return all_citys;
        }

        public String getTips() {
            return tips;
        }

        public String getItems() {
            return items;
        }

        public List<BannerBean> getBanners() {
            return banners;
        }
    }
}
