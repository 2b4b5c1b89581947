/*
 * Binds the activity_tour_guide layout, whose root is a ConstraintLayout, to typed fields for six
 * child views plus one nested binding. Both inflate overloads create the tree and hand it to bind.
 * bind finds each view by id in field order and builds the instance only when all of them are
 * present. The home_empty child is not kept as a raw view: WidgetLayoutErrorBinding wraps it, so
 * its contents are reached through homeEmpty. A missing view ends bind with an exception naming
 * its resource.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.databinding.WidgetLayoutErrorBinding;
import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_guide.R;
import com.bratetra.basecomponet.widget.MyTourViewPager2;

public final class ActivityTourGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * Wraps the home_empty view. bind creates this from the found view instead of storing the view
   * itself.
   */
  @NonNull
  public final WidgetLayoutErrorBinding homeEmpty;

  @NonNull
  public final RecyclerView rlTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvBood;

  @NonNull
  public final SmyHomeTitleView shtv;

  @NonNull
  public final MyTourViewPager2 vpTour;

  private ActivityTourGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull WidgetLayoutErrorBinding homeEmpty,
      @NonNull RecyclerView rlTitle, @NonNull RecyclerView rv, @NonNull RecyclerView rvBood,
      @NonNull SmyHomeTitleView shtv, @NonNull MyTourViewPager2 vpTour) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.homeEmpty = homeEmpty;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.rvBood = rvBood;
    this.shtv = shtv;
    this.vpTour = vpTour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root itself. With attachToParent
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_tour_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourGuideBinding bind(@NonNull View rootView) {
    // On a failed lookup, id holds the id of the missing view.
    int id;
    // A break leaves this labeled block with id still set to the lookup that failed. The code
    // after the block turns that id into the error message.
    missingId: {
      id = R.id.fl_bottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.home_empty;
      View homeEmpty = rootView.findViewById(id);
      if (homeEmpty == null) {
        break missingId;
      }
      // Runs only after home_empty is found. The views after it are looked up only if this call
      // returns.
      WidgetLayoutErrorBinding binding_homeEmpty = WidgetLayoutErrorBinding.bind(homeEmpty);

      id = R.id.rl_title;
      RecyclerView rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_bood;
      RecyclerView rvBood = rootView.findViewById(id);
      if (rvBood == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      id = R.id.vp_tour;
      MyTourViewPager2 vpTour = rootView.findViewById(id);
      if (vpTour == null) {
        break missingId;
      }

      return new ActivityTourGuideBinding((ConstraintLayout) rootView, flBottom,
          binding_homeEmpty, rlTitle, rv, rvBood, shtv, vpTour);
    }
    // Reached only through a break. getResourceName gives the package:id/entry form of the failing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
