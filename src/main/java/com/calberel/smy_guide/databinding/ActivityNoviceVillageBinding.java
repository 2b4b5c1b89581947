/*
 * Gives typed access to the views of the activity_novice_village layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind requires nine descendants by ID and
 * throws a NullPointerException naming the first one absent. Otherwise it builds the binding
 * through the private constructor, so no field of a returned instance is null, and getRoot hands
 * back the top view as a ConstraintLayout.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityNoviceVillageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageButton imgXpl;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopBg;

  private ActivityNoviceVillageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView imgBack, @NonNull ImageView imgShare,
      @NonNull ImageButton imgXpl, @NonNull SwipeRecyclerView recyclerView,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvTitle, @NonNull View viewTop,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.imgXpl = imgXpl;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoviceVillageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree comes back detached, and its root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoviceVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return the parent instead of
    // this layout's root, and bind would search and cast the wrong view; the parent is still
    // passed so it can supply layout parameters.
    View root = inflater.inflate(R.layout.activity_novice_village, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand; attachToParent true with a null parent ends in a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoviceVillageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgXpl;
      ImageButton imgXpl = rootView.findViewById(id);
      if (imgXpl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityNoviceVillageBinding((ConstraintLayout) rootView, clToolbar, imgBack,
          imgShare, imgXpl, recyclerView, rlHeader, tvTitle, viewTop, viewTopBg);
    }
    // id still holds the lookup that failed: if img_share were absent, clToolbar and img_back
    // pass, the break leaves id at R.id.img_share, and the message ends with its
    // package:id/img_share resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
