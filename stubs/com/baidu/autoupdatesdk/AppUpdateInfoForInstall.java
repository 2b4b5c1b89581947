// Stand-in for the Baidu auto-update SDK (AppUpdateInfoForInstall): an update already downloaded.
package com.baidu.autoupdatesdk;

public class AppUpdateInfoForInstall {
}
