// Stand-in for the Alipay SDK (PayTask): the Alipay app and its server are not here, so every payment
// answers resultStatus "6001" (cancelled, unpaid). Only a test's own call to setResultStatus may
// change the answer, for example to "9000" (paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String CANCELLED = "6001";
    private static volatile String resultStatus = CANCELLED;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus every later payV2 answers; null restores "cancelled". */
    public static void setResultStatus(String status) {
        resultStatus = status == null ? CANCELLED : status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
