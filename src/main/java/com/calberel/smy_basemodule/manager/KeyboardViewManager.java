/*
 * Attaches a touch listener to a root view, so pressing it hides the soft keyboard and clears the
 * current focus.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 点击输入框以外的地方收起软键盘
 */
public class KeyboardViewManager {

    public void doShowHide(View rootView) {
        if (rootView == null) {
            return;
        }
        rootView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Inside an Activity the window's current focus is used, even outside rootView;
                // otherwise only focus within the touched view is found.
                View focus = v.getContext() instanceof Activity ? ((Activity) v.getContext()).getCurrentFocus() : v.findFocus();
                if (imm != null && focus != null) {
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    focus.clearFocus();
                }
            }
            // Returning false leaves the touch unconsumed, so the view still handles it normally.
            return false;
        });
    }
}
