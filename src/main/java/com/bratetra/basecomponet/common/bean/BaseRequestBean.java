/*
 * Carries common client fields (platform type and version, phone model, app version, a device id
 * and a location string) and writes them to a Parcel in a fixed order that the Parcel constructor
 * reads back. Only the four-argument constructor fills these fields. The no-arg and boolean
 * constructors leave all but platformType null.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;

import com.litesuits.http.request.param.HttpParamModel;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.data.XLog;

/**
 * request请求 实体常用 参数
 * <br/>
 * 经纬度
 * <p>{@link LocationParams}</p>
 */
public class BaseRequestBean extends BaseEntity implements HttpParamModel {

    /** 客户端 终端类型 */
    protected String platformType = "android";

    /** 版本号 */
    protected String platformVersion;
    /** 手机型号 */
    protected String phoneModel;
    /** 应用版本 */
    protected String appVersion;


    private String deviceid;
    private String cpl;

    public BaseRequestBean() {
    }



    /**
     * initParam is not read, and this constructor assigns nothing beyond the platformType
     * initializer.
     */
    public BaseRequestBean(boolean initParam) {
    }

    /**
     * The parameter order is platformType, platformVersion, appVersion, phoneModel, which differs
     * from the Parcel order, so positional arguments must follow this list. deviceid and cpl are
     * fetched here and are not passed in.
     */
    public BaseRequestBean(String platformType, String platformVersion, String appVersion, String phoneModel) {
        this.platformType = platformType;
        this.platformVersion = platformVersion;
        this.appVersion = appVersion;
        this.phoneModel = phoneModel;
        XLog.i("ycc","Goaogl==");
        deviceid = EncryptionManager.getIMEI();
        cpl = new LocationParams().toString();
    }


    public String toParams() {
        return "";
    }

    public void setAccessToken(String accessToken) {

    }

    // --------------------Parcel------------------------

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor exactly; swapping two lines
        // swaps those values on the receiving side.
        dest.writeString(this.platformType);
        dest.writeString(this.platformVersion);
        dest.writeString(this.phoneModel);
        dest.writeString(this.appVersion);
        dest.writeString(this.deviceid);
        dest.writeString(this.cpl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected BaseRequestBean(Parcel in) {
        this.platformType = in.readString();
        this.platformVersion = in.readString();
        this.phoneModel = in.readString();
        this.appVersion = in.readString();
        this.deviceid = in.readString();
        this.cpl = in.readString();
    }
}
