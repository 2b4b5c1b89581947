/*
 * Builds a login request by wrapping a Params object holding a number, password and country code;
 * the outer object only passes the nested one through.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class LoginRequestBean implements Serializable {
    private Params param;

    /**
     * The Params is kept by reference, so later setter calls on it change this request too.
     */
    public LoginRequestBean(Params param) {
        this.param = param;
    }

    public Params getParam() {
        return param;
    }

    public void setParam(Params param) {
        this.param = param;
    }

    public static class Params implements Serializable {
        private String countryCode;
        private String num;
        private String pwd;

        /**
         * Arguments arrive in the order number, password, country code, which differs from the
         * field order, so callers must not pass countryCode first.
         */
        public Params(String num, String pwd, String countryCode) {
            this.num = num;
            this.pwd = pwd;
            this.countryCode = countryCode;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPwd() {
            return pwd;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }
    }
}
