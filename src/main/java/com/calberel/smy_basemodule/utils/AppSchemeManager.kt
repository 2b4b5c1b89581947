/*
 * Opens pages or live rooms in other apps through URI intents, first checking whether the target
 * package is installed. When the app is missing, the Douyin and Xiaohongshu paths show a toast and
 * then open a store or download page. The WeChat path only shows a toast. Most start failures are
 * caught and shown to the user as a toast.
 */
package com.calberel.smy_basemodule.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.blankj.utilcode.util.ToastUtils

class AppSchemeManager {

    /**
     * 检查目标应用是否安装
     *
     * @param packagename 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private fun checkAppInstalled(context: Context, packagename: String?): Boolean {
        if (packagename == null || "" == packagename)
            return false
        // Lists every installed package and returns true on the first exact package-name match. An
        // empty list or no match gives false.
        val info = context.packageManager
                .getInstalledPackages(0)
        if (info.isEmpty()) {
            return false
        }
        for (i in info.indices) {
            if (packagename == info[i].packageName) {
                return true
            }
        }
        return false
    }

    fun goToDouYinRoom(context: Context,schemeUrl: String?) {
        val iDouyin = checkAppInstalled(context, "com.ss.android.ugc.aweme")
        if (iDouyin) {
            val intent = Intent()
            // Only URLs that start with the snssdk1128 prefix are used as given. A null URL, or
            // any other URL, falls back to the fixed live URI.
            if (schemeUrl != null && schemeUrl.startsWith("snssdk1128")) {
                intent.data = Uri.parse(schemeUrl)
            } else {
                intent.data = Uri.parse("snssdk1128://live?room_id=")
            }
            // NEW_TASK is set so that the start works even when the context is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else {
            ToastUtils.showLong("请先安装此应用")
            // The store intent is wrapped because there may be no app that handles market: URIs.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ss.android.ugc.aweme"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.showLong("未能打开应用")
            }
        }
    }

    fun goWeiXinRoom(context: Context, url: String?) {
        // The install check is delegated to CheckAppUtil, and the URL is then opened as given with
        // ACTION_VIEW.
        if (CheckAppUtil.isWxInstall(context)) {
            try {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.showLong("未能打开应用")
            }
        } else {
            ToastUtils.showLong("请先安装此应用")
        }
    }

    fun goToXiaoHongShuRoom(context: Context, url: String?) {
        if (checkAppInstalled(context, "com.xingin.xhs")) {
            try {
                val xhsIntent = Intent()
                xhsIntent.data = Uri.parse(url)
                xhsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(xhsIntent)
            } catch (e: Exception) {
                ToastUtils.showLong("未能打开应用")
            }
        } else {
            ToastUtils.showLong("请先安装此应用")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.xingin.xhs"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    fun goToWeb(context: Context, url: String?) {
        try {
            // No install check is made and no NEW_TASK flag is set. From a non-activity context
            // the start fails and, like a missing handler, ends in the toast.
            val navigateIntent = Intent(Intent.ACTION_VIEW)
            navigateIntent.data = Uri.parse(url)
            context.startActivity(navigateIntent)
        } catch (e: Exception) {
            ToastUtils.showLong("未能打开应用")
        }
    }
}
