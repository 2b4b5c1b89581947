/*
 * Wraps one LoginAccountInfo as its result, the same type that LoginResponseBean nests.
 */
package com.jalvino.thailandtong.bean.response;

import java.io.Serializable;

public class UserInfoResponseBean implements Serializable {
    private LoginAccountInfo result;

    public LoginAccountInfo getResult() {
        return result;
    }
}
