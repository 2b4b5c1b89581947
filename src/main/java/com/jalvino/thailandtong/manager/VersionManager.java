/*
 * Checks for a newer app version, downloads the package and offers to install it. checkUpdateFirst
 * asks the update SDK first; when it reports nothing, its callback falls back to checkUpdate,
 * which posts a package_channel_android key to the app's own update endpoint and compares the
 * returned version_code with the installed one. A newer version leads either to a dialog whose
 * button downloads with a progress notification, or, on Wi-Fi for non-forced updates, to a silent
 * download that is offered for install on a later check. The static download flag, notification
 * manager, builder and timestamp are shared by every instance, so one download runs at a time and
 * updateNotification works only after a download path has built the notification. Packages fetched
 * from the app's own server are installed only when their package name and signatures match the
 * running app.
 */
package com.jalvino.thailandtong.manager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.autoupdatesdk.AppUpdateInfo;
import com.baidu.autoupdatesdk.AppUpdateInfoForInstall;
import com.baidu.autoupdatesdk.BDAutoUpdateSDK;
import com.baidu.autoupdatesdk.CPCheckUpdateCallback;
import com.baidu.autoupdatesdk.CPUpdateDownloadCallback;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.SMaoApplication;
import com.bratetra.basecomponet.common.bean.CheckUpdateRequest;
import com.bratetra.basecomponet.common.bean.CheckUpdateResponse;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.jalvino.thailandtong.utils.ExampleUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.NetUtils;
import com.jalvino.thailandtong.utils.ToastUtil;
import com.jalvino.thailandtong.widget.customdialog.UpdateTipsDialog;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.FileRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.umeng.analytics.AnalyticsConfig;

import java.io.File;
import java.util.Arrays;

/**
 * 版本检查更新
 */
public class VersionManager {

    private Context mContext;
    /**
     * When true, the SDK check callback shows a "latest version" toast before falling back to the
     * server check; it does not silence the server check's own toast.
     */
    private boolean noUpdateTips = false;
    /**
     * Static, so it is shared across every VersionManager and every download path; set while a
     * file download is in flight so a second tap or check does not start another.
     */
    public static boolean isDownload = false;
    public static boolean isShowDialog = true;

    /**
     * These notification objects are static and null until a download starts; updateNotification
     * dereferences both, so they must be built first by the dialog click or by the SDK download's
     * onStart.
     */
    public static NotificationManagerCompat mNotificationManager;
    public static NotificationCompat.Builder mBuilder;
    public static LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Throttle timestamp for the progress notification; 0 means no progress update has been
     * stamped yet.
     */
    public static long mLastTime;

    public VersionManager(Context context) {
        mContext = context;
    }

    public boolean isNoUpdateTips() {
        return noUpdateTips;
    }

    public void setNoUpdateTips(boolean noUpdateTips) {
        this.noUpdateTips = noUpdateTips;
    }

    /**
     * Reads the channel from application meta-data. It returns "" for a null context but null when
     * the package is not found, and because of the string concatenation a missing key yields the
     * text "null" rather than null.
     */
    public static String getChannelName(Context context) {
        if (context == null) {
            return "";
        }
        String channelName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    channelName = applicationInfo.metaData.get("575147ff67e58ef5a5000eaf") + "";
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channelName;

    }

    public void checkUpdateFirst() {

        // The result arrives asynchronously in MyCPCheckUpdateCallback, which shows the SDK dialog
        // or falls back to checkUpdate().
        BDAutoUpdateSDK.cpUpdateCheck(mContext, new MyCPCheckUpdateCallback());
    }

    public void checkUpdate() {

        LogUtil.i("测试获取友盟渠道包名", "cccuupaaa===111");
        // The installed version code is captured here and read later by the async listener, so it
        // must be final.
        final int code = ExampleUtil.getVersionCode(mContext);
        String appPackage = mContext.getPackageName();
        String channel = AnalyticsConfig.getChannel(mContext);

        LogUtil.i("测试获取友盟渠道包名", channel);
        // The server looks up the update by package, channel and platform. For package
        // "com.jalvino.thailandtong" and channel "c1" the key is
        // "com.jalvino.thailandtong_c1_android".
        final CheckUpdateRequest request = new CheckUpdateRequest(appPackage + "_" + channel + "_android");
        LogUtil.i("测试获取友盟渠道包名", "cccuupaaa===222");

        JsonAbsRequest<CheckUpdateResponse> mRequest = new JsonAbsRequest<CheckUpdateResponse>("http://update.example/api/app/upgrade", request) {
        };

        mRequest.setHttpListener(new HttpListener<CheckUpdateResponse>() {

            @Override
            public void onSuccess(CheckUpdateResponse mCheckUpdateResponse, Response<CheckUpdateResponse> response) {
                super.onSuccess(mCheckUpdateResponse, response);
                // Only errorCode "1" is treated as a usable answer; any other code or a null body
                // ends the check silently.
                if (mCheckUpdateResponse == null || !mCheckUpdateResponse.getErrorCode().equals("1")) {
                    return;
                }
                LogUtil.i("检查更新返回数据", mCheckUpdateResponse.toString());
                CheckUpdateResponse.Result newResult = mCheckUpdateResponse.getResult();
                // The server sends version_code as a string; an update is acted on only when it is
                // strictly greater. With installed 11, a reply of "12" continues, while "11" or
                // "10" stops here.
                if (newResult == null || Integer.parseInt(newResult.getVersion_code()) <= code) {
                    return;
                }
                // A forced update gets a dialog that cannot be cancelled, whatever the network. A
                // non-forced one is downloaded silently, and only on Wi-Fi; on other networks
                // nothing happens.
                if (newResult.getIs_force().equals("1")) {// 强制更新
                    showUpdateDialog(mContext, newResult.getNote(), newResult.getUpgrade_url(), true);
                } else if (NetUtils.isWifi(mContext)) {
                    downLoadApp(mContext, newResult.getNote(), newResult.getUpgrade_url());
                }

            }

            @Override
            public void onFailure(HttpException e, Response<CheckUpdateResponse> response) {
                super.onFailure(e, response);
                // Both network failures and HTTP errors of the check are handed to the shared
                // exception handler instead of being shown here.
                new CHttpExceptionHandler(mContext).handleException(e);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(mRequest);
    }

    /**
     * User-triggered variant: it uses the caller's context and never treats the update as forced.
     */
    public void checkUpdate(final Context context, final boolean isfirst) {
        final int code = ExampleUtil.getVersionCode(context);
        String appPackage = context.getPackageName();
        String channel = AnalyticsConfig.getChannel(context);
        LogUtil.i("测试获取友盟渠道包名", channel);
        final CheckUpdateRequest request = new CheckUpdateRequest(appPackage + "_" + channel + "_android");

        JsonAbsRequest<CheckUpdateResponse> mRequest = new JsonAbsRequest<CheckUpdateResponse>("http://update.example/api/app/upgrade", request) {
        };

        mRequest.setHttpListener(new HttpListener<CheckUpdateResponse>() {

            @Override
            public void onSuccess(CheckUpdateResponse mCheckUpdateResponse, Response<CheckUpdateResponse> response) {
                super.onSuccess(mCheckUpdateResponse, response);
                if (mCheckUpdateResponse == null || !mCheckUpdateResponse.getErrorCode().equals("1")) {
                    return;
                }
                LogUtil.i("检查更新返回数据", mCheckUpdateResponse.toString());
                CheckUpdateResponse.Result newResult = mCheckUpdateResponse.getResult();
                if (newResult == null || Integer.parseInt(newResult.getVersion_code()) <= code) {
                    // isfirst suppresses the "already the latest version" toast, so an automatic
                    // check at startup stays quiet when nothing is newer.
                    if (!isfirst) {
                        ToastUtil.showShortToast(context, "已经是最新版本");
                    }
                    return;
                }
                // Even a manual check shows the update dialog only on Wi-Fi; on other networks a
                // newer version is ignored without a message.
                if (NetUtils.isWifi(context)) {
                    showUpdateDialog(context, newResult.getNote(), newResult.getUpgrade_url(), false);
                }

            }

            @Override
            public void onFailure(HttpException e, Response<CheckUpdateResponse> response) {
                super.onFailure(e, response);
                new CHttpExceptionHandler(context).handleException(e);
            }
        });

        LiteHttpUtils.getInstance().executeAsync(mRequest);
    }

    /**
     * Downloads the package in the background without a notification. It only renames the finished
     * file; the install prompt appears when a later call finds that file already in place.
     */
    public static void downLoadApp(final Context context, String note, final String upgradeUrl) {
        // The name keeps its leading slash so it can be appended directly to the directory path: a
        // URL ending in "/dl/v2.apk" gives "/v2.apk", stored as ".../app/v2.apk", and the partial
        // download as ".../app/v2.apktemp".
        int index = upgradeUrl.lastIndexOf("/");
        final String apkName = upgradeUrl.substring(index);
        LogUtil.i("apkName", apkName);
        // A finished package from an earlier download takes priority over downloading again, so
        // the user is offered the install straight away.
        if (context.getExternalFilesDir("app").exists() && new File(context.getExternalFilesDir("app").getAbsolutePath() + apkName).exists()) {
            showInstallDialog(context, note, new File(context.getExternalFilesDir("app").getAbsolutePath() + apkName));
        } else if (!isDownload) {
            isShowDialog = true;
            LiteHttpUtils.getInstance().executeAsync(
                    new FileRequest(upgradeUrl, context.getExternalFilesDir("app").getAbsolutePath() + apkName + "temp")
                            .setHttpListener(new HttpListener<File>() {
                                @Override
                                public void onStart(AbstractRequest<File> request) {
                                    super.onStart(request);
                                    LogUtil.i("下载新版本", "开始下载");
                                    isDownload = true;
                                }

                                @Override
                                public void onSuccess(File file, Response<File> response) {
                                    super.onSuccess(file, response);
                                    LogUtil.i("下载新版本", "下载成功");
                                    // Renaming from the temp name marks the download complete;
                                    // only a file under the final name is ever offered for
                                    // install.
                                    file.renameTo(new File(context.getExternalFilesDir("app").getAbsolutePath() + apkName));
                                }

                                @Override
                                public void onFailure(HttpException e, Response<File> response) {
                                    super.onFailure(e, response);
                                    new CHttpExceptionHandler(context).handleException(e);
                                    LogUtil.i("下载新版本", "下载失败");
                                }

                                @Override
                                public void onEnd(Response<File> response) {
                                    super.onEnd(response);
                                    LogUtil.i("下载新版本", "下载结束");
                                    // onEnd resets the flag after success or failure, so a failed
                                    // download can be retried on the next check.
                                    isDownload = false;
                                }

                                @Override
                                public void onLoading(AbstractRequest<File> request, long total, long len) {
                                    super.onLoading(request, total, len);
                                    LogUtil.i("下载新版本", "正在下载" + len);
                                }
                            }));
        }
    }

    /**
     * Dialog for a package already on disk; the button runs the signature check before installing,
     * and a package that fails it is deleted.
     */
    public static void showInstallDialog(final Context context, String note, final File file) {

        RelativeLayout updateLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.new_update_dialog, null);
        final Dialog dialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before its window content is replaced, because the AlertDialog
        // window installs its own layout when shown and would otherwise override the custom view.
        dialog.show();
        dialog.getWindow().setContentView(updateLayout);
        // A default ColorDrawable is transparent, so only the inflated layout's own background is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        TextView updateContent = updateLayout.findViewById(R.id.tv_update_content);
        updateContent.setText(note);
        Button updateButton = updateLayout.findViewById(R.id.btn_update);
        updateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                installIfSignedAsApp(context, file);
                dialog.dismiss();
            }
        });
    }


    /**
     * The dialog is built on the instance's mContext, while file paths and installation use the
     * context argument.
     */
    public void showUpdateDialog(final Context context, String note, final String upgradeUrl, Boolean isForce) {
        int index = upgradeUrl.lastIndexOf("/");
        final String apkName = upgradeUrl.substring(index);
        LogUtil.i("apkName", apkName);

        final UpdateTipsDialog updateTipsDialog = new UpdateTipsDialog(mContext);
        // Only forced updates make the dialog non-cancellable; otherwise back or an outside tap
        // can close it.
        if (isForce) {
            updateTipsDialog.setCancelable(false);
        }
        updateTipsDialog.show();
        updateTipsDialog.btn_update.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A file already under the final name means an earlier download finished, so it
                // goes straight to the signed-package check and install.
                if (new File(context.getExternalFilesDir("app").getAbsolutePath() + apkName).exists()) {
                    installIfSignedAsApp(context, new File(context.getExternalFilesDir("app").getAbsolutePath() + apkName));
                } else if (!isDownload) {
                    // The flag is raised at the click, before the request is queued, so a quick
                    // second tap cannot start a parallel download.
                    isDownload = true;
                    updateTipsDialog.btn_update.setText("正在下载...");
                    // The notification manager is taken from the application context, while the
                    // builder uses the calling context.
                    mNotificationManager = NotificationManagerCompat.from(SMaoApplication.getContext());
                    mLocalBroadcastManager = LocalBroadcastManager.getInstance(context);
                    mBuilder = new androidx.core.app.NotificationCompat.Builder(context);
                    mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle("三毛游")
                            .setContentText("境外景点讲解神器")
                            .setProgress(100, 0, true)
                            .setTicker("开始下载： 三毛游");
                    updateNotification();
                    // Like downLoadApp, this download writes to a temp name and renames it when
                    // complete, so a broken download is never taken for the finished file.
                    LiteHttpUtils.getInstance().executeAsync(new FileRequest(upgradeUrl, context.getExternalFilesDir("app").getAbsolutePath() + apkName + "temp").setHttpListener(new HttpListener<File>(true, true, false) {
                        @Override
                        public void onLoading(AbstractRequest<File> request, long total, long len) {
                            super.onLoading(request, total, len);
                            // The first progress callback only stamps the time and does not
                            // refresh the notification.
                            if (mLastTime == 0) {
                                mLastTime = System.currentTimeMillis();
                            }
                            long currentTime = System.currentTimeMillis();
                            // refresh the notification at most every 500 ms
                            if (currentTime - mLastTime > 500) {
                                mBuilder.setContentText("正在下载...");
                                // Progress is scaled to 0..100 from the received and total bytes:
                                // 3,000,000 of 12,000,000 bytes gives 25.
                                mBuilder.setProgress(100, (int) (len * 100 / total), false);
                                updateNotification();
                                mLastTime = currentTime;
                            }
                        }

                        @Override
                        public void onSuccess(File file, Response<File> response) {
                            super.onSuccess(file, response);
                            mBuilder.setContentText("下载完成");
                            // A zero maximum and zero progress removes the progress bar from the
                            // finished notification.
                            mBuilder.setProgress(0, 0, false);
                            mBuilder.setTicker("三毛游下载完成");
                            updateNotification();
                            File apkFile = new File(context.getExternalFilesDir("app").getAbsolutePath() + apkName);
                            // The temp file is renamed before installing so the install reads the
                            // complete package under its final name, and later clicks find it.
                            file.renameTo(apkFile);
                            installIfSignedAsApp(context, apkFile);
                        }

                        @Override
                        public void onFailure(HttpException e, Response<File> response) {
                            super.onFailure(e, response);
                            new CHttpExceptionHandler(context).handleException(e);
                        }

                        @Override
                        public void onEnd(Response<File> response) {
                            super.onEnd(response);
                            // Cleared after success or failure, so the button can start a new
                            // download after an error.
                            isDownload = false;
                        }
                    }));
                }
            }
        });
    }

    /**
     * Receives the SDK's check result and decides between the SDK's own update flow and the app
     * server's.
     */
    private class MyCPCheckUpdateCallback implements CPCheckUpdateCallback {

        @Override
        public void onCheckUpdateCallback(AppUpdateInfo info, AppUpdateInfoForInstall infoForInstall) {

            // A non-null info means the SDK has a newer version; null means it has none, so the
            // app's own server is asked next.
            if (info != null) {
                showUpdateDialog(info);
            } else {
                if (noUpdateTips) {
                    ToastUtil.showLongToast(mContext, "当前版本已是最新");
                }
                checkUpdate();
            }
        }
    }

    /**
     * Progress and completion callbacks for the SDK download; onStart must run first, because the
     * other callbacks use the static builder it creates.
     */
    private class UpdateDownloadCallback implements CPUpdateDownloadCallback {
        @Override
        public void onDownloadComplete(String apkPath) {
            mBuilder.setContentText("下载完成");
            mBuilder.setProgress(0, 0, false);
            mBuilder.setTicker("三毛游下载完成");
            updateNotification();
            // Packages from the SDK download are handed to the SDK's installer rather than to
            // installIfSignedAsApp.
            BDAutoUpdateSDK.cpUpdateInstall(mContext, apkPath);
        }

        @Override
        public void onStart() {
            mNotificationManager = NotificationManagerCompat.from(SMaoApplication.getContext());
            mLocalBroadcastManager = LocalBroadcastManager.getInstance(mContext);
            mBuilder = new androidx.core.app.NotificationCompat.Builder(mContext);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("三毛游")
                    .setContentText("境外景点讲解神器")
                    .setProgress(100, 0, true)
                    .setTicker("开始下载： 三毛游");
            updateNotification();
        }

        @Override
        public void onPercent(int percent, long rcvLen, long fileSize) {
            mBuilder.setContentText("正在下载...");
            // The SDK already reports a percentage, so, unlike the self-managed download, there is
            // no byte arithmetic or time throttling here.
            mBuilder.setProgress(100, percent, false);
            updateNotification();
        }

        @Override
        public void onFail(Throwable error, String content) {

        }

        @Override
        public void onStop() {

        }
    }

    /**
     * Update dialog for the SDK path; the button starts the SDK download, and progress is reported
     * through UpdateDownloadCallback.
     */
    public void showUpdateDialog(final AppUpdateInfo info) {
        LogUtil.i("dev", "asdfadddialogggg==");
        RelativeLayout updateLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.new_update_dialog, null);
        final Dialog dialog = new AlertDialog.Builder(mContext).create();
        dialog.show();
        dialog.getWindow().setContentView(updateLayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());

        /**
         * 强制安装，无法取消
         */
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the first back press, so the dialog cannot be closed
                // with the back key.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                }
                return false;
            }
        });


        TextView updateContent = updateLayout.findViewById(R.id.tv_update_content);
        // The text is fixed; the note carried by the SDK's update info is not shown.
        updateContent.setText("修复一些已知问题。");
        final Button updateButton = updateLayout.findViewById(R.id.btn_update);
        updateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                updateButton.setText("正在下载...");
                BDAutoUpdateSDK.cpUpdateDownload(mContext, info, new UpdateDownloadCallback());
            }
        });

    }


    public static void updateNotification() {
        // A fixed id of 1001 makes every call replace the same notification instead of stacking
        // new ones.
        mNotificationManager.notify(1001, mBuilder.build());
    }

    /**
     * 仅安装与当前应用包名及签名一致的安装包
     */
    private static void installIfSignedAsApp(Context context, File apk) {
        // A package that fails verification is deleted, so a later click or check downloads it
        // again instead of offering the same file.
        if (hasAppSignature(context, apk)) {
            AppUtil.installApp(context, apk);
        } else {
            apk.delete();
            ToastUtil.showShortToast(context, "安装包校验失败");
        }
    }

    /**
     * Reads the package file's own metadata and accepts it only if its package name equals the
     * running app's and its signature array equals the installed one's; a file that cannot be
     * parsed, or has no signatures, is rejected.
     */
    private static boolean hasAppSignature(Context context, File apk) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element, so the signatures must match in number
            // and in order.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // If the running package cannot be looked up, the file is treated as unverified.
            return false;
        }
    }
}
