/*
 * Wraps a view tree inflated from adapter_scenic_ai_result_answer_card_1 and keeps typed
 * references to its root LinearLayout and thirteen child views. The set matches the card 0 binding
 * except for two differences: rvCard0 and tvMoreTitle are gone, and ivGuideArrow, riv,
 * tvCardSubtitle and tvCardTitle are added. Both inflate overloads inflate the layout and delegate
 * to bind, which resolves every child by ID before building the instance. A missing view makes
 * bind throw instead of returning a partial binding, so each public field is non-null once
 * constructed.
 */
package com.calberel.smy_basemodule.databinding;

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

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.ai.LoadingAiTextView;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterScenicAiResultAnswerCard1Binding implements ViewBinding {
  /**
   * Returned by getRoot; a private field, so the root is reached only through the ViewBinding
   * contract.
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

  /**
   * bind casts the view found under riv to RoundCornerImageView, so a plain ImageView at that ID
   * would throw ClassCastException.
   */
  @NonNull
  public final RoundCornerImageView riv;

  @NonNull
  public final TextView tvCardSubtitle;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final LoadingAiTextView tvTitle;

  /**
   * Private so that only bind can construct it, after confirming that every view exists.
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
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than parent because attachToParent is passed as false
    // here; the optional attach follows.
    View root = inflater.inflate(R.layout.adapter_scenic_ai_result_answer_card_1, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // Lookups run in ID-name order, so when several views are missing the message names the first
    // in that order; id holds the failed ID when the block is left.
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

      // Present only in this card's layout among the answer cards that share the civ to tv_title
      // set, so a layout lacking iv_guide_arrow fails here.
      id = R.id.iv_guide_arrow;
      ImageView ivGuideArrow = (ImageView) rootView.findViewById(id);
      if (ivGuideArrow == null) {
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

      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      // The lookup returns a View; the cast fails if the element with this ID is not a
      // RoundCornerImageView.
      id = R.id.riv;
      RoundCornerImageView riv = (RoundCornerImageView) rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.tv_card_subtitle;
      TextView tvCardSubtitle = (TextView) rootView.findViewById(id);
      if (tvCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = (TextView) rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LoadingAiTextView tvTitle = (LoadingAiTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments are positional and several share the ImageView or TextView type, so swapping
      // two would still compile but assign the wrong views.
      return new AdapterScenicAiResultAnswerCard1Binding((LinearLayout) rootView, civ, clCard,
          ivCopy, ivDownvote, ivGuideArrow, ivPause, ivRefresh, ivUpvote, llBtn, riv,
          tvCardSubtitle, tvCardTitle, tvTitle);
    }
    // Converts the numeric ID to its resource name so the exception names the view, for example
    // the entry iv_pause when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached via a break, because a complete lookup returns from inside the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
