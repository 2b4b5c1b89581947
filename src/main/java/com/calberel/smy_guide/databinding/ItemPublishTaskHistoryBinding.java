/*
 * Wraps one inflated item_publish_task_history layout in typed, non-null references to its header,
 * logo, status icon, the date, emergency, people-count, price, tag and title rows, the tag flow
 * layout and its text fields. Callers get an instance through inflate, which builds the view tree,
 * or through bind on a tree that already exists. Both paths end in bind, which resolves every
 * child by id once so later code reads fields instead of searching the tree. Instances hold no
 * state beyond these final references.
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

import com.calberel.smy_guide.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The private
 * constructor forces creation through bind, which guarantees that every field is non-null.
 */
public final class ItemPublishTaskHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTaskStatus;

  @NonNull
  public final LinearLayout llDate;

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
  public final TextView tvByDay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvIsEmergency;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTravelAgencyName;

  private ItemPublishTaskHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ImageView ivLogo, @NonNull ImageView ivTaskStatus,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llIsEmergency,
      @NonNull LinearLayout llPeopleNum, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llTag, @NonNull LinearLayout llTitle, @NonNull TagFlowLayout rvTag,
      @NonNull TextView tvByDay, @NonNull TextView tvDate, @NonNull TextView tvDestination,
      @NonNull TextView tvIsEmergency, @NonNull TextView tvPeopleNum, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTag, @NonNull TextView tvTag, @NonNull TextView tvTaskDate,
      @NonNull TextView tvTitle, @NonNull TextView tvTravelAgencyName) {
    // Stores references only and modifies no view, so each view keeps the state the layout gave
    // it.
    this.rootView = rootView;
    this.clHead = clHead;
    this.ivLogo = ivLogo;
    this.ivTaskStatus = ivTaskStatus;
    this.llDate = llDate;
    this.llIsEmergency = llIsEmergency;
    this.llPeopleNum = llPeopleNum;
    this.llPrice = llPrice;
    this.llTag = llTag;
    this.llTitle = llTitle;
    this.rvTag = rvTag;
    this.tvByDay = tvByDay;
    this.tvDate = tvDate;
    this.tvDestination = tvDestination;
    this.tvIsEmergency = tvIsEmergency;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvTag = tvTag;
    this.tvTaskDate = tvTaskDate;
    this.tvTitle = tvTitle;
    this.tvTravelAgencyName = tvTravelAgencyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishTaskHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout parameters for the root, so its XML layout_
    // attributes are dropped and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishTaskHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater build layout parameters
    // from the parent's type without adding the view. Adding is left to the explicit
    // attachToParent check below.
    View root = inflater.inflate(R.layout.item_publish_task_history, parent, false);
    // The parent is dereferenced only here, so a null parent is acceptable only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws even though the root may already
    // sit inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemPublishTaskHistoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // Any break skips the constructor call and falls through to the throw, which reads id. Lookups
    // run in a fixed order, so the message names the earliest absent view. For example, if iv_logo
    // and iv_task_status resolve but ll_date does not, id still holds R.id.ll_date when the block
    // exits.
    missingId: {
      // The root itself is the header view. The cast throws ClassCastException when bind gets a
      // view that is not a ConstraintLayout, before any id is checked.
      ConstraintLayout clHead = (ConstraintLayout) rootView;

      id = R.id.iv_logo;
      // findViewById checks the root and then its descendants depth-first and returns the first
      // view carrying the id.
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_task_status;
      ImageView ivTaskStatus = rootView.findViewById(id);
      if (ivTaskStatus == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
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
      // The generic findViewById takes its type from the variable, so a view with this id of
      // another class fails with ClassCastException here, not with the missing-view exception.
      TagFlowLayout rvTag = rootView.findViewById(id);
      if (rvTag == null) {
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

      // Reached only when all twenty lookups succeed. The root is passed twice, as rootView and as
      // clHead.
      return new ItemPublishTaskHistoryBinding((ConstraintLayout) rootView, clHead, ivLogo,
          ivTaskStatus, llDate, llIsEmergency, llPeopleNum, llPrice, llTag, llTitle, rvTag, tvByDay,
          tvDate, tvDestination, tvIsEmergency, tvPeopleNum, tvPrice, tvPriceTag, tvTag, tvTaskDate,
          tvTitle, tvTravelAgencyName);
    }
    // getResourceName gives the full package:type/entry form, so the message points at the id
    // entry in the layout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Removing or renaming any of these ids in the layout surfaces as this exception on the first
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
