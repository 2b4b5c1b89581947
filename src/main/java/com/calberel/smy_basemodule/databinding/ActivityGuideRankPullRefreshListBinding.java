/*
 * Holds typed references to the views of the activity_guide_rank_pull_refresh_list layout.
 * Instances come either from inflate, which builds the tree and hands its root to bind, or from
 * calling bind on an existing tree. bind looks up each child by ID, throws on the first one
 * absent, and otherwise passes them all to the private constructor. The root must be a
 * LinearLayout, and that one object fills both rootView and cdlayout.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;

public final class ActivityGuideRankPullRefreshListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView: bind takes it from the root by cast, not by ID lookup.
   */
  @NonNull
  public final LinearLayout cdlayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivHeaderPic;

  @NonNull
  public final ImageView ivVolume;

  /**
   * Typed as MyJzvdStd from another package; the view under the jzvdStd ID must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final MyJzvdStd jzvdStd;

  @NonNull
  public final LinearLayout llyBack;

  @NonNull
  public final LinearLayout llyVolume;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RecyclerView topTitleRv;

  private ActivityGuideRankPullRefreshListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cdlayout, @NonNull ImageView imgBack, @NonNull ImageView ivHeaderPic,
      @NonNull ImageView ivVolume, @NonNull MyJzvdStd jzvdStd, @NonNull LinearLayout llyBack,
      @NonNull LinearLayout llyVolume, @NonNull RecyclerView mRecyclerView,
      @NonNull ConstraintLayout topLayout, @NonNull RecyclerView topTitleRv) {
    this.rootView = rootView;
    this.cdlayout = cdlayout;
    this.imgBack = imgBack;
    this.ivHeaderPic = ivHeaderPic;
    this.ivVolume = ivVolume;
    this.jzvdStd = jzvdStd;
    this.llyBack = llyBack;
    this.llyVolume = llyVolume;
    this.mRecyclerView = mRecyclerView;
    this.topLayout = topLayout;
    this.topTitleRv = topTitleRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideRankPullRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideRankPullRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so that bind receives the layout's root rather than
    // parent, which LayoutInflater returns when it attaches; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_guide_rank_pull_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideRankPullRefreshListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      // There is no lookup and no id assignment here: a root that is not a LinearLayout throws
      // ClassCastException at once. id is still assigned at every break, because each break
      // follows its own assignment.
      LinearLayout cdlayout = (LinearLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_header_pic;
      ImageView ivHeaderPic = rootView.findViewById(id);
      if (ivHeaderPic == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = rootView.findViewById(id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.jzvdStd;
      MyJzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
        break missingId;
      }

      id = R.id.lly_back;
      LinearLayout llyBack = rootView.findViewById(id);
      if (llyBack == null) {
        break missingId;
      }

      id = R.id.lly_volume;
      LinearLayout llyVolume = rootView.findViewById(id);
      if (llyVolume == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topTitleRv;
      RecyclerView topTitleRv = rootView.findViewById(id);
      if (topTitleRv == null) {
        break missingId;
      }

      // rootView and cdlayout receive the same root object.
      return new ActivityGuideRankPullRefreshListBinding((LinearLayout) rootView, cdlayout, imgBack,
          ivHeaderPic, ivVolume, jzvdStd, llyBack, llyVolume, mRecyclerView, topLayout, topTitleRv);
    }
    // Example: with lly_volume absent, lookups through lly_back succeed, id is R.id.lly_volume,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
