/*
 * Moves and fades the view with id rightActions as the bottom sheet with id layout_audio_list is
 * dragged; the behavior's own child is not repositioned. That view is looked up during layout and
 * cached, and every change of the sheet recomputes its translation from the sheet's top and its
 * opacity from how far the sheet sits above its middle height.
 */
package com.bratetra.narration.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.calberel.smy_basemodule.widght.amap.SmyBottomSheetBehavior;
import com.bratetra.narration.R;

public class SmyDeBtnBehavior extends CoordinatorLayout.Behavior {

    /**
     * Null until a layout pass finds it; while it is null, sheet changes are ignored.
     */
    private View rightActions;

    public SmyDeBtnBehavior() {
        super();
    }

    public SmyDeBtnBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        // Gives the child fitsSystemWindows when the parent has it, so both apply window insets
        // alike.
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            child.setFitsSystemWindows(true);
        }
        if(rightActions ==null){
            rightActions =  parent.findViewById(R.id.rightActions);
        }
        // Returning the default result leaves the child's own placement to CoordinatorLayout.
        return super.onLayoutChild(parent, child, layoutDirection);
    }


    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Every LinearLayout sibling counts as a dependency, so the id check below is what limits
        // the work to the sheet.
        return dependency instanceof LinearLayout || super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {

        if (dependency instanceof LinearLayout && dependency.getId() == R.id.layout_audio_list && rightActions != null) {

            SmyBottomSheetBehavior bottomSheetBehavior = SmyBottomSheetBehavior.from(dependency);

            // Lowest translation allowed: the view may not rise higher than one view-height above
            // the sheet's middle position, since the branch below keeps the larger of y and max.
            int max = bottomSheetBehavior.getParentHeight() - bottomSheetBehavior.getMiddleHeight() - rightActions.getMeasuredHeight();

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) rightActions.getLayoutParams();

            // With parent 2000, middle 800, height 100 and margin 20, max is 1100. A sheet top of
            // 1500 gives y 1380 and a translation of 1380. A sheet top of 1000 gives y 880, which
            // is clamped to 1100.
            int y = dependency.getTop() - rightActions.getHeight() - params.bottomMargin;
            //当播放器高度低于播放按钮的高度，隐藏 ,高度为0
            if (y >= max) {
                rightActions.setTranslationY(y);
            } else {
                rightActions.setTranslationY(max);
            }

            //d 播放拖动到中间高度的时候，playbtn 隐藏了
            int everyY = bottomSheetBehavior.getParentHeight() - bottomSheetBehavior.getMiddleHeight() - params.bottomMargin;

            everyY -= dependency.getTop();

            // Continuing with a height of 100, a sheet top of 1180 gives alpha 1 and a top of 1080
            // gives 0, so the view fades over one view-height as the sheet rises; a sheet lower
            // than 1180 gives values above 1.
            float alpha = 1 - everyY * 1.0f / rightActions.getHeight();

            rightActions.setAlpha(alpha);
        }

        return super.onDependentViewChanged(parent, child, dependency);

    }

}
