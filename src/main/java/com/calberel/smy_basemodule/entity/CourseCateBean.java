/*
 * Describes one channel or menu icon that can be passed between Android components either as a
 * Parcelable or through Java serialization. The Parcel constructor and writeToParcel must read and
 * write the ten fields in exactly the same order and with the same types. CREATOR rebuilds an
 * instance through that constructor, and Android looks up this static field when it unparcels the
 * object.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

/**
 * 频道、菜单图标：link_type 为 0 时按 id 或 key 走站内页面，否则打开 link 或小程序；
 * icon_int 不为 0 时用本地图片
 */
public class CourseCateBean implements Parcelable, Serializable {
    private String id;
    private String title;
    private String icon;
    /**
     * icon_int is a plain int, so a bean that never set it holds 0.
     */
    private int icon_int;
    private String key;
    private String link;
    private int link_type;
    private String mini_program_name;
    private int is_subscript;
    private int sort_num;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIcon_int() {
        return icon_int;
    }

    public void setIcon_int(int icon_int) {
        this.icon_int = icon_int;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getLink_type() {
        return link_type;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    public String getMini_program_name() {
        return mini_program_name;
    }

    public void setMini_program_name(String mini_program_name) {
        this.mini_program_name = mini_program_name;
    }

    public int getIs_subscript() {
        return is_subscript;
    }

    public void setIs_subscript(int is_subscript) {
        this.is_subscript = is_subscript;
    }

    public int getSort_num() {
        return sort_num;
    }

    public void setSort_num(int sort_num) {
        this.sort_num = sort_num;
    }

    /**
     * Leaves every string null and every int 0. It has to be written out because declaring the
     * Parcel constructor removes Java's default constructor.
     */
    public CourseCateBean() {
    }

    /**
     * Reads fields back in writeToParcel order: the strings id, title and icon, then int icon_int,
     * strings key and link, int link_type, string mini_program_name, and ints is_subscript and
     * sort_num. A new field must be added at the same place in both methods, or every later value
     * is read from the wrong slot.
     */
    protected CourseCateBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        icon = in.readString();
        icon_int = in.readInt();
        key = in.readString();
        link = in.readString();
        link_type = in.readInt();
        mini_program_name = in.readString();
        is_subscript = in.readInt();
        sort_num = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(icon);
        dest.writeInt(icon_int);
        dest.writeString(key);
        dest.writeString(link);
        dest.writeInt(link_type);
        dest.writeString(mini_program_name);
        dest.writeInt(is_subscript);
        dest.writeInt(sort_num);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<CourseCateBean> CREATOR = new Creator<CourseCateBean>() {
        @Override
        public CourseCateBean createFromParcel(Parcel in) {
            return new CourseCateBean(in);
        }

        @Override
        public CourseCateBean[] newArray(int size) {
            return new CourseCateBean[size];
        }
    };
}
