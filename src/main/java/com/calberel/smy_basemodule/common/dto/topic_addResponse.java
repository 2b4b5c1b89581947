/*
 * Defines a response bean whose nested Result class carries one nested BaseResponseBean and makes
 * it Parcelable. Result writes that bean with writeParcelable, rebuilds it with readParcelable,
 * and exposes CREATOR so Android can route unparcelling to the Parcel constructor.
 */
package com.calberel.smy_basemodule.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;

public class topic_addResponse extends BaseResponseBean {
    public static class Result extends BaseEntity {

        private BaseResponseBean topic_add;

        public BaseResponseBean getTopic_add() {
            return topic_add;
        }

        public void setTopic_add(BaseResponseBean topic_add) {
            this.topic_add = topic_add;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.topic_add, flags);
        }

        public Result() {
        }

        protected Result(Parcel in) {
            // readParcelable needs a class loader to find the written class, so BaseResponseBean's
            // loader is passed. A null topic_add written by writeParcelable is read back as null.
            this.topic_add = in.readParcelable(BaseResponseBean.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                return new Result(source);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }
}
