/*
 * Shows a centered one-button alert with a title, two content lines and a confirm button. The
 * setters only store strings, and onCreate copies them into the views. So text must be set before
 * the dialog is first shown, and later calls have no effect on views that already exist. A null or
 * empty string leaves that view's layout default in place. Confirm tells the listener, if one is
 * set, then dismisses.
 */
package com.jalvino.thailandtong.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jalvino.thailandtong.R;

public class SingleButtonAlertDialog extends Dialog implements View.OnClickListener
{
    private TextView title;
    private TextView confirm;
    private TextView alertContent;
    private TextView alertContent2;

    private String titleText;
    private String confirmText;
    private String contentText;
    private String contentText2;

    private AlertDialogClickListener clickListener;

    /**
     * The DisplayMetrics argument is not used. Both constructors build the same dialog with
     * CustomDialogStyle.
     */
    public SingleButtonAlertDialog(Context context, DisplayMetrics displayMetrics)
    {
        super(context, R.style.CustomDialogStyle);
    }

    public SingleButtonAlertDialog(Context context)
    {

        super(context, R.style.CustomDialogStyle);
    }

    public void setAlertDialogClickListener(AlertDialogClickListener listener)
    {
        this.clickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_single_button_alert_dialog);
        // Called after setContentView, so the window it adjusts already holds the dialog layout.
        init();

        title = findViewById(R.id.tv_alert_title);
        confirm = findViewById(R.id.tv_confirm);
        alertContent = findViewById(R.id.tv_alert_content);
        alertContent2 = findViewById(R.id.tv_alert_content2);
        confirm.setOnClickListener(this);

        if (!TextUtils.isEmpty(titleText))
        {
            title.setText(titleText);
        }
        if (!TextUtils.isEmpty(confirmText))
        {
            confirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(contentText))
        {
            alertContent.setText(contentText);
        }
        if (!TextUtils.isEmpty(contentText2))
        {
            alertContent2.setText(contentText2);
        }
    }

    // 窗口居中、去掉内边距并使用透明背景
    private void init()
    {
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void setTitleText(String text)
    {
        titleText = text;
    }

    /**
     * The resource string is resolved now, when the setter is called, not when the dialog is
     * shown.
     */
    public void setTitleText(int resId)
    {
        titleText = getContext().getResources().getString(resId);
    }

    public void setConfirmText(String text)
    {
        confirmText = text;
    }

    public void setConfirmText(int resId)
    {
        confirmText = getContext().getResources().getString(resId);
    }

    public void setAlertContentText(String text)
    {
        contentText = text;
    }

    public void setAlertContentText2(String text)
    {
        contentText2 = text;
    }

    public void setAlertContentText(int resId)
    {
        contentText = getContext().getResources().getString(resId);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_confirm:
                if (clickListener != null)
                {
                    clickListener.clickConfirm();
                }
                dismiss();
                break;
            default:
        }
    }

    public interface AlertDialogClickListener
    {
        void clickConfirm();

        void clickCancel();
    }
}
