/*
 * Binds the activity_guider_retail_customer layout, whose views include a calendar, a line chart,
 * navigation images and commission text fields, to one object of final references. Inflation and
 * binding follow the same path as the other bindings: inflate builds the view tree, bind checks
 * and collects its views, and the private constructor stores them. getRoot returns the
 * ConstraintLayout that bind received, so a caller can place the whole screen from that one
 * reference.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.haibin.calendarview.CalendarView;
import com.calberel.smy_user.R;

/**
 * Built only through bind; a successful bind means every listed view exists with its declared
 * type.
 */
public final class ActivityGuiderRetailCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the CalendarView from com.haibin.calendarview, not android.widget.CalendarView, so its
   * methods are that library's.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout clHasData;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPre;

  /**
   * The chart class comes from the com.github.mikephil.charting package; bind requires it, so a
   * layout without line_chart cannot be bound.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llAllDs;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAllCommission;

  @NonNull
  public final TextView tvChatDay;

  @NonNull
  public final TextView tvChatMonth;

  @NonNull
  public final TextView tvChatWeekly;

  @NonNull
  public final TextView tvCommissionAll;

  @NonNull
  public final TextView tvCommissionOk;

  @NonNull
  public final TextView tvCommissionUn;

  @NonNull
  public final TextView tvCommissionWithdrawal;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDs;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so without a cast just the base View API, such as visibility or
   * background, is available.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final View viewDs;

  /**
   * Stores the views exactly as bind passes them, in the same order as the parameter list; adding
   * a view means changing this signature and the call in bind together.
   */
  private ActivityGuiderRetailCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull LinearLayout clHasData,
      @NonNull ImageView imgBack, @NonNull ImageView ivNext, @NonNull ImageView ivPre,
      @NonNull LineChart lineChart, @NonNull LinearLayout llAllDs,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAllCommission,
      @NonNull TextView tvChatDay, @NonNull TextView tvChatMonth, @NonNull TextView tvChatWeekly,
      @NonNull TextView tvCommissionAll, @NonNull TextView tvCommissionOk,
      @NonNull TextView tvCommissionUn, @NonNull TextView tvCommissionWithdrawal,
      @NonNull TextView tvCurrent, @NonNull TextView tvDs, @NonNull TextView tvTitle,
      @NonNull View viewBar, @NonNull View viewDs) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.clHasData = clHasData;
    this.imgBack = imgBack;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.lineChart = lineChart;
    this.llAllDs = llAllDs;
    this.rlTitle = rlTitle;
    this.tvAllCommission = tvAllCommission;
    this.tvChatDay = tvChatDay;
    this.tvChatMonth = tvChatMonth;
    this.tvChatWeekly = tvChatWeekly;
    this.tvCommissionAll = tvCommissionAll;
    this.tvCommissionOk = tvCommissionOk;
    this.tvCommissionUn = tvCommissionUn;
    this.tvCommissionWithdrawal = tvCommissionWithdrawal;
    this.tvCurrent = tvCurrent;
    this.tvDs = tvDs;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
    this.viewDs = viewDs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuiderRetailCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither uses a parent for layout params nor attaches the root
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuiderRetailCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's LayoutParams; attach stays false so that bind
    // gets the layout root itself.
    View root = inflater.inflate(R.layout.activity_guider_retail_customer, parent, false);
    if (attachToParent) {
      // Attaching happens only on request and after inflation; a null parent combined with true
      // fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuiderRetailCustomerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    // Any failed lookup jumps past the return to the code after the block, which reports the
    // missing view.
    missingId: {
      // Lookups run in the order written and stop at the first gap. For example, with every view
      // present except view_ds, twenty lookups pass and the break leaves id equal to R.id.view_ds.
      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cl_has_data;
      LinearLayout clHasData = rootView.findViewById(id);
      if (clHasData == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = rootView.findViewById(id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.llAllDs;
      LinearLayout llAllDs = rootView.findViewById(id);
      if (llAllDs == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_commission;
      TextView tvAllCommission = rootView.findViewById(id);
      if (tvAllCommission == null) {
        break missingId;
      }

      id = R.id.tv_chat_day;
      TextView tvChatDay = rootView.findViewById(id);
      if (tvChatDay == null) {
        break missingId;
      }

      id = R.id.tv_chat_month;
      TextView tvChatMonth = rootView.findViewById(id);
      if (tvChatMonth == null) {
        break missingId;
      }

      id = R.id.tv_chat_weekly;
      TextView tvChatWeekly = rootView.findViewById(id);
      if (tvChatWeekly == null) {
        break missingId;
      }

      id = R.id.tv_commission_all;
      TextView tvCommissionAll = rootView.findViewById(id);
      if (tvCommissionAll == null) {
        break missingId;
      }

      id = R.id.tv_commission_ok;
      TextView tvCommissionOk = rootView.findViewById(id);
      if (tvCommissionOk == null) {
        break missingId;
      }

      id = R.id.tv_commission_un;
      TextView tvCommissionUn = rootView.findViewById(id);
      if (tvCommissionUn == null) {
        break missingId;
      }

      id = R.id.tv_commission_withdrawal;
      TextView tvCommissionWithdrawal = rootView.findViewById(id);
      if (tvCommissionWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_ds;
      TextView tvDs = rootView.findViewById(id);
      if (tvDs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bar;
      // The target type here is plain View, so any view under this id fits; only absence, not a
      // type mismatch, can fail this step.
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.view_ds;
      View viewDs = rootView.findViewById(id);
      if (viewDs == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ActivityGuiderRetailCustomerBinding((ConstraintLayout) rootView, calendarView,
          clHasData, imgBack, ivNext, ivPre, lineChart, llAllDs, rlTitle, tvAllCommission,
          tvChatDay, tvChatMonth, tvChatWeekly, tvCommissionAll, tvCommissionOk, tvCommissionUn,
          tvCommissionWithdrawal, tvCurrent, tvDs, tvTitle, viewBar, viewDs);
    }
    // Builds the message from the id left by the break, e.g. one ending in id/view_ds for the case
    // traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
