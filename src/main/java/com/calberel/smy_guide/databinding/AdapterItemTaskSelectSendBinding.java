/*
 * Holds typed references to the root ConstraintLayout and the nine TextViews of the
 * adapter_item_task_select_send layout, so callers reach each view without repeated lookups. Both
 * inflate overloads end in bind, which can also be called on an already inflated view tree. bind
 * creates the object only when all nine views are found. Every reference is final and set once, so
 * one instance always belongs to a single view tree.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class AdapterItemTaskSelectSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDest;

  @NonNull
  public final TextView tvDestInfo;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrip;

  @NonNull
  public final TextView tvTripDate;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private AdapterItemTaskSelectSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDest, @NonNull TextView tvDestInfo, @NonNull TextView tvPeople,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvSend, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull TextView tvTrip, @NonNull TextView tvTripDate) {
    this.rootView = rootView;
    this.tvDest = tvDest;
    this.tvDestInfo = tvDestInfo;
    this.tvPeople = tvPeople;
    this.tvPeopleNum = tvPeopleNum;
    this.tvSend = tvSend;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvTrip = tvTrip;
    this.tvTripDate = tvTripDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTaskSelectSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so its layout_
    // attributes from the XML are dropped; prefer the three-argument form when the parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTaskSelectSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. Attaching is left to addView below, so
    // root is the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.adapter_item_task_select_send, parent, false);
    // Needs a non-null parent; passing true with a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTaskSelectSendBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_dest;
      TextView tvDest = rootView.findViewById(id);
      if (tvDest == null) {
        break missingId;
      }

      id = R.id.tv_dest_info;
      TextView tvDestInfo = rootView.findViewById(id);
      if (tvDestInfo == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trip;
      TextView tvTrip = rootView.findViewById(id);
      if (tvTrip == null) {
        break missingId;
      }

      id = R.id.tv_trip_date;
      TextView tvTripDate = rootView.findViewById(id);
      if (tvTripDate == null) {
        break missingId;
      }

      return new AdapterItemTaskSelectSendBinding((ConstraintLayout) rootView, tvDest, tvDestInfo,
          tvPeople, tvPeopleNum, tvSend, tvTag, tvTitle, tvTrip, tvTripDate);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null, and
    // getResourceName turns it into a readable package:type/name string. Lookups after that one
    // never run, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
