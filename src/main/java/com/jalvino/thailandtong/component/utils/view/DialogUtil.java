/*
 * Subclass of the utils DialogUtil that adds nothing and forwards both constructor forms to the
 * superclass unchanged.
 */
package com.jalvino.thailandtong.component.utils.view;

import android.content.Context;

/**
 * 与 utils 包里的 DialogUtil 相同
 */
public class DialogUtil extends com.jalvino.thailandtong.utils.DialogUtil {

    public DialogUtil(Context context) {
        super(context);
    }

    public DialogUtil(Context context, String message) {
        super(context, message);
    }
}
