/*
 * Gives typed, non-null references to every view the activity_message_new layout must contain, so
 * screen code avoids repeated lookups. An instance comes from inflate, which builds the layout and
 * hands its root to bind, or from bind directly on an existing tree. bind finds each view by ID,
 * wraps the three included layouts in their own binding classes, and throws on the first ID it
 * cannot find, so a returned object has all fields set.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.databinding.CommonRecyclerLayoutBinding;
import com.bratetra.basecomponet.databinding.ItemFmTitleGreenBinding;

public final class ActivityMessageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltLxkf;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ItemFmTitleGreenBinding icdTitle;

  @NonNull
  public final ViewTztsBinding icdTtts;

  @NonNull
  public final ImageView imgkf;

  @NonNull
  public final CommonRecyclerLayoutBinding include;

  private ActivityMessageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltLxkf, @NonNull Toolbar commonToolbar,
      @NonNull ItemFmTitleGreenBinding icdTitle, @NonNull ViewTztsBinding icdTtts,
      @NonNull ImageView imgkf, @NonNull CommonRecyclerLayoutBinding include) {
    this.rootView = rootView;
    this.cltLxkf = cltLxkf;
    this.commonToolbar = commonToolbar;
    this.icdTitle = icdTitle;
    this.icdTtts = icdTtts;
    this.imgkf = imgkf;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout params; the caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent; attaching is
    // done by hand below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cltLxkf;
      ConstraintLayout cltLxkf = rootView.findViewById(id);
      if (cltLxkf == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      Toolbar commonToolbar = rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.icdTitle;
      View icdTitle = rootView.findViewById(id);
      if (icdTitle == null) {
        break missingId;
      }
      // The included layout's binding looks up its own children, so it can throw the same
      // missing-view exception for IDs inside the include.
      ItemFmTitleGreenBinding binding_icdTitle = ItemFmTitleGreenBinding.bind(icdTitle);

      id = R.id.icdTtts;
      View icdTtts = rootView.findViewById(id);
      if (icdTtts == null) {
        break missingId;
      }
      ViewTztsBinding binding_icdTtts = ViewTztsBinding.bind(icdTtts);

      id = R.id.imgkf;
      ImageView imgkf = rootView.findViewById(id);
      if (imgkf == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      CommonRecyclerLayoutBinding binding_include = CommonRecyclerLayoutBinding.bind(include);

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityMessageNewBinding((ConstraintLayout) rootView, cltLxkf, commonToolbar,
          binding_icdTitle, binding_icdTtts, imgkf, binding_include);
    }
    // Because each ID is stored before its lookup, id names the view that was missing;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
