/*
 * Holds an account's profile text, tokens and role flags, and flattens them into an Android Parcel
 * so the object can be passed between components and rebuilt. writeToParcel and the Parcel
 * constructor must walk the fields in the same order, because a Parcel stores values by position
 * and not by name. The nested MyTravelAgencyTaskData wraps two MyTravelAgencyTaskCountInfo objects
 * and is written as a nested parcelable at the end of the outer record. getUid and getTelephone
 * turn null into an empty string, while the other getters return fields as they stand.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class AccountInfoBean extends BaseEntity {

    public String uid;

    public String overageMoney;
    public String account;
    public String mark;
    public String registerTime;
    public String login_token;
    public String nickName;
    public String thirdImg;
    /**
     * Defaults to "2" for a bean made with the no-argument constructor; the Parcel constructor
     * replaces it with whatever was written, which may be null.
     */
    public String gender = "2";

    /**
     * Starts as an empty string, but setTelephone and the Parcel constructor can still store null,
     * which getTelephone hides by returning an empty string.
     */
    public String telephone = "";
    /**
     * Travels through a parcel as one byte, 1 for true and 0 for false, and is read back as true
     * for any nonzero byte.
     */
    public boolean is_first_login;
    public String thirdType;
    public String platType;
    public String is_need_bind_phone;
    public String thirdOpenid;
    public int is_advice;
    public int is_guider;
    public int guider_uid;
    public int is_teacher;
    /**
     * is_passport, is_distribution and is_partner are not written by writeToParcel, so a copy
     * rebuilt from a parcel holds 0 for each of them.
     */
    public int is_passport;
    public int is_distribution;
    public int is_partner;
    public int is_guide_vip;
    public String access_token;
    public int travel_agency_id;
    public int travel_agency_audit_status;
    public MyTravelAgencyTaskData travel_agency_task;//任务统计数据

    public int getTravel_agency_audit_status() {
        return travel_agency_audit_status;
    }

    public void setTravel_agency_audit_status(int travel_agency_audit_status) {
        this.travel_agency_audit_status = travel_agency_audit_status;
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

    public int getIs_guide_vip() {
        return is_guide_vip;
    }

    public void setIs_guide_vip(int is_guide_vip) {
        this.is_guide_vip = is_guide_vip;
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

    public int getIs_teacher() {
        return is_teacher;
    }

    public void setIs_teacher(int is_teacher) {
        this.is_teacher = is_teacher;
    }

    public int getIs_passport() {
        return is_passport;
    }

    public void setIs_passport(int is_passport) {
        this.is_passport = is_passport;
    }

    public int getGuider_uid() {
        return guider_uid;
    }

    public void setGuider_uid(int guider_uid) {
        this.guider_uid = guider_uid;
    }

    public int getIs_guider() {
        return is_guider;
    }

    public void setIs_guider(int is_guider) {
        this.is_guider = is_guider;
    }


    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIs_advice() {
        return is_advice;
    }

    public void setIs_advice(int is_advice) {
        this.is_advice = is_advice;
    }

    public boolean getIs_first_login() {
        return is_first_login;
    }

    public void setIs_first_login(boolean is_first_login) {
        this.is_first_login = is_first_login;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * Treats null and the empty string alike and returns "", so callers can compare or concatenate
     * the result without a null check; a non-empty uid is returned unchanged.
     */
    public String getUid() {
        if (uid == null || "".equals(uid)) {
            return "";
        }
        return uid;
    }

    public String getTelephone() {
        return telephone == null ? "" : telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Prints the fields from uid through access_token only; is_teacher, the travel agency
        // fields and the other later flags are left out of the text.
        return "AccountInfoBean{" +
                "uid='" + uid + '\'' +
                ", overageMoney='" + overageMoney + '\'' +
                ", account='" + account + '\'' +
                ", mark='" + mark + '\'' +
                ", registerTime='" + registerTime + '\'' +
                ", login_token='" + login_token + '\'' +
                ", nickName='" + nickName + '\'' +
                ", thirdImg='" + thirdImg + '\'' +
                ", gender='" + gender + '\'' +
                ", telephone='" + telephone + '\'' +
                ", is_first_login=" + is_first_login +
                ", thirdType='" + thirdType + '\'' +
                ", platType='" + platType + '\'' +
                ", is_need_bind_phone='" + is_need_bind_phone + '\'' +
                ", thirdOpenid='" + thirdOpenid + '\'' +
                ", is_advice=" + is_advice +
                ", is_guider=" + is_guider +
                ", guider_uid=" + guider_uid +
                ", access_token='" + access_token + '\'' +
                '}';
    }

    public String getLogin_token() {
        return login_token;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public String getIs_need_bind_phone() {
        return is_need_bind_phone;
    }

    public void setIs_need_bind_phone(String is_need_bind_phone) {
        this.is_need_bind_phone = is_need_bind_phone;
    }

    public String getThirdOpenid() {
        return thirdOpenid;
    }

    public void setThirdOpenid(String thirdOpenid) {
        this.thirdOpenid = thirdOpenid;
    }

    /**
     * Pairs two count records, one under travel_agency and one under guide; the fields are
     * package-private and have no accessors, so only code in this package reads them directly.
     */
    public static class MyTravelAgencyTaskData extends BaseEntity{

        MyTravelAgencyTaskCountInfo travel_agency;
        MyTravelAgencyTaskCountInfo guide;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes travel_agency before guide; readFromParcel and the Parcel constructor read
            // them back in that same order, and a null field is written as a null parcelable and
            // read back as null.
            dest.writeParcelable(this.travel_agency, flags);
            dest.writeParcelable(this.guide, flags);
        }

        /**
         * Refills this existing instance from a parcel with the same reads as the Parcel
         * constructor, for callers that reuse an object instead of going through CREATOR.
         */
        public void readFromParcel(Parcel source) {
            this.travel_agency = source.readParcelable(MyTravelAgencyTaskCountInfo.class.getClassLoader());
            this.guide = source.readParcelable(MyTravelAgencyTaskCountInfo.class.getClassLoader());
        }


        public MyTravelAgencyTaskData(){}

        protected MyTravelAgencyTaskData(Parcel in) {
            this.travel_agency = in.readParcelable(MyTravelAgencyTaskCountInfo.class.getClassLoader());
            this.guide = in.readParcelable(MyTravelAgencyTaskCountInfo.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets the Parcelable framework rebuild instances by passing the parcel to the protected
         * constructor, and sizes arrays for typed array reads.
         */
        public static final Parcelable.Creator<MyTravelAgencyTaskData> CREATOR = new Parcelable.Creator<MyTravelAgencyTaskData>() {
            @Override
            public MyTravelAgencyTaskData createFromParcel(Parcel source) {
                return new MyTravelAgencyTaskData(source);
            }

            @Override
            public MyTravelAgencyTaskData[] newArray(int size) {
                return new MyTravelAgencyTaskData[size];
            }
        };
    }

    /**
     * Holds two integer counts, to_be_count and to_count, written and read in that order as two
     * ints.
     */
    public static class MyTravelAgencyTaskCountInfo extends BaseEntity{

        int to_be_count;
        int to_count;

        public MyTravelAgencyTaskCountInfo(){}

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.to_be_count);
            dest.writeInt(this.to_count);
        }

        /**
         * Mirrors the Parcel constructor so an instance can be refilled in place; the two reads
         * must stay in the order writeToParcel writes them.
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

        public static final Parcelable.Creator<MyTravelAgencyTaskCountInfo> CREATOR = new Parcelable.Creator<MyTravelAgencyTaskCountInfo>() {
            @Override
            public MyTravelAgencyTaskCountInfo createFromParcel(Parcel source) {
                return new MyTravelAgencyTaskCountInfo(source);
            }

            @Override
            public MyTravelAgencyTaskCountInfo[] newArray(int size) {
                return new MyTravelAgencyTaskCountInfo[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // Returns 0 since none of the parceled fields is a file descriptor.
        return 0;
    }

    /**
     * Used by the Parcelable framework to turn a parcel back into an AccountInfoBean through the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<AccountInfoBean> CREATOR = new Parcelable.Creator<AccountInfoBean>() {
        @Override
        public AccountInfoBean createFromParcel(Parcel in) {
            return new AccountInfoBean(in);
        }

        @Override
        public AccountInfoBean[] newArray(int size) {
            return new AccountInfoBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.overageMoney);
        dest.writeString(this.account);
        dest.writeString(this.mark);
        dest.writeString(this.registerTime);
        dest.writeString(this.login_token);
        dest.writeString(this.nickName);
        dest.writeString(this.thirdImg);
        dest.writeString(this.gender);
        dest.writeString(this.telephone);
        dest.writeByte(this.is_first_login ? (byte) 1 : (byte) 0);
        dest.writeString(this.thirdType);
        dest.writeString(this.platType);
        dest.writeString(this.is_need_bind_phone);
        dest.writeString(this.thirdOpenid);
        dest.writeInt(this.is_advice);
        dest.writeInt(this.is_guider);
        dest.writeInt(this.guider_uid);
        dest.writeInt(this.is_teacher);
        dest.writeString(this.access_token);
        dest.writeInt(this.travel_agency_id);
        dest.writeInt(this.travel_agency_audit_status);
        dest.writeInt(this.is_guide_vip);
        // The task data goes last as a nested parcelable, which stores its class name so the
        // reader can find its CREATOR.
        dest.writeParcelable(this.travel_agency_task, flags);
    }

    /**
     * Leaves fields at their declared defaults, so gender is "2", telephone is empty, numbers are
     * 0, is_first_login is false and every other reference field is null.
     */
    public AccountInfoBean() {
    }

    protected AccountInfoBean(Parcel in) {
        this.uid = in.readString();
        this.overageMoney = in.readString();
        this.account = in.readString();
        this.mark = in.readString();
        this.registerTime = in.readString();
        this.login_token = in.readString();
        this.nickName = in.readString();
        this.thirdImg = in.readString();
        this.gender = in.readString();
        this.telephone = in.readString();
        this.is_first_login = in.readByte() != 0;
        this.thirdType = in.readString();
        this.platType = in.readString();
        this.is_need_bind_phone = in.readString();
        this.thirdOpenid = in.readString();
        this.is_advice = in.readInt();
        this.is_guider = in.readInt();
        this.guider_uid = in.readInt();
        this.is_teacher = in.readInt();
        this.access_token = in.readString();
        this.travel_agency_id = in.readInt();
        this.travel_agency_audit_status = in.readInt();
        this.is_guide_vip = in.readInt();
        this.travel_agency_task = in.readParcelable(MyTravelAgencyTaskCountInfo.class.getClassLoader());
    }
}
