/*
 * Base data class that is both Parcelable and Serializable but writes and reads nothing itself, so
 * a parceled plain BaseEntity carries no data. A subclass with fields must override writeToParcel
 * and read the same fields in the same order in its Parcel constructor. It also needs its own
 * CREATOR, because this one always builds a BaseEntity.
 */
package com.bratetra.basecomponet.common.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 数据实体基类，子类按需写入 Parcel
 */
public class BaseEntity implements Parcelable, Serializable {

    public BaseEntity() {
    }

    protected BaseEntity(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<BaseEntity> CREATOR = new Creator<BaseEntity>() {
        @Override
        public BaseEntity createFromParcel(Parcel in) {
            return new BaseEntity(in);
        }

        @Override
        public BaseEntity[] newArray(int size) {
            return new BaseEntity[size];
        }
    };
}
