/*
 * Exposes the children of a header layout: a LinearLayout, a RecyclerView held in the field rv,
 * and a SmyHomeTitleView, all under a ConstraintLayout root. The inflate overloads produce a
 * detached root, attach it to a parent on request, and pass it to bind. bind checks each child in
 * order and either builds the binding or throws naming the first absent view.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_guide.R;

public final class HeaderHomeTourGuideShareCateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clShareCate;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmyHomeTitleView stv;

  /**
   * Private and called only by bind after all three lookups succeed, so none of these fields is
   * ever null.
   */
  private HeaderHomeTourGuideShareCateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clShareCate, @NonNull RecyclerView rv, @NonNull SmyHomeTitleView stv) {
    this.rootView = rootView;
    this.clShareCate = clShareCate;
    this.rv = rv;
    this.stv = stv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeTourGuideShareCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeTourGuideShareCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens in the explicit addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_home_tour_guide_share_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeTourGuideShareCateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cl_share_cate;
      LinearLayout clShareCate = rootView.findViewById(id);
      if (clShareCate == null) {
        break missingId;
      }

      // Here the list is found by R.id.rv rather than R.id.recyclerView, so a layout that only
      // uses recyclerView would fail at this step.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stv;
      SmyHomeTitleView stv = rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new HeaderHomeTourGuideShareCateBinding((ConstraintLayout) rootView, clShareCate, rv,
          stv);
    }
    // The message names the first missing view only. For example, if cl_share_cate is absent, id
    // is still R.id.cl_share_cate and neither rv nor stv is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
