/*
 * Carries a page of comments together with a type list and pagination; it is read from JSON and
 * passed between Android components as a Parcelable. The parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.calberel.smy_basemodule.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.bean.FmPagination;

import java.util.List;

public class CommentDto implements Parcelable {

    private int count_int;
    private int is_has_items;
    private FmPagination pagination;

    /**
     * Gson fills this field from either the key comment or the key items, so both response shapes
     * land in the same list.
     */
    @SerializedName(value = "comment", alternate = "items")
    List<CommentBean> comment;
    private List<TypeListBean> type_list;


    public int getCount_int() {
        return count_int;
    }

    public void setCount_int(int count_int) {
        this.count_int = count_int;
    }

    public int getIs_has_items() {
        return is_has_items;
    }

    public void setIs_has_items(int is_has_items) {
        this.is_has_items = is_has_items;
    }

    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public void setType_list(List<TypeListBean> type_list) {
        this.type_list = type_list;
    }

    public FmPagination getPagination() {
        return pagination;
    }

    public void setPagination(FmPagination pagination) {
        this.pagination = pagination;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    public CommentDto() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only comment, type_list and pagination go into the parcel, so count_int and is_has_items
        // come back as 0 after a round trip.
        dest.writeTypedList(this.comment);
        dest.writeTypedList(this.type_list);
        // FmPagination travels through Java serialization rather than as a Parcelable, so it must
        // stay Serializable for this call to compile.
        dest.writeSerializable(this.pagination);
    }

    protected CommentDto(Parcel in) {
        this.comment = in.createTypedArrayList(CommentBean.CREATOR);
        this.type_list = in.createTypedArrayList(TypeListBean.CREATOR);
        this.pagination = (FmPagination) in.readSerializable();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, and arrays of them, from a
     * parcel.
     */
    public static final Parcelable.Creator<CommentDto> CREATOR = new Parcelable.Creator<CommentDto>() {
        @Override
        public CommentDto createFromParcel(Parcel source) {
            return new CommentDto(source);
        }

        @Override
        public CommentDto[] newArray(int size) {
            return new CommentDto[size];
        }
    };
}
