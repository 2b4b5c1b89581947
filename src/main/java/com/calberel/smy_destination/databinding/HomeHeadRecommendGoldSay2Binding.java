/*
 * Inflates the home_head_recommend_gold_say2 layout and keeps typed references to its root and
 * three of its child views. Both inflate overloads build the view tree without attaching it, add
 * it to the parent by hand if asked, and then pass it to bind. bind looks up each child by id and
 * only calls the private constructor once every required view has been found.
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

public final class HomeHeadRecommendGoldSay2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself to LinearLayout instead of looking it up
   * by id, so both fields point to one view.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmyHomeTitleView shtv;

  @NonNull
  public final TextView tvExplainAll;

  private HomeHeadRecommendGoldSay2Binding(@NonNull LinearLayout rootView,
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
  public static HomeHeadRecommendGoldSay2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes have no parent to build LayoutParams from,
    // and the view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadRecommendGoldSay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the view passed to bind is always the layout's own
    // root, not the parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_head_recommend_gold_say2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadRecommendGoldSay2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a LinearLayout; no null check is
      // needed because this is the view passed in.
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

      return new HomeHeadRecommendGoldSay2Binding((LinearLayout) rootView, cltParent, rv, shtv,
          tvExplainAll);
    }
    // Lookups run in the order rv, shtv, tv_explain_all, so if both rv and shtv are missing, the
    // message names only rv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
