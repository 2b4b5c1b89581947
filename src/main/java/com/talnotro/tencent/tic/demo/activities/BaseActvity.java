/*
 * Base activity that keeps the classroom user, signature and room id for subclasses and offers a
 * toast helper callable from any thread.
 */
package com.talnotro.tencent.tic.demo.activities;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 课堂页的基类：保存进入课堂的用户、签名和房间号，提示信息以 Toast 显示，需要时也写入日志栏 tvLog
 */
public class BaseActvity extends Activity {

    protected String mUserID;
    protected String mUserSig;
    protected int mRoomId;
    protected TextView tvLog;

    protected void postToast(String msg) {
        postToast(msg, false);
    }

    protected void postToast(final String msg, final boolean showLog) {
        // Posted through runOnUiThread so worker threads can call it; on the UI thread it runs at
        // once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActvity.this, msg, Toast.LENGTH_SHORT).show();
                // The log line is added only when asked for and once a subclass has set tvLog.
                if (showLog && tvLog != null) {
                    tvLog.append(msg + "\n");
                }
            }
        });
    }
}
