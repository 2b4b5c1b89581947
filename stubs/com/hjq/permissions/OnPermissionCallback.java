// Stand-in for XXPermissions (com.hjq.permissions): told which of the asked permissions were granted.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions: those granted; all: whether every one asked for was. */
    void onGranted(List<String> permissions, boolean all);
}
