/*
 * A Dialog subclass that only forwards the context and theme to Dialog and adds no behaviour of
 * its own.
 */
package com.calberel.uiframework.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * 弹窗基类
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
