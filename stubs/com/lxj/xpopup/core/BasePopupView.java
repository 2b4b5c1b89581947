// Stand-in for XPopup 2.x's BasePopupView (com.lxj.xpopup, not served): a popup that lays its
// content (getImplLayoutId inflated) over the activity, in the activity's decor view, with a dim
// shadow behind it. It calls initPopupContent and onCreate once, onShow each time it is shown,
// onDismiss when it goes, and onDestroy when it is destroyed (after dismissing, when the builder
// said isDestroyOnDismiss, or when the activity is destroyed). Back and taps outside the content
// dismiss it as the builder set. It is shown without animation.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.KeyboardUtils;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    /** The inflated content. */
    protected View popupImplView;
    /** Holds the content; the kind of popup places it. */
    protected final FrameLayout popupContainer;

    private boolean created;
    private boolean showing;
    private Activity hostActivity;
    private OnBackPressedCallback backCallback;
    private int keyboardHeight;
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardWatcher = this::checkKeyboard;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            destroy();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        popupContainer = new PopupContainer(context);
        addView(popupContainer, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setFocusableInTouchMode(true);
    }

    // ---------------------------------------------------------------- for the kinds and subclasses

    protected int getImplLayoutId() {
        return 0;
    }

    /** The content view; by default getImplLayoutId() inflated into the container. */
    protected View onCreateImplView(ViewGroup container) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
    }

    /** Places the container in this view (the kinds set its size and gravity). */
    protected void applyPopupLayout(FrameLayout.LayoutParams lp) {
        lp.gravity = android.view.Gravity.CENTER;
    }

    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** The soft keyboard's height changed while the popup is shown (0: it closed). */
    protected void onKeyboardHeightChange(int height) {
    }

    /** 0: no limit. */
    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /** 0: no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** 0: the content's own width. */
    protected int getPopupWidth() {
        return 0;
    }

    public View getPopupContentView() {
        return popupContainer;
    }

    // ---------------------------------------------------------------- show and dismiss

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        hostActivity = findActivity(getContext());
        if (hostActivity == null || hostActivity.isFinishing()) {
            return this;
        }
        if (!created) {
            popupImplView = onCreateImplView(popupContainer);
            popupContainer.addView(popupImplView);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) popupContainer.getLayoutParams();
            applyPopupLayout(lp);
            popupContainer.setLayoutParams(lp);
            created = true;
            initPopupContent();
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? XPopup.getShadowBgColor() : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) hostActivity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, placeInDecor(decor));
        showing = true;
        watchActivity(true);
        requestFocus();
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        focusEditText();
        return this;
    }

    /** Where this view goes in the decor view: over all of it unless a kind says otherwise. */
    protected FrameLayout.LayoutParams placeInDecor(ViewGroup decor) {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        KeyboardUtils.hideSoftInput(this);
        watchActivity(false);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Closes the keyboard if it is open for this popup, else dismisses. */
    public void smartDismiss() {
        View focused = findFocus();
        if (focused instanceof EditText) {
            KeyboardUtils.hideSoftInput(focused);
            focused.clearFocus();
        } else {
            dismiss();
        }
    }

    /** The window the popup is shown in: the activity's. */
    public Window getHostWindow() {
        Activity activity = findActivity(getContext());
        return activity == null ? null : activity.getWindow();
    }

    /** The activity the popup is shown over. */
    public Activity getActivity() {
        return findActivity(getContext());
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    /** Drops the content; a later show() creates it again. */
    public void destroy() {
        if (!created) {
            return;
        }
        created = false;
        onDestroy();
        popupContainer.removeAllViews();
        popupImplView = null;
    }

    /** The keyboard covers the part of the window below its visible frame. */
    private void checkKeyboard() {
        View decor = hostActivity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        int height = Math.max(0, decor.getHeight() - visible.bottom);
        if (height < decor.getHeight() / 4) {
            height = 0; // system bars, not a keyboard
        }
        if (height != keyboardHeight) {
            keyboardHeight = height;
            onKeyboardHeightChange(height);
        }
    }

    private void watchActivity(boolean on) {
        ViewTreeObserver observer = hostActivity.getWindow().getDecorView().getViewTreeObserver();
        if (on) {
            observer.addOnGlobalLayoutListener(keyboardWatcher);
        } else {
            observer.removeOnGlobalLayoutListener(keyboardWatcher);
        }
        if (hostActivity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) hostActivity).getLifecycle();
            if (on) {
                lifecycle.addObserver(lifecycleObserver);
            } else {
                lifecycle.removeObserver(lifecycleObserver);
            }
        }
        if (hostActivity instanceof ComponentActivity) {
            if (on) {
                backCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        onBackKey();
                    }
                };
                ((ComponentActivity) hostActivity).getOnBackPressedDispatcher().addCallback(backCallback);
            } else if (backCallback != null) {
                backCallback.remove();
                backCallback = null;
            }
        }
    }

    private void onBackKey() {
        if (popupInfo.isDismissOnBackPressed) {
            dismiss();
        }
    }

    private void focusEditText() {
        if (!popupInfo.autoFocusEditText || popupImplView == null) {
            return;
        }
        EditText edit = firstEditText(popupImplView);
        if (edit != null) {
            edit.requestFocus();
            if (popupInfo.autoOpenSoftInput) {
                KeyboardUtils.showSoftInput(edit);
            }
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText && view.getVisibility() == VISIBLE) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---------------------------------------------------------------- touches and keys

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // without a back dispatcher (plain Activity) the key comes here
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && !(hostActivity instanceof ComponentActivity)) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackKey();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect content = new Rect();
        popupContainer.getHitRect(content);
        if (content.contains((int) event.getX(), (int) event.getY())) {
            return true;
        }
        boolean through = popupInfo != null && (popupInfo.isTouchThrough || popupInfo.isClickThrough);
        if (through) {
            // the touch goes on to the activity beneath
            if (event.getAction() == MotionEvent.ACTION_DOWN && popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    /** Keeps the content within getMaxWidth/getMaxHeight, and at getPopupWidth when that is set. */
    private final class PopupContainer extends FrameLayout {
        PopupContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = getPopupWidth();
            if (width > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            } else if (getMaxWidth() > 0) {
                widthMeasureSpec = limit(widthMeasureSpec, getMaxWidth());
            }
            if (getMaxHeight() > 0) {
                heightMeasureSpec = limit(heightMeasureSpec, getMaxHeight());
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        private int limit(int spec, int max) {
            int size = MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? max : Math.min(max, MeasureSpec.getSize(spec));
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        }
    }
}
