/*
 * Binds the popup_update_task layout. inflate creates the tree under a LinearLayout root and
 * passes it to bind. bind finds an ImageView, three LinearLayout children and a TextView by id and
 * stores them as final fields. Lookups run in a fixed order, and the first missing view ends bind
 * with a NullPointerException naming that id, so an instance exists only with all five views
 * present.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class PopupUpdateTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTaskStatus;

  @NonNull
  public final LinearLayout llListingTask;

  @NonNull
  public final LinearLayout llRemoveTask;

  @NonNull
  public final LinearLayout llUpdateInfo;

  @NonNull
  public final TextView tvTaskStatusDesc;

  /**
   * The three LinearLayout arguments share a type, so only their position ties each to its field.
   * bind passes them in listing, remove, update order to match.
   */
  private PopupUpdateTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTaskStatus,
      @NonNull LinearLayout llListingTask, @NonNull LinearLayout llRemoveTask,
      @NonNull LinearLayout llUpdateInfo, @NonNull TextView tvTaskStatusDesc) {
    this.rootView = rootView;
    this.ivTaskStatus = ivTaskStatus;
    this.llListingTask = llListingTask;
    this.llRemoveTask = llRemoveTask;
    this.llUpdateInfo = llUpdateInfo;
    this.tvTaskStatusDesc = tvTaskStatusDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own LinearLayout root that
    // bind casts. Attaching, when requested, happens on the next lines and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_update_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_task_status;
      ImageView ivTaskStatus = rootView.findViewById(id);
      if (ivTaskStatus == null) {
        break missingId;
      }

      // The three row containers are checked in listing, remove, update order. If both
      // ll_RemoveTask and ll_UpdateInfo are missing, the message names ll_RemoveTask.
      id = R.id.ll_ListingTask;
      LinearLayout llListingTask = rootView.findViewById(id);
      if (llListingTask == null) {
        break missingId;
      }

      id = R.id.ll_RemoveTask;
      LinearLayout llRemoveTask = rootView.findViewById(id);
      if (llRemoveTask == null) {
        break missingId;
      }

      id = R.id.ll_UpdateInfo;
      LinearLayout llUpdateInfo = rootView.findViewById(id);
      if (llUpdateInfo == null) {
        break missingId;
      }

      id = R.id.tv_task_status_desc;
      TextView tvTaskStatusDesc = rootView.findViewById(id);
      if (tvTaskStatusDesc == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a LinearLayout fails at
      // this cast with ClassCastException instead.
      return new PopupUpdateTaskBinding((LinearLayout) rootView, ivTaskStatus, llListingTask,
          llRemoveTask, llUpdateInfo, tvTaskStatusDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
