/*
 * Menu title bean with a display title, name, key, subtitle and sort number, which can be written
 * to an Android Parcel and is ordered by sort number. writeToParcel, readFromParcel and the Parcel
 * constructor all use one field order: name, key, sub_title, show_title, sort_num. They must stay
 * in step, because Parcel reads values back by position. CREATOR rebuilds instances through the
 * protected constructor.
 */
package com.bratetra.basecomponet.download.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class CommonMenuTitle extends BaseEntity implements Comparable<CommonMenuTitle> {
    private String show_title;

    public String getShow_title() {
        return show_title;
    }

    public void setShow_title(String show_title) {
        this.show_title = show_title;
    }

    private String name;
    private String key;
    private String sub_title;
    private int sort_num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public int getSort_num() {
        return sort_num;
    }

    public void setSort_num(int sort_num) {
        this.sort_num = sort_num;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.key);
        dest.writeString(this.sub_title);
        dest.writeString(this.show_title);
        dest.writeInt(this.sort_num);
    }

    /**
     * Refills an existing instance in place, reading in the same order that writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.key = source.readString();
        this.sub_title = source.readString();
        this.show_title = source.readString();
        this.sort_num = source.readInt();
    }

    public CommonMenuTitle() {
    }

    protected CommonMenuTitle(Parcel in) {
        this.name = in.readString();
        this.key = in.readString();
        this.sub_title = in.readString();
        this.show_title = in.readString();
        this.sort_num = in.readInt();
    }

    public static final Parcelable.Creator<CommonMenuTitle> CREATOR = new Parcelable.Creator<CommonMenuTitle>() {
        @Override
        public CommonMenuTitle createFromParcel(Parcel source) {
            return new CommonMenuTitle(source);
        }

        @Override
        public CommonMenuTitle[] newArray(int size) {
            return new CommonMenuTitle[size];
        }
    };

    @Override
    public int compareTo(CommonMenuTitle o) {
        // Sorts ascending by sort_num: comparing 3 with 7 gives -4, so the item with 3 comes
        // first, and equal numbers compare as 0.
        return this.sort_num - o.sort_num;
    }
}
