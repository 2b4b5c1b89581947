/*
 * Guide profile bean that can travel either by Java serialization or as an Android Parcelable.
 * Plain getters and setters hold the profile fields. writeToParcel flattens them into a Parcel in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The two sequences must therefore change together whenever a field is added, removed or
 * moved. The nested course and narration lists cross the parcel as single serialized or generic
 * values rather than field by field.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GuiderInfoBean implements Serializable, Parcelable {

    private ShareInfoAll share_info;
    private String uid;
    private String nickname;
    private String avatar_url;
    private int role;
    /**
     * Parcelled with writeStringList and rebuilt as an ArrayList by createStringArrayList.
     */
    private List<String> tag;
    private String guider_slogan;
    private String guider_tips;
    private String img_url;
    private String listen_cnt;
    private String fans_num;
    /**
     * An int, unlike listen_cnt and fans_num, which are kept as strings.
     */
    private int total_num;
    private List<HotCourseBean> course_info;
    private String guider_title;
    private String name;
    private String guider_id;
    private String type;
    /**
     * Declared as ArrayList rather than List; the parcel code writes and reads it as one value.
     */
    private ArrayList<NarrationBean> list_info;
    private List<String> certifications;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public String getGuider_slogan() {
        return guider_slogan;
    }

    public void setGuider_slogan(String guider_slogan) {
        this.guider_slogan = guider_slogan;
    }

    public String getGuider_tips() {
        return guider_tips;
    }

    public void setGuider_tips(String guider_tips) {
        this.guider_tips = guider_tips;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getListen_cnt() {
        return listen_cnt;
    }

    public void setListen_cnt(String listen_cnt) {
        this.listen_cnt = listen_cnt;
    }

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public List<HotCourseBean> getCourse_info() {
        return course_info;
    }

    public void setCourse_info(List<HotCourseBean> course_info) {
        this.course_info = course_info;
    }

    /**
     * Leaves every reference field null and every int 0.
     */
    public GuiderInfoBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Each read consumes the next
     * slot, so one read out of place shifts every later field onto the wrong data. The unchecked
     * casts rely on writeToParcel having put a list in the course_info and list_info slots.
     */
    @SuppressWarnings("unchecked")
    protected GuiderInfoBean(Parcel in) {
        uid = in.readString();
        nickname = in.readString();
        avatar_url = in.readString();
        role = in.readInt();
        tag = in.createStringArrayList();
        guider_slogan = in.readString();
        guider_tips = in.readString();
        listen_cnt = in.readString();
        fans_num = in.readString();
        guider_title = in.readString();
        name = in.readString();
        total_num = in.readInt();
        // When writeToParcel wrote null for the list, this read gives null.
        course_info = (List<HotCourseBean>) in.readSerializable();
        guider_id = in.readString();
        type = in.readString();
        img_url = in.readString();
        // readValue needs a class loader that can find the stored value's class; this class's own
        // loader is used.
        share_info = (ShareInfoAll) in.readValue(GuiderInfoBean.class.getClassLoader());
        list_info = (ArrayList<NarrationBean>) in.readValue(GuiderInfoBean.class.getClassLoader());
        certifications = in.createStringArrayList();
    }

    /**
     * The write order here defines the parcel layout and must mirror the Parcel constructor line
     * for line.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(nickname);
        dest.writeString(avatar_url);
        dest.writeInt(role);
        dest.writeStringList(tag);
        dest.writeString(guider_slogan);
        dest.writeString(guider_tips);
        dest.writeString(listen_cnt);
        dest.writeString(fans_num);
        dest.writeString(guider_title);
        dest.writeString(name);
        dest.writeInt(total_num);
        // Copies into an ArrayList because writeSerializable takes a Serializable and the List
        // interface is not one. The copy is serialized, so every HotCourseBean and everything it
        // holds must itself be serializable. A null list is written as null.
        dest.writeSerializable(course_info == null ? null : new ArrayList<>(course_info));
        dest.writeString(guider_id);
        dest.writeString(type);
        dest.writeString(img_url);
        // writeValue records the value's type before its content, which lets the constructor read
        // it back with readValue and a cast.
        dest.writeValue(share_info);
        dest.writeValue(list_info);
        dest.writeStringList(certifications);
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<GuiderInfoBean> CREATOR = new Creator<GuiderInfoBean>() {
        @Override
        public GuiderInfoBean createFromParcel(Parcel in) {
            return new GuiderInfoBean(in);
        }

        @Override
        public GuiderInfoBean[] newArray(int size) {
            return new GuiderInfoBean[size];
        }
    };

    public String getGuider_title() {
        return guider_title;
    }

    public void setGuider_title(String guider_title) {
        this.guider_title = guider_title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGuider_id() {
        return guider_id;
    }

    public void setGuider_id(String guider_id) {
        this.guider_id = guider_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ArrayList<NarrationBean> getList_info() {
        return list_info;
    }

    public void setList_info(ArrayList<NarrationBean> list_info) {
        this.list_info = list_info;
    }

    public List<String> getCertifications() {
        return certifications;
    }

    public void setCertifications(List<String> certifications) {
        this.certifications = certifications;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }
}
