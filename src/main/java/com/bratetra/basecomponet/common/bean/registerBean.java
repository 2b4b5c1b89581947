/*
 * Carries three optional strings, invite_code, callback and biz_from, as a Parcelable.
 * writeToParcel writes them in that order, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class registerBean extends BaseEntity {
    private String invite_code;
    private String callback;
    private String biz_from;

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getBiz_from() {
        return biz_from;
    }

    public void setBiz_from(String biz_from) {
        this.biz_from = biz_from;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invite_code);
        dest.writeString(callback);
        dest.writeString(biz_from);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<registerBean> CREATOR = new Parcelable.Creator<registerBean>() {
        @Override
        public registerBean createFromParcel(Parcel in) {
            return new registerBean(in);
        }

        @Override
        public registerBean[] newArray(int size) {
            return new registerBean[size];
        }
    };

    /**
     * Leaves all three fields null until the setters are called; null values still round-trip
     * through the Parcel as null.
     */
    public registerBean() {
    }

    /**
     * The read order must match writeToParcel; since all three are strings, a swapped pair would
     * silently exchange values rather than fail.
     */
    protected registerBean(Parcel in) {
        invite_code = in.readString();
        callback = in.readString();
        biz_from = in.readString();
    }
}
