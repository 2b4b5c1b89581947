/*
 * Holds direct references to the views of the adapter_task_manager_tour layout so callers reach
 * them without repeated lookups. Either inflate overload turns the layout resource into a view
 * tree and passes its root to bind. bind looks up thirty-three child views by id in a fixed order
 * and stores them in final fields through the private constructor. bind can also be called on a
 * view tree inflated elsewhere. Lookup stops at the first id that yields no view, and the class
 * then throws instead of returning a partly filled binding.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.CountDownView;
import com.calberel.smy_guide.R;
import com.zhy.view.flowlayout.FlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for {@code R.layout.adapter_task_manager_tour}.
 */
public final class AdapterTaskManagerTourBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to ConstraintLayout, so a
   * tree with any other root type cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, so it keeps pointing at the
   * view found when bind ran; none is ever null, because bind throws before construction if any
   * lookup fails.
   */
  @NonNull
  public final CountDownView cdv;

  @NonNull
  public final CircleImageView civTravelAgency;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * flTag and flowLayoutTag are distinct views: a FrameLayout under fl_tag and the imported
   * FlowLayout under flowLayout_tag.
   */
  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final FlowLayout flowLayoutTag;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDownTime;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvBottomTitleRight;

  @NonNull
  public final TextView tvByDay;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDest;

  @NonNull
  public final TextView tvDestInfo;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTour;

  @NonNull
  public final TextView tvTravelAgencyDate;

  @NonNull
  public final TextView tvTravelAgencyName;

  @NonNull
  public final TextView tvTrip;

  @NonNull
  public final TextView tvTripDate;

  /**
   * Typed as plain View, so bind accepts whatever view class the layout uses for view_line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself only copies references.
   */
  private AdapterTaskManagerTourBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownView cdv, @NonNull CircleImageView civTravelAgency,
      @NonNull ConstraintLayout clStatus, @NonNull ConstraintLayout clTitle,
      @NonNull FrameLayout flTag, @NonNull FlowLayout flowLayoutTag, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDownTime,
      @NonNull LinearLayout llPrice, @NonNull TextView tvA, @NonNull TextView tvBottomTitle,
      @NonNull TextView tvBottomTitleRight, @NonNull TextView tvByDay, @NonNull TextView tvDay,
      @NonNull TextView tvDest, @NonNull TextView tvDestInfo, @NonNull TextView tvLeft,
      @NonNull TextView tvMinute, @NonNull TextView tvPeople, @NonNull TextView tvPeopleNum,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTag, @NonNull TextView tvRight,
      @NonNull TextView tvTag, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTour, @NonNull TextView tvTravelAgencyDate,
      @NonNull TextView tvTravelAgencyName, @NonNull TextView tvTrip, @NonNull TextView tvTripDate,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cdv = cdv;
    this.civTravelAgency = civTravelAgency;
    this.clStatus = clStatus;
    this.clTitle = clTitle;
    this.flTag = flTag;
    this.flowLayoutTag = flowLayoutTag;
    this.ivStatus = ivStatus;
    this.llBottom = llBottom;
    this.llDownTime = llDownTime;
    this.llPrice = llPrice;
    this.tvA = tvA;
    this.tvBottomTitle = tvBottomTitle;
    this.tvBottomTitleRight = tvBottomTitleRight;
    this.tvByDay = tvByDay;
    this.tvDay = tvDay;
    this.tvDest = tvDest;
    this.tvDestInfo = tvDestInfo;
    this.tvLeft = tvLeft;
    this.tvMinute = tvMinute;
    this.tvPeople = tvPeople;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvRight = tvRight;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTour = tvTour;
    this.tvTravelAgencyDate = tvTravelAgencyDate;
    this.tvTravelAgencyName = tvTravelAgencyName;
    this.tvTrip = tvTrip;
    this.tvTripDate = tvTripDate;
    this.viewLine = viewLine;
  }

  /**
   * The narrower return type lets callers use ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from its layout_ attributes and is
   * not attached anywhere.
   */
  @NonNull
  public static AdapterTaskManagerTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is
   * dereferenced to add the view.
   */
  @NonNull
  public static AdapterTaskManagerTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps inflate
    // returning the layout root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.adapter_task_manager_tour, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, adds the root at the end of parent's children and still
      // leaves the binding wrapping the layout root.
      parent.addView(root);
    }
    // If a required id is absent, bind throws after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so ids may sit at any depth, and a
   * repeated id binds the first match found. A view of the wrong class under a required id fails
   * with ClassCastException at its assignment, not with the missing-view exception.
   */
  @NonNull
  public static AdapterTaskManagerTourBinding bind(@NonNull View rootView) {
    // Leaving the block means id holds the first view that was not found.
    int id;
    // Every failed lookup breaks out to the shared error path below; the only way to finish the
    // block normally is the return at its end.
    missingId: {
      // Lookup order decides which id is reported when several are absent: if both cl_title and
      // tv_tag are missing, the block exits at cl_title and only that name appears in the message.
      id = R.id.cdv;
      CountDownView cdv = rootView.findViewById(id);
      if (cdv == null) {
        break missingId;
      }

      id = R.id.civ_travel_agency;
      CircleImageView civTravelAgency = rootView.findViewById(id);
      if (civTravelAgency == null) {
        break missingId;
      }

      id = R.id.cl_status;
      ConstraintLayout clStatus = rootView.findViewById(id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_tag;
      FrameLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.flowLayout_tag;
      FlowLayout flowLayoutTag = rootView.findViewById(id);
      if (flowLayoutTag == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_down_time;
      LinearLayout llDownTime = rootView.findViewById(id);
      if (llDownTime == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title_right;
      TextView tvBottomTitleRight = rootView.findViewById(id);
      if (tvBottomTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_by_day;
      TextView tvByDay = rootView.findViewById(id);
      if (tvByDay == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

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

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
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

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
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

      id = R.id.tv_tour;
      TextView tvTour = rootView.findViewById(id);
      if (tvTour == null) {
        break missingId;
      }

      id = R.id.tv_travel_agency_date;
      TextView tvTravelAgencyDate = rootView.findViewById(id);
      if (tvTravelAgencyDate == null) {
        break missingId;
      }

      id = R.id.tv_travel_agency_name;
      TextView tvTravelAgencyName = rootView.findViewById(id);
      if (tvTravelAgencyName == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast happens only after all thirty-three lookups succeed, so a root of the wrong
      // type fails with ClassCastException only when every child was found.
      return new AdapterTaskManagerTourBinding((ConstraintLayout) rootView, cdv, civTravelAgency,
          clStatus, clTitle, flTag, flowLayoutTag, ivStatus, llBottom, llDownTime, llPrice, tvA,
          tvBottomTitle, tvBottomTitleRight, tvByDay, tvDay, tvDest, tvDestInfo, tvLeft, tvMinute,
          tvPeople, tvPeopleNum, tvPrice, tvPriceTag, tvRight, tvTag, tvTime, tvTitle, tvTour,
          tvTravelAgencyDate, tvTravelAgencyName, tvTrip, tvTripDate, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing cl_title
    // is reported by a name ending in id/cl_title rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing id; further missing ids surface one at a time on
    // later runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
