/*
 * Holds one ad or banner entry and moves between screens either by Java serialization or as a
 * Parcelable. The Parcel constructor and writeToParcel handle all twenty-two fields in one fixed
 * order, with CREATOR connecting the Parcel constructor to the framework. getItemType lets a
 * multi-type list adapter read the row kind from the same object.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * 广告位、banner 的一项：jump_type 1 按 url_type 打开链接（1 站内、2 站外、3 其他 App），2 打开小程序；
 * layout_type 是行程说明列表里的行样式（也是多类型列表的 item type）
 */
public class Ad_info implements Parcelable, Serializable, MultiItemEntity {
    /**
     * These four fields, together with name and show_full, are declared apart from the rest but
     * travel in the Parcel after vr_type, in that order.
     */
    private String city_name;
    private int type;
    private String jump_url;
    private String original_id;

    @Override
    public int getItemType() {
        // Returns layout_type unchanged, so a new Ad_info whose layout_type is still 0 gets item
        // type 0.
        return layout_type;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getOriginal_id() {
        return original_id;
    }

    public void setOriginal_id(String original_id) {
        this.original_id = original_id;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Starts false, so a freshly built item is not shown in full until setShow_full(true) is
     * called.
     */
    private boolean show_full;

    public boolean getShow_full() {
        return show_full;
    }

    public void setShow_full(boolean show_full) {
        this.show_full = show_full;
    }

    private int id;
    private String title;
    private String description;
    private String img_url;
    /**
     * img_url and pic_url are separate fields, each with its own getter, and neither falls back to
     * the other.
     */
    private String pic_url;
    private String video_url;
    private String url;
    /**
     * jump_type and url_type are plain ints with no range checks, so any value the response
     * carries is kept as it is.
     */
    private int jump_type;
    private int url_type;
    private String mini_program_name;
    private int layout_type;
    /**
     * vr_can_read and vr_type are kept as ints and only passed through their getters, setters and
     * the Parcel.
     */
    private int vr_can_read;
    private int scenic_id;
    private int ref_id;
    /**
     * show_thumb is a String, not a boolean, so callers compare its text rather than testing a
     * flag.
     */
    private String show_thumb;
    private int vr_type;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public int getUrl_type() {
        return url_type;
    }

    public void setUrl_type(int url_type) {
        this.url_type = url_type;
    }

    public String getMini_program_name() {
        return mini_program_name;
    }

    public void setMini_program_name(String mini_program_name) {
        this.mini_program_name = mini_program_name;
    }

    public int getLayout_type() {
        return layout_type;
    }

    public void setLayout_type(int layout_type) {
        this.layout_type = layout_type;
    }

    public int getVr_can_read() {
        return vr_can_read;
    }

    public void setVr_can_read(int vr_can_read) {
        this.vr_can_read = vr_can_read;
    }

    public int getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }

    public int getRef_id() {
        return ref_id;
    }

    public void setRef_id(int ref_id) {
        this.ref_id = ref_id;
    }

    /**
     * Leaves every int at 0, every String null and show_full false, which is the state a parser
     * sees before it sets any field.
     */
    public Ad_info() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a field added to one method but not the
     * other shifts every later read.
     */
    protected Ad_info(Parcel in) {
        id = in.readInt();
        title = in.readString();
        description = in.readString();
        img_url = in.readString();
        pic_url = in.readString();
        video_url = in.readString();
        url = in.readString();
        jump_type = in.readInt();
        url_type = in.readInt();
        mini_program_name = in.readString();
        layout_type = in.readInt();
        vr_can_read = in.readInt();
        scenic_id = in.readInt();
        ref_id = in.readInt();
        show_thumb = in.readString();
        vr_type = in.readInt();
        city_name = in.readString();
        type = in.readInt();
        jump_url = in.readString();
        original_id = in.readString();
        name = in.readString();
        // A non-zero byte means true, matching the 1 or 0 that writeToParcel writes for show_full.
        show_full = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this sequence identical to the Parcel constructor, starting with id and ending with
        // show_full.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(img_url);
        dest.writeString(pic_url);
        dest.writeString(video_url);
        dest.writeString(url);
        dest.writeInt(jump_type);
        dest.writeInt(url_type);
        dest.writeString(mini_program_name);
        dest.writeInt(layout_type);
        dest.writeInt(vr_can_read);
        dest.writeInt(scenic_id);
        dest.writeInt(ref_id);
        dest.writeString(show_thumb);
        dest.writeInt(vr_type);
        dest.writeString(city_name);
        dest.writeInt(type);
        dest.writeString(jump_url);
        dest.writeString(original_id);
        dest.writeString(name);
        dest.writeByte((byte) (show_full ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<Ad_info> CREATOR = new Creator<Ad_info>() {
        @Override
        public Ad_info createFromParcel(Parcel in) {
            return new Ad_info(in);
        }

        @Override
        public Ad_info[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new Ad_info[size];
        }
    };

    public String getShow_thumb() {
        return show_thumb;
    }

    public void setShow_thumb(String show_thumb) {
        this.show_thumb = show_thumb;
    }

    public int getVr_type() {
        return vr_type;
    }

    public void setVr_type(int vr_type) {
        this.vr_type = vr_type;
    }
}
