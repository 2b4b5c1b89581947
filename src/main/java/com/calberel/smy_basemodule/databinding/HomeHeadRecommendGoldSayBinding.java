/*
 * Gives typed access to the home_head_recommend_gold_say layout: a LinearLayout root, also exposed
 * as cltParent, a RecyclerView and a SmyHomeTitleView. The inflate overloads build that tree and
 * pass its root to bind. bind looks up rv and then shtv by id and throws a NullPointerException
 * naming whichever is absent first.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.SmyHomeTitleView;

public final class HomeHeadRecommendGoldSayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmyHomeTitleView shtv;

  private HomeHeadRecommendGoldSayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView rv, @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.rv = rv;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadRecommendGoldSayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadRecommendGoldSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. When attachToParent is true, the
    // addView below does the attaching and so needs a non-null parent.
    View root = inflater.inflate(R.layout.home_head_recommend_gold_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadRecommendGoldSayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a LinearLayout throws a
      // ClassCastException here, before either child is checked.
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

      // rootView and cltParent are passed the same view, so getRoot() and cltParent always agree.
      return new HomeHeadRecommendGoldSayBinding((LinearLayout) rootView, cltParent, rv, shtv);
    }
    // The name comes out as package:id/entry, for example ending in id/rv when the RecyclerView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
