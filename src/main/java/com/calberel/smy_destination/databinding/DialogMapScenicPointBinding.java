/*
 * Binds the dialog_map_scenic_point layout to typed view references. Both inflate overloads lead
 * into bind, which takes the root itself as clMap. It then looks up ten more children by ID in a
 * fixed order before calling the private constructor. Because clMap is the root, the root view
 * must be a ConstraintLayout. A missing child raises a NullPointerException that names the first
 * absent ID in lookup order.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DialogMapScenicPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same object as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMuseum;

  @NonNull
  public final ImageView ivScenic;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final LinearLayout llMuseum;

  @NonNull
  public final LinearLayout llScenic;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvTitle;

  private DialogMapScenicPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMap, @NonNull ImageView ivClose, @NonNull ImageView ivMuseum,
      @NonNull ImageView ivScenic, @NonNull ImageView ivShow, @NonNull LinearLayout llCon,
      @NonNull LinearLayout llMuseum, @NonNull LinearLayout llScenic, @NonNull LinearLayout llShow,
      @NonNull TextView tvCancel, @NonNull TextView tvJoin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMap = clMap;
    this.ivClose = ivClose;
    this.ivMuseum = ivMuseum;
    this.ivScenic = ivScenic;
    this.ivShow = ivShow;
    this.llCon = llCon;
    this.llMuseum = llMuseum;
    this.llScenic = llScenic;
    this.llShow = llShow;
    this.tvCancel = tvCancel;
    this.tvJoin = tvJoin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapScenicPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapScenicPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. When
    // attachToParent is true, the explicit addView does the attaching, and a null parent then
    // fails there.
    View root = inflater.inflate(R.layout.dialog_map_scenic_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapScenicPointBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // No lookup is made here; the root itself fills the clMap slot. If the root is another type,
      // this cast throws ClassCastException rather than NullPointerException, and id has not been
      // set yet at this point.
      ConstraintLayout clMap = (ConstraintLayout) rootView;

      // From here on, id is updated before every lookup, so any break leaves it naming the view
      // that was not found.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_museum;
      ImageView ivMuseum = rootView.findViewById(id);
      if (ivMuseum == null) {
        break missingId;
      }

      id = R.id.iv_scenic;
      ImageView ivScenic = rootView.findViewById(id);
      if (ivScenic == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_con;
      LinearLayout llCon = rootView.findViewById(id);
      if (llCon == null) {
        break missingId;
      }

      id = R.id.ll_museum;
      LinearLayout llMuseum = rootView.findViewById(id);
      if (llMuseum == null) {
        break missingId;
      }

      id = R.id.ll_scenic;
      LinearLayout llScenic = rootView.findViewById(id);
      if (llScenic == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clMap, so getRoot() and clMap
      // return the same view.
      return new DialogMapScenicPointBinding((ConstraintLayout) rootView, clMap, ivClose, ivMuseum,
          ivScenic, ivShow, llCon, llMuseum, llScenic, llShow, tvCancel, tvJoin, tvTitle);
    }
    // Only a break reaches here. If, say, ll_show is absent, id is R.id.ll_show and the message
    // ends with that ID's resource name, of the form package:id/ll_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
