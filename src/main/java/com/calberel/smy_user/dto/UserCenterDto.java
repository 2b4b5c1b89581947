/*
 * Models the user center response as a Parcelable: the outer object wraps one Member_data holding
 * profile text, balance, counters and course state. The outer object parcels member_data as a
 * nested Parcelable. Member_data writes its fourteen fields in one fixed order, and its
 * readFromParcel and its Parcel constructor both read them back in that same order, so all three
 * must change together.
 */
package com.calberel.smy_user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class UserCenterDto  extends BaseEntity{
    /**
     * Package-private like Member_data's fields. A null member_data parcels and comes back as
     * null, because writeParcelable writes a null class-name marker for it.
     */
    Member_data member_data;

    public Member_data getMember_data() {
        return member_data;
    }

    public void setMember_data(Member_data member_data) {
        this.member_data = member_data;
    }

    /**
     * Static nested, so it has its own CREATOR and can be unparceled without a UserCenterDto.
     */
    public static class Member_data extends BaseEntity{
        String nick_name;//用户名(呢称)
        String gender;//性别
        String head_img;//头像
        String telephone;//手机号
        String overage_money;//余额
        String coupon_count;//优惠券个数
        String msg_count;//未读消息数量
        /**
         * receive_num and the two point flags are ints, while coupon_count and msg_count are
         * Strings, so they parcel with writeInt and readInt.
         */
        int receive_num;//未领消息数量
        String start_time;//课程开始时间戳
        String end_time;//课程结束时间戳
        int show_course_order_point;//课程是否显示红点(1:显示)
        int show_scenic_order_point;//景观是否显示红点(1:显示)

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

        int status;//该用户是否有正在上课的课程,status为1有课，此时url不为空
        String url;//该用户的正在上课的课程的链接，status为1此时url不为空


        public Member_data() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This sequence is the wire format: nine Strings from nick_name to end_time, then
            // status, url, receive_num and the two point flags. A reader that swaps two entries
            // misaligns every value after them.
            dest.writeString(this.nick_name);
            dest.writeString(this.gender);
            dest.writeString(this.head_img);
            dest.writeString(this.telephone);
            dest.writeString(this.overage_money);
            dest.writeString(this.coupon_count);
            dest.writeString(this.msg_count);
            dest.writeString(this.start_time);
            dest.writeString(this.end_time);
            // status and url are declared last but travel here, between end_time and receive_num;
            // parcel position, not declaration order, is what counts.
            dest.writeInt(this.status);
            dest.writeString(this.url);
            dest.writeInt(this.receive_num);
            dest.writeInt(this.show_course_order_point);
            dest.writeInt(this.show_scenic_order_point);
        }

        /**
         * Fills an existing object in place, overwriting all fourteen fields in the same order as
         * writeToParcel.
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
        }

        /**
         * Called by CREATOR for new objects. It repeats readFromParcel's sequence, so a field
         * added to writeToParcel needs an entry here as well.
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
        }

        /**
         * Android finds this public static CREATOR by name when unparceling, as readParcelable in
         * UserCenterDto does; newArray only allocates an array of nulls.
         */
        public static final Parcelable.Creator<Member_data> CREATOR = new Parcelable.Creator<Member_data>() {
            @Override
            public Member_data createFromParcel(Parcel source) {
                return new Member_data(source);
            }

            @Override
            public Member_data[] newArray(int size) {
                return new Member_data[size];
            }
        };
    }



    /**
     * Leaves member_data null until setMember_data or unparceling fills it.
     */
    public UserCenterDto() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes Member_data's class name, then its fields, and passes flags
        // through to Member_data.writeToParcel.
        dest.writeParcelable(this.member_data, flags);
    }

    public void readFromParcel(Parcel source) {
        // The class name read back is resolved with Member_data's class loader to find its
        // CREATOR.
        this.member_data = source.readParcelable(Member_data.class.getClassLoader());
    }

    /**
     * Same read as readFromParcel, used by CREATOR to build a new UserCenterDto.
     */
    protected UserCenterDto(Parcel in) {
        this.member_data = in.readParcelable(Member_data.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserCenterDto> CREATOR = new Parcelable.Creator<UserCenterDto>() {
        @Override
        public UserCenterDto createFromParcel(Parcel source) {
            return new UserCenterDto(source);
        }

        @Override
        public UserCenterDto[] newArray(int size) {
            return new UserCenterDto[size];
        }
    };
}
