/*
 * Binds the activity_apply_prmoter_landing_page layout. Either inflate overload produces the view
 * tree and hands it to bind. bind treats the root LinearLayout as activityRoot and then requires
 * four children: an image, a bottom container and two text views. Lookups run in a fixed order and
 * stop at the first absent id, which is reported as a NullPointerException. Once built, the
 * binding just stores the references for the screen code to use.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityApplyPrmoterLandingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root object itself, not a separate child, so it equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAgreement;

  private ActivityApplyPrmoterLandingPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull ImageView ivPic,
      @NonNull LinearLayout llBottom, @NonNull TextView tvAdd, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.ivPic = ivPic;
    this.llBottom = llBottom;
    this.tvAdd = tvAdd;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPrmoterLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so any placement of the root is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPrmoterLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately keeps bind working on the
    // layout's own root rather than on the parent.
    View root = inflater.inflate(R.layout.activity_apply_prmoter_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPrmoterLandingPageBinding bind(@NonNull View rootView) {
    // Tracks which id is being looked up; if tv_add were absent, it would still hold R.id.tv_add
    // when the block exits.
    int id;
    missingId: {
      // The root layout itself is the activityRoot view.
      LinearLayout activityRoot = (LinearLayout) rootView;

      // The first real lookup; a missing iv_pic stops binding before the later three are tried.
      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityApplyPrmoterLandingPageBinding((LinearLayout) rootView, activityRoot,
          ivPic, llBottom, tvAdd, tvAgreement);
    }
    // getResourceName resolves the id held at the failed step into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
