/*
 * Builds a typed holder for the views of the adapter_scenic_ai_result_answer_card_5 layout. Both
 * inflate overloads create the layout and hand its root to bind. bind finds sixteen children by
 * id, casts each to its field type and gives them to the private constructor. The result refers to
 * one view tree for its whole life, and any absent id makes bind throw instead of returning an
 * incomplete binding.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;
import com.calberel.smy_basemodule.widght.ai.LoadingAiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterScenicAiResultAnswerCard5Binding implements ViewBinding {
    /**
     * Private root, reached through getRoot; bind assumes it is a LinearLayout and a different
     * root class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView civ;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivDownvote;

    @NonNull
    public final ImageView ivPause;

    @NonNull
    public final ImageView ivPhotoIntroIcon;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivTellNameIcon;

    @NonNull
    public final ImageView ivUpvote;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llPhotoIntroCard;

    @NonNull
    public final LinearLayout llTellNameCard;

    @NonNull
    public final TextView tvPhotoIntroSubtitle;

    @NonNull
    public final TextView tvPhotoIntroTitle;

    @NonNull
    public final TextView tvTellNameSubtitle;

    @NonNull
    public final TextView tvTellNameTitle;

    /**
     * Typed as LoadingAiTextView, so the view under tv_title must be that class or the cast in
     * bind fails.
     */
    @NonNull
    public final LoadingAiTextView tvTitle;

    /**
     * Only bind calls this, after checking each view; all the constructor does is copy the
     * arguments into the final fields.
     */
    private AdapterScenicAiResultAnswerCard5Binding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView civ, @NonNull ImageView ivCopy, @NonNull ImageView ivDownvote,
            @NonNull ImageView ivPause, @NonNull ImageView ivPhotoIntroIcon,
            @NonNull ImageView ivRefresh, @NonNull ImageView ivTellNameIcon,
            @NonNull ImageView ivUpvote, @NonNull LinearLayout llBtn,
            @NonNull LinearLayout llPhotoIntroCard, @NonNull LinearLayout llTellNameCard,
            @NonNull TextView tvPhotoIntroSubtitle, @NonNull TextView tvPhotoIntroTitle,
            @NonNull TextView tvTellNameSubtitle, @NonNull TextView tvTellNameTitle,
            @NonNull LoadingAiTextView tvTitle) {
        this.rootView = rootView;
        this.civ = civ;
        this.ivCopy = ivCopy;
        this.ivDownvote = ivDownvote;
        this.ivPause = ivPause;
        this.ivPhotoIntroIcon = ivPhotoIntroIcon;
        this.ivRefresh = ivRefresh;
        this.ivTellNameIcon = ivTellNameIcon;
        this.ivUpvote = ivUpvote;
        this.llBtn = llBtn;
        this.llPhotoIntroCard = llPhotoIntroCard;
        this.llTellNameCard = llTellNameCard;
        this.tvPhotoIntroSubtitle = tvPhotoIntroSubtitle;
        this.tvPhotoIntroTitle = tvPhotoIntroTitle;
        this.tvTellNameSubtitle = tvTellNameSubtitle;
        this.tvTellNameTitle = tvTellNameTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns LinearLayout rather than the View that ViewBinding declares, so callers get the
     * root's real class without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and without attaching; the root is not added to any
     * container.
     */
    @NonNull
    public static AdapterScenicAiResultAnswerCard5Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated without attaching, so a parent, if given, only shapes the
     * root's layout parameters; addView then attaches it on request. attachToParent true with a
     * null parent fails at addView.
     */
    @NonNull
    public static AdapterScenicAiResultAnswerCard5Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_scenic_ai_result_answer_card_5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Suited to a view already inflated elsewhere. Lookups follow a fixed order, civ first and
     * tv_title last, each starting from rootView; the first null ends the labeled block, so when
     * several ids are absent only the earliest is named. A view found with the wrong class throws
     * ClassCastException at its cast instead.
     */
    @NonNull
    public static AdapterScenicAiResultAnswerCard5Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every break leaves this block before its return, so the lines after it run only on a
        // failed lookup.
        missingId: {
            id = R.id.civ;
            CircleImageView civ = (CircleImageView) rootView.findViewById(id);
            if (civ == null) {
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

            id = R.id.iv_photo_intro_icon;
            ImageView ivPhotoIntroIcon = (ImageView) rootView.findViewById(id);
            if (ivPhotoIntroIcon == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = (ImageView) rootView.findViewById(id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.iv_tell_name_icon;
            ImageView ivTellNameIcon = (ImageView) rootView.findViewById(id);
            if (ivTellNameIcon == null) {
                break missingId;
            }

            id = R.id.iv_upvote;
            ImageView ivUpvote = (ImageView) rootView.findViewById(id);
            if (ivUpvote == null) {
                break missingId;
            }

            id = R.id.ll_btn;
            LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.ll_photo_intro_card;
            LinearLayout llPhotoIntroCard = (LinearLayout) rootView.findViewById(id);
            if (llPhotoIntroCard == null) {
                break missingId;
            }

            id = R.id.ll_tell_name_card;
            LinearLayout llTellNameCard = (LinearLayout) rootView.findViewById(id);
            if (llTellNameCard == null) {
                break missingId;
            }

            id = R.id.tv_photo_intro_subtitle;
            TextView tvPhotoIntroSubtitle = (TextView) rootView.findViewById(id);
            if (tvPhotoIntroSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_photo_intro_title;
            TextView tvPhotoIntroTitle = (TextView) rootView.findViewById(id);
            if (tvPhotoIntroTitle == null) {
                break missingId;
            }

            id = R.id.tv_tell_name_subtitle;
            TextView tvTellNameSubtitle = (TextView) rootView.findViewById(id);
            if (tvTellNameSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_tell_name_title;
            TextView tvTellNameTitle = (TextView) rootView.findViewById(id);
            if (tvTellNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            LoadingAiTextView tvTitle = (LoadingAiTextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen views were found; rootView is cast once more to fill
            // the root field.
            return new AdapterScenicAiResultAnswerCard5Binding((LinearLayout) rootView, civ, ivCopy,
                    ivDownvote, ivPause, ivPhotoIntroIcon, ivRefresh, ivTellNameIcon, ivUpvote,
                    llBtn, llPhotoIntroCard, llTellNameCard, tvPhotoIntroSubtitle, tvPhotoIntroTitle,
                    tvTellNameSubtitle, tvTellNameTitle, tvTitle);
        }
        // id is the value assigned right before the failed lookup; for example, if
        // ll_tell_name_card is absent, id is R.id.ll_tell_name_card and getResourceName gives its
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so no binding exists with a null field despite the
        // @NonNull annotations.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
