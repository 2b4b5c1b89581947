package com.bratetra.basecomponet.common.utils.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.bratetra.basecomponet.BaseComponetContext;

public class ToastUtil {

    public static void showLongToast(String msg) {
        showLongToast(BaseComponetContext.getApplication(), msg);
    }

    public static void showLongToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(Context context, int resId) {
        showLongToast(context, context.getString(resId));
    }

    public static void showTextToas(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showTextToas(Context context, int resId) {
        showTextToas(context, context.getString(resId));
    }

    public static void showShortToast(Context context, int resId) {
        showTextToas(context, resId);
    }
}
