/*
 * Binds the view tree of layout_standard_with_share_button_video to typed references for 27
 * required child views plus the RelativeLayout root. inflate builds the hierarchy detached, adds
 * it to the parent only on request, then delegates to bind. bind resolves each ID in a fixed order
 * and either returns a fully populated binding or throws a NullPointerException naming the first
 * missing ID. The field set matches the speed binding in the document except that start_layout is
 * required here and the four speed views are not.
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

/**
 * Construction goes only through bind, so holding an instance guarantees every field refers to a
 * view found under its ID in one hierarchy.
 */
public final class LayoutStandardWithShareButtonVideoBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; callers add or remove this view, not the
     * individual fields.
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
    /**
     * Required here but absent from the speed binding in the document; the two classes share the
     * other 26 view fields, with the same types.
     */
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
    public final TextView tvContinue;
    @NonNull
    public final TextView videoCurrentTime;

    /**
     * Plain assignment of each reference with no checks. bind's call must pass the arguments in
     * this exact order, because a misordered pair of same-typed views, for example title and
     * total, would compile silently.
     */
    private LayoutStandardWithShareButtonVideoBinding(@NonNull RelativeLayout rootView,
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
                                                      @NonNull ProgressBar loading,
                                                      @NonNull LinearLayout loadingLayout,
                                                      @NonNull TextView replayText,
                                                      @NonNull TextView retryBtn,
                                                      @NonNull LinearLayout retryLayout,
                                                      @NonNull ImageView share,
                                                      @NonNull ImageView start,
                                                      @NonNull LinearLayout startLayout,
                                                      @NonNull FrameLayout surfaceContainer,
                                                      @NonNull ImageView thumb,
                                                      @NonNull TextView title,
                                                      @NonNull TextView total,
                                                      @NonNull TextView tvContinue,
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

    /**
     * Covariant override of ViewBinding.getRoot, letting callers treat the root as a
     * RelativeLayout without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with a null parent and no attachment; the returned root has no
     * parent-derived LayoutParams until the caller adds it somewhere.
     */
    @NonNull
    public static LayoutStandardWithShareButtonVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStandardWithShareButtonVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, not parent; parent,
        // when given, only supplies LayoutParams at this step.
        View root = inflater.inflate(R.layout.layout_standard_with_share_button_video, parent, false);
        // A true flag with a null parent calls addView on null and throws before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the already attached root, so a binding failure leaves the view added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static LayoutStandardWithShareButtonVideoBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, after a break, the ID that failed is still
        // available for the error message.
        int id;
        // All 27 lookups share one labeled block; the first null breaks to the error path, so
        // later IDs are never looked up once one is missing.
        missingId: {
            id = R.id.back;
            // The lookup covers rootView and its whole subtree; if more than one view carries the
            // same ID, the first one the traversal finds is bound.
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

            // start_layout must be a LinearLayout or subclass; any other view type under this ID
            // throws ClassCastException on assignment instead of being treated as missing.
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

            // Final lookup; passing this check means all 27 IDs resolved to views of the declared
            // types.
            id = R.id.video_current_time;
            TextView videoCurrentTime = rootView.findViewById(id);
            if (videoCurrentTime == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout; any other root
            // type throws ClassCastException here even though every child lookup succeeded.
            return new LayoutStandardWithShareButtonVideoBinding((RelativeLayout) rootView,
                    back, backTiny, batteryLevel, batteryTimeLayout, bottomProgress, bottomSeekProgress, clarity,
                    current, fullscreen, gifDling, layoutBottom, layoutTop, llLiuliang, loading, loadingLayout,
                    replayText, retryBtn, retryLayout, share, start, startLayout, surfaceContainer, thumb, title,
                    total, tvContinue, videoCurrentTime);
        }
        // Worked case: if the layout lacks start_layout, lookups through start succeed, id stays
        // R.id.start_layout at the break, and getResourceName returns a name of the form
        // package:id/start_layout for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is not caught here, so bind and both inflate overloads surface it directly
        // to their callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
