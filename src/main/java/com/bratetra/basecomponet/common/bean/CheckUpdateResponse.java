/*
 * Wraps an update check's reply: the status code and message go to the BaseResponseBean
 * constructor, and the version details sit in the nested Result. Result holds the version number,
 * download URL, notes, force flag, description style and description picture. Result is written to
 * and rebuilt from an Android Parcel through writeToParcel, its Parcel constructor and CREATOR.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class CheckUpdateResponse extends BaseResponseBean {

    private Result result;

    public CheckUpdateResponse(String returncode, String msg, Result result) {
        super(returncode, msg);
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only result; returncode and msg passed to the super constructor are not included.
        return "CheckUpdateResponse{" +
                "result=" + result +
                '}';
    }

    /**
     * All fields, including version_pic and version_desc_type, are parceled.
     */
    public static class Result extends BaseEntity {
        /**
         * version_code : 版本号
         * upgrade_url : 下载地址
         * note : 升级说明
         * is_force : 是否强制升级
         * version_desc_type简介
         *         1：版本升级描述使用HTML文本效果
         *         2：版本升级描述使用文本列表
         *         3：版本升级描述使用图文混合
         *  version_pic：版本升级描述是图文混合时候的描述图
         */
        private String version_pic;
        /**
         * Stays 0 when either public constructor is used, which is outside the 1 to 3 styles
         * listed above, until setVersion_desc_type or the Parcel supplies a value.
         */
        private int version_desc_type;
        private String version_code;
        private String upgrade_url;
        private String note;
        /**
         * Kept as a String rather than a boolean, so callers have to interpret its text
         * themselves.
         */
        private String is_force;

        public int getVersion_desc_type() {
            return version_desc_type;
        }

        public void setVersion_desc_type(int version_desc_type) {
            this.version_desc_type = version_desc_type;
        }

        public String getVersion_pic() {
            return version_pic;
        }

        public void setVersion_pic(String version_pic) {
            this.version_pic = version_pic;
        }

        /**
         * Leaves is_force and version_pic null, and version_desc_type at 0.
         */
        public Result(String version_code, String upgrade_url, String note) {
            this.version_code = version_code;
            this.upgrade_url = upgrade_url;
            this.note = note;
        }

        public Result(String version_code, String upgrade_url, String note, String is_force) {
            this.version_code = version_code;
            this.upgrade_url = upgrade_url;
            this.note = note;
            this.is_force = is_force;
        }

        public String getVersion_code() {
            return version_code;
        }

        public void setVersion_code(String version_code) {
            this.version_code = version_code;
        }

        public String getUpgrade_url() {
            return upgrade_url;
        }

        public void setUpgrade_url(String upgrade_url) {
            this.upgrade_url = upgrade_url;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getIs_force() {
            return is_force;
        }

        public void setIs_force(String is_force) {
            this.is_force = is_force;
        }

        @Override
        public String toString() {
            // Covers all six fields, unlike the outer toString, which shows only this object.
            return "Result{" +
                    "version_code='" + version_code + '\'' +
                    ", upgrade_url='" + upgrade_url + '\'' +
                    ", note='" + note + '\'' +
                    ", is_force='" + is_force + '\'' +
                    ", version_desc_type=" + version_desc_type +
                    ", version_pic='" + version_pic + '\'' +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parcel order is version_code, upgrade_url, note, is_force, version_pic, then the
            // int. A new field goes at the same spot here and in the Parcel constructor.
            dest.writeString(version_code);
            dest.writeString(upgrade_url);
            dest.writeString(note);
            dest.writeString(is_force);
            dest.writeString(version_pic);
            dest.writeInt(version_desc_type);
        }

        @Override
        public int describeContents() {
            // 0 means the parceled data carries no file descriptors.
            return 0;
        }

        /**
         * Reads the fields in the same order writeToParcel writes them.
         */
        protected Result(Parcel in) {
            version_code = in.readString();
            upgrade_url = in.readString();
            note = in.readString();
            is_force = in.readString();
            version_pic = in.readString();
            version_desc_type = in.readInt();
        }

        /**
         * Lets Android rebuild Result objects, and arrays of them, when a Parcel is read;
         * createFromParcel hands the Parcel to the protected constructor.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                return new Result(in);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }
}
