package com.calberel.smy_basemodule.widght.dialog;

import android.content.Context;

/**
 * The dialog base of this package's callers; the same class as uiframework's BaseDialog (a
 * Dialog with a theme), which the dialogs of this package already extend.
 */
public class BaseDialog extends com.calberel.uiframework.widget.BaseDialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
