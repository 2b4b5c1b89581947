/*
 * Holds num as a String and two lists of MoreClockScenicBean, items and clock_scenic_list, with
 * getters and setters. It extends BaseEntity, but its Parcelable methods write and read nothing,
 * so an instance rebuilt through CREATOR has null fields. The public no-argument constructor is
 * the way to build a populated instance in code.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.MoreClockScenicBean;

import java.util.List;

public class MoreClockListEntity extends BaseEntity {
    /**
     * Kept as a String rather than a number, so it is handed back exactly as set.
     */
    String num;
    List<MoreClockScenicBean> items;
    List<MoreClockScenicBean> clock_scenic_list;

    public List<MoreClockScenicBean> getClock_scenic_list() {
        return clock_scenic_list;
    }

    public void setClock_scenic_list(List<MoreClockScenicBean> clock_scenic_list) {
        this.clock_scenic_list = clock_scenic_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor.
     */
    public MoreClockListEntity() {
    }

    /**
     * Reads nothing, matching the empty writeToParcel; every field starts as null.
     */
    protected MoreClockListEntity(Parcel in) {

    }

    /**
     * Builds instances from a Parcel through the protected constructor, so the results carry no
     * data.
     */
    public static final Parcelable.Creator<MoreClockListEntity> CREATOR = new Parcelable.Creator<MoreClockListEntity>() {
        @Override
        public MoreClockListEntity createFromParcel(Parcel source) {
            return new MoreClockListEntity(source);
        }

        @Override
        public MoreClockListEntity[] newArray(int size) {
            return new MoreClockListEntity[size];
        }
    };

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<MoreClockScenicBean> getItems() {
        return items;
    }

    public void setItems(List<MoreClockScenicBean> items) {
        this.items = items;
    }
}
