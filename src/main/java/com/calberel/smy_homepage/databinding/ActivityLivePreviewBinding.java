/*
 * Wraps the activity_live_preview layout in an object holding its ConstraintLayout root and five
 * typed child views. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each id in a fixed order and casts it, and builds the binding only when every
 * lookup succeeds; otherwise it throws and names the first id it could not find.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityLivePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltCheckList;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final SwipeRecyclerView srv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvLiveScheduling;

  private ActivityLivePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltCheckList, @NonNull LinearLayout ivBack,
      @NonNull SwipeRecyclerView srv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvLiveScheduling) {
    this.rootView = rootView;
    this.cltCheckList = cltCheckList;
    this.ivBack = ivBack;
    this.srv = srv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvLiveScheduling = tvLiveScheduling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the parent shape the root's layout params
    // but returns the inflated root itself, not the parent, which is what bind needs; attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.activity_live_preview, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block past the return and falls to the throw, with id still
    // set to the lookup that came back null.
    missingId: {
      id = R.id.cltCheckList;
      ConstraintLayout cltCheckList = (ConstraintLayout) rootView.findViewById(id);
      if (cltCheckList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = (LinearLayout) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.srv;
      SwipeRecyclerView srv = (SwipeRecyclerView) rootView.findViewById(id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_live_scheduling;
      TextView tvLiveScheduling = (TextView) rootView.findViewById(id);
      if (tvLiveScheduling == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when all five
      // children were found.
      return new ActivityLivePreviewBinding((ConstraintLayout) rootView, cltCheckList, ivBack, srv,
          swipeRefreshLayout, tvLiveScheduling);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
