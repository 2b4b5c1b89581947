// Stand-in for TUIKit's TUICore (TUICore): opens a TUIKit page by name. No TUIKit page (chat UI) is
// here, so nothing opens.
package com.tencent.qcloud.tuicore;

import android.os.Bundle;
import android.util.Log;

public class TUICore {

    public static void startActivity(String activityName, Bundle param) {
        Log.w("TUICore", activityName + " is not available");
    }
}
