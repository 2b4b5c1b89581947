// Stand-in for the Baidu auto-update SDK (CPCheckUpdateCallback): null info means no update.
package com.baidu.autoupdatesdk;

public interface CPCheckUpdateCallback {
    void onCheckUpdateCallback(AppUpdateInfo info, AppUpdateInfoForInstall infoForInstall);
}
