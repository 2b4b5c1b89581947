/*
 * Serves device, SIM, network, location and app-identity fields to callers as strings, taking each
 * value from an SDKSafetyPrivateData provider that is registered through init. The single
 * controller instance keeps no state of its own. Every getter reads the one static provider field,
 * so a provider registered before or after getInstance is seen the same way. When no provider is
 * set, each getter returns a JSON error string built by buildSafetyResponse. So init must run
 * before the getters if callers are to get real values.
 */
package com.kwad.sdk.datacollection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Each getter follows one rule: if a provider is set, return its string unchanged, with no JSON
 * wrapping added here; otherwise return the JSON error response.
 */
public class KsSafetyPrivateDataController implements KsSafetyPrivateData {
    private KsSafetyPrivateDataController() {
    }

    /**
     * Static and shared by every caller, and null until init runs. Each getter reads it without
     * locking, and re-reads it on every call, so a later init takes effect on the next call.
     */
    private static SDKSafetyPrivateData sMSDKPrivateData;
    private static volatile KsSafetyPrivateDataController instance;

    /**
     * Every call takes the class lock, even after the instance exists. The instance is created
     * once, on the first call, and that same object is returned from then on.
     */
    public static KsSafetyPrivateDataController getInstance() {
        synchronized (KsSafetyPrivateDataController.class) {
            if (instance == null) {
                synchronized (KsSafetyPrivateDataController.class) {
                    if (instance == null) {
                        instance = new KsSafetyPrivateDataController();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Replaces whatever provider was set before. Passing null sends every getter back to the error
     * response. No validation or copying is done, so later calls go straight to the object passed
     * in.
     */
    public static void init(SDKSafetyPrivateData pSMSDKPrivateData) {
        sMSDKPrivateData = pSMSDKPrivateData;
    }

    /**
     * Returns the provider's value only if init has set a non-null provider. If the provider
     * itself returns null or an error string, that result is passed through as is.
     */
    @Override
    public String getIMEI() {
        if (sMSDKPrivateData != null) {
            return sMSDKPrivateData.getIMEI();
        } else {
            return getSafetyErrorResponse();
        }
    }

    @Override
    public String getOaid() {
        if (sMSDKPrivateData != null) {
            return sMSDKPrivateData.getOaid();
        } else {
            return getSafetyErrorResponse();
        }
    }

    @Override
    public String getAndroidID() {
        if (sMSDKPrivateData != null) {
            return sMSDKPrivateData.getAndroidID();
        } else {
            return getSafetyErrorResponse();
        }
    }

    @Override
    public String getMac() {
        if (sMSDKPrivateData != null) {
            return sMSDKPrivateData.getMac();
        } else {
            return getSafetyErrorResponse();
        }
    }

    @Override
    public String getIMEI2() {
        if (sMSDKPrivateData != null) {
            return sMSDKPrivateData.getIMEI2();
        } else {
            return getSafetyErrorResponse();
        }
    }

    @Override
    public String getIMEI3() {
        if (sMSDKPrivateData != null) {
            return sMSDKPrivateData.getIMEI3();
        } else {
            return getSafetyErrorResponse();
        }
    }

    @Override
    public String getIMSI() {
        if (sMSDKPrivateData != null) {
            return sMSDKPrivateData.getIMSI();
        } else {
            return getSafetyErrorResponse();
        }
    }

    @Override
    public String getIccId() {
        if (sMSDKPrivateData != null) {
            return sMSDKPrivateData.getIccId();
        } else {
            return getSafetyErrorResponse();
        }
    }

    @Override
    public String getSimCardPhoneCount() {
        if (sMSDKPrivateData != null) {
            return sMSDKPrivateData.getSimCardPhoneCount();
        } else {
            return getSafetyErrorResponse();
        }
    }

    @Override
    public String getSimCardActivePhoneCount() {
        if (sMSDKPrivateData != null) {
            return sMSDKPrivateData.getSimCardActivePhoneCount();
        } else {
            return getSafetyErrorResponse();
        }
    }

    @Override
    public String getBaseStationInfo() {
        if (sMSDKPrivateData != null) {
            return sMSDKPrivateData.getBaseStationInfo();
        } else {
            return getSafetyErrorResponse();
        }
    }

    @Override
    public String getDeviceId(){
        if (sMSDKPrivateData != null){
            return sMSDKPrivateData.getDeviceId();
        }else {
            return getSafetyErrorResponse();
        }
    }

    @Override
    public String getAppPackageName(){
        if (sMSDKPrivateData != null){
            return sMSDKPrivateData.getAppPackageName();
        }else {
            return getSafetyErrorResponse();
        }
    }

    @Override
    public String getIp(){
        if (sMSDKPrivateData != null){
            return sMSDKPrivateData.getIp();
        }else {
            return getSafetyErrorResponse();
        }
    }

    @Override
    public String getWifiList(){
        if (sMSDKPrivateData != null){
            return sMSDKPrivateData.getWifiList();
        }else {
            return getSafetyErrorResponse();
        }
    }

    @Override
    public String getLocation(){
        if (sMSDKPrivateData != null){
            return sMSDKPrivateData.getLocation();
        }else {
            return getSafetyErrorResponse();
        }
    }

    @Override
    public String getAppList(){
        if (sMSDKPrivateData != null){
            return sMSDKPrivateData.getAppList();
        }else {
            return getSafetyErrorResponse();
        }
    }

    @Override
    public String getSdkType(){
        if (sMSDKPrivateData != null){
            return sMSDKPrivateData.getSdkType();
        }else {
            return getSafetyErrorResponse();
        }
    }

    @Override
    public String getSdkVersion(){
        if (sMSDKPrivateData != null){
            return sMSDKPrivateData.getSdkVersion();
        }else {
            return getSafetyErrorResponse();
        }
    }
    @Override
    public String getAppId(){
        if (sMSDKPrivateData != null){
            return sMSDKPrivateData.getAppId();
        }else {
            return getSafetyErrorResponse();
        }
    }

    /**
     * Built fresh on each call. It has userSet "false" and errorCode "2"
     * (KS_AD_PRIVATE_DATA_ERROR_EXCEPTION), both as strings, so callers cannot tell which field
     * was asked for.
     */
    private static String getSafetyErrorResponse() {
        return buildSafetyResponse(false, "", ErrorCode.KS_AD_PRIVATE_DATA_ERROR_EXCEPTION);
    }

    /**
     * Turns the boolean and the int into strings before they go into the map; value is stored as
     * the object given. JSONObject then serializes the map, so key order in the output is
     * unspecified. For example, (true, "abc", 0) yields an object with userSet "true", value "abc"
     * and errorCode "0".
     */
    public static String buildSafetyResponse(boolean userSet, Object value, int errorCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("userSet", String.valueOf(userSet));
        map.put("value", value);
        map.put("errorCode", String.valueOf(errorCode));
        return new JSONObject(map).toString();
    }

    /**
     * With SOURCE retention the annotation itself is dropped at compile time, but its int
     * constants stay usable as ordinary static fields. They run from 0 to 5 and are meant as the
     * errorCode argument of buildSafetyResponse.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorCode {

        int KS_AD_PRIVATE_DATA_NO_ERROR = 0;
        int KS_AD_PRIVATE_DATA_ERROR_NO_PERMISSION = 1;

        /**
         * The only code this class itself emits, through getSafetyErrorResponse.
         */
        int KS_AD_PRIVATE_DATA_ERROR_EXCEPTION = 2;

        int KS_AD_PRIVATE_DATA_ERROR_FAILED = 3;

        int KS_AD_PRIVATE_DATA_ERROR_DEVICE_NOT_SUPPORT = 4;

        int KS_AD_PRIVATE_DATA_ERROR_OTHERS = 5;

    }
}
