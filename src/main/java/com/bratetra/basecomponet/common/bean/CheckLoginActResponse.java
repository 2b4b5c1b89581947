/*
 * A response holder with one nested Result that carries an image URL string; result stays null
 * until set, so callers check it before reading the URL.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class CheckLoginActResponse implements Serializable {
    private CheckLoginActResponse.Result result;

    public CheckLoginActResponse.Result getResult() {
        return result;
    }

    public void setResult(CheckLoginActResponse.Result result) {
        this.result = result;
    }

    /**
     * Static nested and serializable, so it can be created without an outer response.
     */
    public static class Result implements Serializable {
        private String activity_image_url;

        public String getActivity_image_url() {
            return activity_image_url;
        }

        public void setActivity_image_url(String activity_image_url) {
            this.activity_image_url = activity_image_url;
        }
    }
}
