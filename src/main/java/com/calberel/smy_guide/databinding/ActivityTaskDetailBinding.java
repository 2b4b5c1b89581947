/*
 * Binds the views of the task detail screen layout to typed fields, so callers reach its buttons,
 * countdown view, status image, price rows and text views without doing their own lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each required id
 * beneath that root in a fixed order and calls the private constructor only when every lookup has
 * succeeded. The included sub-layout is wrapped in its own LayoutTaskDetailBinding, so its
 * children are reached through layoutTaskDetail. All fields are final, so a binding stays tied to
 * the one view tree it was built from.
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

import com.calberel.smy_basemodule.widght.CountDownView;
import com.calberel.smy_guide.R;

/**
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class ActivityTaskDetailBinding implements ViewBinding {
  /**
   * The view passed to bind itself, cast to LinearLayout, not a child found beneath it; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final CountDownView cdv;

  @NonNull
  public final ImageView ivTaskStatus;

  /**
   * Wraps the view found under the layout_task_detail id, so views inside that sub-layout are
   * reached through this nested binding.
   */
  @NonNull
  public final LayoutTaskDetailBinding layoutTaskDetail;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmergency;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvByDay;

  @NonNull
  public final TextView tvContactOrganization;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayUnit;

  @NonNull
  public final TextView tvEducationBackgroundName;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvSnatchTip;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorkYearName;

  /**
   * Reached only from bind after every lookup has returned non-null, so each stored reference is
   * present.
   */
  private ActivityTaskDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull CountDownView cdv, @NonNull ImageView ivTaskStatus,
      @NonNull LayoutTaskDetailBinding layoutTaskDetail, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llEmergency, @NonNull LinearLayout llPrice, @NonNull TextView tvByDay,
      @NonNull TextView tvContactOrganization, @NonNull TextView tvDay, @NonNull TextView tvDayUnit,
      @NonNull TextView tvEducationBackgroundName, @NonNull TextView tvMinute,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTag, @NonNull TextView tvSnatchTip,
      @NonNull TextView tvTaskTitle, @NonNull TextView tvTime, @NonNull TextView tvWorkYearName) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.cdv = cdv;
    this.ivTaskStatus = ivTaskStatus;
    this.layoutTaskDetail = layoutTaskDetail;
    this.llBottom = llBottom;
    this.llEmergency = llEmergency;
    this.llPrice = llPrice;
    this.tvByDay = tvByDay;
    this.tvContactOrganization = tvContactOrganization;
    this.tvDay = tvDay;
    this.tvDayUnit = tvDayUnit;
    this.tvEducationBackgroundName = tvEducationBackgroundName;
    this.tvMinute = tvMinute;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvSnatchTip = tvSnatchTip;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTime = tvTime;
    this.tvWorkYearName = tvWorkYearName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container: inflate(inflater)
    // behaves exactly like inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which bind needs; attaching, when asked, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it still holds the id of the view
    // that was not found.
    int id;
    // Any null lookup breaks out of this block, and falling past it means a required view is
    // absent. Lookups run in order, so the first missing one wins: if both btn_left and cdv are
    // absent, the error names btn_left.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cdv;
      CountDownView cdv = rootView.findViewById(id);
      if (cdv == null) {
        break missingId;
      }

      id = R.id.iv_task_status;
      ImageView ivTaskStatus = rootView.findViewById(id);
      if (ivTaskStatus == null) {
        break missingId;
      }

      id = R.id.layout_task_detail;
      // Kept as a plain View because it is handed to the nested binding's bind instead of being
      // stored directly.
      View layoutTaskDetail = rootView.findViewById(id);
      if (layoutTaskDetail == null) {
        break missingId;
      }
      LayoutTaskDetailBinding binding_layoutTaskDetail = LayoutTaskDetailBinding.bind(layoutTaskDetail);

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_emergency;
      LinearLayout llEmergency = rootView.findViewById(id);
      if (llEmergency == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_by_day;
      TextView tvByDay = rootView.findViewById(id);
      if (tvByDay == null) {
        break missingId;
      }

      id = R.id.tv_contact_organization;
      TextView tvContactOrganization = rootView.findViewById(id);
      if (tvContactOrganization == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_unit;
      TextView tvDayUnit = rootView.findViewById(id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_education_background_name;
      TextView tvEducationBackgroundName = rootView.findViewById(id);
      if (tvEducationBackgroundName == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = rootView.findViewById(id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_snatch_tip;
      TextView tvSnatchTip = rootView.findViewById(id);
      if (tvSnatchTip == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_work_year_name;
      TextView tvWorkYearName = rootView.findViewById(id);
      if (tvWorkYearName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type fails
      // here with ClassCastException.
      return new ActivityTaskDetailBinding((LinearLayout) rootView, btnLeft, btnRight, cdv,
          ivTaskStatus, binding_layoutTaskDetail, llBottom, llEmergency, llPrice, tvByDay,
          tvContactOrganization, tvDay, tvDayUnit, tvEducationBackgroundName, tvMinute, tvPrice,
          tvPriceTag, tvSnatchTip, tvTaskTitle, tvTime, tvWorkYearName);
    }
    // Turns the numeric id into its resource name, so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
