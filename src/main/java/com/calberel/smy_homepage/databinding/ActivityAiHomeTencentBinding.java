/*
 * Wraps the activity_ai_home_tencent layout so callers reach its tab bar, record label, top view
 * and pager through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves every required child once and either throws naming the first missing id or builds
 * a holder whose root is the layout's top LinearLayout.
 */
package com.calberel.smy_homepage.databinding;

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
import com.calberel.smy_homepage.R;

public final class ActivityAiHomeTencentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAiHomeTencentBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tableLayout,
      @NonNull TextView tvRecord, @NonNull View viewTop, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.tvRecord = tvRecord;
    this.viewTop = viewTop;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ActivityAiHomeTencentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiHomeTencentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from attaching; attachment
    // happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ai_home_tencent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiHomeTencentBinding bind(@NonNull View view) {
    // Each lookup keeps its id so the exception can name the first missing view.
    int id;
    missingId: {
      id = R.id.table_layout;
      TabLayout tableLayout = (TabLayout) view.findViewById(id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = (TextView) view.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = view.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) view.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires view to be the layout root itself, which must be a LinearLayout.
      return new ActivityAiHomeTencentBinding((LinearLayout) view, tableLayout, tvRecord, viewTop, vp);
    }
    // Reached only by a break; e.g. a layout lacking view_top stops at the third lookup, reports
    // that name, and the two views already found are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
