package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class LoginAccountInfo implements Serializable {
    private String uid = "";
    public String account;
    private String telephone;
    public String thirdImg;
    public String nickName;

    public String getUid() {
        return uid;
    }

    public String getTelephone() {
        return telephone;
    }
}
