/*
 * Binds the fragment_bao_type layout, where the LinearLayout root is also exposed as the public
 * field lltParent. bind looks up ll_vip and recyclerview by id and throws a NullPointerException
 * naming the first one absent. lltParent needs no lookup and cannot be reported missing.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class FragmentBaoTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Holds the same object as rootView and getRoot, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final LinearLayout lltParent;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentBaoTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llVip,
      @NonNull LinearLayout lltParent, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.llVip = llVip;
    this.lltParent = lltParent;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. If attachToParent is true and parent is null, addView
    // below throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bao_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaoTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      // Taken straight from the root rather than by id, and id is left unchanged. This cast throws
      // ClassCastException before recyclerview is looked up if the root is not a LinearLayout.
      LinearLayout lltParent = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentBaoTypeBinding((LinearLayout) rootView, llVip, lltParent, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
