/*
 * Carries the fields of a request to send an SMS code: telephone, send_type, secret and an
 * optional phone_code. It also implements HttpParamModel so it can serve as an HTTP parameter
 * model. It is parcelable, writing the four strings in the order the Parcel constructor reads
 * them.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;

import com.litesuits.http.request.param.HttpParamModel;
import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * description： 发短信的请求
 */

public class MsgCodeReq extends BaseEntity implements HttpParamModel {

    String telephone;
    String send_type;
    String secret;

    String phone_code;



    /**
     * Leaves phone_code null; writeString accepts null and readString returns it, so a Parcel
     * round trip keeps it absent.
     */
    public MsgCodeReq(String telephone,String send_type,String secret) {
        this.telephone = telephone;
        this.send_type = send_type;
        this.secret = secret;
    }

    public MsgCodeReq(String telephone,String send_type,String secret,String phone_code) {
        this.telephone = telephone;
        this.send_type = send_type;
        this.secret = secret;
        this.phone_code = phone_code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.telephone);
        dest.writeString(this.send_type);
        dest.writeString(this.secret);
        // The fourth string is always written, even when null, so the reader's four reads stay
        // aligned for both constructors.
        dest.writeString(this.phone_code);
    }

    protected MsgCodeReq(Parcel in) {
        this.telephone = in.readString();
        this.send_type = in.readString();
        this.secret = in.readString();
        this.phone_code = in.readString();
    }

    public static final Creator<MsgCodeReq> CREATOR = new Creator<MsgCodeReq>() {
        @Override
        public MsgCodeReq createFromParcel(Parcel source) {
            return new MsgCodeReq(source);
        }

        @Override
        public MsgCodeReq[] newArray(int size) {
            return new MsgCodeReq[size];
        }
    };
}
