// Stand-in for XXPermissions (com.hjq.permissions): the permission names callers ask for.
package com.hjq.permissions;

public final class Permission {
    private Permission() {
    }

    public static final String CAMERA = android.Manifest.permission.CAMERA;
}
