/*
 * Carries a list of HomeTitleBean through a Parcel: writeToParcel writes the list with writeList,
 * and both readFromParcel and the Parcel constructor, which CREATOR calls, read it back into a new
 * ArrayList.
 */
package com.calberel.smy_homepage.mmkv.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calberel.smy_homepage.adapter.bean.HomeTitleBean;
import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeTitleEntity extends BaseEntity {
    private List<HomeTitleBean> titleList;

    public List<HomeTitleBean> getTitleList() {
        return titleList;
    }

    public void setTitleList(List<HomeTitleBean> titleList) {
        this.titleList = titleList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as length -1, and either reader turns it back into an empty list
        // rather than null.
        dest.writeList(this.titleList);
    }

    public void readFromParcel(Parcel source) {
        // Replaces the current list instead of appending to it; readList uses HomeTitleBean's
        // class loader to rebuild each element.
        this.titleList = new ArrayList<HomeTitleBean>();
        source.readList(this.titleList, HomeTitleBean.class.getClassLoader());
    }   public HomeTitleEntity() {
    }

    protected HomeTitleEntity(Parcel in) {
        this.titleList = new ArrayList<HomeTitleBean>();
        in.readList(this.titleList, HomeTitleBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<HomeTitleEntity> CREATOR = new Parcelable.Creator<HomeTitleEntity>() {
        @Override
        public HomeTitleEntity createFromParcel(Parcel source) {
            return new HomeTitleEntity(source);
        }

        @Override
        public HomeTitleEntity[] newArray(int size) {
            return new HomeTitleEntity[size];
        }
    };

}
