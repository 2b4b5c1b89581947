/*
 * Wraps the dest_home_must_travel_city layout, a LinearLayout root that doubles as cltParent, with
 * a RecyclerView rec_title and the shtv title view below it. It has the lookups of
 * DestHomeMustTravelBinding without the viewpager and with a LinearLayout root. inflate creates
 * the tree and calls bind; bind requires both children and throws on the first one absent.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_destination.R;

public final class DestHomeMustTravelCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final SmyHomeTitleView shtv;

  private DestHomeMustTravelCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recTitle,
      @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recTitle = recTitle;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestHomeMustTravelCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHomeMustTravelCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root, not the parent, comes back for bind; the parent only shapes
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.dest_home_must_travel_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHomeMustTravelCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      LinearLayout cltParent = (LinearLayout) rootView;

      // Lookup order matters only for the message: with both children missing, rec_title is
      // checked first, so the exception names rec_title, not shtv.
      id = R.id.rec_title;
      RecyclerView recTitle = rootView.findViewById(id);
      if (recTitle == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new DestHomeMustTravelCityBinding((LinearLayout) rootView, cltParent, recTitle, shtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
