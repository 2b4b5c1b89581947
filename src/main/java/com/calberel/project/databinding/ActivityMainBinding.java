/*
 * Binds the views of the activity_main layout to typed final fields, so callers reach them without
 * their own lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves every required id under the root and throws at the first one that is absent. When all
 * are found it passes the views to the private constructor, and the resulting holder never
 * changes. getRoot returns the top ConstraintLayout, which is also exposed as the container field.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.project.R;
import com.calberel.project.ui.widget.SafeFragmentTabHost;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final ConstraintLayout cltCenter;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCenterTab;

  @NonNull
  public final AudioPlayButton ivPlayGreen;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final FrameLayout tabcontent;

  /**
   * Looked up by the framework id android.R.id.tabhost rather than an app id, as are tabcontent
   * and tabs.
   */
  @NonNull
  public final SafeFragmentTabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clt, @NonNull ConstraintLayout cltCenter,
      @NonNull ConstraintLayout container, @NonNull ImageView ivBg, @NonNull ImageView ivCenterTab,
      @NonNull AudioPlayButton ivPlayGreen, @NonNull ShadowLayout sl,
      @NonNull FrameLayout tabcontent, @NonNull SafeFragmentTabHost tabhost,
      @NonNull TabWidget tabs, @NonNull View viewBg, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clt = clt;
    this.cltCenter = cltCenter;
    this.container = container;
    this.ivBg = ivBg;
    this.ivCenterTab = ivCenterTab;
    this.ivPlayGreen = ivPlayGreen;
    this.sl = sl;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.viewBg = viewBg;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params matching it. The inflater never
    // attaches, because with attachToRoot true it would return the parent, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the labeled block is left with this still
    // set, which is how the error below names the exact missing view.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clt;
      ConstraintLayout clt = rootView.findViewById(id);
      if (clt == null) {
        break missingId;
      }

      id = R.id.clt_center;
      ConstraintLayout cltCenter = rootView.findViewById(id);
      if (cltCenter == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is cast. A layout whose top element is not a
      // ConstraintLayout fails here with a ClassCastException instead of the missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_center_tab;
      ImageView ivCenterTab = rootView.findViewById(id);
      if (ivCenterTab == null) {
        break missingId;
      }

      id = R.id.iv_play_green;
      AudioPlayButton ivPlayGreen = rootView.findViewById(id);
      if (ivPlayGreen == null) {
        break missingId;
      }

      id = R.id.sl;
      ShadowLayout sl = rootView.findViewById(id);
      if (sl == null) {
        break missingId;
      }

      id = android.R.id.tabcontent;
      FrameLayout tabcontent = rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      SafeFragmentTabHost tabhost = rootView.findViewById(id);
      if (tabhost == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      TabWidget tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when every one of the thirteen lookups returned a view. The same root cast
      // fills the rootView slot.
      return new ActivityMainBinding((ConstraintLayout) rootView, clBottom, clt, cltCenter,
          container, ivBg, ivCenterTab, ivPlayGreen, sl, tabcontent, tabhost, tabs, viewBg,
          viewLeft, viewRight);
    }
    // getResourceName gives the package:type/entry form, so a failed R.id.view_left lookup reports
    // that entry by name. Lookups stop at the first failure, so each call reports at most one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
