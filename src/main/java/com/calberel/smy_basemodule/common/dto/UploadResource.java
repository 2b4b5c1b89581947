/*
 * Mirrors the upload interface response: a status code, a message and the list of uploaded files,
 * each described by an UploadImage.
 */
package com.calberel.smy_basemodule.common.dto;

import java.util.List;

/**
 * 文件上传接口的原始返回（errorCode 为 1 时成功）
 */
public class UploadResource {
    /**
     * An int defaults to 0, so an instance that was never filled does not look successful.
     */
    private int errorCode;
    private String errorMsg;
    private List<UploadImage> result;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public List<UploadImage> getResult() {
        return result;
    }

    public void setResult(List<UploadImage> result) {
        this.result = result;
    }
}
