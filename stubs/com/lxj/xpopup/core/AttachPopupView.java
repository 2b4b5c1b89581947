// Stand-in for XPopup 2.x's AttachPopupView (com.lxj.xpopup, not served): the content just below
// the builder's atView (above it when there is no room below, unless PopupPosition.Bottom is
// asked for), its left edge on the anchor's (kept on screen), moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void applyPopupLayout(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            return;
        }
        placeNearAnchor(anchor, anchorInThis(this, anchor));
    }

    /** Moves the container next to the anchor, whose top left corner is at. */
    protected void placeNearAnchor(View anchor, int[] at) {
        int width = popupContainer.getMeasuredWidth();
        int height = popupContainer.getMeasuredHeight();
        int x = Math.max(0, Math.min(at[0] + popupInfo.offsetX, getWidth() - width));
        int below = at[1] + anchor.getHeight() + popupInfo.offsetY;
        boolean roomBelow = below + height <= getHeight();
        int y = roomBelow || popupInfo.popupPosition == PopupPosition.Bottom ? below : at[1] - height - popupInfo.offsetY;
        popupContainer.setTranslationX(x);
        popupContainer.setTranslationY(Math.max(0, y));
    }

    /** The anchor's top left corner in popup's coordinates. */
    private static int[] anchorInThis(View popup, View anchor) {
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationInWindow(at);
        popup.getLocationInWindow(self);
        return new int[]{at[0] - self[0], at[1] - self[1]};
    }
}
