/*
 * Wraps the dest_home_must_travel layout: a ConstraintLayout root serving as cltParent, a
 * RecyclerView rec_title, the shtv title view and a MyTourViewPager viewpager. inflate inflates
 * the tree, attaches it on request and delegates to bind. bind is the only route to the private
 * constructor and throws NullPointerException naming the first of rec_title, shtv and viewpager
 * that it cannot find.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.MyTourViewPager;
import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_destination.R;

public final class DestHomeMustTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final SmyHomeTitleView shtv;

  @NonNull
  public final MyTourViewPager viewpager;

  private DestHomeMustTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull RecyclerView recTitle,
      @NonNull SmyHomeTitleView shtv, @NonNull MyTourViewPager viewpager) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recTitle = recTitle;
    this.shtv = shtv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestHomeMustTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHomeMustTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dest_home_must_travel, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHomeMustTravelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The root cast comes first here, so a wrong root type fails with ClassCastException before
      // any missing child is reported.
      ConstraintLayout cltParent = (ConstraintLayout) rootView;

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

      id = R.id.viewpager;
      // findViewById hands back the view as MyTourViewPager through its generic return type, so a
      // view of another class with this id fails with ClassCastException at this assignment
      // instead of being reported missing.
      MyTourViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new DestHomeMustTravelBinding((ConstraintLayout) rootView, cltParent, recTitle, shtv,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
