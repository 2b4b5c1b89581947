/*
 * Binds the activity_order_course layout: a TabLayout, a TextView, a ViewPager and an included
 * layout bound through WidgetLayoutEmptyBinding. inflate creates the tree and calls bind; bind
 * resolves the four IDs in order and throws for the first missing one, so the returned object has
 * every field set.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calberel.smy_basemodule.databinding.WidgetLayoutEmptyBinding;
import com.calberel.smy_user.R;

public final class ActivityOrderCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a View but the binding of the included layout; reach its views through this object, or its
   * root via empty.getRoot().
   */
  @NonNull
  public final WidgetLayoutEmptyBinding empty;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final ViewPager vp;

  private ActivityOrderCourseBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetLayoutEmptyBinding empty, @NonNull TabLayout tableLayout,
      @NonNull TextView tvRecord, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.empty = empty;
    this.tableLayout = tableLayout;
    this.tvRecord = tvRecord;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_course, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView is called on null
      // and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCourseBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      // Binding the include happens before the remaining lookups, so an error inside it surfaces
      // before the checks for table_layout, tvRecord and vp.
      WidgetLayoutEmptyBinding binding_empty = WidgetLayoutEmptyBinding.bind(empty);

      id = R.id.table_layout;
      TabLayout tableLayout = rootView.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityOrderCourseBinding((LinearLayout) rootView, binding_empty, tableLayout,
          tvRecord, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
