/*
 * Binds the fragment_elder_home_new layout, whose ConstraintLayout root is held in two fields: the
 * private root that getRoot returns and the public rootView. inflate builds the tree and passes it
 * to bind. bind looks up eleven child views by id in a fixed order and throws a
 * NullPointerException naming the first one absent. The root needs no lookup, so it can never be
 * the view reported missing. Fields are typed as the widgets themselves, such as
 * SwipeRecyclerView, MultipleStatusView and AppBarLayout, so callers use them without casts.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.google.android.material.appbar.AppBarLayout;
import com.calberel.smy_homepage.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentElderHomeNewBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; getRoot returns this reference.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llDest;

  @NonNull
  public final LinearLayout mBaseView;

  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatus;

  /**
   * Set from the root cast in bind, so it is identical to root and is not a child looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvElderExit;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  private FragmentElderHomeNewBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llDest, @NonNull LinearLayout mBaseView,
      @NonNull SwipeRecyclerView mRecyclerView, @NonNull SwipeRefreshLayout mRefreshLayout,
      @NonNull MultipleStatusView multipleStatus, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvCityName, @NonNull TextView tvElderExit, @NonNull TextView tvSearch,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.layoutTop = layoutTop;
    this.llDest = llDest;
    this.mBaseView = mBaseView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatus = multipleStatus;
    this.rootView = rootView;
    this.tvCityName = tvCityName;
    this.tvElderExit = tvElderExit;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentElderHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElderHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params. Attaching happens
    // through addView when attachToParent is true, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.fragment_elder_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElderHomeNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so that a break reports it. For example, if mRefreshLayout is
    // found but multipleStatus is not, the message names multipleStatus and the lookups from
    // tv_city_name onward are skipped.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llDest;
      LinearLayout llDest = rootView.findViewById(id);
      if (llDest == null) {
        break missingId;
      }

      id = R.id.mBaseView;
      LinearLayout mBaseView = rootView.findViewById(id);
      if (mBaseView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // findViewById is generic, so a view of another type under this id makes the assignment
      // throw ClassCastException instead of breaking.
      SwipeRecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SwipeRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.multipleStatus;
      MultipleStatusView multipleStatus = rootView.findViewById(id);
      if (multipleStatus == null) {
        break missingId;
      }

      // The root is taken without a lookup and without touching id. The trailing underscore is
      // needed because the parameter already uses the name rootView. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvElderExit;
      TextView tvElderExit = rootView.findViewById(id);
      if (tvElderExit == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once cast here and once as rootView_, so both fields hold the
      // same view.
      return new FragmentElderHomeNewBinding((ConstraintLayout) rootView, appBarLayout, layoutTop,
          llDest, mBaseView, mRecyclerView, mRefreshLayout, multipleStatus, rootView_, tvCityName,
          tvElderExit, tvSearch, tvTitle);
    }
    // Reached only through a break, with id holding the first missing view's id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
