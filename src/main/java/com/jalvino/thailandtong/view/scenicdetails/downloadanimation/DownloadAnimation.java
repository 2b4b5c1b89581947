/*
 * Shrinks image to a quarter of its size around its centre over 500 ms, then hides it and moves
 * flyingImage toward the centre of targetView over 600 ms. When the flight ends, it hides
 * flyingImage and passes downloadType to the callback. The constructor builds the shrink,
 * startAnimation runs it, and the shrink's end listener chains into flyToTarget. setInterfaceFunc
 * has to be called before the flight finishes, because the flight's end listener calls the
 * callback directly.
 */
package com.jalvino.thailandtong.view.scenicdetails.downloadanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

/**
 * Two-stage animation. First image shrinks in place. Then flyingImage flies toward the centre of
 * targetView, and the callback receives downloadType.
 */
public class DownloadAnimation {

    /*动画未执行标示*/
    public static String NOT_DOWNLOAD = "not_download";
    /*动画执行后并执行下载标示*/
    public static String DOWNLOAD_NOW = "download_now";

    /*当前动画是下载又是是停止下载*/
    private String downloadType;

    /*提醒执行回调*/
    private InterfaceFunc interfaceFunc;


    /*动画的布局*/
    private AnimationSet animationSet;
    ImageView image;
    ImageView flyingImage;
    ImageView targetView;

    public DownloadAnimation(ImageView image,ImageView flyingImage,ImageView targetView)
    {
        this.image = image;
        this.flyingImage = flyingImage;
        this.targetView = targetView;
        // Passing true makes child animations share the set's interpolator.
        animationSet = new AnimationSet(true);
        // Scales both axes from 1.0 to 0.25 with the pivot at half the view's own width and
        // height, so the image shrinks toward its centre instead of its top-left corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f,
                0.25f,1.0f,0.25f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        // Keeps the shrunken look until onAnimationEnd hides the view, so the image does not snap
        // back to full size first.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(500);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                DownloadAnimation.this.image.setVisibility(View.GONE);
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

    //开始动画
    public void startAnimation()
    {
        image.startAnimation(animationSet);
    }

    private void  flyToTarget()
    {
        // getX/getY are relative to the view's parent, and the "x"/"y" properties set flyingImage's
        // position in its own parent. The flight lands on this point only when both views share a
        // parent.
        PointF endP = getViewPointF(targetView);

        // The end position is the target centre shifted by fixed pixel offsets. For a target at
        // x=200 with width 100, the centre is 250 and flyingImage's x ends at 180.
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(flyingImage,"x",endP.x-70);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(flyingImage,"y",endP.y-10);
        // Only the y motion uses AnticipateInterpolator(4), so the image first pulls back
        // vertically and then shoots to the target, while x keeps the default interpolator.
        objectAnimator2.setInterpolator(new AnticipateInterpolator(4));
        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration overrides both child animators, so x and y finish together.
        animatorSet.setDuration(600);
        animatorSet.playTogether(objectAnimator1,objectAnimator2);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                flyingImage.setVisibility(View.GONE);
                // Sends whatever setDownloadType stored last, which is null if it was never set.
                interfaceFunc.afterAnimation(downloadType);
            }
        });
    }

    /**
     * 获取view中间返回的坐标
     * @param view
     * @return
     */
    private PointF getViewPointF(View view)
    {
        PointF pointF = new PointF();
        // width/2 is integer division before adding the float x, so a width of 101 adds 50.
        pointF.x = view.getX()+view.getWidth()/2;
        pointF.y = view.getY()+view.getHeight()/2;
        return pointF;
    }

    public void setInterfaceFunc(InterfaceFunc interfaceFunc) {
        this.interfaceFunc = interfaceFunc;
    }

    /**
     * Callback that receives the download type once the flight animation ends.
     */
    public interface InterfaceFunc
    {
        void afterAnimation(String type);
    }
}
