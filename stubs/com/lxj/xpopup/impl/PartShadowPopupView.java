// Stand-in for XPopup 2.x's PartShadowPopupView (com.lxj.xpopup, not served): the content drops
// down from the bottom edge of the builder's atView across the screen's width, with the shadow
// only below the anchor, so what is above it stays uncovered.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void applyPopupLayout(FrameLayout.LayoutParams lp) {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.TOP;
    }

    @Override
    protected FrameLayout.LayoutParams placeInDecor(ViewGroup decor) {
        FrameLayout.LayoutParams lp = super.placeInDecor(decor);
        View anchor = popupInfo.atView;
        if (anchor != null) {
            int[] at = new int[2];
            int[] root = new int[2];
            anchor.getLocationInWindow(at);
            decor.getLocationInWindow(root);
            lp.topMargin = at[1] - root[1] + anchor.getHeight() + popupInfo.offsetY;
        }
        return lp;
    }
}
