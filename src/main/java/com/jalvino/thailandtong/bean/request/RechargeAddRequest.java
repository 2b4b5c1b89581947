/*
 * Describes a recharge: the token goes into the inherited accessToken and, when the caller passes
 * it, also into Param, whose pay_type is set to PayType.USER_RECHARGE. toParams returns null, and
 * toString prints the nested Param.
 */
package com.jalvino.thailandtong.bean.request;

import com.jalvino.thailandtong.commons.paramvalue.PayType;

public class RechargeAddRequest extends BaseRequestBean {

    private Param param;

    public RechargeAddRequest(String accessToken, Param param) {
        this.param = param;
        this.accessToken = accessToken;
    }

    @Override
    public String toString() {
        return "RechargeAddRequest{" +
                "param=" + param +
                '}';
    }

    @Override
    public String toParams() {
        return null;
    }

    public static class Param {
        private String access_token;
        private String price;
        /**
         * Set when each Param is created, with no setter and no constructor argument, so every
         * Param carries the user-recharge pay type.
         */
        private String pay_type = PayType.USER_RECHARGE;

        public Param(String accessToken, String price) {
            this.access_token = accessToken;
            this.price = price;
        }

        @Override
        public String toString() {
            return "Param{" +
                    "access_token='" + access_token + '\'' +
                    ", price='" + price + '\'' +
                    ", pay_type='" + pay_type + '\'' +
                    '}';
        }
    }

}
