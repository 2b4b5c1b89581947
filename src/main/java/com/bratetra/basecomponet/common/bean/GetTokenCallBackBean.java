/*
 * Holds one callback name string, stored and returned as set with no checks.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class GetTokenCallBackBean implements Serializable {
    private String callback;

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
