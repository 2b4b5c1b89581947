/*
 * Gives typed fields for the home_recommend layout: a ConstraintLayout root holding a TextView, a
 * SwipeRecyclerView, a SmartRefreshLayout and a plain background view. inflate builds the tree and
 * passes the root to bind. bind finds the four children by id in order and throws on the first one
 * missing.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class HomeRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, cast in bind; rootView and this field are one object.
   */
  @NonNull
  public final ConstraintLayout clHomeRecommend;

  @NonNull
  public final TextView reTest;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Kept as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewRecommendBg;

  private HomeRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeRecommend, @NonNull TextView reTest,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View viewRecommendBg) {
    this.rootView = rootView;
    this.clHomeRecommend = clHomeRecommend;
    this.reTest = reTest;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewRecommendBg = viewRecommendBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Assigned by a cast rather than a lookup, so it cannot trigger the missing-id path. A root
      // that is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout clHomeRecommend = (ConstraintLayout) rootView;

      // Checks run in this order and stop at the first miss, so if both re_test and recyclerView
      // are absent, only re_test is reported.
      id = R.id.re_test;
      TextView reTest = rootView.findViewById(id);
      if (reTest == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_recommend_bg;
      View viewRecommendBg = rootView.findViewById(id);
      if (viewRecommendBg == null) {
        break missingId;
      }

      return new HomeRecommendBinding((ConstraintLayout) rootView, clHomeRecommend, reTest,
          recyclerView, refreshLayout, viewRecommendBg);
    }
    // Reached only by a break; id then holds the one id whose lookup returned null, and
    // getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
