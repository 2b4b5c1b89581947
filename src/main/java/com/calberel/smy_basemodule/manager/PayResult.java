/*
 * Reads the three Alipay result fields out of the raw map; a null map or a missing key leaves that
 * field null.
 */
package com.calberel.smy_basemodule.manager;

import java.util.Map;

/**
 * 支付宝支付结果：resultStatus 为状态码（9000 成功），result 为需要验证的返回内容，memo 为说明
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // The keys must match the map's names exactly; any other entries are ignored.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

}
