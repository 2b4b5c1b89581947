/*
 * Map section: a single map picture string reached through result.data.map_pic. Neither result nor
 * data is assigned in the class, so check both before reading the picture.
 */
package com.jalvino.thailandtong.model.bean.response.ImpressionResponse;

import java.io.Serializable;

public class MapBean implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private Data data;

        public Data getData() {
            return data;
        }

        public static class Data implements Serializable {
            private String map_pic;

            public String getMap_pic() {
                return map_pic;
            }
        }
    }
}
