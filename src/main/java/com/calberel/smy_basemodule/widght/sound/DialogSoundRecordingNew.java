/*
 * Dialog for answering a topic by voice. It shows title_name, with the content wrapped in # marks.
 * A tap on the record control installs an error listener on RecordManager's shared instance and
 * starts recording. DShow builds and shows a dialog and keeps it in the static current field,
 * which DDismiss later closes and clears. When the dialog stops after a recording was started,
 * onStop stops the recorder and removes the listener.
 */
package com.calberel.smy_basemodule.widght.sound;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

/**
 * 用语音回复话题：显示话题标题，按下录音按钮开始录音；录音器报错时提示原因。DDismiss 关掉打开着的一个
 */
public class DialogSoundRecordingNew extends Dialog {

    /**
     * Holds the dialog from the latest DShow call; a dialog built with the constructor directly is
     * not tracked here.
     */
    private static DialogSoundRecordingNew current;

    private final Activity activity;
    private final String topic_id;
    private final String content;
    private final String title_name;
    private boolean recording;

    public DialogSoundRecordingNew(Activity activity, String topic_id, String content, String title_name) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
        this.topic_id = topic_id;
        this.content = content;
        this.title_name = title_name;
    }

    public static DialogSoundRecordingNew DShow(Activity activity, String topic_id, String content, String title_name) {
        DialogSoundRecordingNew dialog = new DialogSoundRecordingNew(activity, topic_id, content, title_name);
        dialog.show();
        // A later DShow replaces this reference, so DDismiss reaches only the newest dialog.
        current = dialog;
        return dialog;
    }

    /**
     * 关掉最近打开的录音对话框（回复提交成功后）
     */
    public static void DDismiss() {
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
        // Cleared even when the dialog was already hidden, so a second DDismiss does nothing.
        current = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sound_recording_new);
        ((TextView) findViewById(R.id.tv_title)).setText(title_name);
        ((TextView) findViewById(R.id.tv_content)).setText("#" + content + "#");
        findViewById(R.id.tv_record).setOnClickListener(v -> {
            recording = true;
            RecordManager.getInstance().setRecordStateListener(new RecordStateListener() {
                @Override
                public void onStateChange(RecordHelper.RecordState state) {
                }

                @Override
                public void onError(String error) {
                    // runOnUiThread moves the toast onto the activity's main thread, whichever
                    // thread reports the error.
                    activity.runOnUiThread(() -> ToastUtil.showLongToast(activity, error));
                }
            });
            RecordManager.getInstance().start();
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The recording flag limits the cleanup to dialogs that actually started the recorder.
        if (recording) {
            RecordManager.getInstance().stop();
            RecordManager.getInstance().setRecordStateListener(null);
        }
    }
}
