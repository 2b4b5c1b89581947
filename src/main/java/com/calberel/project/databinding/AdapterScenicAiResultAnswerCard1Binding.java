/*
 * Gives typed access to the views of the adapter_scenic_ai_result_answer_card_1 layout. The layout
 * keeps card 0's avatar, button row and LoadingAiTextView, but replaces its RecyclerView and
 * more-title text with a RoundCornerImageView, a guide arrow image, and card title and subtitle
 * texts. inflate builds the view tree and delegates to bind, which resolves each required ID in
 * turn and stops at the first one absent. On success the private constructor stores all thirteen
 * views in final fields.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;
import com.calberel.smy_basemodule.widght.ai.LoadingAiTextView;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterScenicAiResultAnswerCard1Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDownvote;

  @NonNull
  public final ImageView ivGuideArrow;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivUpvote;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RoundCornerImageView riv;

  @NonNull
  public final TextView tvCardSubtitle;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final LoadingAiTextView tvTitle;

  /**
   * Only bind calls this, after checking every argument, so the fields never hold null.
   */
  private AdapterScenicAiResultAnswerCard1Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civ, @NonNull ConstraintLayout clCard, @NonNull ImageView ivCopy,
      @NonNull ImageView ivDownvote, @NonNull ImageView ivGuideArrow, @NonNull ImageView ivPause,
      @NonNull ImageView ivRefresh, @NonNull ImageView ivUpvote, @NonNull LinearLayout llBtn,
      @NonNull RoundCornerImageView riv, @NonNull TextView tvCardSubtitle,
      @NonNull TextView tvCardTitle, @NonNull LoadingAiTextView tvTitle) {
    this.rootView = rootView;
    this.civ = civ;
    this.clCard = clCard;
    this.ivCopy = ivCopy;
    this.ivDownvote = ivDownvote;
    this.ivGuideArrow = ivGuideArrow;
    this.ivPause = ivPause;
    this.ivRefresh = ivRefresh;
    this.ivUpvote = ivUpvote;
    this.llBtn = llBtn;
    this.riv = riv;
    this.tvCardSubtitle = tvCardSubtitle;
    this.tvCardTitle = tvCardTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard1Binding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers without a container: no parent and no attach, so the returned root stays
    // detached until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters. Passing true instead would make the inflater
    // return the parent rather than the card root, and bind would then search the parent.
    View root = inflater.inflate(R.layout.adapter_scenic_ai_result_answer_card_1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in ID name order, and the first null breaks out of this block. So if both
    // iv_guide_arrow and riv are absent, the exception names only iv_guide_arrow.
    missingId: {
      id = R.id.civ;
      CircleImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = rootView.findViewById(id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_downvote;
      ImageView ivDownvote = rootView.findViewById(id);
      if (ivDownvote == null) {
        break missingId;
      }

      id = R.id.iv_guide_arrow;
      ImageView ivGuideArrow = rootView.findViewById(id);
      if (ivGuideArrow == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_upvote;
      ImageView ivUpvote = rootView.findViewById(id);
      if (ivUpvote == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.riv;
      RoundCornerImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.tv_card_subtitle;
      TextView tvCardSubtitle = rootView.findViewById(id);
      if (tvCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LoadingAiTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All thirteen views were found; the LinearLayout cast of rootView happens only now, after
      // the lookups.
      return new AdapterScenicAiResultAnswerCard1Binding((LinearLayout) rootView, civ, clCard,
          ivCopy, ivDownvote, ivGuideArrow, ivPause, ivRefresh, ivUpvote, llBtn, riv, tvCardSubtitle,
          tvCardTitle, tvTitle);
    }
    // Only reached through a break. id still holds the failing ID, and getResourceName expands it
    // to the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
