/*
 * Gives typed access to the views of the adapter_scenic_ai_result_answer_card_0 layout. Both
 * inflate overloads inflate that layout and pass its root to bind. bind looks up each required
 * child by ID, then either hands them all to the private constructor or throws with the name of
 * the first ID it could not find. An instance only stores final references, so it reflects the
 * tree as it stood when bind ran.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterScenicAiResultAnswerCard0Binding implements ViewBinding {
  /**
   * Root of the card. bind fills it by casting the view it receives, so if the layout's top
   * element is not a LinearLayout, bind fails with ClassCastException even after every lookup has
   * succeeded.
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

  @NonNull
  public final RecyclerView rvCard0;

  @NonNull
  public final TextView tvMoreTitle;

  @NonNull
  public final LoadingAiTextView tvTitle;

  private AdapterScenicAiResultAnswerCard0Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civ, @NonNull ConstraintLayout clCard, @NonNull ImageView ivCopy,
      @NonNull ImageView ivDownvote, @NonNull ImageView ivPause, @NonNull ImageView ivRefresh,
      @NonNull ImageView ivUpvote, @NonNull LinearLayout llBtn, @NonNull RecyclerView rvCard0,
      @NonNull TextView tvMoreTitle, @NonNull LoadingAiTextView tvTitle) {
    this.rootView = rootView;
    this.civ = civ;
    this.clCard = clCard;
    this.ivCopy = ivCopy;
    this.ivDownvote = ivDownvote;
    this.ivPause = ivPause;
    this.ivRefresh = ivRefresh;
    this.ivUpvote = ivUpvote;
    this.llBtn = llBtn;
    this.rvCard0 = rvCard0;
    this.tvMoreTitle = tvMoreTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard0Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout parameters from, so layout_
    // attributes on the root element take effect only once the view is added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the inflated root rather than the parent.
    // The parent still supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_scenic_ai_result_answer_card_0, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard0Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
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

      id = R.id.rv_card_0;
      RecyclerView rvCard0 = rootView.findViewById(id);
      if (rvCard0 == null) {
        break missingId;
      }

      id = R.id.tv_more_title;
      TextView tvMoreTitle = rootView.findViewById(id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LoadingAiTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view, which is what lets every field be
      // declared non-null.
      return new AdapterScenicAiResultAnswerCard0Binding((LinearLayout) rootView, civ, clCard,
          ivCopy, ivDownvote, ivPause, ivRefresh, ivUpvote, llBtn, rvCard0, tvMoreTitle, tvTitle);
    }
    // Turns the numeric ID into its full resource name of package, type and entry, so an absent
    // tv_title is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
