/*
 * Reverse of the shrink transition: the small image grows onto the centre placeholder through
 * BaoAnimation.animateTo. Then the small date bar hides, the full one shows, and the optional
 * callback fires with null.
 */
package com.calberel.uiframework.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

/**
 * 宝物放大动画：小图（iv2）移动并放大到中间占位图（iv_center_ph）的位置，小日期栏换回日期栏，结束后回调
 */
public class BaoUpAnimation {

    private static final long DURATION = 500L;

    private final ImageView moving;
    private final ImageView target;
    private final View llDate;
    private final View llDateSmall;
    private InterfaceFunc interfaceFunc;

    /**
     * Keeps iv2 as the moving image and ivCenter as the target, along with the two date views.
     */
    public BaoUpAnimation(Activity activity, ImageView iv1, ImageView iv2, ImageView ivCenter, View llDate, View llDateSmall) {
        this.moving = iv2;
        this.target = ivCenter;
        this.llDate = llDate;
        this.llDateSmall = llDateSmall;
    }

    public void setInterfaceFunc(InterfaceFunc interfaceFunc) {
        this.interfaceFunc = interfaceFunc;
    }

    public void startAnimation() {
        // The date bars swap only in the end callback, so both keep their state while the image
        // moves.
        moving.setVisibility(View.VISIBLE);
        BaoAnimation.animateTo(moving, target, DURATION, () -> {
            moving.setVisibility(View.GONE);
            llDateSmall.setVisibility(View.GONE);
            llDate.setVisibility(View.VISIBLE);
            if (interfaceFunc != null) {
                interfaceFunc.afterAnimation(null);
            }
        });
    }

    public interface InterfaceFunc {
        void afterAnimation(String filePath);
    }
}
