/*
 * Holds typed references to the views of the dest_product_item layout: a ConstraintLayout root,
 * two LinearLayouts, seven TextViews and one plain View. inflate creates the layout, attaches it
 * to the parent if asked, and passes the root to bind. bind finds each view by id and throws an
 * exception naming the first id it cannot find. A caller therefore gets either a fully populated
 * binding or an exception, never a partly filled one.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lltLeft;

  @NonNull
  public final LinearLayout lltReght;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTj;

  @NonNull
  public final TextView tvYPrice;

  @NonNull
  public final View view;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private DestProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lltLeft,
      @NonNull LinearLayout lltReght, @NonNull TextView tvCount, @NonNull TextView tvDesc1,
      @NonNull TextView tvJs, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTj, @NonNull TextView tvYPrice, @NonNull View view) {
    this.rootView = rootView;
    this.lltLeft = lltLeft;
    this.lltReght = lltReght;
    this.tvCount = tvCount;
    this.tvDesc1 = tvDesc1;
    this.tvJs = tvJs;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTj = tvTj;
    this.tvYPrice = tvYPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that attaching is done separately below. When
    // attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.dest_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so after a break it holds the first missing view. Views are
    // checked in field order, and tvDesc1 comes from the resource id tv_desc1.
    missingId: {
      id = R.id.lltLeft;
      LinearLayout lltLeft = rootView.findViewById(id);
      if (lltLeft == null) {
        break missingId;
      }

      id = R.id.lltReght;
      LinearLayout lltReght = rootView.findViewById(id);
      if (lltReght == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvJs;
      TextView tvJs = rootView.findViewById(id);
      if (tvJs == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTj;
      TextView tvTj = rootView.findViewById(id);
      if (tvTj == null) {
        break missingId;
      }

      id = R.id.tvYPrice;
      TextView tvYPrice = rootView.findViewById(id);
      if (tvYPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new DestProductItemBinding((ConstraintLayout) rootView, lltLeft, lltReght, tvCount,
          tvDesc1, tvJs, tvPrice, tvTitle, tvTj, tvYPrice, view);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
