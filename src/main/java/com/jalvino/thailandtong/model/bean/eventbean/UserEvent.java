/*
 * Serializable carrier of a single login flag, which stays false until setLogin is called.
 */
package com.jalvino.thailandtong.model.bean.eventbean;

import java.io.Serializable;

public class UserEvent implements Serializable {
    private boolean login;

    public void setLogin(boolean login) {
        this.login = login;
    }
}
