/*
 * Binds the views of the layout layout_my_album_jzvdstd to 28 typed, non-null fields, so callers
 * can reach the controls directly. Both inflate overloads build the view tree and hand its root to
 * bind; a caller holding an already inflated root can call bind itself. bind resolves each id in a
 * fixed order, and the first one it cannot find ends the search with an exception naming it. Only
 * a fully resolved set of views reaches the private constructor, which stores them in final
 * fields.
 */
package com.bratetra.basecomponet.databinding;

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

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.GifView;

public final class LayoutMyAlbumJzvdstdBinding implements ViewBinding {
  /**
   * The outermost view, which bind casts to RelativeLayout. It is returned from getRoot and is not
   * public.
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

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final SeekBar bottomSeekProgress2;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final GifView gifDling;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Like every other field, this is required, so a layout without ll_liuliang cannot be bound.
   */
  @NonNull
  public final LinearLayout llLiuliang;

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

  /**
   * Resolved from tv_continue and required like the rest.
   */
  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Only bind calls this constructor, after proving each argument non-null. It copies the
   * references and does nothing else.
   */
  private LayoutMyAlbumJzvdstdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull SeekBar bottomSeekProgress2,
      @NonNull TextView clarity, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull GifView gifDling, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llLiuliang,
      @NonNull ProgressBar loading, @NonNull LinearLayout loadingLayout,
      @NonNull TextView replayText, @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout,
      @NonNull ImageView share, @NonNull ImageView start, @NonNull LinearLayout startLayout,
      @NonNull FrameLayout surfaceContainer, @NonNull ImageView thumb, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView tvContinue, @NonNull TextView videoCurrentTime) {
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
    this.fullscreen = fullscreen;
    this.gifDling = gifDling;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llLiuliang = llLiuliang;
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
    this.tvContinue = tvContinue;
    this.videoCurrentTime = videoCurrentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root view that bind was given. The caller attaches it to a hierarchy whenever inflate
    // did not.
    return rootView;
  }

  @NonNull
  public static LayoutMyAlbumJzvdstdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container-generated layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyAlbumJzvdstdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so that the root's layout params come from it. attachToRoot is
    // false so that the inflater returns the layout's own root rather than parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.layout_my_album_jzvdstd, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. It adds the root as the final
      // child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks the root and its whole subtree, so the required views may be nested at any
   * depth. The root must itself be a RelativeLayout, or the closing cast throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutMyAlbumJzvdstdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // A failed lookup leaves this labelled block with id unchanged, so the code after the block
    // knows which view was missing. For instance, if R.id.ll_liuliang is absent, the thirteen
    // lookups before it succeed, and the error reports ll_liuliang.
    missingId: {
      // Setting id before each lookup is what ties the error message to the view that failed.
      // Skipping an assignment would make a failure report the previous id.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = rootView.findViewById(id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = rootView.findViewById(id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress2;
      SeekBar bottomSeekProgress2 = rootView.findViewById(id);
      if (bottomSeekProgress2 == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = rootView.findViewById(id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.gif_dling;
      // The value returned by findViewById is cast to GifView on assignment, so a view of a
      // different class under gif_dling throws ClassCastException rather than taking the
      // missing-view path.
      GifView gifDling = rootView.findViewById(id);
      if (gifDling == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_liuliang;
      LinearLayout llLiuliang = rootView.findViewById(id);
      if (llLiuliang == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = rootView.findViewById(id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // Runs only after all 28 lookups succeeded, so no field of the new binding is null. The
      // arguments must follow the constructor's parameter order, because many share a type and a
      // swap would still compile.
      return new LayoutMyAlbumJzvdstdBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, bottomSeekProgress2, clarity,
          current, fullscreen, gifDling, layoutBottom, layoutTop, llLiuliang, loading, loadingLayout,
          replayText, retryBtn, retryLayout, share, start, startLayout, surfaceContainer, thumb,
          title, total, tvContinue, videoCurrentTime);
    }
    // Looks up the resource name of the failing id for the message. Any further missing ids after
    // it go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the resource name, not at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
