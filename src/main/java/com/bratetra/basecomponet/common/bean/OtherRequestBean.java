/*
 * Wraps a Param object describing an account, image, nickname and type, plus optional captcha,
 * phone code, secret, send type and telephone fields, as one request.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class OtherRequestBean implements Serializable {

    /**
     * param has a getter but no setter, so it is fixed once the constructor runs; its contents can
     * still change through Param's setters.
     */
    private Param param;

    public OtherRequestBean(Param param) {
        this.param = param;
    }

    public Param getParam() {
        return param;
    }

    public static class Param implements Serializable {
        private String account;
        private String captcha;
        private String img;
        private String nick;
        private String phone_code;
        private String secret;
        private String send_type;
        private String telephone;
        /**
         * type is an int passed after three Strings in the constructor, so only it is checked by
         * type; swapping the first three String arguments still compiles.
         */
        private int type;

        /**
         * Only account, img, nick and type are set here; captcha, phone_code, secret, send_type
         * and telephone stay null until their setters run.
         */
        public Param(String account, String img, String nick, int type) {
            this.account = account;
            this.img = img;
            this.nick = nick;
            this.type = type;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getCaptcha() {
            return captcha;
        }

        public void setCaptcha(String captcha) {
            this.captcha = captcha;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getPhone_code() {
            return phone_code;
        }

        public void setPhone_code(String phone_code) {
            this.phone_code = phone_code;
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public String getSend_type() {
            return send_type;
        }

        public void setSend_type(String send_type) {
            this.send_type = send_type;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
