/*
 * Binds the views of the activity_main_elder layout, whose root is a FrameLayout, to typed final
 * fields. The inflate overloads build the tree and pass it to bind. bind looks up six required ids
 * in order and throws on the first absent one. Otherwise it constructs the holder, whose getRoot
 * and container field refer to the same root view.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;
import com.calberel.project.ui.widget.SafeFragmentTabHost;
import com.bratetra.basecomponet.audioPlayer.AudioPlayButton;

public final class ActivityMainElderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AudioPlayButton ivPlayGreen;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final SafeFragmentTabHost tabhost;

  @NonNull
  public final TabWidget tabs;

  @NonNull
  public final View view49;

  private ActivityMainElderBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clt, @NonNull FrameLayout container,
      @NonNull AudioPlayButton ivPlayGreen, @NonNull FrameLayout tabcontent,
      @NonNull SafeFragmentTabHost tabhost, @NonNull TabWidget tabs, @NonNull View view49) {
    this.rootView = rootView;
    this.clt = clt;
    this.container = container;
    this.ivPlayGreen = ivPlayGreen;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.tabs = tabs;
    this.view49 = view49;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainElderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainElderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. That way bind always receives
    // the layout's own root and not the parent that attachToRoot would return.
    View root = inflater.inflate(R.layout.activity_main_elder, parent, false);
    if (attachToParent) {
      // Precondition: a non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainElderBinding bind(@NonNull View rootView) {
    // Keeps the last requested id. The labeled break leaves it pointing at the view that was not
    // found, for the error message below.
    int id;
    missingId: {
      id = R.id.clt;
      ConstraintLayout clt = rootView.findViewById(id);
      if (clt == null) {
        break missingId;
      }

      // The root is cast, not searched. A root of another type throws ClassCastException here,
      // after clt was already found.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.iv_play_green;
      AudioPlayButton ivPlayGreen = rootView.findViewById(id);
      if (ivPlayGreen == null) {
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

      id = R.id.view_49;
      View view49 = rootView.findViewById(id);
      if (view49 == null) {
        break missingId;
      }

      // Only reached once all six lookups succeed, so none of the fields is ever null.
      return new ActivityMainElderBinding((FrameLayout) rootView, clt, container, ivPlayGreen,
          tabcontent, tabhost, tabs, view49);
    }
    // Resolves the failing id to its resource name. Because lookup stops at the first gap, only
    // that one id appears even if later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
