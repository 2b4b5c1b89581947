/*
 * Receives Weibo share callbacks through Umeng's callback activity, adding nothing.
 */
package com.jalvino.thailandtong;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
