package com.calberel.smy_basemodule.widght;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * A centred confirm popup (shown through XPopup.Builder.asCustom): an optional title, a message
 * and two buttons. The left button (noText) answers onNo, the right one (yesText) onYes and
 * onItemClick(yesText); both close the popup first. An empty title hides the title line.
 */
public class CommonSimpleDialog extends CenterPopupView {

    public interface OnItemClickListener {
        default void onYes() {
        }

        default void onNo() {
        }

        /** The right button, with its text. */
        default void onItemClick(String textTag) {
        }
    }

    private String title;
    private String msg;
    private String noText = "取消";
    private String yesText = "确定";
    private OnItemClickListener listener;

    public CommonSimpleDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_common_simple;
    }

    /** Title (null or empty: none), message, left (cancel) and right (confirm) button texts. */
    public void setMsgText(String title, String msg, String noText, String yesText) {
        this.title = title;
        this.msg = msg;
        this.noText = noText;
        this.yesText = yesText;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_simple_title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvTitle.setText(title);
        ((TextView) findViewById(R.id.tv_simple_msg)).setText(msg);
        TextView tvNo = findViewById(R.id.tv_simple_no);
        tvNo.setText(noText);
        tvNo.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onNo();
            }
        });
        TextView tvYes = findViewById(R.id.tv_simple_yes);
        tvYes.setText(yesText);
        tvYes.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onYes();
                listener.onItemClick(yesText);
            }
        });
    }
}
