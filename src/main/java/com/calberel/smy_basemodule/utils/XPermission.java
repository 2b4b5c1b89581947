/*
 * Runs runtime permission requests for an Activity and hands the system's answer back to one
 * listener. requestPermissions first collects the permissions not yet granted: if there are none
 * it calls the listener at once, otherwise it stores the request code and asks the system. The
 * host Activity must then pass its onRequestPermissionsResult arguments to the static method of
 * the same name, which matches the code and calls granted or denied. Listener and request code are
 * static, so each new request replaces the listener of any earlier one. The remaining helpers show
 * a dialog that opens the app's settings page, or the location settings page when no location
 * provider is on.
 */
package com.calberel.smy_basemodule.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限请求管理器
 */
public class XPermission {
    /**
     * Set only when a system request is actually sent; -1 means none has been sent yet, and
     * results then get ignored. It keeps its value after a result is handled.
     */
    private static int mRequestCode = -1;
    /**
     * Overwritten by every requestPermissions call, including calls where everything is already
     * granted.
     */
    private static OnPermissionListener mOnPermissionListener;

    /**
     * Passed to startActivityForResult in goToGpsSetting so the Activity's onActivityResult can
     * tell the return from location settings apart; public and not final, so other code can change
     * it.
     */
    public static int GPS_REQUEST_CODE = 100;
    public static int DOWNLOAD_REQUEST_CODE=200;


    /**
     * The one callback form that is stored; the other two callback interfaces are adapted into it
     * by the overloads below.
     */
    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    /**
     * 授权结果：全部授予走 onGranted，否则 onDenied
     */
    public interface OnPermissionCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * 授权结果，apply 为请求码
     */
    public interface PermissionCallback {
        void onPermissionApplySuccess(int apply);

        void onPermissionApplyFail(int apply);
    }

    /**
     * Wraps the callback in an OnPermissionListener; the callback may be invoked immediately or
     * later from onRequestPermissionsResult, so it must not be null.
     */
    public static void requestPermissions(Activity activity, int requestCode, String[] permissions,
                                          OnPermissionCallback callback) {
        requestPermissions(activity, requestCode, permissions, new OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                callback.onGranted();
            }

            @Override
            public void onPermissionDenied() {
                callback.onDenied();
            }
        });
    }

    /**
     * The captured requestCode is handed back on both outcomes, so one callback can serve several
     * requests and tell them apart.
     */
    public static void requestPermissions(Activity activity, int requestCode, String[] permissions,
                                          PermissionCallback callback) {
        requestPermissions(activity, requestCode, permissions, new OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                callback.onPermissionApplySuccess(requestCode);
            }

            @Override
            public void onPermissionDenied() {
                callback.onPermissionApplyFail(requestCode);
            }
        });
    }

    /**
     * 请求权限
     *
     * @param requestCode 请求码
     * @param permissions 需要申请的权限数组
     * @param listener    权限回调
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermissions(Activity activity, int requestCode, String[] permissions,
                                          OnPermissionListener listener) {
        Log.i("XPermission", "requestPermissions 被调用");
        Log.i("XPermission", "Activity: " + activity.getClass().getSimpleName());
        Log.i("XPermission", "isFinishing: " + activity.isFinishing());
        // Activity.isDestroyed only exists from API 17, hence the version guard around this log
        // line.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Log.i("XPermission", "isDestroyed: " + activity.isDestroyed());
        }

        // Stored before the check so that the already-granted branch below reaches this same
        // listener.
        mOnPermissionListener = listener;

        //获取没有授予的权限
        List<String> deniedPermissions = getDeniedPermissions(activity, permissions);
        Log.i("XPermission", "需要申请的权限数量: " + deniedPermissions.size());

        // Example: with the camera permission granted and a location permission denied, the list
        // has one entry, so this branch runs and the system is asked; an empty permissions array
        // gives an empty list and goes straight to granted.
        if (deniedPermissions.size() > 0) {
            // 打印需要申请的权限
            for (String permission : deniedPermissions) {
                Log.i("XPermission", "需要申请权限: " + permission);
            }

            // 存储
            mRequestCode = requestCode;
            Log.i("XPermission", "调用 ActivityCompat.requestPermissions");

            //一次性申请传入的全部权限
            ActivityCompat.requestPermissions(activity, permissions, requestCode);

        } else {
            //如果所有权限都已授予
            Log.i("XPermission", "所有权限已授予，直接回调 onPermissionGranted");
            // Guards against a null listener passed in by the caller.
            if (mOnPermissionListener != null) {
                mOnPermissionListener.onPermissionGranted();
            }
        }
    }

    /**
     * 获取权限集合中所有 没有授予 的权限
     *
     * @param permissions 权限列表
     * @return 没有授予的权限列表
     */
    public static List<String> getDeniedPermissions(Activity activity, String... permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            //所有权限
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permission);
            }
        }
        return deniedPermissions;
    }

    /**
     * 检测是否有权限
     * @param activity 上下文
     * @param permission 权限
     * @return 是否有权限
     */
    public static boolean checkPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 申请权限结果返回处理
     * 在 Activity 的 onRequestPermissionsResult 方法中调用
     *
     * @param requestCode  请求码
     * @param permissions  权限数组
     * @param grantResults 授权结果
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results for any other request code are only logged; the listener is not called for them.
        Log.i("XPermission", "onRequestPermissionsResult 被调用");
        Log.i("XPermission", "requestCode: " + requestCode + ", mRequestCode: " + mRequestCode);
        Log.i("XPermission", "permissions数量: " + permissions.length + ", grantResults数量: " + grantResults.length);

        // 打印所有权限结果
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            Log.i("XPermission", "权限: " + permissions[i] + ", 结果: " + (grantResults[i] == PackageManager.PERMISSION_GRANTED ? "同意" : "拒绝"));
        }

        // The -1 test keeps results from being matched when no request has been sent through this
        // class since the process started.
        if (mRequestCode != -1 && requestCode == mRequestCode) {
            Log.i("XPermission", "requestCode匹配");
            if (mOnPermissionListener != null) {
                // A single refusal is enough for denied, e.g. results {GRANTED, DENIED} return
                // false at the second entry.
                if (verifyPermissions(grantResults)) {
                    Log.i("XPermission", "所有权限已授予，调用 onPermissionGranted");
                    mOnPermissionListener.onPermissionGranted();
                } else {
                    Log.i("XPermission", "有权限被拒绝，调用 onPermissionDenied");
                    mOnPermissionListener.onPermissionDenied();
                }
            } else {
                Log.e("XPermission", "mOnPermissionListener 为 null！");
            }
        } else {
            Log.e("XPermission", "requestCode不匹配或mRequestCode为-1");
        }
    }

    /**
     * 检查权限结果是否全部为 PERMISSION_GRANTED
     * @param grantResults 权限授予结果
     * @return 是否全部授予
     */
    private static boolean verifyPermissions(int[] grantResults) {
        // Returns false for an empty array, so a result with no entries counts as denied.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 弹窗提示，确定后跳转到权限设置界面
     */
    public static void showTipsDialog(final Activity context) {
        // Cancel only closes the dialog; OK goes through startAppSettings, which may open location
        // settings instead of app settings.
        new AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage("当前缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings(context);
                    }
                }).show();
    }

    /**
     * Same dialog as above with a caller-supplied message.
     */
    public static void showTipsDialog(final Activity context, String str) {
        new AlertDialog.Builder(context)
                .setTitle("提示信息")
                .setMessage(str)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings(context);
                    }
                }).show();
    }


    /**
     * 启动当前应用设置页面，定位服务未开启时改为跳转定位设置
     */
    public static void startAppSettings(Activity activity) {
        // The choice depends only on whether a location provider is on, not on which permission
        // was missing.
        if (checkGPSIsOpen(activity)) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" URI selects this app's own details page in system settings.
            Uri uri = Uri.parse("package:" + activity.getPackageName());
            intent.setData(uri);
            activity.startActivity(intent);
        } else {
            goToGpsSetting(activity);
        }
    }

    public static void goToGpsSetting(Activity activity) {
        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Needs an Activity because startActivityForResult delivers the return to its
        // onActivityResult.
        activity.startActivityForResult(intent, GPS_REQUEST_CODE);
    }


    /**
     * 检查GPS是否打开
     */
    public static boolean checkGPSIsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either the GPS or the network provider being enabled counts as open; only both off gives
        // false.
        if (gps || network) {
            return true;
        }
        return false;
    }
}
