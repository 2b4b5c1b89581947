/*
 * Update prompt that renders the release notes as HTML in a WebView and cannot be closed by the
 * back key or an outside tap. A "don't remind" row flips a local flag on each tap, swaps the
 * checkbox icon and reports the new value through DialogInterface.onTips. The update and skip
 * buttons are exposed as public fields and get no listeners here. The views exist only after
 * onCreate, so setContent and setCancleGone must be called after show().
 */
package com.calberel.uiframework.widget;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.uiframework.R;
import com.calberel.uiframework.ViewExKt;

public class UpdateTipsDialog extends Dialog {
    public static String bindPhone = "";

    public TextView btn_update;
    public TextView btn_not_update;
    private WebView tv_update_content;
    private LinearLayout tipLl;
    private Context mContext;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private ProgressDialog dialog;

    private DialogInterface dialogInterface;

    public void setDialogInterface(DialogInterface dialogInterface){
        this.dialogInterface=dialogInterface;
    }

    /**
     * Starts false for each new dialog; the first tap on the tip row sets it to true.
     */
    boolean notTips=false;

    public UpdateTipsDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        this.mContext = context;
        dialog = new ProgressDialog(mContext);
        dialog.setIndeterminate(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.new_update_dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        tv_update_content = findViewById(R.id.tv_update_content);

        btn_update = findViewById(R.id.btn_update);
        btn_not_update = findViewById(R.id.btn_not_update);

        /**
         * 初始化更新说明
         */
        ViewExKt.initRichParams(tv_update_content);

        tipLl = findViewById(R.id.ll_tip);
        ImageView checkBox=findViewById(R.id.checkboxIv);
        // Each tap toggles notTips: false→true shows the checked icon and reports true, and the
        // next tap reverts both.
        tipLl.setOnClickListener(v->{
            notTips=!notTips;
            if (notTips) {
                checkBox.setImageResource(R.mipmap.ic_login_check_on_ok);

            }else{
                checkBox.setImageResource(R.mipmap.ic_login_check_off);
            }
            if (dialogInterface!=null){
                dialogInterface.onTips(notTips);
            }

        });

    }

    /**
     * btn_not_update is null before onCreate, so calling this before show() throws.
     */
    public void setCancleGone() {
        btn_not_update.setVisibility(View.GONE);
    }

    public void setContent(String content,boolean isShowTip) {
        // content is loaded as an HTML string into the WebView; isShowTip false hides the whole
        // "don't remind" row.
        ViewExKt.loadWebString(tv_update_content, content);
        tipLl.setVisibility(isShowTip?View.VISIBLE:View.GONE);
    }

    public interface DialogInterface{
        void onCancel();
        void onConfirm();
        void onTips(boolean notTips);
    }
}
