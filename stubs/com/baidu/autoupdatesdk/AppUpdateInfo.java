// Stand-in for the Baidu auto-update SDK (AppUpdateInfo): an available update; none is found here.
package com.baidu.autoupdatesdk;

public class AppUpdateInfo {
}
