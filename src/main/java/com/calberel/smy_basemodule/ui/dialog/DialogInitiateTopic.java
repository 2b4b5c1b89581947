/*
 * Shows a one-line input and hands the typed text, this dialog and its city id to an
 * ImpressionManager. The manager does the submitting, and the dialog keeps no result of its own.
 */
package com.calberel.smy_basemodule.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.manager.ImpressionManager;

/**
 * 发起话题：输入话题标题后提交；提交成功时由 ImpressionManager 关闭对话框
 */
public class DialogInitiateTopic extends Dialog {

    private final ImpressionManager impressionManager;
    private final String city_id;

    public DialogInitiateTopic(Activity activity, ImpressionManager impressionManager, String city_id) {
        super(activity, R.style.CustomDialogStyle);
        this.impressionManager = impressionManager;
        this.city_id = city_id;
    }

    /**
     * Creates and shows the dialog in one call, returning it so the caller can keep or dismiss it.
     */
    public static DialogInitiateTopic DShow(Activity activity, ImpressionManager impressionManager, String city_id) {
        DialogInitiateTopic dialog = new DialogInitiateTopic(activity, impressionManager, city_id);
        dialog.show();
        return dialog;
    }

    /**
     * 没有现成的 ImpressionManager 时（目的地首页的话题栏）新建一个
     */
    public static DialogInitiateTopic DShow(Activity activity, String city_id) {
        return DShow(activity, new ImpressionManager(activity), city_id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_text_msg);
        EditText etInput = findViewById(R.id.et_input_message);
        TextView tvSend = findViewById(R.id.tv_send_new);
        // The text is read at click time and passed as typed, even when empty. The dialog is
        // passed along so the manager can close it.
        tvSend.setOnClickListener(v -> impressionManager.submit(this, etInput.getText().toString(), city_id));
    }
}
