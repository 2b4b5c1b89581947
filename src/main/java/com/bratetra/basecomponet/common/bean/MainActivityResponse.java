/*
 * Wraps a nested Result holding an image URL string and an integer interval; the outer object only
 * holds a reference to that Result.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class MainActivityResponse implements Serializable {
    private MainActivityResponse.Result result;

    public MainActivityResponse.Result getResult() {
        return result;
    }

    public void setResult(MainActivityResponse.Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        private String activity_img_url;
        /**
         * interval reads 0 when never set, so callers must treat 0 as a value they can receive.
         */
        private int interval;

        public String getActivity_img_url() {
            return activity_img_url;
        }

        public void setActivity_img_url(String activity_img_url) {
            this.activity_img_url = activity_img_url;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }
    }
}
