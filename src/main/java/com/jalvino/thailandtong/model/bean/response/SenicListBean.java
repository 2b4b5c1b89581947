/*
 * Parsed scenic list used by ScenicListManager. result holds the page of ScenicBean scenics, two
 * CityEntity lists (province_city and all_citys) and the scenic_pois object. A failed request
 * yields no SenicListBean at all, so callers receive null instead of an empty result.
 */
package com.jalvino.thailandtong.model.bean.response;

import com.bratetra.basecomponet.common.bean.ScenicBean;

import java.io.Serializable;
import java.util.List;

public class SenicListBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private List<ScenicBean> scenics;
        private List<CityEntity> province_city;
        private List<CityEntity> all_citys;
        private ScenicMapBean scenic_pois;

        public List<ScenicBean> getScenics() {
            return scenics;
        }

        public List<CityEntity> getProvince_city() {
            return province_city;
        }

        public List<CityEntity> getAll_citys() {
            return all_citys;
        }

        public ScenicMapBean getScenic_pois() {
            return scenic_pois;
        }
    }
}
