/*
 * Holds a single response string in result. This class only stores it and does not decode it.
 */
package com.calberel.smy_basemodule.entity;

/**
 * 压缩过的接口返回：result 是压缩后的文本
 */
public class SmyBaseGZBean {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
