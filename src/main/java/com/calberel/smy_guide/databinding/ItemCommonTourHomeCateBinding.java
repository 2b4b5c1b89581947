/*
 * Binds the single text view of the item_common_tour_home_cate layout under a LinearLayout root.
 * inflate builds the tree and bind checks for that view before wrapping it.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemCommonTourHomeCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCate;

  private ItemCommonTourHomeCateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCate) {
    this.rootView = rootView;
    this.tvCate = tvCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTourHomeCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTourHomeCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so it returns the item root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_common_tour_home_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTourHomeCateBinding bind(@NonNull View rootView) {
    // With only one required view, the check throws right away instead of using a labelled block.
    // The message carries getResourceName's package:id/tv_cate form.
    int id = R.id.tv_cate;
    TextView tvCate = rootView.findViewById(id);
    if (tvCate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast happens after the lookup, so a root of another type fails here with
    // ClassCastException.
    return new ItemCommonTourHomeCateBinding((LinearLayout) rootView, tvCate);
  }
}
