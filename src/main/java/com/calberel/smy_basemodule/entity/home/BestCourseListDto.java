/*
 * Carries six string fields of a course album and can travel either as an Android Parcel or by
 * Java serialization. The Parcel constructor and writeToParcel must keep the same field order,
 * because a Parcel holds values by position, not by name. CREATOR is what Android uses to rebuild
 * the object from a Parcel.
 */
package com.calberel.smy_basemodule.entity.home;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * A course album of the home recommend page (精品课程): shown as image, title, content, "共N门课程" and "N人看过"; a tap opens the topic by id.
 */
public class BestCourseListDto implements Parcelable, Serializable {
    private String id;
    private String title;
    private String content;
    private String img_url;
    /**
     * Counts are kept as strings exactly as received, and nothing here parses them.
     */
    private String course_count;
    private String read_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getCourse_count() {
        return course_count;
    }

    public void setCourse_count(String course_count) {
        this.course_count = course_count;
    }

    public String getRead_count() {
        return read_count;
    }

    public void setRead_count(String read_count) {
        this.read_count = read_count;
    }

    public BestCourseListDto() {
    }

    /**
     * Reads in the order writeToParcel writes: id, title, content, img_url, course_count,
     * read_count. Swapping two reads would put one field's value into another without any error.
     */
    protected BestCourseListDto(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
        img_url = in.readString();
        course_count = in.readString();
        read_count = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(img_url);
        dest.writeString(course_count);
        dest.writeString(read_count);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written contents.
        return 0;
    }

    public static final Creator<BestCourseListDto> CREATOR = new Creator<BestCourseListDto>() {
        @Override
        public BestCourseListDto createFromParcel(Parcel in) {
            return new BestCourseListDto(in);
        }

        @Override
        public BestCourseListDto[] newArray(int size) {
            // Returns an array of nulls of the given size for the Parcelable framework to fill.
            return new BestCourseListDto[size];
        }
    };
}
