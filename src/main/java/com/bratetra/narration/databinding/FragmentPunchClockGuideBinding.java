/*
 * Binds the fragment_punch_clock_guide layout: a LinearLayout root holding text views, images, two
 * LinearLayout rows, a UIndicator and a ViewPager. The inflate overloads build the tree and call
 * bind, which looks up twelve children by id in field order and fails on the first one that is
 * absent. mContentLl is not looked up; bind uses the root itself, so mContentLl and getRoot return
 * the same object.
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

import com.calberel.uiframework.widget.UIndicator;
import com.bratetra.narration.R;

public final class FragmentPunchClockGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final UIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView leftMsgTv;

  /**
   * This is the same instance as rootView, so adding to or clearing this layout changes the whole
   * tree returned by getRoot.
   */
  @NonNull
  public final LinearLayout mContentLl;

  @NonNull
  public final ImageView questionIv;

  @NonNull
  public final TextView rightMsgTv;

  @NonNull
  public final LinearLayout rpcLeftLl;

  @NonNull
  public final LinearLayout rpcRightLl;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView startIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager vp;

  private FragmentPunchClockGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull UIndicator indicator, @NonNull ImageView ivBack, @NonNull TextView leftMsgTv,
      @NonNull LinearLayout mContentLl, @NonNull ImageView questionIv, @NonNull TextView rightMsgTv,
      @NonNull LinearLayout rpcLeftLl, @NonNull LinearLayout rpcRightLl,
      @NonNull ImageView shareIv, @NonNull ImageView startIv, @NonNull TextView titleTv,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.leftMsgTv = leftMsgTv;
    this.mContentLl = mContentLl;
    this.questionIv = questionIv;
    this.rightMsgTv = rightMsgTv;
    this.rpcLeftLl = rpcLeftLl;
    this.rpcRightLl = rpcRightLl;
    this.shareIv = shareIv;
    this.startIv = startIv;
    this.titleTv = titleTv;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunchClockGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunchClockGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is attached afterwards,
    // and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_punch_clock_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunchClockGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks run top to bottom and break at the first null, so a missing descTv is reported
      // before any other view.
      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.indicator;
      UIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.leftMsgTv;
      TextView leftMsgTv = rootView.findViewById(id);
      if (leftMsgTv == null) {
        break missingId;
      }

      // No lookup is needed because the root is this layout. The cast runs before the remaining
      // checks, so a root that is not a LinearLayout throws ClassCastException even if later ids
      // are also missing.
      LinearLayout mContentLl = (LinearLayout) rootView;

      id = R.id.questionIv;
      ImageView questionIv = rootView.findViewById(id);
      if (questionIv == null) {
        break missingId;
      }

      id = R.id.rightMsgTv;
      TextView rightMsgTv = rootView.findViewById(id);
      if (rightMsgTv == null) {
        break missingId;
      }

      id = R.id.rpcLeftLl;
      LinearLayout rpcLeftLl = rootView.findViewById(id);
      if (rpcLeftLl == null) {
        break missingId;
      }

      id = R.id.rpcRightLl;
      LinearLayout rpcRightLl = rootView.findViewById(id);
      if (rpcRightLl == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.startIv;
      ImageView startIv = rootView.findViewById(id);
      if (startIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // vp is the last check. Control reaches the constructor only when this lookup succeeds too.
      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Casts the root again for the rootView field, so rootView and mContentLl both refer to the
      // same view.
      return new FragmentPunchClockGuideBinding((LinearLayout) rootView, descTv, indicator, ivBack,
          leftMsgTv, mContentLl, questionIv, rightMsgTv, rpcLeftLl, rpcRightLl, shareIv, startIv,
          titleTv, vp);
    }
    // Names the id whose lookup broke out of the block. mContentLl is never the one reported,
    // because it involves no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
