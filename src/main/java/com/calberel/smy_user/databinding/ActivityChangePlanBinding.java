/*
 * Collects eleven views of activity_change_plan, all found by id under one root, and exposes them
 * as final fields. inflate builds the tree and defers to bind, and bind can also wrap a tree
 * inflated elsewhere. Every field is set once in the private constructor, so each binding reflects
 * one view tree for its whole life.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * Holds the views of activity_change_plan that its callers use.
 */
public final class ActivityChangePlanBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the given view to LinearLayout, so a
   * different top-level type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afternoonTv;

  @NonNull
  public final TextView allDayTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView morningTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final LinearLayout startTimeLl;

  @NonNull
  public final TextView startTimeTv;

  private ActivityChangePlanBinding(@NonNull LinearLayout rootView, @NonNull TextView afternoonTv,
      @NonNull TextView allDayTv, @NonNull ImageView backIv, @NonNull TextView cancelTv,
      @NonNull TextView commitTv, @NonNull TextView endTimeTv, @NonNull EditText et,
      @NonNull TextView morningTv, @NonNull TextView sizeTv, @NonNull LinearLayout startTimeLl,
      @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.afternoonTv = afternoonTv;
    this.allDayTv = allDayTv;
    this.backIv = backIv;
    this.cancelTv = cancelTv;
    this.commitTv = commitTv;
    this.endTimeTv = endTimeTv;
    this.et = et;
    this.morningTv = morningTv;
    this.sizeTv = sizeTv;
    this.startTimeLl = startTimeLl;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the view by hand, keeps the returned root equal to
    // the layout's top view whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_change_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePlanBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Lookups run in a fixed order, and the first null leaves the labeled block, so later views
    // are not searched.
    missingId: {
      id = R.id.afternoonTv;
      TextView afternoonTv = rootView.findViewById(id);
      if (afternoonTv == null) {
        break missingId;
      }

      id = R.id.allDayTv;
      TextView allDayTv = rootView.findViewById(id);
      if (allDayTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.commitTv;
      TextView commitTv = rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so et may sit at any depth under the root.
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.morningTv;
      TextView morningTv = rootView.findViewById(id);
      if (morningTv == null) {
        break missingId;
      }

      id = R.id.sizeTv;
      TextView sizeTv = rootView.findViewById(id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.startTimeLl;
      LinearLayout startTimeLl = rootView.findViewById(id);
      if (startTimeLl == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityChangePlanBinding((LinearLayout) rootView, afternoonTv, allDayTv, backIv,
          cancelTv, commitTv, endTimeTv, et, morningTv, sizeTv, startTimeLl, startTimeTv);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message, for
    // example one ending in id/morningTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
