/*
 * Holds typed references to the views of the activity_tour_personal_name_edit layout, so callers
 * need no repeated id lookups. Both inflate overloads build the view tree and pass it to bind,
 * which finds each required child by id and then builds the binding in a single constructor call.
 * A missing child stops binding with a NullPointerException that names its id, so a caller never
 * gets a partly filled binding.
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

public final class ActivityTourPersonalNameEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawer;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivNickName;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUpdate;

  private ActivityTourPersonalNameEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawer, @NonNull ImageView ivName, @NonNull ImageView ivNickName,
      @NonNull LinearLayout llName, @NonNull LinearLayout llNickName, @NonNull TextView tvApply,
      @NonNull TextView tvFullName, @NonNull TextView tvNickName, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.ivName = ivName;
    this.ivNickName = ivNickName;
    this.llName = llName;
    this.llNickName = llNickName;
    this.tvApply = tvApply;
    this.tvFullName = tvFullName;
    this.tvNickName = tvNickName;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourPersonalNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourPersonalNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the parent only supplies layout parameters. The
    // explicit addView below does the attaching, so the root handed to bind is always the inflated
    // layout and never the parent.
    View root = inflater.inflate(R.layout.activity_tour_personal_name_edit, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly. The one-argument overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourPersonalNameEditBinding bind(@NonNull View rootView) {
    // The root must itself be a LinearLayout. Any other view type fails this cast with a
    // ClassCastException before any lookup runs.
    LinearLayout root = (LinearLayout) rootView;

    // Required views are looked up in order; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that was not
    // found. A successful run returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.iv_name;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_nick_name;
      ImageView ivNickName = rootView.findViewById(id);
      if (ivNickName == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = rootView.findViewById(id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The drawer reference is the root layout itself, so it needs no findViewById call and
      // cannot be missing.
      LinearLayout drawer = root;
      return new ActivityTourPersonalNameEditBinding((LinearLayout) rootView, drawer, ivName,
          ivNickName, llName, llNickName, tvApply, tvFullName, tvNickName, tvUpdate);
    }
    // For example, if iv_name is found but iv_nick_name is not, id holds R.id.iv_nick_name at the
    // break, and getResourceName expands it to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
