package com.jalvino.thailandtong.model.bean.response.ImpressionResponse;

import java.io.Serializable;

public class DestinationScenicBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Data implements Serializable {
    }

    public static class Result implements Serializable {
        private String items;
        private Data data;

        public String getItems() {
            return items;
        }

        public Data getData() {
            return data;
        }
    }
}
