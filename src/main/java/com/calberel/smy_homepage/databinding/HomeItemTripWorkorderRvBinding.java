/*
 * Gives typed, final fields for the views of the home_item_trip_workorder_rv layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds every required child by id and builds the holder through the private
 * constructor. bind can also be called on a tree inflated elsewhere. A failed lookup stops
 * construction and throws, so a returned instance never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeItemTripWorkorderRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView endAppraiseTv;

  @NonNull
  public final ImageView endCloseIv;

  @NonNull
  public final TextView endStatusTv;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final LinearLayout llEndStatus;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it and getRoot return one
   * instance.
   */
  @NonNull
  public final ConstraintLayout mContent;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView peopleTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private HomeItemTripWorkorderRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull TextView endAppraiseTv,
      @NonNull ImageView endCloseIv, @NonNull TextView endStatusTv, @NonNull ImageView ivCalendar,
      @NonNull LinearLayout llEndStatus, @NonNull ConstraintLayout mContent,
      @NonNull TextView nameTv, @NonNull TextView peopleTv, @NonNull TextView timeTv,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvFlag,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.endAppraiseTv = endAppraiseTv;
    this.endCloseIv = endCloseIv;
    this.endStatusTv = endStatusTv;
    this.ivCalendar = ivCalendar;
    this.llEndStatus = llEndStatus;
    this.mContent = mContent;
    this.nameTv = nameTv;
    this.peopleTv = peopleTv;
    this.timeTv = timeTv;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvFlag = tvFlag;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTripWorkorderRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTripWorkorderRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is false, so attaching is decided on the next lines instead. When attachToParent is true,
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.home_item_trip_workorder_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTripWorkorderRvBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one id is reported even
    // when several views are absent; with both nameTv and tv_day missing, the message names
    // nameTv.
    missingId: {
      id = R.id.cl_top;
      // findViewById searches rootView and its descendants. The declared type is assumed: a view
      // with this id but another class fails with a ClassCastException rather than the message
      // below.
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.endAppraiseTv;
      TextView endAppraiseTv = rootView.findViewById(id);
      if (endAppraiseTv == null) {
        break missingId;
      }

      id = R.id.endCloseIv;
      ImageView endCloseIv = rootView.findViewById(id);
      if (endCloseIv == null) {
        break missingId;
      }

      id = R.id.endStatusTv;
      TextView endStatusTv = rootView.findViewById(id);
      if (endStatusTv == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = rootView.findViewById(id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ll_endStatus;
      LinearLayout llEndStatus = rootView.findViewById(id);
      if (llEndStatus == null) {
        break missingId;
      }

      // Needs no lookup: the cast makes the root itself into mContent. It fails with a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout mContent = (ConstraintLayout) rootView;

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.peopleTv;
      TextView peopleTv = rootView.findViewById(id);
      if (peopleTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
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

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast again for the rootView
      // field.
      return new HomeItemTripWorkorderRvBinding((ConstraintLayout) rootView, clTop, endAppraiseTv,
          endCloseIv, endStatusTv, ivCalendar, llEndStatus, mContent, nameTv, peopleTv, timeTv,
          tvDate, tvDay, tvFlag, tvProgress);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
