// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.datacollection): the device data the SDK reads, which
// the tree's own KsSafetyPrivateDataController answers.
package com.kwad.sdk.datacollection;

public interface KsSafetyPrivateData {
    String getIMEI();

    String getOaid();

    String getAndroidID();

    String getMac();

    String getIMEI2();

    String getIMEI3();

    String getIMSI();

    String getIccId();

    String getSimCardPhoneCount();

    String getSimCardActivePhoneCount();

    String getBaseStationInfo();

    String getDeviceId();

    String getAppPackageName();

    String getIp();

    String getWifiList();

    String getLocation();

    String getAppList();

    String getSdkType();

    String getSdkVersion();

    String getAppId();
}
