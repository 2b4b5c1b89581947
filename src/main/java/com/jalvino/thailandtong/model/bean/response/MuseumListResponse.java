/*
 * Parsed museum list whose ScenicBean items sit three levels down, at
 * result.museum_list_by_distance.result.items, each nested class wrapping one field of the JSON.
 * errorCode is a string that MuseumManager compares with "1" before handing the response on.
 */
package com.jalvino.thailandtong.model.bean.response;

import com.bratetra.basecomponet.common.bean.ScenicBean;

import java.io.Serializable;
import java.util.List;

public class MuseumListResponse implements Serializable {
    /**
     * Kept as a String, so a comparison against "1" is textual, not numeric.
     */
    private String errorCode;
    private Result result;

    public String getErrorCode() {
        return errorCode;
    }

    public Result getResult() {
        return result;
    }

    public static class Museum_list_by_distance implements Serializable {
        private Items result;

        public Items getResult() {
            return result;
        }
    }

    public static class Items implements Serializable {
        private List<ScenicBean> items;

        public List<ScenicBean> getItems() {
            return items;
        }
    }

    public static class Result implements Serializable {
        private Museum_list_by_distance museum_list_by_distance;

        public Museum_list_by_distance getMuseum_list_by_distance() {
            return museum_list_by_distance;
        }
    }
}
