/*
 * Binds the fragment_appointment_speaker layout, whose children include a SmyCalendarList from the
 * base module. inflate creates the tree, adds it to a parent if asked, and then calls bind. bind
 * requires calendarList, ivNextMonth, ivPreMonth, rl_tool and tv_date, and stops at the first one
 * that is absent with a NullPointerException naming it.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.calender.SmyCalendarList;
import com.calberel.smy_homepage.R;

public final class FragmentAppointmentSpeakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmyCalendarList calendarList;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreMonth;

  @NonNull
  public final LinearLayout rlTool;

  @NonNull
  public final TextView tvDate;

  private FragmentAppointmentSpeakerBinding(@NonNull LinearLayout rootView,
      @NonNull SmyCalendarList calendarList, @NonNull ImageView ivNextMonth,
      @NonNull ImageView ivPreMonth, @NonNull LinearLayout rlTool, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.calendarList = calendarList;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.rlTool = rlTool;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root. The parent still supplies layout
    // params, and addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_appointment_speaker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentSpeakerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendarList;
      // findViewById searches the root and all its descendants. If the view under this id is not a
      // SmyCalendarList, the assignment throws ClassCastException instead of breaking.
      SmyCalendarList calendarList = rootView.findViewById(id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.ivNextMonth;
      ImageView ivNextMonth = rootView.findViewById(id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.ivPreMonth;
      ImageView ivPreMonth = rootView.findViewById(id);
      if (ivPreMonth == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      LinearLayout rlTool = rootView.findViewById(id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new FragmentAppointmentSpeakerBinding((LinearLayout) rootView, calendarList,
          ivNextMonth, ivPreMonth, rlTool, tvDate);
    }
    // id holds the last id assigned before the break, so the message names the first view missing
    // in lookup order. For example, it names rl_tool when the three views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
