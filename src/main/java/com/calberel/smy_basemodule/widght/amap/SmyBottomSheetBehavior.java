package com.calberel.smy_basemodule.widght.amap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The bottom sheet of the narration screens (audio list over the map): Material's bottom sheet
 * with its middle stop (state 6, half expanded) and the sizes the sibling behaviours lay out by:
 * getParentHeight() is the CoordinatorLayout's height at the last layout, getMiddleHeight() the
 * height the sheet shows at its middle stop.
 */
public class SmyBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    private int parentHeight;

    public SmyBottomSheetBehavior() {
        super();
    }

    public SmyBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        parentHeight = parent.getHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    public int getParentHeight() {
        return parentHeight;
    }

    /** The sheet's visible height at the middle stop. */
    public int getMiddleHeight() {
        return (int) (parentHeight * getHalfExpandedRatio());
    }

    /**
     * The behaviour of a CoordinatorLayout child. A child whose layout declares no behaviour gets
     * one; a child with another behaviour, or outside a CoordinatorLayout, is refused.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> SmyBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) params;
        CoordinatorLayout.Behavior<?> behavior = lp.getBehavior();
        if (behavior == null) {
            SmyBottomSheetBehavior<V> created = new SmyBottomSheetBehavior<>();
            lp.setBehavior(created);
            return created;
        }
        if (!(behavior instanceof SmyBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with SmyBottomSheetBehavior");
        }
        return (SmyBottomSheetBehavior<V>) behavior;
    }

    /** State and slide callbacks of the sheet. */
    public abstract static class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    }
}
