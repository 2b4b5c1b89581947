/*
 * Shows or hides the soft keyboard for a view through the system InputMethodManager. It also
 * decides from a touch event whether a tap fell outside an EditText, so the caller can hide the
 * keyboard. isShouldHideKeyBord only answers that question and hides nothing itself.
 */
package com.calberel.smy_basemodule.utils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {


    /**
     * @param editText
     * @description 获取焦点  显示键盘
     * @return void
     */
    public static void showKeyboard(View editText) {
        Context context = editText.getContext();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // Focus is moved to the view first, because the input method attaches to the focused
            // view.
            editText.requestFocus();
            inputManager.showSoftInput(editText, 0);
        }
    }

    /**
     * @param inputView
     * @description 关闭键盘
     * @return void
     */
    public static void hintKeyBoards(View inputView) {
        Context context = inputView.getContext();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            // Hiding uses the view's window token, so any view in the same window can close the
            // keyboard.
            imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }

    /**
     * @param v
     * @param event
     * @description 判断点击位置是否在输入框外，是否需要隐藏软键盘
     * @return boolean
     */
    public static boolean isShouldHideKeyBord(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {// 点击非EditText区域隐藏键盘
            int[] l = {0, 0};
            // The bounds are in window coordinates, so the event's x and y must be in that same
            // space for the test to hold.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // 在输入框范围内不隐藏键盘
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // A null view or a view that is not an EditText never asks for the keyboard to be hidden.
        return false;
    }
}
