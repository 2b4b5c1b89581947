/*
 * Holds the text, author fields, image list and flags of one comment, and moves it between Android
 * components as a Parcelable built on BaseEntity. All thirteen fields are written and read back in
 * one fixed order. Adding a field therefore means placing it at the same position in both
 * writeToParcel and the parcel constructor.
 */
package com.calberel.smy_basemodule.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.Img_list;

import java.util.List;

public class CommentItemDto extends BaseEntity {

    /**
     * Fields are package-private, so other classes in this package can read and set them without
     * going through the accessors.
     */
    String id;
    String content;
    String nickname;
    String head_img;
    String like_count;
    String show_destination_title;
    String video_url;
    String from;
    /**
     * is_like and is_good are plain ints rather than booleans, and a freshly built instance holds
     * 0 in both.
     */
    int is_like;
    int is_good;
    String relation_id;
    String cdate;

    /**
     * The element type Img_list must be Parcelable, because the list is parceled through its
     * CREATOR.
     */
    List<Img_list> img_list;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getIs_good() {
        return is_good;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getShow_destination_title() {
        return show_destination_title;
    }

    public void setShow_destination_title(String show_destination_title) {
        this.show_destination_title = show_destination_title;
    }

    public List<Img_list> getImg_list() {
        return img_list;
    }

    public void setImg_list(List<Img_list> img_list) {
        this.img_list = img_list;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public CommentItemDto() {
    }


    /**
     * Returning 0 reports that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes sit in this exact order: six strings, then img_list, then video_url and from,
        // then the two ints, then relation_id and cdate. The constructor below reads them back in
        // the same sequence.
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.nickname);
        dest.writeString(this.head_img);
        dest.writeString(this.like_count);
        dest.writeString(this.show_destination_title);
        // A null list is written as a -1 length, and createTypedArrayList turns that back into
        // null rather than an empty list.
        dest.writeTypedList(this.img_list);
        dest.writeString(this.video_url);
        dest.writeString(this.from);
        dest.writeInt(this.is_like);
        dest.writeInt(this.is_good);
        dest.writeString(this.relation_id);
        dest.writeString(this.cdate);
    }

    /**
     * Each read consumes the next value in the parcel. Swapping two string reads puts values into
     * the wrong fields with no error, and reading a string where an int was written misaligns
     * every later read.
     */
    protected CommentItemDto(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.nickname = in.readString();
        this.head_img = in.readString();
        this.like_count = in.readString();
        this.show_destination_title = in.readString();
        this.img_list = in.createTypedArrayList(Img_list.CREATOR);
        this.video_url = in.readString();
        this.from = in.readString();
        this.is_like = in.readInt();
        this.is_good = in.readInt();
        this.relation_id = in.readString();
        this.cdate = in.readString();
    }

    public static final Parcelable.Creator<CommentItemDto> CREATOR = new Parcelable.Creator<CommentItemDto>() {
        @Override
        public CommentItemDto createFromParcel(Parcel source) {
            return new CommentItemDto(source);
        }

        @Override
        public CommentItemDto[] newArray(int size) {
            return new CommentItemDto[size];
        }
    };
}
