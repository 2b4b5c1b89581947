/*
 * Binds the item_trip_banner layout, whose root is a FrameLayout. inflate loads the layout and
 * passes the root to bind, which looks up ten children, three ImageViews and seven TextViews, in a
 * fixed order. It builds the binding only if every one is found. The result exposes each child as
 * a final field and the root through getRoot.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemTripBannerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView endAppraiseTv;

  @NonNull
  public final ImageView endCloseIv;

  @NonNull
  public final TextView endStatusTv;

  @NonNull
  public final ImageView goIv;

  @NonNull
  public final ImageView ivCalendar;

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

  /**
   * Private: instances come only from bind, so every field is non-null once constructed.
   */
  private ItemTripBannerBinding(@NonNull FrameLayout rootView, @NonNull TextView endAppraiseTv,
      @NonNull ImageView endCloseIv, @NonNull TextView endStatusTv, @NonNull ImageView goIv,
      @NonNull ImageView ivCalendar, @NonNull TextView nameTv, @NonNull TextView peopleTv,
      @NonNull TextView timeTv, @NonNull TextView tvDate, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.endAppraiseTv = endAppraiseTv;
    this.endCloseIv = endCloseIv;
    this.endStatusTv = endStatusTv;
    this.goIv = goIv;
    this.ivCalendar = ivCalendar;
    this.nameTv = nameTv;
    this.peopleTv = peopleTv;
    this.timeTv = timeTv;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while attach stays false; attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_trip_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripBannerBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id for the error.
    int id;
    // Ids mix naming styles, such as endAppraiseTv and iv_calendar; each lookup must match the id
    // written in the layout, or bind throws.
    missingId: {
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

      id = R.id.goIv;
      ImageView goIv = rootView.findViewById(id);
      if (goIv == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      ImageView ivCalendar = rootView.findViewById(id);
      if (ivCalendar == null) {
        break missingId;
      }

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

      // The cast needs the layout's outer element to be a FrameLayout; the ten children are passed
      // in the order the constructor declares them.
      return new ItemTripBannerBinding((FrameLayout) rootView, endAppraiseTv, endCloseIv,
          endStatusTv, goIv, ivCalendar, nameTv, peopleTv, timeTv, tvDate, tvDay);
    }
    // Turns the failing id into its resource name: a missing tv_day gives a message ending in
    // id/tv_day, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
