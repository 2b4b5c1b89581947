/*
 * Binds the activity_novice_personnel_ask layout: inflate builds the tree, and bind resolves a tab
 * strip, a ViewPager and two TextViews beneath the root. If one is absent, bind throws a
 * NullPointerException that names the first missing ID. The root itself serves as drawer, so that
 * field needs no lookup and can never be reported missing.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calberel.smy_basemodule.widght.SegmentTabLayout2;
import com.calberel.smy_guide.R;

public final class ActivityNovicePersonnelAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both come from one cast in bind.
   */
  @NonNull
  public final LinearLayout drawer;

  @NonNull
  public final SegmentTabLayout2 stl;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager vp;

  private ActivityNovicePersonnelAskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout drawer, @NonNull SegmentTabLayout2 stl, @NonNull TextView tvApply,
      @NonNull TextView tvTip, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.stl = stl;
    this.tvApply = tvApply;
    this.tvTip = tvTip;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovicePersonnelAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovicePersonnelAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only informs the root's layout parameters; attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_novice_personnel_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovicePersonnelAskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, before any ID is checked.
      LinearLayout drawer = (LinearLayout) rootView;

      id = R.id.stl;
      SegmentTabLayout2 stl = rootView.findViewById(id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as drawer.
      return new ActivityNovicePersonnelAskBinding((LinearLayout) rootView, drawer, stl, tvApply,
          tvTip, vp);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
