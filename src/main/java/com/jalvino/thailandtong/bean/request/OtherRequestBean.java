/*
 * Wraps a public Param holding an account, image, nickname and type, with gender starting at 1;
 * toParams returns null, so nothing is flattened into a parameter string here.
 */
package com.jalvino.thailandtong.bean.request;

import java.io.Serializable;

public class OtherRequestBean extends BaseRequestBean {

    public Param param;

    public OtherRequestBean(Param param) {
        this.param = param;
    }

    @Override
    public String toParams() {
        return null;
	}

    public static class Param implements Serializable {

        public String account;
        public String img;
        public String nick;
        public int type;
        /**
         * gender is not a constructor argument; change it with setGender after building the Param.
         */
        public int gender = 1;

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public Param(String account, String img, String nick, int type) {
            this.account = account;
            this.img = img;
            this.nick = nick;
            this.type = type;
        }
    }
}
