/*
 * Holds typed references to the two children of the adapter_type_search_more layout, whose root is
 * a LinearLayout. Both inflate overloads end in bind, which looks up each child by id and either
 * returns the finished holder or throws for the first child it cannot find.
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

public final class AdapterTypeSearchMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSmyArrowDown;

  @NonNull
  public final TextView tvMore;

  private AdapterTypeSearchMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSmyArrowDown, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivSmyArrowDown = ivSmyArrowDown;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTypeSearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTypeSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater fit layout params to it.
    // Attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_type_search_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTypeSearchMoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // On a break, id holds the lookup that failed. The arrow image is checked before the text, so
    // it is the one reported when both are absent.
    missingId: {
      id = R.id.iv_smy_arrow_down;
      ImageView ivSmyArrowDown = rootView.findViewById(id);
      if (ivSmyArrowDown == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new AdapterTypeSearchMoreBinding((LinearLayout) rootView, ivSmyArrowDown, tvMore);
    }
    // The resource name of the failed id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
