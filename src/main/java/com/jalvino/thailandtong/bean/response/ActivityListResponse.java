/*
 * Response wrapper whose nested Result carries a list of ActivityEntity tips and a list of
 * CityEntity cities; each getter returns the stored list, or null when it was never set.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;
import java.util.List;

public class ActivityListResponse implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private List<ActivityEntity> tips;
        private List<CityEntity> all_citys;

        public List<ActivityEntity> getTips() {
            return tips;
        }

        public List<CityEntity> getAll_citys() {
            return all_citys;
        }
    }
}
