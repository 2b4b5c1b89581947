// Stand-in for XPopup 2.x's PopupPosition (com.lxj.xpopup, not served): which side of the anchor
// view an attached popup goes to.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left,
    Bottom
}
