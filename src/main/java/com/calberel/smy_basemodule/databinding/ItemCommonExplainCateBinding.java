/*
 * Binds the item_common_explain_cate layout: the inflate overloads create the LinearLayout-rooted
 * tree, and bind fetches its one required TextView, tv_cate, throwing if it is absent.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemCommonExplainCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCate;

  private ItemCommonExplainCateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCate) {
    this.rootView = rootView;
    this.tvCate = tvCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonExplainCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonExplainCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned and the parent only shapes layout
    // params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_common_explain_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonExplainCateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_cate is the only lookup, so a failure always reports that ID. The root is cast to
      // LinearLayout only after tv_cate is found.
      id = R.id.tv_cate;
      TextView tvCate = rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      return new ItemCommonExplainCateBinding((LinearLayout) rootView, tvCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
