/*
 * Carries one category tab: its type and numeric id, counts, name and selection flag, and can
 * cross Android component boundaries as a Parcelable. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, and CREATOR ties the two together for the
 * framework.
 */
package com.calberel.smy_basemodule.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分类标签（评论、收藏、点赞、搜索结果的分类），ischeck 是页面上的选中状态
 */
public class TypeListBean implements Parcelable {
    private String type;
    private int type_id;
    private int num;
    private String name;
    private int comment_count;
    private int total;
    private boolean ischeck;

    /**
     * Kotlin 调用方按属性 ischeck 读写
     */
    public boolean getIscheck() {
        // Reads the same field as isIscheck, so both accessors always agree.
        return ischeck;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public TypeListBean() {
    }

    /**
     * The field order here must match writeToParcel one for one; a new field must go at the same
     * position in both methods, or every later read picks up the wrong value.
     */
    protected TypeListBean(Parcel in) {
        type = in.readString();
        type_id = in.readInt();
        num = in.readInt();
        name = in.readString();
        comment_count = in.readInt();
        total = in.readInt();
        // The flag travels as a byte, 1 for true and 0 for false, and any non-zero byte reads back
        // as true.
        ischeck = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeInt(type_id);
        dest.writeInt(num);
        dest.writeString(name);
        dest.writeInt(comment_count);
        dest.writeInt(total);
        dest.writeByte(ischeck ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TypeListBean> CREATOR = new Creator<TypeListBean>() {
        @Override
        public TypeListBean createFromParcel(Parcel in) {
            return new TypeListBean(in);
        }

        @Override
        public TypeListBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new TypeListBean[size];
        }
    };
}
