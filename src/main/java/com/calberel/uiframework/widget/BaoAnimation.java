/*
 * Runs a shrink transition: the moving image flies and scales onto the target image's on-screen
 * box while the date bar is swapped for the small one, then the optional callback fires.
 * BaoUpAnimation also uses animateTo. It measures both views at call time, so both must already be
 * laid out.
 */
package com.calberel.uiframework.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

/**
 * 宝物缩小动画：大图（iv1）移动并缩放到小图（iv3）的位置，日期栏换成小日期栏，结束后回调
 */
public class BaoAnimation {

    private static final long DURATION = 500L;

    private final ImageView moving;
    private final ImageView target;
    private final View llDate;
    private final View llDateSmall;
    private InterfaceFunc interfaceFunc;

    /**
     * Keeps iv1 as the moving image and iv3 as the target, along with the two date views.
     */
    public BaoAnimation(Activity activity, ImageView iv1, ImageView iv2, ImageView iv3, View llDate, View llDateSmall) {
        this.moving = iv1;
        this.target = iv3;
        this.llDate = llDate;
        this.llDateSmall = llDateSmall;
    }

    public void setInterfaceFunc(InterfaceFunc interfaceFunc) {
        this.interfaceFunc = interfaceFunc;
    }

    public void startAnimation() {
        moving.setVisibility(View.VISIBLE);
        // The large date bar hides as soon as the animation starts; the small one appears only at
        // the end.
        llDate.setVisibility(View.GONE);
        animateTo(moving, target, DURATION, () -> {
            moving.setVisibility(View.GONE);
            llDateSmall.setVisibility(View.VISIBLE);
            if (interfaceFunc != null) {
                // The callback receives null here.
                interfaceFunc.afterAnimation(null);
            }
        });
    }

    /**
     * 把 from 从当前位置移动、缩放到 to 的位置与大小
     */
    static void animateTo(View from, View to, long duration, Runnable end) {
        int[] a = new int[2];
        int[] b = new int[2];
        from.getLocationOnScreen(a);
        to.getLocationOnScreen(b);
        // A zero-size source keeps scale 1, which avoids dividing by zero.
        float scaleX = from.getWidth() == 0 ? 1f : (float) to.getWidth() / from.getWidth();
        float scaleY = from.getHeight() == 0 ? 1f : (float) to.getHeight() / from.getHeight();
        // Moves center to center, since scaling pivots on the view's center by default. Example: a
        // source at x 0 with width 200 and a target at x 300 with width 100 give scaleX 0.5 and dx
        // 300 + 50 − 100 = 250.
        float dx = b[0] + to.getWidth() / 2f - (a[0] + from.getWidth() / 2f);
        float dy = b[1] + to.getHeight() / 2f - (a[1] + from.getHeight() / 2f);
        from.animate()
                .translationXBy(dx).translationYBy(dy)
                .scaleX(scaleX).scaleY(scaleY)
                .setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Clears the listener so later animations of this view do not rerun this
                        // end step, then undoes the translation and scale so the view sits back at
                        // its layout place before end runs.
                        from.animate().setListener(null);
                        from.setTranslationX(0);
                        from.setTranslationY(0);
                        from.setScaleX(1f);
                        from.setScaleY(1f);
                        end.run();
                    }
                })
                .start();
    }

    public interface InterfaceFunc {
        void afterAnimation(String filePath);
    }
}
