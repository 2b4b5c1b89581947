/*
 * Binds the view tree of layout_standard_with_share_button_speed to typed references. inflate
 * loads the layout without attaching it and optionally adds it to the parent. It then hands the
 * root to bind, which looks up all 30 required child views by ID and passes them, with the root,
 * to the private constructor. Lookups run in a fixed order and stop at the first absent ID, which
 * is reported in a NullPointerException instead of producing a partly filled binding. The object
 * holds only final references into the inflated hierarchy and keeps no state of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.common.view.widget.CustomSeekBar;

/**
 * Instances come only from bind, since the constructor is private, and every public field is
 * non-null because bind refuses to construct the object until each lookup has succeeded.
 */
public final class LayoutStandardWithShareButtonSpeedBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, kept private and exposed through getRoot with the narrower
     * RelativeLayout type.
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
     * Required like every other field here; bind fails if the ll_liuliang ID is absent from the
     * inflated tree.
     */
    @NonNull
    public final LinearLayout llLiuliang;
    @NonNull
    public final LinearLayout llSpeed;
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
    /**
     * Typed as the AndroidX RecyclerView, so the view under rv_speed must be that class or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final RecyclerView rvSpeed;
    @NonNull
    public final ImageView share;
    /**
     * Typed as the project's CustomSeekBar, so the element carrying sm_seek_progress must be that
     * class or a subclass; a plain SeekBar there would fail the implicit cast in bind with
     * ClassCastException.
     */
    @NonNull
    public final CustomSeekBar smSeekProgress;
    @NonNull
    public final ImageView start;
    @NonNull
    public final FrameLayout surfaceContainer;
    @NonNull
    public final ImageView thumb;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final TextView tvSpeed;
    @NonNull
    public final TextView videoCurrentTime;

    /**
     * Only stores references, and all checks happen in bind. The argument order in bind's final
     * call must match this parameter list exactly, because many neighbouring parameters share a
     * type: swapping clarity and current would still compile but wire the wrong TextViews.
     */
    private LayoutStandardWithShareButtonSpeedBinding(@NonNull RelativeLayout rootView,
                                                      @NonNull ImageView back,
                                                      @NonNull ImageView backTiny,
                                                      @NonNull ImageView batteryLevel,
                                                      @NonNull LinearLayout batteryTimeLayout,
                                                      @NonNull ProgressBar bottomProgress,
                                                      @NonNull SeekBar bottomSeekProgress,
                                                      @NonNull TextView clarity,
                                                      @NonNull TextView current,
                                                      @NonNull ImageView fullscreen,
                                                      @NonNull GifView gifDling,
                                                      @NonNull LinearLayout layoutBottom,
                                                      @NonNull RelativeLayout layoutTop,
                                                      @NonNull LinearLayout llLiuliang,
                                                      @NonNull LinearLayout llSpeed,
                                                      @NonNull ProgressBar loading,
                                                      @NonNull LinearLayout loadingLayout,
                                                      @NonNull TextView replayText,
                                                      @NonNull TextView retryBtn,
                                                      @NonNull LinearLayout retryLayout,
                                                      @NonNull RecyclerView rvSpeed,
                                                      @NonNull ImageView share,
                                                      @NonNull CustomSeekBar smSeekProgress,
                                                      @NonNull ImageView start,
                                                      @NonNull FrameLayout surfaceContainer,
                                                      @NonNull ImageView thumb,
                                                      @NonNull TextView title,
                                                      @NonNull TextView total,
                                                      @NonNull TextView tvContinue,
                                                      @NonNull TextView tvSpeed,
                                                      @NonNull TextView videoCurrentTime) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.batteryLevel = batteryLevel;
        this.batteryTimeLayout = batteryTimeLayout;
        this.bottomProgress = bottomProgress;
        this.bottomSeekProgress = bottomSeekProgress;
        this.clarity = clarity;
        this.current = current;
        this.fullscreen = fullscreen;
        this.gifDling = gifDling;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.llLiuliang = llLiuliang;
        this.llSpeed = llSpeed;
        this.loading = loading;
        this.loadingLayout = loadingLayout;
        this.replayText = replayText;
        this.retryBtn = retryBtn;
        this.retryLayout = retryLayout;
        this.rvSpeed = rvSpeed;
        this.share = share;
        this.smSeekProgress = smSeekProgress;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.title = title;
        this.total = total;
        this.tvContinue = tvContinue;
        this.tvSpeed = tvSpeed;
        this.videoCurrentTime = videoCurrentTime;
    }

    /**
     * Satisfies ViewBinding with a covariant RelativeLayout return, so callers can use
     * RelativeLayout methods on the root without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_* attributes are not resolved against any parent's
     * LayoutParams; the caller must add the returned root to a container itself.
     */
    @NonNull
    public static LayoutStandardWithShareButtonSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStandardWithShareButtonSpeedBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent, which bind needs. A non-null parent is still used to build LayoutParams for that
        // root.
        View root = inflater.inflate(R.layout.layout_standard_with_share_button_speed, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is then called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so if a required view is missing, the root has
        // already been added to parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static LayoutStandardWithShareButtonSpeedBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it still names the first view that
        // was not found, which the code after the block reports.
        int id;
        // Labeled block used as a single failure exit: any failed lookup breaks out to the error
        // path below, while full success returns from inside the block.
        missingId: {
            id = R.id.back;
            // findViewById searches rootView and all its descendants, so the views need not be
            // direct children. The result type comes from the local variable, so a view of another
            // class under this ID throws ClassCastException rather than returning null.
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

            // The four speed-related IDs ll_speed, rv_speed, sm_seek_progress and tv_speed are all
            // required here; a layout lacking any of them cannot be bound by this class, though
            // the video binding in the document needs none of them.
            id = R.id.ll_speed;
            LinearLayout llSpeed = rootView.findViewById(id);
            if (llSpeed == null) {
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

            id = R.id.rv_speed;
            RecyclerView rvSpeed = rootView.findViewById(id);
            if (rvSpeed == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = rootView.findViewById(id);
            if (share == null) {
                break missingId;
            }

            id = R.id.sm_seek_progress;
            CustomSeekBar smSeekProgress = rootView.findViewById(id);
            if (smSeekProgress == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = rootView.findViewById(id);
            if (start == null) {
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

            id = R.id.tv_speed;
            TextView tvSpeed = rootView.findViewById(id);
            if (tvSpeed == null) {
                break missingId;
            }

            // Last of the 30 lookups; reaching the return below means every required ID was
            // present.
            id = R.id.video_current_time;
            TextView videoCurrentTime = rootView.findViewById(id);
            if (videoCurrentTime == null) {
                break missingId;
            }

            // The cast requires the root element itself to be a RelativeLayout; calling bind on
            // some other view type that happens to contain all 30 IDs fails here with
            // ClassCastException.
            return new LayoutStandardWithShareButtonSpeedBinding((RelativeLayout) rootView, back, backTiny,
                    batteryLevel, batteryTimeLayout, bottomProgress, bottomSeekProgress, clarity, current,
                    fullscreen, gifDling, layoutBottom, layoutTop, llLiuliang, llSpeed, loading, loadingLayout,
                    replayText, retryBtn, retryLayout, rvSpeed, share, smSeekProgress, start, surfaceContainer,
                    thumb, title, total, tvContinue, tvSpeed, videoCurrentTime);
        }
        // Worked case: if every lookup through retry_layout succeeds but rv_speed is absent, id
        // still equals R.id.rv_speed at the break, getResourceName yields a name of the form
        // package:id/rv_speed, and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so it propagates to the caller of bind or of either
        // inflate overload.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
