// Stand-in for XPopup 2.x's popup settings (com.lxj.xpopup, not served): what XPopup.Builder
// sets for the popup it hands on.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    public View atView;
    public SimpleCallback xPopupCallback;
    public boolean autoFocusEditText = true;
    public boolean autoOpenSoftInput;
    /** Kept as set: the stand-in leaves the popup where it is when the keyboard opens. */
    public boolean isMoveUpToKeyboard = true;
    public boolean isDestroyOnDismiss;
    /** Kept as set: bottom popups are not dragged. */
    public boolean enableDrag = true;
    public boolean isClickThrough;
    public boolean isTouchThrough;
    public int offsetX;
    public int offsetY;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public boolean isDarkTheme;
    public int maxHeight;
    /** Kept as set: the popup lies over the activity's window and leaves its bars alone. */
    public boolean isLightStatusBar;
    public int navigationBarColor;
}
