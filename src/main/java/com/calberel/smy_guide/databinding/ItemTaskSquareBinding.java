/*
 * Wraps the item_task_square layout so callers reach each of its child views through a typed final
 * field instead of repeated findViewById calls. Every instance comes from a static method. The two
 * inflate overloads build the view tree from the layout resource and pass its root to bind. bind
 * can also take a root that already exists, looks up each required id in a fixed order, and aborts
 * the whole binding at the first id it cannot find. Because the private constructor only stores
 * references handed over by bind, an instance always holds a complete set of non-null views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.CountDownView;
import com.calberel.smy_guide.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemTaskSquareBinding implements ViewBinding {
  /**
   * Only reachable through getRoot(); it is the same object as clHead, since bind fills both from
   * the root passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownView cdv;

  /**
   * Never found by id: bind sets it to the root view itself, so changing this field's view type in
   * the layout means changing the root element's type too.
   */
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDownTime;

  @NonNull
  public final LinearLayout llIsEmergency;

  @NonNull
  public final LinearLayout llPeopleNum;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TagFlowLayout rvTag;

  @NonNull
  public final TextView tvAppointment;

  @NonNull
  public final TextView tvByDay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayUnit;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvIsEmergency;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTaskDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTravelAgencyName;

  private ItemTaskSquareBinding(@NonNull ConstraintLayout rootView, @NonNull CountDownView cdv,
      @NonNull ConstraintLayout clHead, @NonNull ImageView ivLogo, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llDownTime, @NonNull LinearLayout llIsEmergency,
      @NonNull LinearLayout llPeopleNum, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llTitle, @NonNull TagFlowLayout rvTag, @NonNull TextView tvAppointment,
      @NonNull TextView tvByDay, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvDayUnit, @NonNull TextView tvDestination, @NonNull TextView tvIsEmergency,
      @NonNull TextView tvMinute, @NonNull TextView tvPeopleNum, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTag, @NonNull TextView tvTag, @NonNull TextView tvTaskDate,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTravelAgencyName) {
    this.rootView = rootView;
    this.cdv = cdv;
    this.clHead = clHead;
    this.ivLogo = ivLogo;
    this.llDate = llDate;
    this.llDownTime = llDownTime;
    this.llIsEmergency = llIsEmergency;
    this.llPeopleNum = llPeopleNum;
    this.llPrice = llPrice;
    this.llTag = llTag;
    this.llTitle = llTitle;
    this.rvTag = rvTag;
    this.tvAppointment = tvAppointment;
    this.tvByDay = tvByDay;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDayUnit = tvDayUnit;
    this.tvDestination = tvDestination;
    this.tvIsEmergency = tvIsEmergency;
    this.tvMinute = tvMinute;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvTag = tvTag;
    this.tvTaskDate = tvTaskDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTravelAgencyName = tvTravelAgencyName;
  }

  /**
   * Returns the top-level ConstraintLayout, which a caller adds to a container or uses as an item
   * view; the child fields all live inside this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes in the XML are not applied until the view is added somewhere.
   */
  @NonNull
  public static ItemTaskSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams for the root even when attachToParent is false; it must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemTaskSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root rather
    // than the parent, which is the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_task_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the ids below, for example a recycled item view, and
   * throws instead of returning a partial binding; the root must be a ConstraintLayout or the
   * casts fail with ClassCastException.
   */
  @NonNull
  public static ItemTaskSquareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so a break leaves id on the view that failed; if cdv
    // and iv_logo are found but ll_date is absent, id equals R.id.ll_date when control reaches the
    // throw.
    missingId: {
      id = R.id.cdv;
      CountDownView cdv = rootView.findViewById(id);
      if (cdv == null) {
        break missingId;
      }

      // Cannot fail with null, only with ClassCastException, so it needs no id or break.
      ConstraintLayout clHead = (ConstraintLayout) rootView;

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_down_time;
      LinearLayout llDownTime = rootView.findViewById(id);
      if (llDownTime == null) {
        break missingId;
      }

      id = R.id.ll_is_emergency;
      LinearLayout llIsEmergency = rootView.findViewById(id);
      if (llIsEmergency == null) {
        break missingId;
      }

      id = R.id.ll_people_num;
      LinearLayout llPeopleNum = rootView.findViewById(id);
      if (llPeopleNum == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      TagFlowLayout rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_appointment;
      TextView tvAppointment = rootView.findViewById(id);
      if (tvAppointment == null) {
        break missingId;
      }

      id = R.id.tv_by_day;
      TextView tvByDay = rootView.findViewById(id);
      if (tvByDay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      id = R.id.tv_destination;
      TextView tvDestination = rootView.findViewById(id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_is_emergency;
      TextView tvIsEmergency = rootView.findViewById(id);
      if (tvIsEmergency == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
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

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_task_date;
      TextView tvTaskDate = rootView.findViewById(id);
      if (tvTaskDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_travel_agency_name;
      TextView tvTravelAgencyName = rootView.findViewById(id);
      if (tvTravelAgencyName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; most of these are TextViews,
      // so swapping two would still compile but would wire a field to the wrong view.
      return new ItemTaskSquareBinding((ConstraintLayout) rootView, cdv, clHead, ivLogo, llDate,
          llDownTime, llIsEmergency, llPeopleNum, llPrice, llTag, llTitle, rvTag, tvAppointment,
          tvByDay, tvDate, tvDay, tvDayUnit, tvDestination, tvIsEmergency, tvMinute, tvPeopleNum,
          tvPrice, tvPriceTag, tvTag, tvTaskDate, tvTime, tvTitle, tvTravelAgencyName);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // names the missing view; throwing here is what keeps bind from ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
