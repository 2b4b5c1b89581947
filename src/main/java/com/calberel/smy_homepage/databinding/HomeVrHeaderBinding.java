/*
 * Wraps the home_vr_header layout, whose LinearLayout root also serves as cltParent and holds a
 * RecyclerView and a SmyHomeTitleView. inflate builds the tree and passes its root to bind, which
 * finds the two children by id and stores them with the root in final fields. If either is
 * missing, bind throws a NullPointerException naming the first one not found.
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

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;

public final class HomeVrHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmyHomeTitleView shtv;

  private HomeVrHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cltParent,
      @NonNull RecyclerView recyclerview, @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recyclerview = recyclerview;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. With attachToParent true it must be
    // non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.home_vr_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVrHeaderBinding bind(@NonNull View rootView) {
    // The root view itself is the cltParent layout
    LinearLayout cltParent = (LinearLayout) rootView;

    // Only the two children are checked. cltParent is the root itself, so it cannot be missing,
    // though the cast fails if the root is not a LinearLayout.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = (SmyHomeTitleView) rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new HomeVrHeaderBinding((LinearLayout) rootView, cltParent, recyclerview, shtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
