/*
 * Wraps the values of a sign-up request. The outer bean holds one Param. Param gathers telephone,
 * captcha, password, invitation code, package name, secret, send type and an optional phone_code,
 * and can be passed through an Android Parcel. Both public Param constructors copy the single
 * password into password and repeat_password and take package_name from
 * BaseApplicationOld.PACKAGENAME, so callers never supply those separately. writeToParcel and the
 * Parcel constructor must keep the same field order, or a round trip puts values into the wrong
 * fields.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.utils.TextUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import java.util.HashMap;
import java.util.Map;

public class SignUpRequestBean extends BaseRequestBean {


    /**
     * The constructor stores the given Param by reference and does not check for null.
     */
    public Param param;

    public SignUpRequestBean(Param param) {
        this.param = param;
    }

    @Override
    public String toParams() {
        Map<String, Object> map = new HashMap<>();
        return TextUtil.mapToString(map);
    }

    /**
     * Param overrides describeContents and writeToParcel and supplies CREATOR, which is how it is
     * passed through a Parcel as a Parcelable.
     */
    public static class Param extends BaseEntity {

        private String telephone;
        /**
         * 短信验证码
         */
        private String captcha;
        /**
         * 密码
         */
        private String password;
        /**
         * 重复输入密码
         */
        private String repeat_password;

        /**
         * 邀请码
         */
        private String invitationCode;
        /**
         * app包名
         **/
        private String package_name;

        /**
         * 用于区分，key使用唯一识别码，mey_value使用android包名
         */
        private String secret;
        /**
         * 密钥类型：1-key,2-mey_value
         */
        private String send_type;

        /**
         * 判断国外手机
         */
        private String phone_code;
        /**
         * This six-argument form leaves phone_code null. The seven-argument form below differs
         * only by setting it.
         */
        public Param(String captcha, String telephone, String pwd, String invitationCode, String sercet, String send_type) {
            super();
            this.captcha = captcha;
            this.telephone = telephone;
            this.password = pwd;
            this.repeat_password = pwd;
            this.invitationCode = invitationCode;
            this.package_name = BaseApplicationOld.PACKAGENAME;
            this.secret = sercet;
            this.send_type = send_type;
        }
        public Param(String captcha, String telephone, String pwd, String invitationCode, String sercet, String send_type, String phone_code) {
            super();
            this.captcha = captcha;
            this.telephone = telephone;
            this.password = pwd;
            this.repeat_password = pwd;
            this.invitationCode = invitationCode;
            this.package_name = BaseApplicationOld.PACKAGENAME;
            this.secret = sercet;
            this.send_type = send_type;
            this.phone_code = phone_code;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order is captcha, telephone, password, invitationCode, package_name, secret,
         * send_type, repeat_password, phone_code, which is not the declaration order. Parcel
         * strings are positional, so swapping two writes here without swapping the matching reads
         * silently exchanges those two values.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.captcha);
            dest.writeString(this.telephone);
            dest.writeString(this.password);
            dest.writeString(this.invitationCode);
            dest.writeString(this.package_name);
            dest.writeString(this.secret);
            dest.writeString(this.send_type);
            dest.writeString(this.repeat_password);
            dest.writeString(this.phone_code);
        }

        /**
         * Reads strings in exactly the order writeToParcel wrote them. package_name comes back
         * from the parcel, not from PACKAGENAME, and a null written by writeString is read back as
         * null.
         */
        protected Param(Parcel in) {
            this.captcha = in.readString();
            this.telephone = in.readString();
            this.password = in.readString();
            this.invitationCode = in.readString();
            this.package_name = in.readString();
            this.secret = in.readString();
            this.send_type = in.readString();
            this.repeat_password = in.readString();
            this.phone_code = in.readString();
        }

        /**
         * Android uses CREATOR to rebuild a Param from a parcel through the protected constructor.
         * newArray returns an array of the given size filled with nulls.
         */
        public static final Parcelable.Creator<Param> CREATOR = new Parcelable.Creator<Param>() {
            @Override
            public Param createFromParcel(Parcel source) {
                return new Param(source);
            }

            @Override
            public Param[] newArray(int size) {
                return new Param[size];
            }
        };
    }


}
