/*
 * Envelope that Gson fills from a reply body. RxHelper reads it to choose between emitting result
 * and raising ApiException from errorCode and errorMsg. A key missing from the JSON leaves its
 * field null.
 */
package com.calberel.smy_comlibrary.http.bean;

/**
 * 接口统一返回结构 {"errorCode","errorMsg","result"}，errorCode 为 "1" 表示成功
 */
public class Response<T> {

    private String errorCode;
    private String errorMsg;
    private T result;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
