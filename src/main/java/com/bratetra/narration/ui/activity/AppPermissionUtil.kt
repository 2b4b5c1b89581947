package com.bratetra.narration.ui.activity

import android.Manifest
import com.blankj.utilcode.util.PermissionUtils

/**
 * 权限检查：给出的权限是否全部已授予
 */
object AppPermissionUtil {
    @JvmField
    val permission_LOCATION = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    @JvmStatic
    fun checkSelfPermission(vararg permissions: String): Boolean = PermissionUtils.isGranted(*permissions)
}
