/*
 * Describes an image or other resource by id, name, image and file addresses, pixel size and two
 * int flags. It can move either by Java serialization or as a Parcelable. writeToParcel and the
 * Parcel constructor, reached through CREATOR, share one order that differs from the field
 * declaration order. After the four strings come width, height, is_video_cover and resource_type.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Img_list implements Serializable, Parcelable {

    private String id;
    private String name;
    private String img_url;
    private String file_url;
    private int width;
    private int is_video_cover;
    private int resource_type;
    /**
     * Declared after the flags but parcelled right after width.
     */
    private int height;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Leaves the strings null and the ints 0.
     */
    public Img_list() {
    }

    /**
     * Reads four strings and then four ints, matching writeToParcel. Because the four ints share
     * one type, swapping two reads would not fail; it would put, for example, a width of 750 into
     * height.
     */
    protected Img_list(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.img_url = in.readString();
        this.file_url = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.is_video_cover = in.readInt();
        this.resource_type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order defines the layout that the Parcel constructor reads back, and the two must
     * change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.img_url);
        dest.writeString(this.file_url);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.is_video_cover);
        dest.writeInt(this.resource_type);
    }

    /**
     * Framework factory; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<Img_list> CREATOR = new Creator<Img_list>() {
        @Override
        public Img_list createFromParcel(Parcel source) {
            return new Img_list(source);
        }

        @Override
        public Img_list[] newArray(int size) {
            return new Img_list[size];
        }
    };

    public int getIs_video_cover() {
        return is_video_cover;
    }

    public void setIs_video_cover(int is_video_cover) {
        this.is_video_cover = is_video_cover;
    }

    public int getResource_type() {
        return resource_type;
    }

    public void setResource_type(int resource_type) {
        this.resource_type = resource_type;
    }
}
