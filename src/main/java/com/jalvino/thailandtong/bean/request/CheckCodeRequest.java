/*
 * Request bean whose only field is a Param built from a captcha string and a telephone string,
 * both set in the Param constructor.
 */
package com.jalvino.thailandtong.bean.request;

public class CheckCodeRequest extends BaseRequestBean {
    /** 参数 */
    private Param param;

    public CheckCodeRequest(Param param) {
        this.param = param;
    }

    public static class Param {
        private String captcha;
        private String telephone;

        public Param(String captcha, String telephone) {
            this.captcha = captcha;
            this.telephone = telephone;
        }
    }
}
