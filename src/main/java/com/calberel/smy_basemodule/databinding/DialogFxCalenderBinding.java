/*
 * Gives typed access to the views of the dialog_fx_calender layout, so callers need not look each
 * one up again. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by id, casts it to its declared type and passes them all to the
 * private constructor. bind can also be called directly on a root that is already inflated. Every
 * reference is final once built, and a missing view throws instead of producing a partly filled
 * binding.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.calberel.smy_basemodule.R;

public final class DialogFxCalenderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type from
   * View to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreMonth;

  @NonNull
  public final LinearLayout rlTool;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvThisWeekly;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance; it stores the arguments without checking
   * them and relies on bind having already rejected any null lookup.
   */
  private DialogFxCalenderBinding(@NonNull FrameLayout rootView, @NonNull CalendarView calendarView,
      @NonNull ImageView ivClose, @NonNull ImageView ivNextMonth, @NonNull ImageView ivPreMonth,
      @NonNull LinearLayout rlTool, @NonNull TextView tvAllTime, @NonNull TextView tvConfirm,
      @NonNull TextView tvDate, @NonNull TextView tvReset, @NonNull TextView tvThisMonth,
      @NonNull TextView tvThisWeekly, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivClose = ivClose;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.rlTool = rlTool;
    this.tvAllTime = tvAllTime;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvReset = tvReset;
    this.tvThisMonth = tvThisMonth;
    this.tvThisWeekly = tvThisWeekly;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static DialogFxCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater receives the parent only to build the root's layout params, with its own attach
   * flag fixed to false. Attaching is then done by hand through addView, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogFxCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fx_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants. A view that exists under the id but
   * has another type fails its cast with ClassCastException rather than taking the missing-view
   * path, and the final cast requires rootView itself to be a FrameLayout.
   */
  @NonNull
  public static DialogFxCalenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the listed order and stop at the first null. If ivNextMonth is absent, id is
    // left as R.id.ivNextMonth and the remaining nine views are never looked up.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = (CalendarView) rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNextMonth;
      ImageView ivNextMonth = (ImageView) rootView.findViewById(id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.ivPreMonth;
      ImageView ivPreMonth = (ImageView) rootView.findViewById(id);
      if (ivPreMonth == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      LinearLayout rlTool = (LinearLayout) rootView.findViewById(id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = (TextView) rootView.findViewById(id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_this_month;
      TextView tvThisMonth = (TextView) rootView.findViewById(id);
      if (tvThisMonth == null) {
        break missingId;
      }

      id = R.id.tv_this_weekly;
      TextView tvThisWeekly = (TextView) rootView.findViewById(id);
      if (tvThisWeekly == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFxCalenderBinding((FrameLayout) rootView, calendarView, ivClose, ivNextMonth,
          ivPreMonth, rlTool, tvAllTime, tvConfirm, tvDate, tvReset, tvThisMonth, tvThisWeekly,
          tvTitle);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    // getResourceName turns that number into its full resource name, which is what the exception
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
