/*
 * Runs a two-stage download animation: the first image shrinks, then a second image flies to the
 * centre of a target view, then a callback is told. startAnimation plays the scale set on image,
 * and that set's end listener hides image and calls flyToTarget. flyToTarget measures the target
 * centre in window coordinates, converts it into flyingImage's parent coordinates and animates x
 * and y together. When the flight ends flyingImage is hidden and any registered InterfaceFunc
 * receives downloadType, both read at that moment, so they only need setting before the flight
 * ends.
 */
package com.calberel.smy_basemodule.widght.downloadanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

/**
 * @content 下载动画效果
 */

public class DownloadAnimation {
    ImageView image;
    ImageView flyingImage;
    ImageView imageView2;
    private AnimationSet animationSet;
    private InterfaceFunc interfaceFunc;
    /**
     * Passed unchanged to afterAnimation; it stays null if setDownloadType is never called.
     */
    private String downloadType;
    //立即下载
    public static String DOWNLOAD_NOW = "download_now";
    //不下载
    public static String NOT_DOWNLOAD = "not_download";

    private View targetView; // 飞行的目标view

    /**
     * Single-target form: imageView2 is both a held view and the flight target, so flyingImage flies to
     * imageView2's centre.
     */
    public DownloadAnimation(ImageView image, ImageView flyingImage, ImageView imageView2){
        this.image = image;
        this.flyingImage = flyingImage;
        this.imageView2 = imageView2;
        this.targetView = imageView2;
        initAnimation();
    }

    /**
     * Lets the flight target differ from imageView2. targetView's position and size are read only
     * when the flight starts, so it must be laid out by then.
     */
    public DownloadAnimation(ImageView image, ImageView flyingImage, ImageView imageView2, View targetView){
        this.image = image;
        this.flyingImage = flyingImage;
        this.imageView2 = imageView2;
        this.targetView = targetView;
        initAnimation();
    }

    /**
     * Builds one AnimationSet per instance; each startAnimation call replays this same set and its
     * listener.
     */
    private void initAnimation() {
        animationSet = new AnimationSet(true);
        // Shrinks from full to a quarter size in both axes, pivoting on the view's own centre (0.5
        // of its width and height).
        Animation scale = new ScaleAnimation(1.0f, 0.25f, 1.0f, 0.25f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setFillAfter(true);
        scale.setDuration(500);
        animationSet.addAnimation(scale);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The first stage must finish before the flight starts, so image is hidden here
                // and then flyToTarget() moves flyingImage.
                image.setVisibility(View.GONE);
                flyToTarget();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public String getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    /**
     * Only the first stage starts here; the flight and the callback are chained from the scale
     * set's end listener.
     */
    public void startAnimation(){
        image.startAnimation(animationSet);
    }

    private void flyToTarget() {

        // 目标view的中心位置
        PointF fatherPoint = getViewPointF(targetView);
        // The x and y properties are relative to the parent, so the parent's window location is
        // subtracted and its scroll added. The cast needs the parent to be a View.
        View flyingImageParent = (View) flyingImage.getParent();
        int[] parentLocation = new int[2];
        flyingImageParent.getLocationInWindow(parentLocation);

        // 让image2的中心对准目标位置
        final float targetX = fatherPoint.x - parentLocation[0] + flyingImageParent.getScrollX() - flyingImage.getWidth() / 2;
        // This lines up flyingImage's centre with the target's centre. With a target centre of (300,
        // 500), flyingImage at 80x40 and its parent at the window origin, it moves to (260, 480).
        // Width and height are halved with int division, so odd sizes round down.
        final float targetY = fatherPoint.y - parentLocation[1] + flyingImageParent.getScrollY() - flyingImage.getHeight() / 2;

        Log.d("DownloadAnimation", "Target view position: x=" + fatherPoint.x + ", y=" + fatherPoint.y);
        Log.d("DownloadAnimation", "Flying image size: width=" + flyingImage.getWidth() + ", height=" + flyingImage.getHeight());
        Log.d("DownloadAnimation", "Final target: x=" + targetX + ", y=" + targetY);

        // With only an end value, each animator starts from flyingImage's current x or y.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(flyingImage, "x", targetX);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(flyingImage, "y", targetY);
        // AnticipateInterpolator with tension 4 pulls y back before it moves forward, while x uses
        // the default interpolator, so the path curves instead of running straight.
        animatorY.setInterpolator(new AnticipateInterpolator(4));

        final AnimatorSet animatorSet = new AnimatorSet();
        // The set's 600 ms duration overrides both child durations.
        animatorSet.setDuration(600);
        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.start();

        //动画结束后隐藏image2并回调
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Log.d("DownloadAnimation", "Animation ended, hiding flyingImage");
                flyingImage.setVisibility(View.GONE);
                // With no callback registered, the flight end only hides flyingImage.
                if (null != interfaceFunc) {
                    //进行后续操作
                    interfaceFunc.afterAnimation(downloadType);
                }
            }
        });
    }

    //获取View在窗口中的中心坐标
    private PointF getViewPointF(View v) {
        // Centre uses int halving: a view at (100, 200) sized 51x40 gives (100 + 25, 200 + 20) =
        // (125, 220).
        PointF pointF = new PointF();
        int[] location = new int[2];
        v.getLocationInWindow(location);
        pointF.x = location[0] + v.getWidth() / 2;
        pointF.y = location[1] + v.getHeight() / 2;

        Log.d("DownloadAnimation", "View: " + v.getClass().getSimpleName() +
            ", locationInWindow: x=" + location[0] + ", y=" + location[1] +
            ", width=" + v.getWidth() + ", height=" + v.getHeight() +
            ", centerX=" + pointF.x + ", centerY=" + pointF.y);

        return pointF;
    }

    /**
     * Read when the flight ends, so it can be set after startAnimation as long as the flight is
     * still running.
     */
    public void setInterfaceFunc(InterfaceFunc interfaceFunc) {
        this.interfaceFunc = interfaceFunc;
    }

    //下载动画执行完毕后的回调接口
    public interface InterfaceFunc {
        /**
         * Receives downloadType, which may be null.
         */
        void afterAnimation(String type);
    }
}
