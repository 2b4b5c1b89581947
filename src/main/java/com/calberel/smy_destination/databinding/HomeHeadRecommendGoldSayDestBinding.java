/*
 * Inflates the home_head_recommend_gold_say_dest layout and holds typed references to its
 * LinearLayout root, a RecyclerView, a SmyHomeTitleView and a TextView. Callers either inflate
 * through one of the two inflate overloads, both of which end in bind, or call bind directly on a
 * view they already have. bind checks each child id in a fixed order and throws on the first one
 * that is missing, so a returned binding always has every field set.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_destination.R;

public final class HomeHeadRecommendGoldSayDestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view again rather than a separate child, because bind assigns it from a cast of
   * rootView.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmyHomeTitleView shtv;

  @NonNull
  public final TextView tvExplainAll;

  private HomeHeadRecommendGoldSayDestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView rv, @NonNull SmyHomeTitleView shtv,
      @NonNull TextView tvExplainAll) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.rv = rv;
    this.shtv = shtv;
    this.tvExplainAll = tvExplainAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadRecommendGoldSayDestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadRecommendGoldSayDestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's LayoutParams while deferring
    // the attach to the explicit addView below; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_head_recommend_gold_say_dest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadRecommendGoldSayDestBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a layout whose root is not a LinearLayout fails
      // with ClassCastException before any id is checked.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      id = R.id.tv_explain_all;
      TextView tvExplainAll = rootView.findViewById(id);
      if (tvExplainAll == null) {
        break missingId;
      }

      return new HomeHeadRecommendGoldSayDestBinding((LinearLayout) rootView, cltParent, rv, shtv,
          tvExplainAll);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name, for
    // example the tv_explain_all entry when only that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
