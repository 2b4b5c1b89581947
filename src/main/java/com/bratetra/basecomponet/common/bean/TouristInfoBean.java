/*
 * Holds a guide or user profile (identity, texts, counters, flags and several lists such as works,
 * courses, videos, certificates, labels and tags) with get/set pairs. It extends BaseEntity and
 * implements the Parcel round trip itself. writeToParcel writes a fixed subset of fields, the
 * protected Parcel constructor reads them back in the same order, and CREATOR connects the two for
 * Android. Fields outside that subset, such as nickname, guide or list_info, are not written, so
 * an instance rebuilt from a parcel holds their defaults. Of the list fields, only tags starts
 * non-null.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.showBigPhoto.PicBean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides describeContents and writeToParcel and supplies CREATOR, so instances are passed
 * through a Parcel.
 */
public class TouristInfoBean extends BaseEntity {

    String uid;
    private String name;
    private String nickname;
    String avatar_url;
    String intro_pic_id;
    String guider_slogan;
    String guider_rank;
    String guider_tips;
    String default_bg;
    String listen_cnt;
    String fans_num;
    int is_certificated;
    int is_following;
    private int has_comment;
    int total_num;
    int role;
    String type;
    int total_course;
    private int is_teacher;//教师认证
    private String speaker_scenic;
    /**
     * guide and list_info have the same type, ArrayList<NarrationBean>, but are separate fields
     * with separate accessors.
     */
    ArrayList<NarrationBean> guide;//单体导游详细描述介绍
    String score;//口碑数值
    ArrayList<GoldSay> appointment;//金句描述
    ArrayList<HomeVideoBean> tour_video;//短视频
    ArrayList<PicBean> certifications;//资格证书
    private String background_img;//背景图
    private String guider_introduce;//导游介绍
    private String company;//单位
    private String city_name;//所在城市
    private String sex;//性别
    private String register_time;//注册时间
    /**
     * label, tag and tags are three separate collections. tags is the only one of the three
     * written to a parcel.
     */
    List<LabelBean> label;//标签
    List<String> tag;//等级认证-服务等级和等级认证

    ArrayList<NarrationBean> list_info;//热门作品
    ArrayList<HotCourseBean> course_info;//最新课程

    /**
     * Public field, reachable directly or through getShare_info. It goes into the parcel through
     * writeSerializable, so the copy on the reading side is a separately deserialized object, not
     * the same reference.
     */
    public ShareInfoAll share_info;
    /**
     * Starts as an empty list, so getTags() is non-null on a new instance unless setTags(null) is
     * called.
     */
    public List<TagsBean> tags = new ArrayList<>();

    public int getHas_comment() {
        return has_comment;
    }

    public void setHas_comment(int has_comment) {
        this.has_comment = has_comment;
    }

    public ArrayList<GoldSay> getAppointment() {
        return appointment;
    }

    public void setAppointment(ArrayList<GoldSay> appointment) {
        this.appointment = appointment;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public ArrayList<NarrationBean> getGuide() {
        return guide;
    }

    public void setGuide(ArrayList<NarrationBean> guide) {
        this.guide = guide;
    }

    public ArrayList<HomeVideoBean> getTour_video() {
        return tour_video;
    }

    public void setTour_video(ArrayList<HomeVideoBean> tour_video) {
        this.tour_video = tour_video;
    }

    public ArrayList<PicBean> getCertifications() {
        return certifications;
    }

    public void setCertifications(ArrayList<PicBean> certifications) {
        this.certifications = certifications;
    }

    public String getBackground_img() {
        return background_img;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public String getGuider_introduce() {
        return guider_introduce;
    }

    public void setGuider_introduce(String guider_introduce) {
        this.guider_introduce = guider_introduce;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getSpeaker_scenic() {
        return speaker_scenic;
    }

    public void setSpeaker_scenic(String speaker_scenic) {
        this.speaker_scenic = speaker_scenic;
    }

    public int getIs_teacher() {
        return is_teacher;
    }

    public void setIs_teacher(int is_teacher) {
        this.is_teacher = is_teacher;
    }

    public String getRegister_time() {
        return register_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<LabelBean> getLabel() {
        return label;
    }

    public void setLabel(List<LabelBean> label) {
        this.label = label;
    }

    /**
     * img_url and guider_uid are separate from avatar_url and uid. Setting one pair does not
     * change the other, and neither img_url nor guider_uid is written to a parcel.
     */
    String img_url;
    String guider_uid;

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getGuider_uid() {
        return guider_uid;
    }

    public void setGuider_uid(String guider_uid) {
        this.guider_uid = guider_uid;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }


    /**
     * Leaves every field at its default. tags still gets its empty list from the field
     * initializer.
     */
    public TouristInfoBean() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: ten strings, two ints,
     * has_comment, type, total_course, course_info, share_info, tags, score. Reads are positional,
     * so adding a field on only one side shifts everything after it. For example, an extra
     * writeString before has_comment would make readInt for has_comment consume that string's
     * slot.
     */
    protected TouristInfoBean(Parcel in) {
        this.uid = in.readString();
        this.name = in.readString();
        this.avatar_url = in.readString();
        this.intro_pic_id = in.readString();
        this.guider_slogan = in.readString();
        this.guider_rank = in.readString();
        this.guider_tips = in.readString();
        this.default_bg = in.readString();
        this.listen_cnt = in.readString();
        this.fans_num = in.readString();
        this.is_certificated = in.readInt();
        this.is_following = in.readInt();

        this.has_comment = in.readInt();
        this.type = in.readString();
        this.total_course = in.readInt();
        // Parcel.readList fills the list passed in, so course_info must exist before the read.
        this.course_info = new ArrayList<>();
        // The HotCourseBean class loader is used to resolve the element classes stored in the
        // list. The tags read below uses TagsBean's loader the same way.
        in.readList(this.course_info, HotCourseBean.class.getClassLoader());
        // The cast assumes the parcel holds a ShareInfoAll at this position. A null written by
        // writeSerializable reads back as null.
        this.share_info =(ShareInfoAll) in.readSerializable();
        // Replaces the initializer's list with a fresh one before filling it, so a list of 2 tags
        // in the parcel yields exactly 2 entries.
        this.tags = new ArrayList<TagsBean>();
        in.readList(this.tags, TagsBean.class.getClassLoader());
        this.score = in.readString();

    }
    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public int getIs_following() {
        return is_following;
    }

    public void setIs_following(int is_following) {
        this.is_following = is_following;
    }

    public int getIs_certificated() {
        return is_certificated;
    }

    public void setIs_certificated(int is_certificated) {
        this.is_certificated = is_certificated;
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

    public String getDefault_bg() {
        return default_bg;
    }

    public void setDefault_bg(String default_bg) {
        this.default_bg = default_bg;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getGuider_slogan() {
        return guider_slogan;
    }

    public void setGuider_slogan(String guider_slogan) {
        this.guider_slogan = guider_slogan;
    }

    public String getGuider_rank() {
        return guider_rank;
    }

    public void setGuider_rank(String guider_rank) {
        this.guider_rank = guider_rank;
    }

    public String getGuider_tips() {
        return guider_tips;
    }

    public void setGuider_tips(String guider_tips) {
        this.guider_tips = guider_tips;
    }


    /**
     * The getter returns List, but the setter takes ArrayList, matching the field's declared type.
     */
    public List<HotCourseBean> getCourse_info() {
        return course_info;
    }

    public void setCourse_info(ArrayList<HotCourseBean> course_info) {
        this.course_info = course_info;
    }

    public int getTotal_course() {
        return total_course;
    }

    public void setTotal_course(int total_course) {
        this.total_course = total_course;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.avatar_url);
        dest.writeString(this.intro_pic_id);
        dest.writeString(this.guider_slogan);
        dest.writeString(this.guider_rank);
        dest.writeString(this.guider_tips);
        dest.writeString(this.default_bg);
        dest.writeString(this.listen_cnt);
        dest.writeString(this.fans_num);
        dest.writeInt(this.is_certificated);
        dest.writeInt(this.is_following);

        dest.writeInt(this.has_comment);
        dest.writeString(this.type);
        dest.writeInt(this.total_course);
        // writeList writes each element by its runtime type. Elements must be types Parcel can
        // write, such as Parcelable or Serializable, or the write throws at runtime.
        dest.writeList(this.course_info);
        dest.writeSerializable(this.share_info);
        dest.writeList(this.tags);
        dest.writeString(this.score);

    }

    public ArrayList<NarrationBean> getList_info() {
        return list_info;
    }

    public void setList_info(ArrayList<NarrationBean> list_info) {
        this.list_info = list_info;
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected Parcel
     * constructor. newArray returns an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<TouristInfoBean> CREATOR = new Parcelable.Creator<TouristInfoBean>() {
        @Override
        public TouristInfoBean createFromParcel(Parcel source) {
            return new TouristInfoBean(source);
        }

        @Override
        public TouristInfoBean[] newArray(int size) {
            return new TouristInfoBean[size];
        }
    };

}
