/*
 * Wraps the adapter_type_search_activation_course layout and holds its six child views, among them
 * a FlowLayout, as final fields. An inflate overload builds the view tree and passes it to bind.
 * bind finds each child by id and constructs the instance only if none is absent; otherwise it
 * throws, naming the first missing id. The root must be a ConstraintLayout, which getRoot returns.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.zhy.view.flowlayout.FlowLayout;

public final class AdapterTypeSearchActivationCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGuider;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after all six lookups succeed, so no field is ever null.
   */
  private AdapterTypeSearchActivationCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull RoundedImageView img,
      @NonNull LinearLayout llTitle, @NonNull TextView tvBuy, @NonNull TextView tvGuider,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.img = img;
    this.llTitle = llTitle;
    this.tvBuy = tvBuy;
    this.tvGuider = tvGuider;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTypeSearchActivationCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTypeSearchActivationCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done below only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_type_search_activation_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTypeSearchActivationCourseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest,
      // for example flowLayout before tv_name.
      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_guider;
      TextView tvGuider = rootView.findViewById(id);
      if (tvGuider == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a ConstraintLayout, even though
      // every child was found.
      return new AdapterTypeSearchActivationCourseBinding((ConstraintLayout) rootView, flowLayout,
          img, llTitle, tvBuy, tvGuider, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
