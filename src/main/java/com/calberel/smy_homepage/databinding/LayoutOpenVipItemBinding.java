/*
 * Wraps an inflated layout_open_vip_item view tree so callers get typed references to its
 * LinearLayout root and its tv_open_vip TextView. Both inflate overloads end in bind, which looks
 * the text view up once and stops with an exception if it is absent, so a returned binding never
 * holds a null view.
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

public final class LayoutOpenVipItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvOpenVip;

  private LayoutOpenVipItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llVip,
      @NonNull TextView tvOpenVip) {
    this.rootView = rootView;
    this.llVip = llVip;
    this.tvOpenVip = tvOpenVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params only, and attaching is
    // left to the addView below. For that reason parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_open_vip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenVipItemBinding bind(@NonNull View rootView) {
    // The root view itself is the llVip layout.
    LinearLayout llVip = (LinearLayout) rootView;

    int id = R.id.tv_open_vip;
    TextView tvOpenVip = (TextView) rootView.findViewById(id);
    // A missing id ends binding here with a NullPointerException that carries the resource name,
    // instead of building a binding with a null field.
    if (tvOpenVip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutOpenVipItemBinding((LinearLayout) rootView, llVip, tvOpenVip);
  }
}
