/*
 * Account details for a logged-in user, mixing private fields behind getters with public fields
 * that are read directly.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class LoginAccountInfo implements Serializable {
    /**
     * uid and account start as empty strings rather than null; telephone, gender and nickName
     * start as null.
     */
    private String uid = "";
    public String account = "";
    private String telephone;
    public String thirdImg;
    public String nickName;
    private String gender;
    /**
     * Primitive, so it reads false unless set.
     */
    private boolean is_first_login;

    public String getUid() {
        return uid;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean getIs_first_login() {
        return is_first_login;
    }
}
