/*
 * Binds the dest_must_travel_city layout, whose root is a LinearLayout, to seven typed child-view
 * fields. The inflate overloads build the view tree and feed its root to bind. bind looks up each
 * child by ID in field order and stops at the first absent one, reporting it in a
 * NullPointerException; otherwise it passes all the views to the private constructor.
 */
package com.calberel.smy_destination.databinding;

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

import com.calberel.smy_destination.R;

public final class DestMustTravelCityBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it; getRoot hands back this reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout emptyStatusView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvExplainAll;

  @NonNull
  public final TextView tvShowAll;

  private DestMustTravelCityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout emptyStatusView,
      @NonNull ImageView ivTop, @NonNull RecyclerView recyclerView, @NonNull TextView tvContext,
      @NonNull TextView tvExplainAll, @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.emptyStatusView = emptyStatusView;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.tvContext = tvContext;
    this.tvExplainAll = tvExplainAll;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestMustTravelCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestMustTravelCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false in the inflater call so it returns the inflated root, not the parent.
    // Attaching, if requested, is done by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dest_must_travel_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestMustTravelCityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the first
    // missing view. For example, if recyclerView is absent, the three views found before it are
    // discarded and tvContext, tvExplainAll and tvShowAll are not searched.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.emptyStatusView;
      LinearLayout emptyStatusView = (LinearLayout) rootView.findViewById(id);
      if (emptyStatusView == null) {
        break missingId;
      }

      id = R.id.iv_top;
      // ivTop here is a plain ImageView, so any ImageView subclass under this ID is accepted.
      ImageView ivTop = (ImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = (TextView) rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_explain_all;
      TextView tvExplainAll = (TextView) rootView.findViewById(id);
      if (tvExplainAll == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = (TextView) rootView.findViewById(id);
      if (tvShowAll == null) {
        break missingId;
      }

      return new DestMustTravelCityBinding((LinearLayout) rootView, clContent, emptyStatusView,
          ivTop, recyclerView, tvContext, tvExplainAll, tvShowAll);
    }
    // Turns the numeric ID into its resource name so the exception message is readable; this line
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
