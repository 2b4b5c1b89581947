/*
 * Collects request header values once, at construction, into a map keyed by header name: time,
 * version, platfrom, AUTH, cpl and User-Agent. The no-arg constructor takes the token and location
 * string from EncryptionManager.getAccessToken and LocationParams.toString. The boolean
 * constructor takes getAccessTokenToInit and getInitParams instead. Only five fields cross a
 * Parcel, so the Parcel constructor rebuilds the map through putHeaders and User-Agent is computed
 * again on the receiving side. toString masks the token and cpl.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * AUTH
 */
public class AuthHeaderBean extends BaseEntity {

    /**
     * platfrom is spelled this way both as a field and as a header key, so renaming it in
     * putHeaders changes the key that is sent.
     */
    String version, platfrom = "android", time, access_token, cpl, ua;

    Map<String, String> HEADERS;

    public AuthHeaderBean() {

        time = System.currentTimeMillis() + "";
        version = AppUtil.getVersionName();
        access_token = EncryptionManager.getAccessToken();
        cpl = new LocationParams().toString();
        putHeaders();
    }

    private void putHeaders() {
        // With version name 3.2, release 11 and API level 30, the agent begins "smyglobal/3.2
        // (android-11; api-30; " and then gives brand and model.
        ua = String.format("smyglobal/%s (android-%s; api-%s; %s; %s)", AppUtil.getVersionName(), Build.VERSION.RELEASE, Build.VERSION.SDK_INT, Build.BRAND, Build.MODEL);

        // ConcurrentHashMap rejects null values, so a null version, token or cpl makes put throw
        // NullPointerException and the constructor fails.
        HEADERS = new ConcurrentHashMap<>();
        HEADERS.put("time", time);
        HEADERS.put("version", version);
        HEADERS.put("platfrom", platfrom);
        HEADERS.put("AUTH", access_token);
        HEADERS.put("cpl", cpl);
        HEADERS.put("User-Agent", ua);
    }


    /**
     * initParam is never read; the overload only selects the init-time token and location sources.
     */
    public AuthHeaderBean(boolean initParam) {
        time = System.currentTimeMillis() + "";
        version = AppUtil.getVersionName();
        access_token = EncryptionManager.getAccessTokenToInit();
        cpl = new LocationParams().getInitParams();
        ua = String.format("smyglobal/%s (android-%s; api-%s; %s; %s)", AppUtil.getVersionName(), Build.VERSION.RELEASE, Build.VERSION.SDK_INT, Build.BRAND, Build.MODEL);
        HEADERS = new ConcurrentHashMap<>();
        HEADERS.put("time", time);
        HEADERS.put("version", version);
        HEADERS.put("platfrom", platfrom);
        HEADERS.put("AUTH", access_token);
        HEADERS.put("cpl", cpl);
        HEADERS.put("User-Agent", ua);
    }


    /**
     * Returns the map itself, so a caller's changes show in every later read.
     */
    public Map<String, String> getHEADERS() {
        return HEADERS;
    }

    public String getVersion() {
        return version;
    }

    public String getPlatfrom() {
        return platfrom;
    }

    public String getTime() {
        return time;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getCpl() {
        return cpl;
    }

    @Override
    public String toString() {
        return "{\"version\":\"" + version +
                "\", \"platfrom\":\"" + platfrom +
                "\", \"time\":\"" + time +
                "\", \"access_token\":\"***\", \"cpl\":\"***\"" +
                '}';
    }


    public static final Parcelable.Creator<AuthHeaderBean> CREATOR = new Parcelable.Creator<AuthHeaderBean>() {
        @Override
        public AuthHeaderBean createFromParcel(Parcel in) {
            return new AuthHeaderBean(in);
        }

        @Override
        public AuthHeaderBean[] newArray(int size) {
            return new AuthHeaderBean[size];
        }
    };

    /**
     * Reads must follow the order in writeToParcel; ua is not parceled, and putHeaders builds it
     * again.
     */
    protected AuthHeaderBean(Parcel in) {
        version = in.readString();
        platfrom = in.readString();
        time = in.readString();
        access_token = in.readString();
        cpl = in.readString();
        putHeaders();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(platfrom);
        dest.writeString(time);
        dest.writeString(access_token);
        dest.writeString(cpl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
