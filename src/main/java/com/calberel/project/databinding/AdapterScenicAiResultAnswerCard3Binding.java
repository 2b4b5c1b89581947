/*
 * Gives typed access to the views of the adapter_scenic_ai_result_answer_card_3 layout. Unlike the
 * other answer cards, this one has no copy, vote, refresh or pause images and no
 * LoadingAiTextView. Instead it exposes previous and next page images, texts and containers.
 * inflate builds the tree and calls bind, which checks twelve IDs in name order and builds the
 * instance only if all are present, otherwise throwing with the first absent name.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterScenicAiResultAnswerCard3Binding implements ViewBinding {
  /**
   * Card root returned by getRoot; bind casts its argument to LinearLayout to fill it.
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
   * Typed as plain View, so the lookup accepts any widget class under view_page_divider, and
   * callers get only View methods on it.
   */
  @NonNull
  public final View viewPageDivider;

  /**
   * Stores the twelve children bind found; it is private so that no instance exists with a null
   * field.
   */
  private AdapterScenicAiResultAnswerCard3Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civ, @NonNull ConstraintLayout clCard,
      @NonNull ImageView ivNextPage, @NonNull ImageView ivPrevPage,
      @NonNull LinearLayout llNextPage, @NonNull LinearLayout llPage,
      @NonNull LinearLayout llPrevPage, @NonNull RecyclerView rv, @NonNull TextView tvCardTitle,
      @NonNull TextView tvNextPage, @NonNull TextView tvPrevPage, @NonNull View viewPageDivider) {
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
    // Inflates with no parent and no attach, so the root's layout_ attributes are not turned into
    // layout parameters until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the card root, not the parent. The parent only
    // shapes layout parameters, and attaching follows below.
    View root = inflater.inflate(R.layout.adapter_scenic_ai_result_answer_card_3, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenicAiResultAnswerCard3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id and breaks out on null. For example, if ll_page and rv are both absent,
    // ll_page is looked up first and is the one reported.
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

      id = R.id.iv_next_page;
      ImageView ivNextPage = rootView.findViewById(id);
      if (ivNextPage == null) {
        break missingId;
      }

      id = R.id.iv_prev_page;
      ImageView ivPrevPage = rootView.findViewById(id);
      if (ivPrevPage == null) {
        break missingId;
      }

      id = R.id.ll_next_page;
      LinearLayout llNextPage = rootView.findViewById(id);
      if (llNextPage == null) {
        break missingId;
      }

      id = R.id.ll_page;
      LinearLayout llPage = rootView.findViewById(id);
      if (llPage == null) {
        break missingId;
      }

      id = R.id.ll_prev_page;
      LinearLayout llPrevPage = rootView.findViewById(id);
      if (llPrevPage == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_page;
      TextView tvNextPage = rootView.findViewById(id);
      if (tvNextPage == null) {
        break missingId;
      }

      id = R.id.tv_prev_page;
      TextView tvPrevPage = rootView.findViewById(id);
      if (tvPrevPage == null) {
        break missingId;
      }

      id = R.id.view_page_divider;
      View viewPageDivider = rootView.findViewById(id);
      if (viewPageDivider == null) {
        break missingId;
      }

      // Reached when all twelve lookups succeed; the LinearLayout cast of rootView happens here.
      return new AdapterScenicAiResultAnswerCard3Binding((LinearLayout) rootView, civ, clCard,
          ivNextPage, ivPrevPage, llNextPage, llPage, llPrevPage, rv, tvCardTitle, tvNextPage,
          tvPrevPage, viewPageDivider);
    }
    // id is the first absent ID, and the message uses its full resource name, so the exception
    // reads as a named missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
