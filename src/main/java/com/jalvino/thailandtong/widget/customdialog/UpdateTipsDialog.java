/*
 * A dialog that inflates new_update_dialog over a transparent window background and exposes its
 * update button publicly so callers attach their own handling. The constructor also prepares an
 * indeterminate ProgressDialog. setDialogInterface stores a confirm and cancel callback.
 */
package com.jalvino.thailandtong.widget.customdialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.jalvino.thailandtong.R;

public class UpdateTipsDialog extends Dialog {

    private Context mContext;
    public Button btn_update;
    private ProgressDialog dialog;
    private TextView tv_confirm;
    private TextView tv_cancel;
    private DialogInterface dialogInterface;
    public static String bindPhone = "";

    public UpdateTipsDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        mContext = context;
        dialog = new ProgressDialog(mContext);
        dialog.setIndeterminate(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_update_dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // btn_update stays null until onCreate runs on the first show(), so callers must attach
        // listeners after showing.
        btn_update = findViewById(R.id.btn_update);


    }

    public void setContent(String tx){

    }
    public void setDialogInterface(DialogInterface dialogInterface){
        this.dialogInterface = dialogInterface;
    }



    /**
     * This nested interface, not Android's DialogInterface, is the type of the field and setter
     * above, since the Android one is not imported.
     */
    public interface DialogInterface{
        void onConfirm();
        void onCancel();
    }

}
