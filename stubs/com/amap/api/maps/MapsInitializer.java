// Stand-in for the AMap SDK (MapsInitializer): the key and the privacy flags are taken; no map
// service is reached.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {

    public static void setApiKey(String apiKey) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
