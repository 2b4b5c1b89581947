/*
 * Inflates the home_head_scenic_title layout and binds its LinearLayout root and single
 * SmyHomeTitleView child. Both inflate overloads delegate to bind. bind casts the root and then
 * requires the shtv view, throwing if that view is missing.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_destination.R;

public final class HomeHeadScenicTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, assigned by a cast in bind, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final SmyHomeTitleView shtv;

  private HomeHeadScenicTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadScenicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadScenicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added explicitly, so bind always receives the layout's
    // own root; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_head_scenic_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadScenicTitleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // A root that is not a LinearLayout causes a ClassCastException here, before shtv is
      // searched for.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new HomeHeadScenicTitleBinding((LinearLayout) rootView, cltParent, shtv);
    }
    // shtv is the only id lookup, so this error can only ever name the shtv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
