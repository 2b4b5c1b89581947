/*
 * Holds typed references to the views of the adapter_type_search_scenic layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which takes the cl field from the root and
 * resolves six children by id. It returns the holder only when all six are found and otherwise
 * throws for the first absent one. Fields are final, so each inflated row needs its own instance.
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

public final class AdapterTypeSearchScenicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, since bind assigns the cast root view here instead of a lookup result.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RoundedImageView iv;

  /**
   * Typed as a ConstraintLayout. A view with id ll_name of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  private AdapterTypeSearchScenicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull FlowLayout flowLayout, @NonNull RoundedImageView iv,
      @NonNull ConstraintLayout llName, @NonNull TextView tvA, @NonNull TextView tvDetails,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cl = cl;
    this.flowLayout = flowLayout;
    this.iv = iv;
    this.llName = llName;
    this.tvA = tvA;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTypeSearchScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTypeSearchScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.adapter_type_search_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTypeSearchScenicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // On a break, id keeps the value of the failed lookup. With ll_name and tv_details both
    // absent, ll_name is reported because it is checked first.
    missingId: {
      // Cast before any lookup, so a non-ConstraintLayout root throws ClassCastException before
      // any missing-view check.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_name;
      ConstraintLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = rootView.findViewById(id);
      if (tvA == null) {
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

      return new AdapterTypeSearchScenicBinding((ConstraintLayout) rootView, cl, flowLayout, iv,
          llName, tvA, tvDetails, tvName);
    }
    // The failed id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
