package com.jalvino.thailandtong.model.bean.response;

import java.io.Serializable;

public class MuseumListResponse implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Museum_list_by_distance implements Serializable {
        private Result result;

        public Result getResult() {
            return result;
        }
    }

    public static class Result implements Serializable {
        private Museum_list_by_distance museum_list_by_distance;
        private String items;

        public Museum_list_by_distance getMuseum_list_by_distance() {
            return museum_list_by_distance;
        }

        public String getItems() {
            return items;
        }
    }
}
