// Stand-in for the QQ Open SDK (Tencent): the privacy grant is taken; nothing else of QQ is called.
package com.tencent.tauth;

public class Tencent {

    public static void setIsPermissionGranted(boolean granted) {
    }
}
