/*
 * Binds the views of the activity_about_norritec layout into typed fields. inflate builds the view
 * tree and passes it to bind. bind looks up five child views by id and passes them, with the root,
 * to the private constructor, which is reached only after every lookup has succeeded.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

/**
 * Holds the views of activity_about_norritec. Every field is non-null once bind returns, because
 * bind throws rather than leave a view unset.
 */
public final class ActivityAboutNorritecBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivIsdebug;

  @NonNull
  public final RoundCornerImageView ivLogo;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersionCode;

  private ActivityAboutNorritecBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivIsdebug, @NonNull RoundCornerImageView ivLogo, @NonNull TextView tvLx,
      @NonNull TextView tvName, @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.ivIsdebug = ivIsdebug;
    this.ivLogo = ivLogo;
    this.tvLx = tvLx;
    this.tvName = tvName;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutNorritecBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutNorritecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it. Attaching is done below by
    // hand so bind receives the inflated root, not the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_about_norritec, parent, false);
    // Attaching needs a non-null parent. With attachToParent true and a null parent, addView is
    // called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutNorritecBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the error names the first
      // one, iv_isdebug before iv_logo and so on.
      id = R.id.iv_isdebug;
      ImageView ivIsdebug = rootView.findViewById(id);
      if (ivIsdebug == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      RoundCornerImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_lx;
      TextView tvLx = rootView.findViewById(id);
      if (tvLx == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = rootView.findViewById(id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so a layout whose top element is another type fails
      // here with a ClassCastException even after all five lookups succeed.
      return new ActivityAboutNorritecBinding((CoordinatorLayout) rootView, ivIsdebug, ivLogo, tvLx,
          tvName, tvVersionCode);
    }
    // getResourceName turns the stored int id back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
