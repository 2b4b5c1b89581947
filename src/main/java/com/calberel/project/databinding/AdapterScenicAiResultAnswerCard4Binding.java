/*
 * Builds a typed holder for the views of the adapter_scenic_ai_result_answer_card_4 layout, so
 * callers read them as fields instead of searching the tree each time. Either inflate overload
 * creates the layout and passes its root to bind. bind looks up each required child by id, casts
 * it to its declared type and passes them all to the private constructor. Every field is set once
 * there and never reassigned, so a binding stays tied to the one tree it was built from. If any
 * required id is absent, bind throws rather than return a partial binding.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;
import com.calberel.smy_basemodule.widght.ai.LoadingAiTextView;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterScenicAiResultAnswerCard4Binding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot; bind casts it to LinearLayout, so a
     * root of any other class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civ;

    @NonNull
    public final ConstraintLayout clCard;

    @NonNull
    public final ConstraintLayout clVideo;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivDownvote;

    @NonNull
    public final ImageView ivPause;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivUpvote;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final LinearLayout llAnswerCard;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final RoundCornerImageView rivVideo;

    @NonNull
    public final RecyclerView rvCard0;

    @NonNull
    public final RecyclerView rvCourse;

    @NonNull
    public final TextView tvMoreTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSubName;

    /**
     * Declared as LoadingAiTextView rather than TextView, so bind casts the view found under
     * tv_title to that class, and a plain TextView there fails at the cast.
     */
    @NonNull
    public final LoadingAiTextView tvTitle;

    @NonNull
    public final TextView tvVideoDuration;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found; the constructor itself just stores the references.
     */
    private AdapterScenicAiResultAnswerCard4Binding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView civ, @NonNull ConstraintLayout clCard,
            @NonNull ConstraintLayout clVideo, @NonNull ImageView ivCopy,
            @NonNull ImageView ivDownvote, @NonNull ImageView ivPause,
            @NonNull ImageView ivRefresh, @NonNull ImageView ivUpvote,
            @NonNull ImageView ivVideoPlay, @NonNull LinearLayout llAnswerCard,
            @NonNull LinearLayout llBtn, @NonNull RoundCornerImageView rivVideo,
            @NonNull RecyclerView rvCard0, @NonNull RecyclerView rvCourse,
            @NonNull TextView tvMoreTitle, @NonNull TextView tvName, @NonNull TextView tvSubName,
            @NonNull LoadingAiTextView tvTitle, @NonNull TextView tvVideoDuration) {
        this.rootView = rootView;
        this.civ = civ;
        this.clCard = clCard;
        this.clVideo = clVideo;
        this.ivCopy = ivCopy;
        this.ivDownvote = ivDownvote;
        this.ivPause = ivPause;
        this.ivRefresh = ivRefresh;
        this.ivUpvote = ivUpvote;
        this.ivVideoPlay = ivVideoPlay;
        this.llAnswerCard = llAnswerCard;
        this.llBtn = llBtn;
        this.rivVideo = rivVideo;
        this.rvCard0 = rvCard0;
        this.rvCourse = rvCourse;
        this.tvMoreTitle = tvMoreTitle;
        this.tvName = tvName;
        this.tvSubName = tvSubName;
        this.tvTitle = tvTitle;
        this.tvVideoDuration = tvVideoDuration;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, the class bind cast the root to, so
     * callers need no cast of their own.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * For when no parent is known: same as the three-argument form with a null parent and
     * attachToParent false, so the root comes back unattached.
     */
    @NonNull
    public static AdapterScenicAiResultAnswerCard4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching, so a given parent only supplies the root's
     * layout parameters; attaching is done afterwards with addView. Passing true needs a non-null
     * parent, because addView is called on it.
     */
    @NonNull
    public static AdapterScenicAiResultAnswerCard4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_scenic_ai_result_answer_card_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree already inflated, such as a recycled item view. Each child is searched
     * from rootView downward, and the first one not found ends the labeled block early. Lookups
     * run in a fixed order from civ to tv_video_duration, so when several are absent only the
     * first in that order is reported. A view found with the wrong class fails at its cast
     * instead.
     */
    @NonNull
    public static AdapterScenicAiResultAnswerCard4Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break skips the return at the end of this block, so control reaches the code after it
        // only when a lookup came back null.
        missingId: {
            id = R.id.civ;
            CircleImageView civ = (CircleImageView) rootView.findViewById(id);
            if (civ == null) {
                break missingId;
            }

            id = R.id.cl_card;
            ConstraintLayout clCard = (ConstraintLayout) rootView.findViewById(id);
            if (clCard == null) {
                break missingId;
            }

            id = R.id.cl_video;
            ConstraintLayout clVideo = (ConstraintLayout) rootView.findViewById(id);
            if (clVideo == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            ImageView ivCopy = (ImageView) rootView.findViewById(id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.iv_downvote;
            ImageView ivDownvote = (ImageView) rootView.findViewById(id);
            if (ivDownvote == null) {
                break missingId;
            }

            id = R.id.iv_pause;
            ImageView ivPause = (ImageView) rootView.findViewById(id);
            if (ivPause == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = (ImageView) rootView.findViewById(id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.iv_upvote;
            ImageView ivUpvote = (ImageView) rootView.findViewById(id);
            if (ivUpvote == null) {
                break missingId;
            }

            id = R.id.iv_video_play;
            ImageView ivVideoPlay = (ImageView) rootView.findViewById(id);
            if (ivVideoPlay == null) {
                break missingId;
            }

            id = R.id.ll_answer_card;
            LinearLayout llAnswerCard = (LinearLayout) rootView.findViewById(id);
            if (llAnswerCard == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.riv_video;
            RoundCornerImageView rivVideo = (RoundCornerImageView) rootView.findViewById(id);
            if (rivVideo == null) {
                break missingId;
            }

            id = R.id.rv_card_0;
            RecyclerView rvCard0 = (RecyclerView) rootView.findViewById(id);
            if (rvCard0 == null) {
                break missingId;
            }

            id = R.id.rv_course;
            RecyclerView rvCourse = (RecyclerView) rootView.findViewById(id);
            if (rvCourse == null) {
                break missingId;
            }

            id = R.id.tv_more_title;
            TextView tvMoreTitle = (TextView) rootView.findViewById(id);
            if (tvMoreTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sub_name;
            TextView tvSubName = (TextView) rootView.findViewById(id);
            if (tvSubName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            LoadingAiTextView tvTitle = (LoadingAiTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_video_duration;
            TextView tvVideoDuration = (TextView) rootView.findViewById(id);
            if (tvVideoDuration == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the same rootView, cast again,
            // becomes the private root field.
            return new AdapterScenicAiResultAnswerCard4Binding((LinearLayout) rootView, civ, clCard,
                    clVideo, ivCopy, ivDownvote, ivPause, ivRefresh, ivUpvote, ivVideoPlay,
                    llAnswerCard, llBtn, rivVideo, rvCard0, rvCourse, tvMoreTitle, tvName,
                    tvSubName, tvTitle, tvVideoDuration);
        }
        // id still holds the value set just before the failed lookup. getResourceName turns it
        // into a readable name, so a failure at iv_pause reports a name ending in id/iv_pause
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null keeps the @NonNull promise on every field,
        // since no binding is built with a gap.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
