// Stand-in for XPopup 2.x's PopupAnimation (com.lxj.xpopup, not served). The stand-in shows and
// hides popups without animating them; the kind asked for is kept in the popup's settings.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScrollAlphaFromTop,
    TranslateFromRight
}
