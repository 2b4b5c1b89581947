/*
 * Builds a request object that wraps a nested Param of string fields. Param is created through one
 * of three constructors, each filling a different subset of the fields and leaving the rest null.
 * It is a Parcelable: it writes fifteen strings in one fixed order and reads them back in that
 * same order through CREATOR and the Parcel constructor.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class VerifycodeLoginRequest extends BaseRequestBean {
    private Param param;

    /**
     * Stores the given Param by reference; a null Param is accepted without a check.
     */
    public VerifycodeLoginRequest(Param param) {
        this.param = param;
    }

    @Override
    public String toParams() {
        return null;
    }

    /**
     * Each constructor sets only its own arguments, so any field it does not name stays null until
     * Param is rebuilt from a Parcel.
     */
    public static class Param extends BaseEntity {
        private String telephone;
        private String captcha;
        String send_type;
        String secret;
        private String phone_code;
        String account;
        String uid;
        String thirdOpenid;
        String thirdImg;
        String platType;
        String thirdType;
        String nickName;
        String gender;
        /**
         * Neither written to nor read from the Parcel, yet a Param rebuilt from a Parcel still
         * holds "Android", because field initializers run before the constructor body.
         */
        private String platfrom = "Android";
        /**
         * Only the Parcel constructor assigns password and verification; the other constructors
         * leave them null, and they still fill the last two parcel slots.
         */
        private String password;
        private String verification;


        /**
         * Same as the four-argument form but also sets phone_code; account, uid and all third*
         * fields stay null.
         */
        public Param(String telephone, String captcha, String send_type, String secret, String phone_code) {
            this.telephone = telephone;
            this.captcha = captcha;
            this.send_type = send_type;
            this.secret = secret;
            this.phone_code = phone_code;
        }

        public Param(String telephone, String captcha, String send_type, String secret) {
            this.telephone = telephone;
            this.captcha = captcha;
            this.send_type = send_type;
            this.secret = secret;
        }



        /**
         * Must read in the order writeToParcel writes: telephone, captcha, send_type, secret,
         * phone_code, account, uid, thirdOpenid, thirdImg, platType, thirdType, nickName, gender,
         * password, verification.
         * Moving one read swaps values silently, since all of them are strings.
         */
        protected Param(Parcel in) {
            telephone = in.readString();
            captcha = in.readString();
            send_type = in.readString();
            secret = in.readString();
            phone_code = in.readString();
            account = in.readString();
            uid = in.readString();
            thirdOpenid = in.readString();
            thirdImg = in.readString();
            platType = in.readString();
            thirdType = in.readString();
            nickName = in.readString();
            gender = in.readString();
            password = in.readString();
            verification = in.readString();
        }



        /**
         * Sets twelve fields but leaves phone_code, password and verification null; a null string
         * still takes its parcel slot and reads back as null.
         */
        public Param(String telephone, String captcha, String send_type, String secret, String account, String uid, String thirdOpenid, String thirdImg, String platType, String thirdType, String nickName, String gender) {
            this.telephone = telephone;
            this.captcha = captcha;
            this.send_type = send_type;
            this.secret = secret;
            this.account = account;
            this.uid = uid;
            this.thirdOpenid = thirdOpenid;
            this.thirdImg = thirdImg;
            this.platType = platType;
            this.thirdType = thirdType;
            this.nickName = nickName;
            this.gender = gender;
        }

        /**
         * Writes exactly these strings. The reading constructor depends on this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(telephone);
            dest.writeString(captcha);
            dest.writeString(send_type);
            dest.writeString(secret);
            dest.writeString(phone_code);
            dest.writeString(account);
            dest.writeString(uid);
            dest.writeString(thirdOpenid);
            dest.writeString(thirdImg);
            dest.writeString(platType);
            dest.writeString(thirdType);
            dest.writeString(nickName);
            dest.writeString(gender);
            dest.writeString(password);
            dest.writeString(verification);
        }

        @Override
        public int describeContents() {
            // Returns 0 because Param holds only strings, with no file descriptors to flag.
            return 0;
        }

        /**
         * Lets Parcel readers rebuild a Param through the Parcel constructor; newArray only
         * allocates an array of nulls of the requested size.
         */
        public static final Parcelable.Creator<Param> CREATOR = new Parcelable.Creator<Param>() {
            @Override
            public Param createFromParcel(Parcel in) {
                return new Param(in);
            }

            @Override
            public Param[] newArray(int size) {
                return new Param[size];
            }
        };
    }
}
