/*
 * Holds a member profile and a follow entry, and lets the whole tree pass between Android
 * components as Parcelables. Each nested type follows one pattern: a public CREATOR that calls a
 * protected Parcel constructor, a writeToParcel that lays out fields in a fixed order, and a
 * readFromParcel that repeats the constructor's reads on an existing object. The outer
 * writeToParcel embeds each part through writeParcelable, and Member_data in turn nests a task
 * summary and a typed list of FollowData. A Parcel carries no field names, so every reader must
 * consume values in exactly the order and type its writer produced them.
 */
package com.calberel.smy_basemodule.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class UserCenterDto extends BaseEntity {
    /**
     * Either part may be null; writeParcelable records a null marker and readParcelable then
     * returns null, so a partly filled object survives a round trip.
     */
    Member_data member_data;
    FollowData follow;

    public FollowData getFollow() {
        return follow;
    }

    public void setFollow(FollowData follow) {
        this.follow = follow;
    }

    public Member_data getMember_data() {
        return member_data;
    }

    public void setMember_data(Member_data member_data) {
        this.member_data = member_data;
    }

    /**
     * Leaves member_data and follow null until the setters fill them.
     */
    public UserCenterDto() {
    }

    /**
     * Android looks up this public static CREATOR by reflection to rebuild instances, so it must
     * keep this name; createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<UserCenterDto> CREATOR
            = new Parcelable.Creator<UserCenterDto>() {
        public UserCenterDto createFromParcel(Parcel source) {
            return new UserCenterDto(source);
        }

        // Only allocates an array of the given size filled with nulls, for when a Parcel holds an
        // array of these objects.
        public UserCenterDto[] newArray(int size) {
            return new UserCenterDto[size];
        }
    };

    /**
     * Writes member_data first and follow second; each writeParcelable stores the object's class
     * name and then calls that object's own writeToParcel, so the nested layouts are embedded
     * here. The constructor and readFromParcel read in this same order, so swapping these two
     * lines alone would make each reader get the other part.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.member_data, flags);
        dest.writeParcelable(this.follow, flags);
    }

    /**
     * Refills an existing instance with the same reads as the Parcel constructor; it is not part
     * of the Parcelable interface and only works when the Parcel is positioned at the start of
     * this object's data. The class loaders let readParcelable resolve the class names that
     * writeToParcel stored.
     */
    public void readFromParcel(Parcel source) {
        this.member_data = source.readParcelable(Member_data.class.getClassLoader());
        this.follow = source.readParcelable(FollowData.class.getClassLoader());
    }

    /**
     * Called by CREATOR; the reads must stay in step with writeToParcel and readFromParcel, so a
     * field added to one of the three must be added at the same position in the other two.
     */
    protected UserCenterDto(Parcel in) {
        this.member_data = in.readParcelable(Member_data.class.getClassLoader());
        this.follow = in.readParcelable(FollowData.class.getClassLoader());
    }

    /**
     * Returns 0 because none of the written values is a file descriptor, the only kind of content
     * this flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Values such as overage_money, coupon_count and msg_count are Strings written with
     * writeString, so unlike the int fields, which default to 0, they can come back null.
     */
    public static class Member_data extends BaseEntity {
        String nick_name;
        String gender;
        String head_img;
        String telephone;
        String overage_money;
        String coupon_count;
        String msg_count;
        String start_time;
        String end_time;
        int status;
        String url;
        int receive_num;
        int show_course_order_point;
        int show_scenic_order_point;
        int is_passport;
        String autograph;
        String birthday;
        String nationality;
        String nationality_id;
        int order_comment_point;
        int show_order_point;
        int new_coupon_count;
        int is_teacher;
        int is_certification;
        int is_forever_vip;
        /**
         * Two String fields declared on one line; in the parcel layout both follow nationality_id,
         * user_card_state first and user_card_text second.
         */
        String user_card_state, user_card_text;
        /**
         * Public as well as exposed through a getter and setter, so callers may change it
         * directly; the parcel code reads it without the this prefix but sets the same field.
         */
        public int is_partner;
        public int is_distribution;
        String level_url;
        int guider_certification;
        String guider_certification_tips;//导游证认证提示信息
        /**
         * Written as a typed list, so each element is flattened with FollowData.writeToParcel and
         * rebuilt with FollowData.CREATOR; a null list is written as length -1 and read back as
         * null, while an empty list stays empty.
         */
        List<FollowData> vip_tags;
        public int travel_agency_audit_status;//旅行社认证状态
        public int travel_agency_id;
        public int is_guide_vip;
        /**
         * Nested Parcelable written with writeParcelable near the end of the layout, after
         * is_guide_vip and before vip_tags.
         */
        public MyTravelAgencyTaskData travel_agency_task;
        public String certification_icon;
        public String phone_code;

        public String getUser_card_text() {
            return user_card_text;
        }

        public void setUser_card_text(String user_card_text) {
            this.user_card_text = user_card_text;
        }

        public String getUser_card_state() {
            return user_card_state;
        }

        public void setUser_card_state(String user_card_state) {
            this.user_card_state = user_card_state;
        }

        public List<FollowData> getVip_tags() {
            return vip_tags;
        }

        public void setVip_tags(List<FollowData> vip_tags) {
            this.vip_tags = vip_tags;
        }

        public String getPhone_code() {
            return phone_code;
        }

        public void setPhone_code(String phone_code) {
            this.phone_code = phone_code;
        }

        public int getTravel_agency_audit_status() {
            return travel_agency_audit_status;
        }

        public void setTravel_agency_audit_status(int travel_agency_audit_status) {
            this.travel_agency_audit_status = travel_agency_audit_status;
        }

        public int getIs_guide_vip() {
            return is_guide_vip;
        }

        public void setIs_guide_vip(int is_guide_vip) {
            this.is_guide_vip = is_guide_vip;
        }

        public MyTravelAgencyTaskData getTravel_agency_task() {
            return travel_agency_task;
        }

        public void setTravel_agency_task(MyTravelAgencyTaskData travel_agency_task) {
            this.travel_agency_task = travel_agency_task;
        }

        public int getTravel_agency_id() {
            return travel_agency_id;
        }

        public void setTravel_agency_id(int travel_agency_id) {
            this.travel_agency_id = travel_agency_id;
        }

        public int getGuider_certification() {
            return guider_certification;
        }

        public void setGuider_certification(int guider_certification) {
            this.guider_certification = guider_certification;
        }

        public String getGuider_certification_tips() {
            return guider_certification_tips;
        }

        public void setGuider_certification_tips(String guider_certification_tips) {
            this.guider_certification_tips = guider_certification_tips;
        }

        public int getIs_partner() {
            return is_partner;
        }

        public void setIs_partner(int is_partner) {
            this.is_partner = is_partner;
        }

        public int getIs_distribution() {
            return is_distribution;
        }

        public void setIs_distribution(int is_distribution) {
            this.is_distribution = is_distribution;
        }

        public int getIs_forever_vip() {
            return is_forever_vip;
        }

        public void setIs_forever_vip(int is_forever_vip) {
            this.is_forever_vip = is_forever_vip;
        }

        public int getOrder_comment_point() {
            return order_comment_point;
        }

        public void setOrder_comment_point(int order_comment_point) {
            this.order_comment_point = order_comment_point;
        }

        public int getShow_order_point() {
            return show_order_point;
        }

        public void setShow_order_point(int show_order_point) {
            this.show_order_point = show_order_point;
        }

        public int getNew_coupon_count() {
            return new_coupon_count;
        }

        public void setNew_coupon_count(int new_coupon_count) {
            this.new_coupon_count = new_coupon_count;
        }

        public int getIs_teacher() {
            return is_teacher;
        }

        public void setIs_teacher(int is_teacher) {
            this.is_teacher = is_teacher;
        }

        public int getIs_certification() {
            return is_certification;
        }

        public void setIs_certification(int is_certification) {
            this.is_certification = is_certification;
        }

        public String getLevel_url() {
            return level_url;
        }

        public void setLevel_url(String level_url) {
            this.level_url = level_url;
        }

        public String getNationality_id() {
            return nationality_id;
        }

        public void setNationality_id(String nationality_id) {
            this.nationality_id = nationality_id;
        }

        public String getAutograph() {
            return autograph;
        }

        public void setAutograph(String autograph) {
            this.autograph = autograph;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public int getIs_passport() {
            return is_passport;
        }

        public void setIs_passport(int is_passport) {
            this.is_passport = is_passport;
        }

        public int getShow_course_order_point() {
            return show_course_order_point;
        }

        public void setShow_course_order_point(int show_course_order_point) {
            this.show_course_order_point = show_course_order_point;
        }

        public int getShow_scenic_order_point() {
            return show_scenic_order_point;
        }

        public void setShow_scenic_order_point(int show_scenic_order_point) {
            this.show_scenic_order_point = show_scenic_order_point;
        }

        public int getReceive_num() {
            return receive_num;
        }

        public void setReceive_num(int receive_num) {
            this.receive_num = receive_num;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getOverage_money() {
            return overage_money;
        }

        public void setOverage_money(String overage_money) {
            this.overage_money = overage_money;
        }

        public String getCoupon_count() {
            return coupon_count;
        }

        public void setCoupon_count(String coupon_count) {
            this.coupon_count = coupon_count;
        }

        public String getMsg_count() {
            return msg_count;
        }

        public void setMsg_count(String msg_count) {
            this.msg_count = msg_count;
        }


        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Leaves every String and object field null and every int 0 until set.
         */
        public Member_data() {
        }

        /**
         * Rebuilds a Member_data, for example when UserCenterDto's readParcelable meets this class
         * name, by calling the protected Parcel constructor.
         */
        public static final Parcelable.Creator<Member_data> CREATOR
                = new Parcelable.Creator<Member_data>() {
            public Member_data createFromParcel(Parcel source) {
                return new Member_data(source);
            }

            public Member_data[] newArray(int size) {
                return new Member_data[size];
            }
        };

        /**
         * Lays out the profile as a flat sequence: nine Strings, status, url, four ints, four
         * Strings, the two user card Strings, seven ints, then the task object and the tag list.
         * The constructor and readFromParcel mirror this exact sequence; for example status is the
         * tenth value and url the eleventh, so inserting a String before status shifts every later
         * read by one and makes readInt consume String data.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.nick_name);
            dest.writeString(this.gender);
            dest.writeString(this.head_img);
            dest.writeString(this.telephone);
            dest.writeString(this.overage_money);
            dest.writeString(this.coupon_count);
            dest.writeString(this.msg_count);
            dest.writeString(this.start_time);
            dest.writeString(this.end_time);
            dest.writeInt(this.status);
            dest.writeString(this.url);
            dest.writeInt(this.receive_num);
            dest.writeInt(this.show_course_order_point);
            dest.writeInt(this.show_scenic_order_point);
            dest.writeInt(this.is_passport);
            dest.writeString(this.autograph);
            dest.writeString(this.birthday);
            dest.writeString(this.nationality);
            dest.writeString(this.nationality_id);
            dest.writeString(this.user_card_state);
            dest.writeString(this.user_card_text);
            dest.writeInt(this.new_coupon_count);
            dest.writeInt(this.is_forever_vip);
            dest.writeInt(this.is_partner);
            dest.writeInt(this.is_distribution);
            dest.writeInt(this.travel_agency_id);
            dest.writeInt(this.travel_agency_audit_status);
            dest.writeInt(this.is_guide_vip);
            // writeParcelable records the task's class name before its contents, which is how the
            // reader finds the matching CREATOR; a null task is written as a null marker.
            dest.writeParcelable(this.travel_agency_task, flags);
            // Comes last, so the readers must call createTypedArrayList only after reading the
            // task object.
            dest.writeTypedList(this.vip_tags);
        }

        /**
         * Same read sequence as the Parcel constructor, applied to an existing instance; fields
         * not read here keep their current values.
         */
        public void readFromParcel(Parcel source) {
            this.nick_name = source.readString();
            this.gender = source.readString();
            this.head_img = source.readString();
            this.telephone = source.readString();
            this.overage_money = source.readString();
            this.coupon_count = source.readString();
            this.msg_count = source.readString();
            this.start_time = source.readString();
            this.end_time = source.readString();
            this.status = source.readInt();
            this.url = source.readString();
            this.receive_num = source.readInt();
            this.show_course_order_point = source.readInt();
            this.show_scenic_order_point = source.readInt();
            this.is_passport = source.readInt();
            this.autograph = source.readString();
            this.birthday = source.readString();
            this.nationality = source.readString();
            this.nationality_id = source.readString();
            this.user_card_state = source.readString();
            this.user_card_text = source.readString();
            this.new_coupon_count = source.readInt();
            this.is_forever_vip = source.readInt();
            is_partner = source.readInt();
            is_distribution = source.readInt();
            this.travel_agency_id = source.readInt();
            this.travel_agency_audit_status = source.readInt();
            this.is_guide_vip = source.readInt();
            this.travel_agency_task = source.readParcelable(MyTravelAgencyTaskCountInfo.class.getClassLoader());
            // Rebuilds each tag with FollowData.CREATOR; the length of -1 written for a null list
            // gives null here.
            this.vip_tags = source.createTypedArrayList(FollowData.CREATOR);
        }

        /**
         * Called by CREATOR; each read matches the write at the same position in writeToParcel, so
         * this constructor, writeToParcel and readFromParcel must be edited together.
         */
        protected Member_data(Parcel in) {
            this.nick_name = in.readString();
            this.gender = in.readString();
            this.head_img = in.readString();
            this.telephone = in.readString();
            this.overage_money = in.readString();
            this.coupon_count = in.readString();
            this.msg_count = in.readString();
            this.start_time = in.readString();
            this.end_time = in.readString();
            this.status = in.readInt();
            this.url = in.readString();
            this.receive_num = in.readInt();
            this.show_course_order_point = in.readInt();
            this.show_scenic_order_point = in.readInt();
            this.is_passport = in.readInt();
            this.autograph = in.readString();
            this.birthday = in.readString();
            this.nationality = in.readString();
            this.nationality_id = in.readString();
            this.user_card_state = in.readString();
            this.user_card_text = in.readString();
            this.new_coupon_count = in.readInt();
            this.is_forever_vip = in.readInt();
            is_partner = in.readInt();
            is_distribution = in.readInt();
            this.travel_agency_id = in.readInt();
            this.travel_agency_audit_status = in.readInt();
            this.is_guide_vip = in.readInt();
            this.travel_agency_task = in.readParcelable(MyTravelAgencyTaskCountInfo.class.getClassLoader());
            this.vip_tags = in.createTypedArrayList(FollowData.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Used both as UserCenterDto.follow and as the element type of Member_data.vip_tags, so
     * changing its parcel layout changes both places.
     */
    public static class FollowData extends BaseEntity {
        String text;
        String type;
        /**
         * Written first, before the two Strings, in each parcel method of this class.
         */
        int is_follow;

        public String getText() {
            return this.text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getType() {
            return this.type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getIs_follow() {
            return this.is_follow;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public FollowData() {
        }

        /**
         * Used directly by Member_data's createTypedArrayList as well as through readParcelable,
         * so it must keep returning a fully read FollowData.
         */
        public static final Parcelable.Creator<FollowData> CREATOR
                = new Parcelable.Creator<FollowData>() {
            public FollowData createFromParcel(Parcel source) {
                return new FollowData(source);
            }

            public FollowData[] newArray(int size) {
                return new FollowData[size];
            }
        };

        /**
         * Reads in write order: one int then two Strings. For example is_follow 1, text "a" and
         * type null are written as 1, "a", null and read back into the same fields, the null
         * String staying null.
         */
        protected FollowData(Parcel in) {
            this.is_follow = in.readInt();
            this.text = in.readString();
            this.type = in.readString();
        }

        /**
         * Keeps the int first; moving it after the Strings without changing both readers would
         * make readInt consume String data.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.is_follow);
            dest.writeString(this.text);
            dest.writeString(this.type);
        }

        /**
         * Repeats the constructor's reads on an existing FollowData, overwriting all three fields.
         */
        public void readFromParcel(Parcel source) {
            this.is_follow = source.readInt();
            this.text = source.readString();
            this.type = source.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    //旅行社认证信息
    public static class MyTravelAgencyTaskData extends BaseEntity {
        /**
         * Two count summaries of the same type; travel_agency is written and read before guide in
         * every parcel method here.
         */
        MyTravelAgencyTaskCountInfo travel_agency;
        MyTravelAgencyTaskCountInfo guide;

        public MyTravelAgencyTaskCountInfo getTravel_agency() {
            return travel_agency;
        }

        public void setTravel_agency(MyTravelAgencyTaskCountInfo travel_agency) {
            this.travel_agency = travel_agency;
        }

        public MyTravelAgencyTaskCountInfo getGuide() {
            return guide;
        }

        public void setGuide(MyTravelAgencyTaskCountInfo guide) {
            this.guide = guide;
        }

        /**
         * Leaves both summaries null; writeParcelable handles null by writing a marker that
         * readParcelable turns back into null.
         */
        public MyTravelAgencyTaskData() {
        }

        public static final Parcelable.Creator<MyTravelAgencyTaskData> CREATOR
                = new Parcelable.Creator<MyTravelAgencyTaskData>() {
            public MyTravelAgencyTaskData createFromParcel(Parcel source) {
                return new MyTravelAgencyTaskData(source);
            }

            public MyTravelAgencyTaskData[] newArray(int size) {
                return new MyTravelAgencyTaskData[size];
            }
        };

        /**
         * Each summary is embedded as its class name followed by the two ints from
         * MyTravelAgencyTaskCountInfo.writeToParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.travel_agency, flags);
            dest.writeParcelable(this.guide, flags);
        }

        public void readFromParcel(Parcel source) {
            this.travel_agency = source.readParcelable(MyTravelAgencyTaskCountInfo.class.getClassLoader());
            this.guide = source.readParcelable(MyTravelAgencyTaskCountInfo.class.getClassLoader());
        }

        /**
         * Reads travel_agency then guide with MyTravelAgencyTaskCountInfo's class loader, matching
         * the write order.
         */
        protected MyTravelAgencyTaskData(Parcel in) {
            this.travel_agency = in.readParcelable(MyTravelAgencyTaskCountInfo.class.getClassLoader());
            this.guide = in.readParcelable(MyTravelAgencyTaskCountInfo.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    //旅行社 导游认证统计数据
    public static class MyTravelAgencyTaskCountInfo extends BaseEntity {
        /**
         * Plain ints defaulting to 0; to_be_count is always written and read before to_count.
         */
        int to_be_count;
        int to_count;

        public int getTo_be_count() {
            return to_be_count;
        }

        public void setTo_be_count(int to_be_count) {
            this.to_be_count = to_be_count;
        }

        public int getTo_count() {
            return to_count;
        }

        public void setTo_count(int to_count) {
            this.to_count = to_count;
        }

        /**
         * Starts both counts at 0.
         */
        public MyTravelAgencyTaskCountInfo() {

        }

        public static final Parcelable.Creator<MyTravelAgencyTaskCountInfo> CREATOR
                = new Parcelable.Creator<MyTravelAgencyTaskCountInfo>() {
            public MyTravelAgencyTaskCountInfo createFromParcel(Parcel source) {
                return new MyTravelAgencyTaskCountInfo(source);
            }

            public MyTravelAgencyTaskCountInfo[] newArray(int size) {
                return new MyTravelAgencyTaskCountInfo[size];
            }
        };

        /**
         * Writes exactly two ints, so counts 3 and 5 are written as 3 then 5, and the constructor
         * restores to_be_count 3 and to_count 5.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.to_be_count);
            dest.writeInt(this.to_count);
        }

        /**
         * Overwrites both counts in place with the next two ints from the Parcel.
         */
        public void readFromParcel(Parcel source) {
            this.to_be_count = source.readInt();
            this.to_count = source.readInt();
        }

        protected MyTravelAgencyTaskCountInfo(Parcel in) {
            this.to_be_count = in.readInt();
            this.to_count = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
