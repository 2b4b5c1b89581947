/*
 * Checks the permissions needed to read album photos and their location, and requests any missing
 * ones in a single dialog. When it returns false, the caller receives the user's answer in
 * onRequestPermissionsResult under REQUEST_SCAN_PHOTO.
 */
package com.calberel.smy_basemodule.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描相册照片位置需要的权限
 */
public class PermissionUtil {

    public static final int REQUEST_SCAN_PHOTO = 1001;

    /**
     * 已有读取相册和照片位置的权限时返回 true；否则发起申请并返回 false
     */
    public static boolean getScanPhotoPermission(Activity activity) {
        List<String> need = new ArrayList<>();
        // From API 33, images are read through READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        String read = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
        need.add(read);
        // ACCESS_MEDIA_LOCATION exists from Android 10 (Q). Without it, location metadata in
        // photos is hidden from the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            need.add(Manifest.permission.ACCESS_MEDIA_LOCATION);
        }
        List<String> missing = new ArrayList<>();
        for (String permission : need) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // Only the missing permissions are requested, so when some are already granted the dialog
        // asks just for the rest.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_SCAN_PHOTO);
        return false;
    }
}
