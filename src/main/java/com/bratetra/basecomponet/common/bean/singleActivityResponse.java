/*
 * Wraps a nested Result that holds two status strings; the outer object holds only that Result,
 * which is null until set.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class singleActivityResponse implements Serializable {
    private singleActivityResponse.Result result;

    public singleActivityResponse.Result getResult() {
        return result;
    }

    public void setResult(singleActivityResponse.Result result) {
        this.result = result;
    }

    /**
     * Both fields are strings rather than booleans, so readers compare their text, and an unset
     * field reads null; static nesting lets Result be built or serialized on its own.
     */
    public static class Result implements Serializable {
        private String activity_status;
        private String is_show_vip_ad;

        public String getActivity_status() {
            return activity_status;
        }

        public void setActivity_status(String activity_status) {
            this.activity_status = activity_status;
        }

        public String getIs_show_vip_ad() {
            return is_show_vip_ad;
        }

        public void setIs_show_vip_ad(String is_show_vip_ad) {
            this.is_show_vip_ad = is_show_vip_ad;
        }
    }
}
