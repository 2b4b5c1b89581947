/*
 * Models a menu or filter item that can nest further items in three lists (subcates, sub_cate,
 * scenic_arr). It can pass between Android components as a Parcelable: writeToParcel writes fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. It also implements Serializable for standard Java serialization.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * 菜单 / 筛选项
 */
public class Menu_list implements Parcelable, java.io.Serializable {
    /**
     * subcates, sub_cate and value are not part of the parcel format, so an instance rebuilt from
     * a Parcel has them null or 0 even if the sender set them.
     */
    private List<Menu_list> subcates;
    private List<Menu_list> sub_cate;

    private int id;
    private String title;
    private String sub_title;
    private String count;
    private int type;
    private String key;
    private String logo_url;
    private int city_id;
    private boolean check;
    private int value;
    private String avatar_url;
    private String content;
    private List<Menu_list> scenic_arr;

    public Menu_list() {
    }

    public Menu_list(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * getCheck returns the same field as isCheck, so either accessor name resolves to check.
     */
    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public List<Menu_list> getScenic_arr() {
        return scenic_arr;
    }

    public void setScenic_arr(List<Menu_list> scenic_arr) {
        this.scenic_arr = scenic_arr;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; inserting, removing or
     * reordering a read here without the matching write shifts every later value.
     */
    protected Menu_list(Parcel in) {
        id = in.readInt();
        title = in.readString();
        sub_title = in.readString();
        count = in.readString();
        type = in.readInt();
        key = in.readString();
        logo_url = in.readString();
        city_id = in.readInt();
        check = in.readByte() != 0;
        // readArrayList rebuilds the nested Menu_list items using this class loader; a null list
        // written by writeList comes back as null.
        scenic_arr = in.readArrayList(Menu_list.class.getClassLoader());
        avatar_url = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(sub_title);
        dest.writeString(count);
        dest.writeInt(type);
        dest.writeString(key);
        dest.writeString(logo_url);
        dest.writeInt(city_id);
        // check is stored as a byte, 1 for true and 0 for false, and the reader treats any nonzero
        // byte as true.
        dest.writeByte((byte) (check ? 1 : 0));
        // Each element of scenic_arr is written as a Parcelable value, so nested items are written
        // recursively through this same method.
        dest.writeList(scenic_arr);
        dest.writeString(avatar_url);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances; newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<Menu_list> CREATOR = new Creator<Menu_list>() {
        @Override
        public Menu_list createFromParcel(Parcel in) {
            return new Menu_list(in);
        }

        @Override
        public Menu_list[] newArray(int size) {
            return new Menu_list[size];
        }
    };

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Menu_list> getSubcates() {
        return subcates;
    }

    public void setSubcates(List<Menu_list> subcates) {
        this.subcates = subcates;
    }

    public List<Menu_list> getSub_cate() {
        return sub_cate;
    }

    public void setSub_cate(List<Menu_list> sub_cate) {
        this.sub_cate = sub_cate;
    }
}
