/*
 * Wraps a view tree inflated from adapter_scenic_ai_result_answer_card_3 and keeps typed
 * references to its root LinearLayout and twelve child views. Unlike the other answer cards shown,
 * it has no copy, vote, pause, refresh or LoadingAiTextView views. Instead it carries next and
 * previous page controls and a divider. Both inflate overloads inflate the layout and hand the
 * root to bind, which looks each child up by ID. bind throws on the first missing one, so a
 * constructed instance has no null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterScenicAiResultAnswerCard3Binding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivNextPage;

  @NonNull
  public final ImageView ivPrevPage;

  @NonNull
  public final LinearLayout llNextPage;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final LinearLayout llPrevPage;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final TextView tvPrevPage;

  /**
   * Typed as plain View, so any widget class under view_page_divider is accepted.
   */
  @NonNull
  public final View viewPageDivider;

  /**
   * Private so that instances only come from bind, after every lookup has succeeded.
   */
  private AdapterScenicAiResultAnswerCard3Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civ, @NonNull ConstraintLayout clCard, @NonNull ImageView ivNextPage,
      @NonNull ImageView ivPrevPage, @NonNull LinearLayout llNextPage,
      @NonNull LinearLayout llPage, @NonNull LinearLayout llPrevPage, @NonNull RecyclerView rv,
      @NonNull TextView tvCardTitle, @NonNull TextView tvNextPage, @NonNull TextView tvPrevPage,
      @NonNull View viewPageDivider) {
    this.rootView = rootView;
    this.civ = civ;
    this.clCard = clCard;
    this.ivNextPage = ivNextPage;
    this.ivPrevPage = ivPrevPage;
    this.llNextPage = llNextPage;
    this.llPage = llPage;
    this.llPrevPage = llPrevPage;
    this.rv = rv;
    this.tvCardTitle = tvCardTitle;
    this.tvNextPage = tvNextPage;
    this.tvPrevPage = tvPrevPage;
    this.viewPageDivider = viewPageDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root rather than parent, which bind needs because it
    // casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.adapter_scenic_ai_result_answer_card_3, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    // Lookups follow ID-name order, and id holds the ID of the lookup that failed when this block
    // is left.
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

      id = R.id.iv_next_page;
      ImageView ivNextPage = (ImageView) rootView.findViewById(id);
      if (ivNextPage == null) {
        break missingId;
      }

      id = R.id.iv_prev_page;
      ImageView ivPrevPage = (ImageView) rootView.findViewById(id);
      if (ivPrevPage == null) {
        break missingId;
      }

      id = R.id.ll_next_page;
      LinearLayout llNextPage = (LinearLayout) rootView.findViewById(id);
      if (llNextPage == null) {
        break missingId;
      }

      // ll_page, ll_next_page and ll_prev_page are separate IDs, and each must exist on its own
      // for bind to succeed.
      id = R.id.ll_page;
      LinearLayout llPage = (LinearLayout) rootView.findViewById(id);
      if (llPage == null) {
        break missingId;
      }

      id = R.id.ll_prev_page;
      LinearLayout llPrevPage = (LinearLayout) rootView.findViewById(id);
      if (llPrevPage == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = (TextView) rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_page;
      TextView tvNextPage = (TextView) rootView.findViewById(id);
      if (tvNextPage == null) {
        break missingId;
      }

      id = R.id.tv_prev_page;
      TextView tvPrevPage = (TextView) rootView.findViewById(id);
      if (tvPrevPage == null) {
        break missingId;
      }

      id = R.id.view_page_divider;
      // No cast is done here, so only a missing view, never a wrong type, can fail this lookup.
      View viewPageDivider = rootView.findViewById(id);
      if (viewPageDivider == null) {
        break missingId;
      }

      // The many LinearLayout and TextView arguments are positional; swapping two would compile
      // but bind the wrong views, such as next and previous.
      return new AdapterScenicAiResultAnswerCard3Binding((LinearLayout) rootView, civ, clCard,
          ivNextPage, ivPrevPage, llNextPage, llPage, llPrevPage, rv, tvCardTitle, tvNextPage,
          tvPrevPage, viewPageDivider);
    }
    // Converts the failed ID to its resource name for the message, for example the entry
    // tv_prev_page when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached by a break, since a complete set of lookups returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
