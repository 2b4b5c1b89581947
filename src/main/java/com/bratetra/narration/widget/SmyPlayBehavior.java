/*
 * Moves and fades the view with id playActions as the bottom sheet with id layout_audio_list is
 * dragged, leaving the behavior's own child where CoordinatorLayout puts it. The view is found and
 * cached on the first layout that locates it, and each sheet change sets its translation from the
 * sheet's top and its opacity from the sheet's distance above its middle height.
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

public class SmyPlayBehavior extends CoordinatorLayout.Behavior {

    /**
     * Stays null until a layout pass finds it, and sheet changes are skipped until then.
     */
    private View playActions;

    public SmyPlayBehavior() {
        super();
    }

    public SmyPlayBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            // Passes fitsSystemWindows from parent to child so both handle insets the same way.
            child.setFitsSystemWindows(true);
        }
        if(playActions ==null){
            playActions =  parent.findViewById(R.id.playActions);
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }


    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Any LinearLayout sibling triggers a callback; the id test below narrows it to the sheet.
        return dependency instanceof LinearLayout || super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {

        if (dependency instanceof LinearLayout && dependency.getId() == R.id.layout_audio_list && playActions != null) {

            SmyBottomSheetBehavior bottomSheetBehavior = SmyBottomSheetBehavior.from(dependency);

            // Floor for the translation: the larger of y and this value is used, so the view never
            // rises above one view-height over the sheet's middle position.
            int max = bottomSheetBehavior.getParentHeight() - bottomSheetBehavior.getMiddleHeight() - playActions.getMeasuredHeight();

            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) playActions.getLayoutParams();

            // With parent 2000, middle 800, height 100 and margin 20, max is 1100. A sheet top of
            // 1500 translates to 1380, while a top of 1000 is clamped to 1100.
            int y = dependency.getTop() - playActions.getHeight() - params.bottomMargin;
            //当播放器高度低于播放按钮的高度，隐藏 ,高度为0
            if (y >= max) {
                playActions.setTranslationY(y);
            } else {
                playActions.setTranslationY(max);
            }

            //d 播放拖动到中间高度的时候，playbtn 隐藏了
            int everyY = bottomSheetBehavior.getParentHeight() - bottomSheetBehavior.getMiddleHeight() - params.bottomMargin;

            everyY -= dependency.getTop();

            // With a height of 100, a sheet top of 1180 gives alpha 1 and 1080 gives 0, fading the
            // view out as the sheet climbs one view-height; tops below 1180 on screen give more
            // than 1.
            float alpha = 1 - everyY * 1.0f / playActions.getHeight();

            playActions.setAlpha(alpha);
        }

        return super.onDependentViewChanged(parent, child, dependency);

    }

}
