/*
 * Serializable response shape that nests a Result holding a list of AreaZip, each of which holds
 * ScenicZip entries. Zips are reached through result, then area_zips, then each area's zips, and
 * any level can be null.
 */
package com.bratetra.basecomponet.download.bean;

import java.io.Serializable;
import java.util.List;

public class DownloadScenicBean implements Serializable {
    private DownloadScenicBean.Result result;

    public DownloadScenicBean.Result getResult() {
        return result;
    }

    public void setResult(DownloadScenicBean.Result result) {
        this.result = result;
    }

    /**
     * Static, so it can be created and serialized without an outer DownloadScenicBean instance.
     */
    public static class Result implements Serializable {
        private List<AreaZip> area_zips;

        public List<AreaZip> getArea_zips() {
            return area_zips;
        }

        public void setArea_zips(List<AreaZip> area_zips) {
            this.area_zips = area_zips;
        }
    }
}
