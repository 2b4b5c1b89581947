/*
 * Wraps a Param of code, phone and an int type as a request body. Both classes are serializable
 * value holders. The constructors set every field at once, and the setters allow later changes.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class CheckCodeRequest implements Serializable {
    private Param param;

    public CheckCodeRequest(Param param) {
        this.param = param;
    }

    public Param getParam() {
        return param;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    /**
     * Static nested, so it is built first and then passed in, e.g. new CheckCodeRequest(new
     * Param(code, phone, type)).
     */
    public static class Param implements Serializable {
        private String code;
        private String phone;
        /**
         * A plain int with no range check here.
         */
        private int type;

        public Param(String code, String phone, int type) {
            this.code = code;
            this.phone = phone;
            this.type = type;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
