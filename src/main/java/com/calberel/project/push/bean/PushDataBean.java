/*
 * Serializable carrier for a push callback, sent through an intent extra. type is fixed at
 * construction, while regId and reason are filled by setters and stay null unless set.
 */
package com.calberel.project.push.bean;

import java.io.Serializable;

/**
 * 厂商推送回调交给 ServiceManager 转发的数据：type 是回调种类，regId 是厂商 token
 */
public class PushDataBean implements Serializable {

    /**
     * Kind of callback; its values come from the callers.
     */
    private int type;
    private String regId;
    private String reason;

    public PushDataBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getRegId() {
        return regId;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
