/*
 * Passes each constructor's arguments straight to Dialog. No layout is set, and onClick has an
 * empty body, so using this dialog as a click listener has no effect.
 */
package com.jalvino.thailandtong.widget.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class SwitchVoiceDialog extends Dialog implements View.OnClickListener {
    public SwitchVoiceDialog(Context context) {
        super(context);
    }

    public SwitchVoiceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SwitchVoiceDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }




    @Override
    public void onClick(View view) {

    }
}
