// Stand-in for the Umeng share SDK (WBShareCallBackActivity): the Weibo callback screen's base.
// Weibo is not here and no share waits for its answer, so the screen closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
