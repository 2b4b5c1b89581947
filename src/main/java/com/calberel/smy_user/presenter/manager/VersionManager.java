/*
 * Checks the server for a newer app version and drives downloading and installing the APK. Both
 * checkUpdate variants send a key built from package name, channel and "_android", then compare
 * the returned version_code with the installed one. A newer version leads either to
 * UpdateTipsDialog via showUpdateDialog, which downloads with a progress notification and
 * installs, or to a silent Wi-Fi download via downLoadApp, which offers showInstallDialog once the
 * file exists. Each APK is saved under the external files folder "app" with a "temp" suffix and
 * renamed when complete, so a file under the final name means a finished download. The static
 * isDownload flag is checked by both download paths to avoid starting a second download while one
 * is marked running.
 */
package com.calberel.smy_user.presenter.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.FileRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_comlibrary.utils.StringUtils;
import com.calberel.smy_user.R;
import com.calberel.uiframework.widget.UpdateTipsDialog;
import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.bean.CheckUpdateRequest;
import com.bratetra.basecomponet.common.bean.CheckUpdateResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.umeng.analytics.AnalyticsConfig;

import java.io.File;

/**
 * desc: 版本检测
 *
 */
public class VersionManager {

    private Activity activity;

    public VersionManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaced on each showUpdateDialog call; the download callbacks change its button text.
     */
    UpdateTipsDialog updateTipsDialog;

    /**
     * 检查更新
     */
    public void checkUpdateFirst() {
        //不是wifi也要检查更新
        checkUpdate();
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
        final int versonCode = AppUtil.getVersionCode();
        final String pkg = activity.getPackageName();
        final String customname = AnalyticsConfig.getChannel(activity);

        // The key has the form package_channel_android, for example
        // "com.example.app_official_android" for a channel named "official".
        CheckUpdateRequest bean = new CheckUpdateRequest(pkg + "_" + customname + "_android");
        JsonAbsRequest<CheckUpdateResponse> request = new JsonAbsRequest<CheckUpdateResponse>(APIURL.URL_CHECK_UPDATE(), bean) {
        };
        request.setHttpListener(new HttpListener<CheckUpdateResponse>() {
            @Override
            public void onSuccess(CheckUpdateResponse checkUpdateResponse, Response<CheckUpdateResponse> response) {
                super.onSuccess(checkUpdateResponse, response);
                if (checkUpdateResponse != null) {
                    if (checkUpdateResponse.getErrorCode().equals("1")) {// 检查成功
                        XLog.i("检查更新返回数据", checkUpdateResponse.toString());
                        CheckUpdateResponse.Result result = checkUpdateResponse.getResult();
                        if (result != null) {
                            try {
                                // Any exception here, such as a non-numeric version_code, is
                                // swallowed and the check ends silently. Example: with 12
                                // installed and 13 returned, a forced update ("1") opens the
                                // dialog without its skip button. Otherwise the APK downloads in
                                // the background only on Wi-Fi, and nothing is shown yet.
                                if (Integer.parseInt(result.getVersion_code()) > versonCode) {
                                    if (result.getIs_force().equals("1"))
                                        showUpdateDialog(activity, result.getNote(), result.getUpgrade_url(), true);
                                    else if (NetUtils.isWifi())
                                        downLoadApp(activity, result.getNote(), result.getUpgrade_url());
                                }
                            } catch (Exception ignored) {

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CheckUpdateResponse> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 检查更新
     */
    public void checkUpdate(final Context context, final boolean isfirst) {
        // Variant that reports back to OnCheckFinishListener; isfirst suppresses the "already
        // latest version" toast.
        final int versonCode = AppUtil.getVersionCode();
        final String pkg = context.getPackageName();
        final String customname = AnalyticsConfig.getChannel(context);

        CheckUpdateRequest bean = new CheckUpdateRequest(pkg + "_" + customname + "_android");
        JsonAbsRequest<CheckUpdateResponse> request = new JsonAbsRequest<CheckUpdateResponse>(APIURL.URL_CHECK_UPDATE(), bean) {
        };
        request.setHttpListener(new HttpListener<CheckUpdateResponse>() {
            @Override
            public void onSuccess(CheckUpdateResponse checkUpdateResponse, Response<CheckUpdateResponse> response) {
                super.onSuccess(checkUpdateResponse, response);
                if (checkUpdateResponse != null) {
                    if (checkUpdateResponse.getErrorCode().equals("1")) {// 检查成功
                        XLog.i("检查更新返回数据", checkUpdateResponse.toString());
                        CheckUpdateResponse.Result result = checkUpdateResponse.getResult();
                        // A newer version sets the global Commons.hasNewUpdate flag even off
                        // Wi-Fi, while the dialog itself only appears on Wi-Fi and is never
                        // forced.
                        if (result != null && (Integer.parseInt(result.getVersion_code()) > versonCode)) {
                            Commons.hasNewUpdate = true;
                            if (NetUtils.isWifi()) {
                                //如果是wifi时显示更新提示框
                                showUpdateDialog(context, result.getNote(), result.getUpgrade_url(), false);
                            }
                        } else {
                            // This branch also covers a null result, so a reply without result
                            // data is reported as up to date when isfirst is false.
                            if (!isfirst)
                                ToastUtil.showLongToast(activity, "已经是最新版本");
                        }
                    }
                }
                // onFinish runs after every successful reply, whatever it contained, and again on
                // failure, so callers can end their waiting state in one place.
                if (listener != null) listener.onFinish();
            }

            @Override
            public void onFailure(HttpException e, Response<CheckUpdateResponse> response) {
                super.onFailure(e, response);
                if (listener != null) listener.onFinish();
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    private OnCheckFinishListener listener;

    /**
     * 检查更新结束（成功或失败）后回调
     */
    public void setListener(OnCheckFinishListener listener) {
        this.listener = listener;
    }

    public interface OnCheckFinishListener {
        void onFinish();
    }

    /**
     * 是否正在下载
     */
    public static boolean isDownload = false;

    public static void downLoadApp(final Context context, final String note, final String updateUrl) {
        int position = updateUrl.lastIndexOf("/");
        final String apkName = updateUrl.substring(position);
        //判断本地是否有该版本的文件
        if (context.getExternalFilesDir("app").exists() && new File(context.getExternalFilesDir("app").getAbsolutePath() + apkName).exists()) {
            // A file under the final name exists only after a completed rename, so it is offered
            // for install instead of being downloaded again.
            File file = new File(context.getExternalFilesDir("app").getAbsolutePath() + apkName);
            showInstallDialog(context, note, file);
            return;
        }

        if (!isDownload) {
            isShowDialog = true;
            // Downloads to the temp name; isDownload is set in onStart and cleared in onEnd.
            LiteHttpUtils.getInstance().executeAsync(new FileRequest(updateUrl, context.getExternalFilesDir("app").getAbsolutePath() + apkName + "temp").setHttpListener(new HttpListener<File>() {
                @Override
                public void onStart(AbstractRequest<File> request) {
                    super.onStart(request);
                    isDownload = true;
                }

                @Override
                public void onSuccess(File file, Response<File> response) {
                    super.onSuccess(file, response);
                    // Nothing is shown to the user after the rename, so installing is offered when
                    // a later check finds the finished file.
                    file.renameTo(new File(context.getExternalFilesDir("app").getAbsolutePath() + apkName));

                }

                @Override
                public void onFailure(HttpException e, Response<File> response) {
                    super.onFailure(e, response);
                    XLog.i("下载新版本", "下载失败");
                }

                @Override
                public void onEnd(Response<File> response) {
                    super.onEnd(response);
                    XLog.i("下载新版本", "下载结束");
                    isDownload = false;

                }

                @Override
                public void onLoading(AbstractRequest<File> request, long total, long len) {
                    super.onLoading(request, total, len);
                }


            }));
        }

    }

    /**
     * 显示安装对话框
     */
    public static void showInstallDialog(final Context context, String note, final File file) {

        LayoutInflater mInflater = LayoutInflater.from(context);
        RelativeLayout relativeLayout = (RelativeLayout) mInflater.inflate(R.layout.new_update_dialog, null);

        // The dialog is shown before its window gets the inflated layout and a transparent
        // ColorDrawable background; the button installs the file and then dismisses.
        final Dialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.getWindow().setContentView(relativeLayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        TextView tv_update_content = relativeLayout.findViewById(R.id.tv_update_content);
        tv_update_content.setText(note);
        Button btn_update = relativeLayout.findViewById(R.id.btn_update);
        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.installApp(context, file);
                dialog.dismiss();
            }
        });

    }

    public NotificationHelper notificationHelper;

    /**
     * Set by showUpdateDialog to the final path of the APK it offers.
     */
    public static String apkPath;
    public static boolean isShowDialog = true;
    /**
     * Time of the last progress notification, kept static so it carries over between downloads; 0
     * means no update has been posted yet.
     */
    public static long mLastTime;

    /**
     * 显示更新对话框
     */
    public void showUpdateDialog(final Context context, String note, final String updateUrl, Boolean isforce) {
        int position = updateUrl.lastIndexOf("/");
        final String apkName = updateUrl.substring(position);
        apkPath = context.getExternalFilesDir("app").getAbsolutePath() + apkName;
        XLog.i("apkName", apkName);

        // The dialog is built on activity rather than on the context argument, and back or outside
        // touches cannot cancel it.
        updateTipsDialog = new UpdateTipsDialog(activity);
        updateTipsDialog.setCancelable(false);
        updateTipsDialog.show();
        // Only an empty note is replaced by the default release-note text; a null note is passed
        // through as is.
        if (note != null && note.equals("")) {
            note = "修复了一些bug";
        }
        updateTipsDialog.setContent(note, false);
        // A forced update hides the skip button, and because the dialog is not cancelable,
        // download or install is the only way out.
        if (Boolean.TRUE.equals(isforce)) {
            updateTipsDialog.btn_not_update.setVisibility(View.GONE);
        }

        updateTipsDialog.btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the final APK exists, the tap installs it directly. Otherwise the button
                // shows the downloading text, even when a download is already running and the rest
                // of this tap is skipped.
                if (new File(context.getExternalFilesDir("app").getAbsolutePath() + apkName).exists()) {
                    AppUtil.installApp(context, new File(context.getExternalFilesDir("app").getAbsolutePath() + apkName));
                    return;
                } else {
                    updateTipsDialog.btn_update.setText("正在下载...");
                }
                if (isDownload) return;
                isDownload = true;

                // A new helper per download; its constructor registers the channel before the
                // first notification goes out.
                notificationHelper = new NotificationHelper(context);
                //点击下载后才开始显示通知
                notificationHelper.showNotification(StringUtils.getString(R.string.txt_downloading_apk));
                LiteHttpUtils.getInstance().executeAsync(new FileRequest(updateUrl, context.getExternalFilesDir("app").getAbsolutePath() + apkName + "temp").setHttpListener(new HttpListener<File>(true, true, false) {

                    @Override
                    public void onLoading(AbstractRequest<File> request, long total, long len) {
                        super.onLoading(request, total, len);
                        // Progress posts are throttled to at most one every 500 ms. Example: total
                        // 2,000,000 and len 500,000 give 100 * 500000 / 2000000 = 25 percent; the
                        // product is computed in long, so large sizes do not overflow before the
                        // division.
                        if (mLastTime == 0) {
                            mLastTime = System.currentTimeMillis();
                        }
                        long now = System.currentTimeMillis();
                        if (now - mLastTime > 500) {
                            notificationHelper.updateProgress((int) (100 * len / total));
                            mLastTime = now;
                        }
                    }

                    @Override
                    public void onSuccess(File file, Response<File> response) {
                        super.onSuccess(file, response);
                        try {
                            // The dialog may be gone by now, so a failure to change its button is
                            // printed and ignored.
                            updateTipsDialog.btn_update.setText("点击安装");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        notificationHelper.updateProgress(100);
                        File apkFile = new File(context.getExternalFilesDir("app").getAbsolutePath() + apkName);
                        // The rename happens before installing, so later checks find the completed
                        // APK under its final name.
                        file.renameTo(apkFile);
                        AppUtil.installApp(context, apkFile);
                    }

                    @Override
                    public void onFailure(HttpException e, Response<File> response) {
                        super.onFailure(e, response);
                    }

                    @Override
                    public void onEnd(Response<File> response) {
                        super.onEnd(response);
                        // Cleared after both success and failure so the button can start a
                        // download again.
                        isDownload = false;
                    }

                }));
            }
        });

        updateTipsDialog.btn_not_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateTipsDialog.dismiss();
            }
        });
    }

    public static NotificationCompat.Builder mBuilder;
    public static NotificationManagerCompat mNotificationManager;
    public static LocalBroadcastManager mLocalBroadcastManager;

    /**
     * 更新状态栏
     */
    public static void updateNotification() {
        // Posts mBuilder under id 1001 through mNotificationManager; this class assigns neither
        // static, so callers must set both before this runs.
        mNotificationManager.notify(1001, mBuilder.build());
    }
}
