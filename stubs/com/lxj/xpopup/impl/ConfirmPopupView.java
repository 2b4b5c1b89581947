// Stand-in for XPopup 2.x's confirm popup (com.lxj.xpopup, not served): a title, a message and
// cancel/confirm buttons in the middle of the screen. With a layout of the caller's, its views
// tv_title, tv_content, tv_cancel and tv_confirm are used, and any it lacks are added.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel, int bindLayoutId) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected View onCreateImplView(ViewGroup container) {
        Context context = getContext();
        ViewGroup root;
        if (bindLayoutId != 0) {
            root = (ViewGroup) LayoutInflater.from(context).inflate(bindLayoutId, container, false);
        } else {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            int pad = dp(20);
            box.setPadding(pad, pad, pad, pad);
            box.setLayoutParams(new ViewGroup.LayoutParams((int) (getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            root = box;
        }
        root.setBackgroundColor(popupInfo.isDarkTheme ? Color.rgb(48, 48, 48) : Color.WHITE);
        int textColor = popupInfo.isDarkTheme ? Color.WHITE : Color.rgb(34, 34, 34);
        TextView tvTitle = find(root, "tv_title", textColor, 18);
        TextView tvContent = find(root, "tv_content", textColor, 15);
        LinearLayout buttons = null;
        TextView tvCancel = (TextView) named(root, "tv_cancel");
        TextView tvConfirm = (TextView) named(root, "tv_confirm");
        if (tvCancel == null || tvConfirm == null) {
            buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.END);
            root.addView(buttons);
        }
        if (tvCancel == null) {
            tvCancel = button(buttons, Color.GRAY);
        }
        if (tvConfirm == null) {
            tvConfirm = button(buttons, Color.rgb(0, 122, 255));
        }
        if (title != null) {
            tvTitle.setText(title);
        }
        tvTitle.setVisibility(title == null || title.length() == 0 ? GONE : VISIBLE);
        if (content != null) {
            tvContent.setText(content);
        }
        tvCancel.setText(cancelText == null || cancelText.length() == 0 ? "取消" : cancelText);
        tvConfirm.setText(confirmText == null || confirmText.length() == 0 ? "确定" : confirmText);
        tvCancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
        return root;
    }

    private TextView find(ViewGroup root, String idName, int color, int sp) {
        View view = named(root, idName);
        if (view instanceof TextView) {
            return (TextView) view;
        }
        TextView text = new TextView(getContext());
        text.setTextColor(color);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        text.setPadding(0, 0, 0, dp(12));
        root.addView(text);
        return text;
    }

    private TextView button(LinearLayout buttons, int color) {
        TextView text = new TextView(getContext());
        text.setTextColor(color);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        text.setPadding(dp(16), dp(8), dp(16), dp(8));
        buttons.addView(text);
        return text;
    }

    /**
     * Ids are looked up by name in the app's own package, unlike XPopup, which binds the caller's
     * layout through its own resource ids; a name with no id there gives null, so find and button
     * build the view instead.
     */
    private View named(View root, String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
