// Stand-in for JPush (JPushInterface): there is no push server here. Init returns; an alias request
// answers the callback with a failure code (-1).
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(-1, alias, null);
        }
    }
}
