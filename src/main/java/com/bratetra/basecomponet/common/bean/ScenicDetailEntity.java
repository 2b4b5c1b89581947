/*
 * Carries one scenic detail result: it wraps a ScenicDetailBean together with a guider list, a
 * data count, a refresh key and a jump_ar_info, and takes part in Android's Parcelable mechanism
 * through BaseEntity and CREATOR. Values go in and out through plain setters and getters with no
 * checks.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class ScenicDetailEntity extends BaseEntity {

    /**
     * Android finds this static field by name to rebuild instances: createFromParcel delegates to
     * the Parcel constructor, and newArray allocates an array of the requested size filled with
     * nulls.
     */
    public static final Parcelable.Creator<ScenicDetailEntity> CREATOR = new Parcelable.Creator<ScenicDetailEntity>() {
        @Override
        public ScenicDetailEntity createFromParcel(Parcel in) {
            return new ScenicDetailEntity(in);
        }

        @Override
        public ScenicDetailEntity[] newArray(int size) {
            return new ScenicDetailEntity[size];
        }
    };

    public int getData_count() {
        return data_count;
    }

    public void setData_count(int data_count) {
        this.data_count = data_count;
    }

    private int data_count;

    public PassBean getJump_ar_info() {
        return jump_ar_info;
    }

    public void setJump_ar_info(PassBean jump_ar_info) {
        this.jump_ar_info = jump_ar_info;
    }

    PassBean jump_ar_info;

    public ScenicDetailEntity() {
    }

    protected ScenicDetailEntity(Parcel in) {
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    private ScenicDetailBean scenic;
    private List<GuiderBean> guider_list;

    public ScenicDetailBean getScenic() {
        return scenic;
    }

    public void setScenic(ScenicDetailBean scenic) {
        this.scenic = scenic;
    }

    public List<GuiderBean> getGuider_list() {
        return guider_list;
    }

    public void setGuider_list(List<GuiderBean> guider_list) {
        this.guider_list = guider_list;
    }
    public String getRefreshKey() {
        return refreshKey;
    }

    public void setRefreshKey(String refreshKey) {
        this.refreshKey = refreshKey;
    }

    private String refreshKey;

}
