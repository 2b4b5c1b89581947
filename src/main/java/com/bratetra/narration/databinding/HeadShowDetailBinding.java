/*
 * Wraps the head_show_detail layout, a LinearLayout root, in 21 public view fields, so callers
 * reach each view through a final field instead of repeated lookups. Callers get an instance
 * either from inflate, which builds R.layout.head_show_detail and hands its root to bind, or by
 * calling bind directly on an existing tree built from this layout. bind resolves twenty children
 * by id in one fixed order and takes layoutMain from the root itself. Only then does it call the
 * private constructor, so a returned instance has every field set. The first id that cannot be
 * found stops the lookups and is named in a NullPointerException.
 */
package com.bratetra.narration.databinding;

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

import com.bratetra.narration.R;

public final class HeadShowDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same LinearLayout object that bind received and that layoutMain
   * also refers to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivHeaderPic2;

  /**
   * Typed as TextView, so bind requires the layout's iv_vr element to be a TextView or a subclass,
   * or the assignment's cast throws ClassCastException.
   */
  @NonNull
  public final TextView ivVr;

  @NonNull
  public final ConstraintLayout layoutAddress;

  /**
   * Not a separate child: bind assigns the root view itself here, so layoutMain and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LinearLayout layoutVideos;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView ticketPrice;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHallName;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final View viewBottom;

  private HeadShowDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddress,
      @NonNull ImageView ivHeaderPic2, @NonNull TextView ivVr,
      @NonNull ConstraintLayout layoutAddress, @NonNull LinearLayout layoutMain,
      @NonNull FrameLayout layoutTop, @NonNull LinearLayout layoutVideos, @NonNull View line,
      @NonNull LinearLayout llPic, @NonNull LinearLayout llTag, @NonNull LinearLayout llTitle,
      @NonNull TextView ticketPrice, @NonNull View topLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvHallName, @NonNull TextView tvKm, @NonNull TextView tvName,
      @NonNull TextView tvPicCount, @NonNull TextView tvTime, @NonNull TextView tvVideoCount,
      @NonNull View viewBottom) {
    // Only bind calls this private constructor, after each view has been checked against null, so
    // no field assigned here is ever null.
    this.rootView = rootView;
    this.ivAddress = ivAddress;
    this.ivHeaderPic2 = ivHeaderPic2;
    this.ivVr = ivVr;
    this.layoutAddress = layoutAddress;
    this.layoutMain = layoutMain;
    this.layoutTop = layoutTop;
    this.layoutVideos = layoutVideos;
    this.line = line;
    this.llPic = llPic;
    this.llTag = llTag;
    this.llTitle = llTitle;
    this.ticketPrice = ticketPrice;
    this.topLayout = topLayout;
    this.tvAddress = tvAddress;
    this.tvHallName = tvHallName;
    this.tvKm = tvKm;
    this.tvName = tvName;
    this.tvPicCount = tvPicCount;
    this.tvTime = tvTime;
    this.tvVideoCount = tvVideoCount;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the root with its concrete LinearLayout type, which is narrower than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the inflated root gets no layout params from a
   * container and is attached nowhere.
   */
  @NonNull
  public static HeadShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets LayoutInflater derive layout params from
    // the parent while still returning the layout's own root. Passing true would return the parent
    // instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.head_show_detail, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root. A non-null parent
    // is needed on this path, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout. rootView must be a LinearLayout, or the two
   * casts below throw ClassCastException.
   */
  @NonNull
  public static HeadShowDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // Each lookup stores its id in id first, so on a break id names exactly the absent view.
      // findViewById searches rootView and its descendants, and with duplicate ids it binds
      // whichever match it finds first.
      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_header_pic2;
      ImageView ivHeaderPic2 = rootView.findViewById(id);
      if (ivHeaderPic2 == null) {
        break missingId;
      }

      id = R.id.iv_vr;
      TextView ivVr = rootView.findViewById(id);
      if (ivVr == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      // No lookup here: the root serves as layoutMain, so this step cannot fail, and id keeps the
      // previous value.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.layout_top;
      FrameLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layoutVideos;
      LinearLayout layoutVideos = rootView.findViewById(id);
      if (layoutVideos == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = rootView.findViewById(id);
      if (llPic == null) {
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

      id = R.id.ticket_price;
      TextView ticketPrice = rootView.findViewById(id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_hall_name;
      TextView tvHallName = rootView.findViewById(id);
      if (tvHallName == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = rootView.findViewById(id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pic_count;
      TextView tvPicCount = rootView.findViewById(id);
      if (tvPicCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_count;
      TextView tvVideoCount = rootView.findViewById(id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views. The root is passed both as
      // rootView and as layoutMain.
      return new HeadShowDetailBinding((LinearLayout) rootView, ivAddress, ivHeaderPic2, ivVr,
          layoutAddress, layoutMain, layoutTop, layoutVideos, line, llPic, llTag, llTitle,
          ticketPrice, topLayout, tvAddress, tvHallName, tvKm, tvName, tvPicCount, tvTime,
          tvVideoCount, viewBottom);
    }
    // Example: if tv_km is missing, id still holds R.id.tv_km, and getResourceName turns it into a
    // name of the form package:id/tv_km for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception rather than a null field, so callers never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
