/*
 * Binds the activity_share_unlock_index layout, whose root must be a LinearLayout, to six child
 * fields found by id. inflate creates the tree and hands its root to bind. bind checks the
 * children in order and either builds the binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.calberel.smy_basemodule.widght.SegmentTabLayout2;
import com.bratetra.narration.R;

public final class ActivityShareUnlockIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SegmentTabLayout2 stl;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ViewPager vp;

  private ActivityShareUnlockIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull SegmentTabLayout2 stl, @NonNull TextView tvPlatform,
      @NonNull TextView tvShare, @NonNull TextView tvSubmit, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.stl = stl;
    this.tvPlatform = tvPlatform;
    this.tvShare = tvShare;
    this.tvSubmit = tvSubmit;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareUnlockIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareUnlockIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root; a non-null
    // parent is used only to create layout params for it.
    View root = inflater.inflate(R.layout.activity_share_unlock_index, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareUnlockIndexBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.stl;
      SegmentTabLayout2 stl = rootView.findViewById(id);
      if (stl == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all six
      // children were found.
      return new ActivityShareUnlockIndexBinding((LinearLayout) rootView, ivBack, stl, tvPlatform,
          tvShare, tvSubmit, vp);
    }
    // Resolves the id left by the failed lookup into its resource name, for example tv_share when
    // the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
