/*
 * Wraps a view tree inflated from adapter_scenic_ai_result_answer_card_2 and keeps typed
 * references to its root LinearLayout and twelve child views. It carries the same fields as the
 * card 1 binding except ivGuideArrow. Both inflate overloads inflate this layout and hand the root
 * to bind, which looks up each child by ID. bind throws on the first missing view, so a returned
 * instance always has every field populated.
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

public final class AdapterScenicAiResultAnswerCard2Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its LinearLayout type.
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
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivUpvote;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * bind requires the view under riv to be a RoundCornerImageView, or the cast there throws.
   */
  @NonNull
  public final RoundCornerImageView riv;

  @NonNull
  public final TextView tvCardSubtitle;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * bind requires the view under tv_title to be a LoadingAiTextView, or the cast there throws.
   */
  @NonNull
  public final LoadingAiTextView tvTitle;

  /**
   * Private so that construction goes through bind, which has already null-checked each view.
   */
  private AdapterScenicAiResultAnswerCard2Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civ, @NonNull ConstraintLayout clCard, @NonNull ImageView ivCopy,
      @NonNull ImageView ivDownvote, @NonNull ImageView ivPause, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivUpvote, @NonNull LinearLayout llBtn, @NonNull RoundCornerImageView riv,
      @NonNull TextView tvCardSubtitle, @NonNull TextView tvCardTitle,
      @NonNull LoadingAiTextView tvTitle) {
    this.rootView = rootView;
    this.civ = civ;
    this.clCard = clCard;
    this.ivCopy = ivCopy;
    this.ivDownvote = ivDownvote;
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
  public static AdapterScenicAiResultAnswerCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and must be attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated root, which bind then treats as a LinearLayout.
    View root = inflater.inflate(R.layout.adapter_scenic_ai_result_answer_card_2, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // Each null lookup exits this block with id set to that lookup's ID; lookups follow ID-name
    // order, so the first missing name in that order is the one reported.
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

      // Checked after ll_btn, so if both ll_btn and riv are missing, the message names ll_btn.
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

      // Positional arguments: several share a type, so a reordering would compile and still bind
      // the wrong views.
      return new AdapterScenicAiResultAnswerCard2Binding((LinearLayout) rootView, civ, clCard,
          ivCopy, ivDownvote, ivPause, ivRefresh, ivUpvote, llBtn, riv, tvCardSubtitle, tvCardTitle,
          tvTitle);
    }
    // Looks up the readable name of the missing ID for the message; an ID these resources do not
    // know makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break from the block, since a full set of views returns earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
