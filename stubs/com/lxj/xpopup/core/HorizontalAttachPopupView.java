// Stand-in for XPopup 2.x's HorizontalAttachPopupView (com.lxj.xpopup, not served): the content
// beside the builder's atView, to its left for PopupPosition.Left (else to its right when there
// is room), centred on it and moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class HorizontalAttachPopupView extends AttachPopupView {

    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeNearAnchor(View anchor, int[] at) {
        int width = popupContainer.getMeasuredWidth();
        int height = popupContainer.getMeasuredHeight();
        int rightX = at[0] + anchor.getWidth() + popupInfo.offsetX;
        boolean toLeft = popupInfo.popupPosition == PopupPosition.Left || rightX + width > getWidth();
        int x = toLeft ? at[0] - width - popupInfo.offsetX : rightX;
        int y = at[1] + (anchor.getHeight() - height) / 2 + popupInfo.offsetY;
        popupContainer.setTranslationX(Math.max(0, x));
        popupContainer.setTranslationY(Math.max(0, Math.min(y, getHeight() - height)));
    }
}
