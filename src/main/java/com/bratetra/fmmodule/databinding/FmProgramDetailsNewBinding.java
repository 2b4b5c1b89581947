/*
 * Binds the views of the fm_program_details_new layout to typed, non-null public fields, so
 * callers can reach them without doing their own lookups. Either inflate overload inflates the
 * layout and passes its root to bind. bind finds each required child by ID, casts it to its field
 * type and hands them all to the private constructor. A missing child stops it with a
 * NullPointerException that names that ID. The root view also serves as the clt field.
 */
package com.bratetra.fmmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bratetra.fmmodule.R;

public final class FmProgramDetailsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final SlidingTabLayout mTabLayout;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager vp;

  private FmProgramDetailsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clt, @NonNull ConstraintLayout cltTitle,
      @NonNull ImageView imgBack, @NonNull ImageView imgShare,
      @NonNull SlidingTabLayout mTabLayout, @NonNull View viewBg, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.clt = clt;
    this.cltTitle = cltTitle;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.mTabLayout = mTabLayout;
    this.viewBg = viewBg;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmProgramDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmProgramDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching is
    // done separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fm_program_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmProgramDetailsNewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-ID error.
      ConstraintLayout clt = (ConstraintLayout) rootView;

      id = R.id.clt_title;
      ConstraintLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      SlidingTabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new FmProgramDetailsNewBinding((ConstraintLayout) rootView, clt, cltTitle, imgBack,
          imgShare, mTabLayout, viewBg, vp);
    }
    // id still holds the last ID tried, which is the missing one; a missing img_back, for example,
    // is reported by its full resource name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
