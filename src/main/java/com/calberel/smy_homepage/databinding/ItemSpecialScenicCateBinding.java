/*
 * Binds the item_special_scenic_cate layout, whose LinearLayout root also serves as llCate, with
 * one TextView inside it. inflate passes the new tree to bind, which looks up only tv_cate,
 * because llCate comes straight from the root.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemSpecialScenicCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final TextView tvCate;

  private ItemSpecialScenicCateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCate, @NonNull TextView tvCate) {
    this.rootView = rootView;
    this.llCate = llCate;
    this.tvCate = tvCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialScenicCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialScenicCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards gives the same result as
    // attaching during inflation, but still returns the item root itself for bind.
    View root = inflater.inflate(R.layout.item_special_scenic_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialScenicCateBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // llCate is the root itself rather than a looked-up child, so rootView and llCate refer to
      // the same LinearLayout.
      LinearLayout llCate = (LinearLayout) rootView;

      // tv_cate is the only lookup that can fail, so it is the only id the exception below can
      // report.
      id = R.id.tv_cate;
      TextView tvCate = rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      return new ItemSpecialScenicCateBinding((LinearLayout) rootView, llCate, tvCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
