/*
 * Gives typed access to the home_bao_list_new_item layout: a ConstraintLayout root with a
 * background image, a lock image and a title text. inflate creates the root and passes it to bind.
 * bind reuses the root as cltParent, then looks up the three children by ID in order. It returns a
 * complete binding or throws naming the first absent ID.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeBaoListNewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so the only way to get an instance is bind, which has confirmed every child is
   * present.
   */
  private HomeBaoListNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull ImageView imgBg, @NonNull ImageView ivLock,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.imgBg = imgBg;
    this.ivLock = ivLock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBaoListNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBaoListNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; attaching happens afterwards, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_bao_list_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBaoListNewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The root is used directly as cltParent, so no ID is checked for it. This cast runs before
      // id is first assigned, so a wrong root type surfaces as ClassCastException rather than the
      // missing-view error.
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

      // imgBg and tvTitle are referenced as R.id.imgBg and R.id.tvTitle, while the lock uses
      // R.id.iv_lock. Each must match the layout exactly or bind throws.
      id = R.id.imgBg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // cltParent and the root argument are the same object, so getRoot() and cltParent always
      // refer to one view.
      return new HomeBaoListNewItemBinding((ConstraintLayout) rootView, cltParent, imgBg, ivLock,
          tvTitle);
    }
    // id holds the last ID tried, which is the one that was not found, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
