/*
 * Binds the layout_video_jzvdstd view tree into one object with a public final field per id. The
 * tree has a RelativeLayout root holding seek bars, progress bars, time and title text views,
 * image buttons, a surface FrameLayout and a GifView. Callers get an instance through either
 * inflate overload, which inflates and then calls bind, or by calling bind on a tree they already
 * hold. bind resolves all 34 ids in a fixed order and constructs the binding only when every
 * lookup succeeds, so no field is ever null. The first missing id aborts with a
 * NullPointerException naming that id.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.audioPlayer.GifView;

public final class LayoutVideoJzvdstdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  @NonNull
  public final ProgressBar bottomProgress;

  /**
   * bottomSeekProgress and bottomSeekProgress2 are separate SeekBar views under separate ids.
   * Setting progress on one leaves the other unchanged.
   */
  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final SeekBar bottomSeekProgress2;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView current1;

  @NonNull
  public final ImageView fullscreen;

  /**
   * Typed as GifView, so the view under gif_dling must be that class or a subclass, or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final GifView gifDling;

  @NonNull
  public final ImageView ivSound1;

  @NonNull
  public final ImageView ivSound2;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottom2;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView total1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * viewBg1 and viewBg2 are typed as plain View, so any widget class under view_bg_1 and view_bg_2
   * binds without a cast.
   */
  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order here must match the argument order of the call at the end of bind, because
   * several adjacent parameters share a type and a swap would still compile.
   */
  private LayoutVideoJzvdstdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull SeekBar bottomSeekProgress2,
      @NonNull TextView clarity, @NonNull TextView current, @NonNull TextView current1,
      @NonNull ImageView fullscreen, @NonNull GifView gifDling, @NonNull ImageView ivSound1,
      @NonNull ImageView ivSound2, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutBottom2, @NonNull RelativeLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull LinearLayout loadingLayout,
      @NonNull TextView replayText, @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout,
      @NonNull ImageView share, @NonNull ImageView start, @NonNull LinearLayout startLayout,
      @NonNull FrameLayout surfaceContainer, @NonNull ImageView thumb, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView total1, @NonNull TextView tvTitle,
      @NonNull TextView videoCurrentTime, @NonNull View viewBg1, @NonNull View viewBg2) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.bottomSeekProgress2 = bottomSeekProgress2;
    this.clarity = clarity;
    this.current = current;
    this.current1 = current1;
    this.fullscreen = fullscreen;
    this.gifDling = gifDling;
    this.ivSound1 = ivSound1;
    this.ivSound2 = ivSound2;
    this.layoutBottom = layoutBottom;
    this.layoutBottom2 = layoutBottom2;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.loadingLayout = loadingLayout;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.share = share;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.total1 = total1;
    this.tvTitle = tvTitle;
    this.videoCurrentTime = videoCurrentTime;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to resolve the root's layout attributes
   * against, and the result is not attached anywhere.
   */
  @NonNull
  public static LayoutVideoJzvdstdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoJzvdstdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root itself rather than the
    // parent. bind needs that root to search from and to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.layout_video_jzvdstd, parent, false);
    // Attaching happens only after inflation. Passing attachToParent true with a null parent fails
    // on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoJzvdstdBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when the labeled block is left early, the code
    // after it knows which id was missing.
    int id;
    // Each break missingId skips the remaining lookups and the return and lands on the throw
    // below. Only a pass through every check reaches the return.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and its descendants. A view of the wrong type under an id
      // fails at the cast with ClassCastException, not on the missing-id path.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = (ImageView) rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = (ImageView) rootView.findViewById(id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = (LinearLayout) rootView.findViewById(id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = (ProgressBar) rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = (SeekBar) rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress2;
      SeekBar bottomSeekProgress2 = (SeekBar) rootView.findViewById(id);
      if (bottomSeekProgress2 == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = (TextView) rootView.findViewById(id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = (TextView) rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.current1;
      TextView current1 = (TextView) rootView.findViewById(id);
      if (current1 == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = (ImageView) rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.gif_dling;
      GifView gifDling = (GifView) rootView.findViewById(id);
      if (gifDling == null) {
        break missingId;
      }

      id = R.id.iv_sound1;
      ImageView ivSound1 = (ImageView) rootView.findViewById(id);
      if (ivSound1 == null) {
        break missingId;
      }

      id = R.id.iv_sound2;
      ImageView ivSound2 = (ImageView) rootView.findViewById(id);
      if (ivSound2 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom2;
      LinearLayout layoutBottom2 = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom2 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = (RelativeLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = (LinearLayout) rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = (TextView) rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = (TextView) rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = (LinearLayout) rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = (ImageView) rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = (ImageView) rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = (LinearLayout) rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      // surfaceContainer is bound as a FrameLayout, so the view under surface_container must be a
      // FrameLayout or a subclass.
      FrameLayout surfaceContainer = (FrameLayout) rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = (ImageView) rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total1;
      TextView total1 = (TextView) rootView.findViewById(id);
      if (total1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = (TextView) rootView.findViewById(id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      id = R.id.view_bg_1;
      // No cast is needed because the field is a plain View. Only absence of the id can fail here.
      View viewBg1 = rootView.findViewById(id);
      if (viewBg1 == null) {
        break missingId;
      }

      id = R.id.view_bg_2;
      View viewBg2 = rootView.findViewById(id);
      if (viewBg2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all 34 lookups pass. A tree whose root is
      // another layout class therefore fails here with ClassCastException.
      return new LayoutVideoJzvdstdBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, bottomSeekProgress2, clarity,
          current, current1, fullscreen, gifDling, ivSound1, ivSound2, layoutBottom, layoutBottom2,
          layoutTop, loading, loadingLayout, replayText, retryBtn, retryLayout, share, start,
          startLayout, surfaceContainer, thumb, title, total, total1, tvTitle, videoCurrentTime,
          viewBg1, viewBg2);
    }
    // getResourceName turns the integer id into its qualified package:type/name text. A missing
    // back view, for example, is reported by the name of R.id.back rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
