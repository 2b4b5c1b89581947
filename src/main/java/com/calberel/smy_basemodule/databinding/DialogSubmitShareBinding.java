/*
 * Collects the nine child views of the dialog_submit_share layout, under a ConstraintLayout root,
 * into final fields. Callers go through inflate or bind. bind searches each id in a fixed order
 * and reaches the private constructor only when every one resolves, so no field of a returned
 * binding is null. A failed lookup stops at the first absent id and throws, naming it.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.SegmentTabLayout2;

public final class DialogSubmitShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShareQuestion;

  @NonNull
  public final RelativeLayout rlPlatform;

  @NonNull
  public final SegmentTabLayout2 stl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Takes the nine child references in lookup order after the root and stores them unchanged.
   */
  private DialogSubmitShareBinding(@NonNull ConstraintLayout rootView, @NonNull EditText et,
      @NonNull FrameLayout fl, @NonNull ImageView ivClose, @NonNull ImageView ivShareQuestion,
      @NonNull RelativeLayout rlPlatform, @NonNull SegmentTabLayout2 stl, @NonNull TextView tvName,
      @NonNull TextView tvPlatform, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.et = et;
    this.fl = fl;
    this.ivClose = ivClose;
    this.ivShareQuestion = ivShareQuestion;
    this.rlPlatform = rlPlatform;
    this.stl = stl;
    this.tvName = tvName;
    this.tvPlatform = tvPlatform;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with false the inflater returns the
    // ConstraintLayout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_submit_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitShareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Checks run from et down to tv_submit; if both et and tv_name are missing, only et appears
      // in the exception.
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share_question;
      ImageView ivShareQuestion = rootView.findViewById(id);
      if (ivShareQuestion == null) {
        break missingId;
      }

      id = R.id.rl_platform;
      RelativeLayout rlPlatform = rootView.findViewById(id);
      if (rlPlatform == null) {
        break missingId;
      }

      id = R.id.stl;
      // findViewById is generic, so the assignment to SegmentTabLayout2 inserts a cast; a view
      // with this id of another class would throw ClassCastException here.
      SegmentTabLayout2 stl = rootView.findViewById(id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new DialogSubmitShareBinding((ConstraintLayout) rootView, et, fl, ivClose,
          ivShareQuestion, rlPlatform, stl, tvName, tvPlatform, tvSubmit);
    }
    // getResourceName gives a name like package:id/rl_platform when rl_platform is the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
