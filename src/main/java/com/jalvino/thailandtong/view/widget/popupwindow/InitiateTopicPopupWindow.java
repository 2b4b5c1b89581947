/*
 * Shows the given text in a full-width, content-high popup at the bottom of the parent's window.
 * Nothing appears until show() is called.
 */
package com.jalvino.thailandtong.view.widget.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvino.thailandtong.R;

/**
 * 目的地简介弹窗：从底部弹出，显示整段简介文字；点外面或返回键关闭
 */
public class InitiateTopicPopupWindow extends PopupWindow {

    private final View parent;

    public InitiateTopicPopupWindow(Context context, View parent, String intro) {
        super(context);
        this.parent = parent;
        // Inflated with a null root, so the layout's root parameters are dropped and the width and
        // height set below decide the size.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_destination_intro, null);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        tvMsg.setText(intro);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Colour 0 is fully transparent, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void show() {
        // parent serves only to locate the window; BOTTOM with zero offsets places the popup flush
        // with its bottom edge.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
