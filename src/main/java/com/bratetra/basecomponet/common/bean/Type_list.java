/*
 * A selectable tag with key, name, title and content that can be passed between Android components
 * as a Parcel. The Parcel constructor and writeToParcel must handle the fields in exactly the same
 * order.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * 类型标签：key、名称和是否选中
 */
public class Type_list extends BaseEntity {

    private String key;
    private String name;
    private boolean check;
    private String title;
    private String content;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Type_list() {
    }

    /**
     * Reads key, name, check, title and content in the order writeToParcel writes them; a new
     * field must go in at the same position on both sides, or every later value shifts.
     */
    protected Type_list(Parcel in) {
        this.key = in.readString();
        this.name = in.readString();
        // check arrives as one byte: 1 maps to true, 0 to false, and any other non-zero byte also
        // maps to true.
        this.check = in.readByte() != 0;
        this.title = in.readString();
        this.content = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<Type_list> CREATOR = new Parcelable.Creator<Type_list>() {
        @Override
        public Type_list createFromParcel(Parcel source) {
            return new Type_list(source);
        }

        @Override
        public Type_list[] newArray(int size) {
            return new Type_list[size];
        }
    };
}
