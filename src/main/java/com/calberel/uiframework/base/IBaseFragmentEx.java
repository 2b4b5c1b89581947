/*
 * Fragment base that forwards navigation and window-styling requests. Setting the title and
 * pushing a fragment go through static MainHandlerManager calls. Popping, going home, swipe-back
 * and status-bar changes are passed to the host activity only when it implements IUIActionEvent,
 * and are dropped without notice otherwise. The keyboard helpers wrap InputMethodManager and the
 * window's soft-input mode to toggle, show or hide the keyboard.
 */
package com.calberel.uiframework.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.calberel.uiframework.MainHandlerManager;
import com.calberel.uiframework.base.remote.IUIActionEvent;

public class IBaseFragmentEx extends Fragment {

    public void setTopTitleName(String titleName){
        MainHandlerManager.setTopTitleName(titleName);
    }

    /**
     * codeValue is not passed on; only fullName and bundle reach MainHandlerManager.
     */
    public void addFragmentToStack(String fullName, int codeValue, Bundle bundle){
        MainHandlerManager.sendHandleFragement(fullName,bundle);
    }

    public void removeFragmentToStack(){
        // getLifecycleActivity() is null when the fragment is detached, and instanceof is false
        // for null, so the call is skipped rather than throwing.
        if (getLifecycleActivity() instanceof IUIActionEvent) {
            ((IUIActionEvent)getLifecycleActivity()).removeFragmentToStack();
        }
    }

    public void backHomeFragment(){
        if (getLifecycleActivity() instanceof IUIActionEvent) {
            ((IUIActionEvent)getLifecycleActivity()).backHomeFragment();
        }
    }

    @Deprecated
    public void openRightSwipeFinish(boolean on) {
        if (getLifecycleActivity() instanceof IUIActionEvent) {
            ((IUIActionEvent)getLifecycleActivity()).openRightSwipeFinish(on);
        }
    }

    public void openParallaxBack(boolean on) {
        if (getLifecycleActivity() instanceof IUIActionEvent) {
            ((IUIActionEvent)getLifecycleActivity()).openParallaxBack( on);
        }
    }

    @Deprecated
    public void openTranslucentWindowStatusBar(boolean on, View... view) {
        if (getLifecycleActivity() instanceof IUIActionEvent) {
            ((IUIActionEvent)getLifecycleActivity()).openTranslucentWindowStatusBar( on,view);
        }
    }

    public void openImmersionBar(boolean isStatusBarFontDark, View view,boolean ignoreView) {
        if (getLifecycleActivity() instanceof IUIActionEvent) {
            ((IUIActionEvent)getLifecycleActivity()).openImmersionBar(isStatusBarFontDark, view, ignoreView);
        }
    }

    /**
     * 控制软键盘的弹出与隐藏
     *
     * @param view 用于获取上下文的视图
     */
    protected void toggleSoftInput(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // With flags 0 and HIDE_NOT_ALWAYS, the keyboard is shown if hidden and hidden if shown,
        // unless it was opened forcibly.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 显示键盘
     */
    protected void showSoftInputFromWindow(Activity activity, final EditText editText) {

        // Focus must land on the EditText before the visible state is set, so the keyboard opens
        // for this field.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 隐藏键盘
     */
    protected void hideSoftInputFromWindow(Activity activity) {
        // Keeps only the adjust bits (resize or pan) and replaces the state bits. For example,
        // ADJUST_RESIZE|STATE_VISIBLE becomes ADJUST_RESIZE|STATE_ALWAYS_HIDDEN.
        int adjust = activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST;
        activity.getWindow().setSoftInputMode(adjust | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    protected void hideSoftInput(){
        // A detached or finishing activity has no window worth touching, so nothing is done.
        if (null != getLifecycleActivity() && !getLifecycleActivity().isFinishing()) {
            View view = getLifecycleActivity().getCurrentFocus();
            // With no focused view there is no window token to hide the keyboard from.
            if (null == view) {
                return;
            }
            IBinder windowToken = view.getWindowToken();
            if (null !=windowToken) {
                InputMethodManager inputMethodManager = (InputMethodManager) getLifecycleActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }

        }
    }
}
