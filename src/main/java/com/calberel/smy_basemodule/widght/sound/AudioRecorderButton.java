/*
 * Push-to-talk button driven by RecordManager's shared instance: pressing starts recording and
 * lifting or cancelling stops it, with the label switched to match. An error listener is installed
 * on each press and shows the recorder's error as a long toast. listenerSet records that a
 * listener was installed, so detaching clears it from the shared recorder.
 */
package com.calberel.smy_basemodule.widght.sound;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

/**
 * 按住说话：按下开始录音，松开结束；录音器报错时提示原因
 */
public class AudioRecorderButton extends AppCompatButton {

    private boolean listenerSet;

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is compared whole, so pointer events from extra fingers fall through to
        // default and are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setText("松开 结束");
                listenerSet = true;
                RecordManager.getInstance().setRecordStateListener(new RecordStateListener() {
                    @Override
                    public void onStateChange(RecordHelper.RecordState state) {
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.showLongToast(getContext(), error);
                    }
                });
                RecordManager.getInstance().start();
                break;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture, such as a parent taking over the touch, stops the recording
            // just as a release does.
            case MotionEvent.ACTION_CANCEL:
                setText("按住 说话");
                RecordManager.getInstance().stop();
                break;
            default:
                break;
        }
        // Returning true claims the whole gesture, so the UP or CANCEL that stops recording is
        // delivered back to this view.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a button that has installed a listener clears the shared recorder's listener.
        if (listenerSet) {
            RecordManager.getInstance().setRecordStateListener(null);
        }
        super.onDetachedFromWindow();
    }
}
