/*
 * Binds the adapter_item_vip_member_card_tag layout, whose whole tree is a single TextView. bind
 * makes no ID lookups: it casts the given root and exposes it both as the root and as tvTag. Both
 * fields therefore point to the same view.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class AdapterItemVipMemberCardTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTag;

  private AdapterItemVipMemberCardTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemVipMemberCardTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemVipMemberCardTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the attachToParent check below.
    View root = inflater.inflate(R.layout.adapter_item_vip_member_card_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemVipMemberCardTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root passed in is any view other than a TextView.
    TextView tvTag = (TextView) rootView;

    return new AdapterItemVipMemberCardTagBinding((TextView) rootView, tvTag);
  }
}
