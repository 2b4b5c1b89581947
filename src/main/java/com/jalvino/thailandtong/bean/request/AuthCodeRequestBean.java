/*
 * Request bean whose body is a Param object. The Param's four values, including the mobile string,
 * are set once through its constructor and have no setters or getters.
 */
package com.jalvino.thailandtong.bean.request;

public class AuthCodeRequestBean extends BaseRequestBean {
    /** 参数 */
    private Param param;

    public AuthCodeRequestBean(Param param) {
        this.param = param;
    }

    /**
     * Nested so that the request holds its values in one param object.
     */
    public static class Param {
        private int sign_code;
        private String mobile;
        private int sms_type;
        private int type;

        public Param(int sign_code, String mobile, int sms_type, int type) {
            this.sign_code = sign_code;
            this.mobile = mobile;
            this.sms_type = sms_type;
            this.type = type;
        }
    }
}
