/*
 * Turns the popup_didi layout into an object holding typed references to an ivBg ImageView, a noTv
 * ImageView and a yesTv TextView. inflate builds the tree and forwards it to bind, which also
 * works on a tree the caller already inflated. bind throws if any of the three IDs is absent.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class PopupDidiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView noTv;

  @NonNull
  public final TextView yesTv;

  private PopupDidiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView noTv, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.noTv = noTv;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDidiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDidiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and is added to parent only when attachToParent is true.
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.popup_didi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDidiBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the missing view's ID in it. If iv_bg and
    // noTv are found but yesTv is not, the message names yesTv.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.noTv;
      // noTv is assigned to an ImageView, so the view with this ID must be an ImageView or
      // subclass, or the assignment throws ClassCastException.
      ImageView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.yesTv;
      TextView yesTv = rootView.findViewById(id);
      if (yesTv == null) {
        break missingId;
      }

      // This line is reached only after all three views are found, and the root must be a
      // LinearLayout.
      return new PopupDidiBinding((LinearLayout) rootView, ivBg, noTv, yesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
