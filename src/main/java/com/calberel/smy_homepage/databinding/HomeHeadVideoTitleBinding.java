/*
 * Wraps the home_head_video_title layout, whose root is a LinearLayout, holding a RecyclerView and
 * a title view. Unlike the other head bindings here, it does not expose the root a second time as
 * cltParent. inflate builds the tree and calls bind, which checks both children before the
 * constructor stores them.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;

public final class HomeHeadVideoTitleBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, since no public field repeats the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVideoTitle;

  @NonNull
  public final SmyHomeTitleView shtv;

  private HomeHeadVideoTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVideoTitle, @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.rvVideoTitle = rvVideoTitle;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeadVideoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeadVideoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_head_video_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeadVideoTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first statement inside the block is a lookup, so a root of the wrong type is not
      // caught until the cast in the return below.
      id = R.id.rv_video_title;
      RecyclerView rvVideoTitle = rootView.findViewById(id);
      if (rvVideoTitle == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new HomeHeadVideoTitleBinding((LinearLayout) rootView, rvVideoTitle, shtv);
    }
    // The message names rv_video_title or shtv, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
