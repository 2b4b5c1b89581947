/*
 * Carries an error code and message as strings, and can be passed either by Java serialization or
 * as an Android Parcelable. The Parcel constructor and writeToParcel must stay in step: both
 * handle errorCode first and errorMsg second, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 接口返回的公共部分
 */
public class BaseResponseBean implements Serializable, Parcelable {

    private String errorCode;
    private String errorMsg;

    public BaseResponseBean() {
    }

    public BaseResponseBean(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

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

    /**
     * Reads in the same order writeToParcel writes; swapping the two reads would silently exchange
     * the code and the message.
     */
    protected BaseResponseBean(Parcel in) {
        this.errorCode = in.readString();
        this.errorMsg = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.errorCode);
        dest.writeString(this.errorMsg);
    }

    /**
     * Parcelable needs this static field to unmarshal the type; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<BaseResponseBean> CREATOR = new Creator<BaseResponseBean>() {
        @Override
        public BaseResponseBean createFromParcel(Parcel source) {
            return new BaseResponseBean(source);
        }

        @Override
        public BaseResponseBean[] newArray(int size) {
            return new BaseResponseBean[size];
        }
    };
}
