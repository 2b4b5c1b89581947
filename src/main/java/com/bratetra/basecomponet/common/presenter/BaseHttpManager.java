/*
 * Two static error handlers. dealError shows the server's own error text as a long toast, and does
 * nothing when the context, the bean or its message is missing. dealErrorResponse always logs the
 * failure, then shows a fixed network-error toast only when a context is given.
 */
package com.bratetra.basecomponet.common.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

/**
 * 接口错误的统一处理：服务端给了错误说明时提示它，请求本身失败时提示网络异常
 */
public class BaseHttpManager {

    public static void dealError(Context context, BaseResponseBean bean) {
        if (context != null && bean != null && !TextUtils.isEmpty(bean.getErrorMsg())) {
            ToastUtil.showLongToast(context, bean.getErrorMsg());
        }
    }

    /**
     * response 为失败请求的描述（日志用）
     */
    public static void dealErrorResponse(Context context, String response) {
        XLog.e("BaseHttpManager", "request failed: " + response);
        if (context != null) {
            ToastUtil.showLongToast(context, "网络异常，请稍后重试");
        }
    }
}
