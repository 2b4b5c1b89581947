/*
 * Wraps the setting_activity layout so that callers reach its root CoordinatorLayout and 23 child
 * views through public final fields instead of repeated lookups. Either inflate overload creates
 * the view tree and hands it to bind. bind resolves every child by resource id in a fixed order
 * and constructs the object only once all of them are found. A caller that already holds an
 * inflated tree can call bind directly. Once built, the binding holds no other state, so every
 * field refers to a view from that one tree.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class SettingActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the same
   * CoordinatorLayout that bind received.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llAiYhxy;

  @NonNull
  public final LinearLayout llGrszView;

  @NonNull
  public final LinearLayout llGrxx;

  @NonNull
  public final LinearLayout llGxqd;

  @NonNull
  public final LinearLayout llGysmy;

  @NonNull
  public final LinearLayout llJcgx;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llQlhc;

  @NonNull
  public final LinearLayout llSafety;

  @NonNull
  public final LinearLayout llWifiAuto;

  @NonNull
  public final LinearLayout llWifiDownload;

  @NonNull
  public final LinearLayout llYhxy;

  @NonNull
  public final LinearLayout llYszc;

  @NonNull
  public final TextView mCacheTv;

  @NonNull
  public final TextView mVersionTv;

  /**
   * Declared as a plain View, so bind accepts any view type under red_dot, and callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final Switch switchMobileAuto;

  @NonNull
  public final Switch switchWifiAuto;

  @NonNull
  public final TextView tvAboutSmy;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvElder;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvMode;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private SettingActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llAiYhxy, @NonNull LinearLayout llGrszView,
      @NonNull LinearLayout llGrxx, @NonNull LinearLayout llGxqd, @NonNull LinearLayout llGysmy,
      @NonNull LinearLayout llJcgx, @NonNull LinearLayout llMode, @NonNull LinearLayout llQlhc,
      @NonNull LinearLayout llSafety, @NonNull LinearLayout llWifiAuto,
      @NonNull LinearLayout llWifiDownload, @NonNull LinearLayout llYhxy,
      @NonNull LinearLayout llYszc, @NonNull TextView mCacheTv, @NonNull TextView mVersionTv,
      @NonNull View redDot, @NonNull Switch switchMobileAuto, @NonNull Switch switchWifiAuto,
      @NonNull TextView tvAboutSmy, @NonNull TextView tvCheck, @NonNull TextView tvElder,
      @NonNull TextView tvLoginOut, @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.llAiYhxy = llAiYhxy;
    this.llGrszView = llGrszView;
    this.llGrxx = llGrxx;
    this.llGxqd = llGxqd;
    this.llGysmy = llGysmy;
    this.llJcgx = llJcgx;
    this.llMode = llMode;
    this.llQlhc = llQlhc;
    this.llSafety = llSafety;
    this.llWifiAuto = llWifiAuto;
    this.llWifiDownload = llWifiDownload;
    this.llYhxy = llYhxy;
    this.llYszc = llYszc;
    this.mCacheTv = mCacheTv;
    this.mVersionTv = mVersionTv;
    this.redDot = redDot;
    this.switchMobileAuto = switchMobileAuto;
    this.switchWifiAuto = switchWifiAuto;
    this.tvAboutSmy = tvAboutSmy;
    this.tvCheck = tvCheck;
    this.tvElder = tvElder;
    this.tvLoginOut = tvLoginOut;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not resolved against any
    // container; use the three-argument overload when the view will live inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent's type shape the root's
    // layout parameters, while this method controls attachment itself.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup fails and the block is left, it still names
    // the view that was absent.
    int id;
    // Each break jumps past the constructor call to the error path below. Views are checked in the
    // order listed, so only the first absent id is reported, even if several are gone.
    missingId: {
      id = R.id.ll_ai_yhxy;
      LinearLayout llAiYhxy = rootView.findViewById(id);
      if (llAiYhxy == null) {
        break missingId;
      }

      id = R.id.ll_grsz_view;
      LinearLayout llGrszView = rootView.findViewById(id);
      if (llGrszView == null) {
        break missingId;
      }

      id = R.id.ll_grxx;
      LinearLayout llGrxx = rootView.findViewById(id);
      if (llGrxx == null) {
        break missingId;
      }

      id = R.id.ll_gxqd;
      LinearLayout llGxqd = rootView.findViewById(id);
      if (llGxqd == null) {
        break missingId;
      }

      id = R.id.ll_gysmy;
      LinearLayout llGysmy = rootView.findViewById(id);
      if (llGysmy == null) {
        break missingId;
      }

      id = R.id.ll_jcgx;
      LinearLayout llJcgx = rootView.findViewById(id);
      if (llJcgx == null) {
        break missingId;
      }

      id = R.id.llMode;
      LinearLayout llMode = rootView.findViewById(id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.ll_qlhc;
      LinearLayout llQlhc = rootView.findViewById(id);
      if (llQlhc == null) {
        break missingId;
      }

      id = R.id.ll_safety;
      LinearLayout llSafety = rootView.findViewById(id);
      if (llSafety == null) {
        break missingId;
      }

      id = R.id.ll_wifi_auto;
      LinearLayout llWifiAuto = rootView.findViewById(id);
      if (llWifiAuto == null) {
        break missingId;
      }

      id = R.id.ll_wifi_download;
      LinearLayout llWifiDownload = rootView.findViewById(id);
      if (llWifiDownload == null) {
        break missingId;
      }

      id = R.id.ll_yhxy;
      LinearLayout llYhxy = rootView.findViewById(id);
      if (llYhxy == null) {
        break missingId;
      }

      id = R.id.ll_yszc;
      LinearLayout llYszc = rootView.findViewById(id);
      if (llYszc == null) {
        break missingId;
      }

      id = R.id.mCacheTv;
      TextView mCacheTv = rootView.findViewById(id);
      if (mCacheTv == null) {
        break missingId;
      }

      id = R.id.mVersionTv;
      TextView mVersionTv = rootView.findViewById(id);
      if (mVersionTv == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.switch_mobile_auto;
      Switch switchMobileAuto = rootView.findViewById(id);
      if (switchMobileAuto == null) {
        break missingId;
      }

      id = R.id.switch_wifi_auto;
      Switch switchWifiAuto = rootView.findViewById(id);
      if (switchWifiAuto == null) {
        break missingId;
      }

      id = R.id.tv_about_smy;
      TextView tvAboutSmy = rootView.findViewById(id);
      if (tvAboutSmy == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_elder;
      TextView tvElder = rootView.findViewById(id);
      if (tvElder == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      TextView tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      // The cast happens only after all 23 lookups succeed, so a root that is not a
      // CoordinatorLayout fails with ClassCastException rather than the missing-view message.
      return new SettingActivityBinding((CoordinatorLayout) rootView, llAiYhxy, llGrszView, llGrxx,
          llGxqd, llGysmy, llJcgx, llMode, llQlhc, llSafety, llWifiAuto, llWifiDownload, llYhxy,
          llYszc, mCacheTv, mVersionTv, redDot, switchMobileAuto, switchWifiAuto, tvAboutSmy,
          tvCheck, tvElder, tvLoginOut, tvMode);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_mode
    // is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfacing a layout mismatch as NullPointerException at bind time means no caller ever
    // receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
