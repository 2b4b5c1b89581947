// Stand-in for the Xiaohongshu share SDK (XhsShareSdkTools): the Xiaohongshu app is not here, so the
// check answers -1 (not installed).
package com.xingin.xhssharesdk;

import android.content.Context;

public class XhsShareSdkTools {

    public static CheckResult isSupportShareNote(Context context) {
        return new CheckResult(-1);
    }

    public static class CheckResult {
        private final int checkResultCode;

        CheckResult(int checkResultCode) {
            this.checkResultCode = checkResultCode;
        }

        public int getCheckResultCode() {
            return checkResultCode;
        }
    }
}
