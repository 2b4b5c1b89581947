/*
 * Wraps the adapter_type_search_activation_scenic layout, holding the root a second time as cl
 * along with six looked-up child views. An inflate overload builds the view tree and passes it to
 * bind. bind checks each child by id in order and constructs the instance only when all are
 * present; otherwise it throws with the name of the first absent id. getRoot and cl return the
 * same ConstraintLayout.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.zhy.view.flowlayout.FlowLayout;

public final class AdapterTypeSearchActivationScenicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, so cl and rootView arrive as one object and no field is null.
   */
  private AdapterTypeSearchActivationScenicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull FlowLayout flowLayout,
      @NonNull RoundedImageView img, @NonNull ConstraintLayout llName, @NonNull TextView tvA,
      @NonNull TextView tvBuy, @NonNull TextView tvDetails, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cl = cl;
    this.flowLayout = flowLayout;
    this.img = img;
    this.llName = llName;
    this.tvA = tvA;
    this.tvBuy = tvBuy;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTypeSearchActivationScenicBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTypeSearchActivationScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; it is added below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_type_search_activation_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTypeSearchActivationScenicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // cl is the root itself, not a lookup, so it cannot be missing. The cast runs first, so a
      // root that is not a ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout cl = (ConstraintLayout) rootView;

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

      id = R.id.ll_name;
      // This id must resolve to a ConstraintLayout; a view of another type there throws
      // ClassCastException at this assignment rather than the missing-view error.
      ConstraintLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterTypeSearchActivationScenicBinding((ConstraintLayout) rootView, cl,
          flowLayout, img, llName, tvA, tvBuy, tvDetails, tvName);
    }
    // Only a break reaches this; the stored id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
