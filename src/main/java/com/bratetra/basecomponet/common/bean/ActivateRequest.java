/*
 * Builds an activation request: the public constructors take the code and the scenic and product
 * details from the caller and pull the device token and access token from EncryptionManager at
 * construction time. toParams turns a subset of the fields into a single string through
 * TextUtil.mapToString, and the Parcelable methods let the request be passed between Android
 * components with every field intact.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class ActivateRequest extends BaseEntity {

    private String code;
    private String device_token;
    /**
     * platfrom and language start as "Android" and 1 for requests built with the public
     * constructors; the Parcel constructor replaces them with the written values.
     */
    private String platfrom = "Android";
    private int language = 1;
    private String access_token;
    private String scenicId;
    private String codeType;
    private String productId;

    private int groupon_id;

    protected ActivateRequest(Parcel in) {
        this.code = in.readString();
        this.device_token = in.readString();
        this.platfrom = in.readString();
        this.language = in.readInt();
        this.access_token = in.readString();
        this.scenicId = in.readString();
        this.codeType = in.readString();
        this.productId = in.readString();
        this.groupon_id = in.readInt();
    }

    /**
     * Leaves groupon_id at 0, so toParams sends "0" for it. The IMEI and access token are read
     * once here, so a token that changes later is not picked up unless setAccess_token is called.
     */
    public ActivateRequest(String code, String scenicId, String codeType, String productId) {
        this.code = code;
        this.device_token = EncryptionManager.getIMEI();
        this.scenicId = scenicId;
        this.access_token = EncryptionManager.getAccessToken();
        this.codeType = codeType;
        this.productId = productId;
    }

    public ActivateRequest(String code, String scenicId, String codeType, String productId,int groupon_id) {
        this.code = code;
        this.device_token = EncryptionManager.getIMEI();
        this.scenicId = scenicId;
        this.access_token = EncryptionManager.getAccessToken();
        this.codeType = codeType;
        this.productId = productId;
        this.groupon_id = groupon_id;
    }

    public int getGroupon_id() {
        return groupon_id;
    }

    public void setGroupon_id(int groupon_id) {
        this.groupon_id = groupon_id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public void setPlatfrom(String platfrom) {
        this.platfrom = platfrom;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getCode() {
        return code;
    }

    public String getDevice_token() {
        return device_token;
    }

    public String getPlatfrom() {
        return platfrom;
    }

    public int getLanguage() {
        return language;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getScenicId() {
        return scenicId;
    }

    public void setScenicId(String scenicId) {
        this.scenicId = scenicId;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Sends only code, device_token, access_token, platfrom, language and groupon_id; scenicId,
     * codeType and productId are kept on the object but left out of this string. String.valueOf
     * turns a null field into the text "null", so a missing token is sent as that word rather than
     * omitted.
     */
    public String toParams() {
        // A HashMap keeps no insertion order, so the key order reaching mapToString follows
        // hashing, not the order of the put calls.
        HashMap<String, String> map = new HashMap<>();
        map.put("code", String.valueOf(code));
        map.put("device_token", String.valueOf(device_token));
        map.put("access_token", String.valueOf(access_token));
        map.put("platfrom", String.valueOf(platfrom));
        map.put("language", String.valueOf(language));
        map.put("groupon_id",String.valueOf(groupon_id));
        return TextUtil.mapToString(map);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.device_token);
        dest.writeString(this.platfrom);
        dest.writeInt(this.language);
        dest.writeString(this.access_token);
        dest.writeString(this.scenicId);
        dest.writeString(this.codeType);
        dest.writeString(this.productId);
        dest.writeInt(this.groupon_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ActivateRequest> CREATOR = new Parcelable.Creator<ActivateRequest>() {
        @Override
        public ActivateRequest createFromParcel(Parcel source) {
            return new ActivateRequest(source);
        }

        @Override
        public ActivateRequest[] newArray(int size) {
            return new ActivateRequest[size];
        }
    };
}
