/*
 * Controls a floating share button: shows or hides a RelativeLayout container, plays a one-time
 * icon animation and opens a red-packet dialog. The static FloatShareIcon URL is shared with
 * FloatShareButtonRelativeLayout; when it is empty the container or button is hidden. The static
 * initGone, set when the dialog reports onNoshow, makes later instances in the same process start
 * hidden. The constructor runs initView and then showHalf; floatingActionUp shows the dialog or
 * triggers its main action.
 */
package com.calberel.smy_basemodule.widght.floatbutton;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calberel.smy_basemodule.widght.dialog.RedPacketDialog;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class FloatingShareButton {

    RelativeLayout mFab = null;
    private Activity activity = null;

    SharedPreferences sp = null;
    int with = 0;
    int hight = 0;
    private float downY;
    private float downX;
    private long downTime;
    private boolean canDrag;                                     // 能否拖动
    private boolean isMove;                                      // 滑动没
    /**
     * Static, so every instance reads the latest value at each load; it must be set before
     * construction or the container is hidden at start.
     */
    public static String FloatShareIcon;
    FloatShareButtonRelativeLayout player_audio_btn;

    public static boolean initGone;

    public FloatingShareButton(Activity activity, View mFab,FloatShareButtonRelativeLayout player_audio_btn) {
        this.activity = activity;
        // The cast requires the passed view to be a RelativeLayout.
        this.mFab = (RelativeLayout) mFab;
        try {
            this.player_audio_btn = player_audio_btn;
        } catch (Exception e) {

        }
        initView(DisplayUtil.dip2px(activity, 11) * 3);
        showHalf();
    }

    /**
     * Loads the icon as a GIF, hides the button when the URL is empty, then sets the icon to 70x98
     * dp in either case.
     */
    private void showGif() {
      if(player_audio_btn!=null){
          ImageView imageView = player_audio_btn.getStateIcon();
          GlideWrapper.loadImageGIF(FloatShareIcon,imageView);
          if (StringUtils.isEmpty(FloatShareIcon)) {
              Log.i("FloatingShareButton","player_audio_btn hide");
              player_audio_btn.setVisibility(View.GONE);
          }

          ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
          layoutParams.width = DisplayUtil.dip2px(activity,70);
          layoutParams.height = DisplayUtil.dip2px(activity,98);
          imageView.setLayoutParams(layoutParams);
      }
    }

    public void showImage(){
        showGif();
    }

    public long getStarTime() {
        return starTime;
    }

    public void setStarTime(long starTime) {
        this.starTime = starTime;
    }

    /*
        获取浮窗是否显示
    */
    public int getFloatVisibe() {
        // Returns View.VISIBLE, INVISIBLE or GONE rather than a boolean.
        return mFab.getVisibility();
    }

    /*
        显示浮窗
    */
    public void show() {
        mFab.setVisibility(View.VISIBLE);
    }

    /*
        隐藏浮窗
    */
    public void hide() {
        mFab.setVisibility(View.GONE);
    }

    /*
        初始化浮窗界面
   */
    private void initView(int hi) {
        // initGone and an empty icon URL each hide the container independently.
        if (initGone) {
            mFab.setVisibility(View.GONE);
        }
        DisplayMetrics dm = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics( dm );
        // Opens the private preferences file float_share_config and keeps it in sp.
        sp = activity.getSharedPreferences("float_share_config", Context.MODE_PRIVATE);

        if(StringUtils.isEmpty(FloatShareIcon)) {
            hide();
        }
    }

    /*
        浮窗点击事件
   */
    public void floatingActionUp() {
        Log.i("FloatingShareButton","FloatShareIcon ="+FloatShareIcon);
        if (!StringUtils.isEmpty(FloatShareIcon)) {
            RedPacketDialog dialog = new RedPacketDialog(activity);
            dialog.setListener(new RedPacketDialog.Listener() {
                @Override
                public void onNoshow() {
                    FloatingShareButton.this.hide();
                    // Static, so new instances also start hidden after the user declines.
                    initGone = true;
                }
            });
            // When the static isNeedWindow is 1 the dialog is shown; any other value runs its main
            // action directly without showing it.
            if(RedPacketDialog.isNeedWindow == 1){
                dialog.show();  // 显示弹窗
            }else {
                dialog.onMainClick();
            }
        }
        showHalf();

    }
    boolean isMoved=false;
    /**
     * Guards showHalf so its animation is set at most once per instance.
     */
    boolean isHalfShow = false;
    /**
     * 首次调用时播放图标动画，结束后加载图标或隐藏浮窗
     */
    public void showHalf() {
        if(!isHalfShow) {
            if (player_audio_btn != null) {
                final ImageView imageView = player_audio_btn.getStateIcon();
                // makeOutAnimation with toRight true gives a slide-and-fade-out toward the right.
                Animation animation = AnimationUtils.makeOutAnimation(activity, true);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // At the end of the animation the GIF is loaded if a URL exists; otherwise
                        // the whole container is hidden.
                        if (!StringUtils.isEmpty(FloatShareIcon)) {
                            GlideWrapper.loadImageGIF(FloatShareIcon,imageView);
                        } else {
                            FloatingShareButton.this.hide();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // setAnimation attaches the animation to play when the view is next drawn instead
                // of starting it immediately.
                imageView.setAnimation(animation);
            }
        }
        // Set even when player_audio_btn is null, so the constructor's call uses up the one run
        // and the call from floatingActionUp no longer animates.
        isHalfShow = true;

    }

    long starTime = 0;
}
