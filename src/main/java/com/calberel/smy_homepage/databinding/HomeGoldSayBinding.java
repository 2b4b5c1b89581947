/*
 * Gives typed, non-null access to the views of the home_gold_say layout under a ConstraintLayout
 * root. The constructor is private, so instances come only from inflate or bind. inflate builds
 * the view tree and passes its root to bind, which finds each required child by id and throws
 * before constructing anything if one is absent. Holding an instance therefore means every field
 * refers to a view inside getRoot's tree.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class HomeGoldSayBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout only after all six lookups succeed, so a root of
   * another type throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout homeRefreshLayout;

  @NonNull
  public final ImageView homeSlogan;

  @NonNull
  public final ImageView imgKefu;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivGoldSayBg;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  private HomeGoldSayBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout homeRefreshLayout, @NonNull ImageView homeSlogan,
      @NonNull ImageView imgKefu, @NonNull ImageView imgSearch, @NonNull ImageView ivGoldSayBg,
      @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.homeRefreshLayout = homeRefreshLayout;
    this.homeSlogan = homeSlogan;
    this.imgKefu = imgKefu;
    this.imgSearch = imgSearch;
    this.ivGoldSayBg = ivGoldSayBg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGoldSayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGoldSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, but passing parent still lets it derive layout
    // params. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_gold_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGoldSayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recent lookup, so breaking out of this block leaves it naming the
    // view that was not found. Lookups run in field order, so when several views are absent only
    // the first is reported.
    missingId: {
      id = R.id.home_refreshLayout;
      SwipeRefreshLayout homeRefreshLayout = rootView.findViewById(id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.home_slogan;
      ImageView homeSlogan = rootView.findViewById(id);
      if (homeSlogan == null) {
        break missingId;
      }

      id = R.id.img_kefu;
      ImageView imgKefu = rootView.findViewById(id);
      if (imgKefu == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.iv_gold_say_bg;
      ImageView ivGoldSayBg = rootView.findViewById(id);
      if (ivGoldSayBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new HomeGoldSayBinding((ConstraintLayout) rootView, homeRefreshLayout, homeSlogan,
          imgKefu, imgSearch, ivGoldSayBg, recyclerView);
    }
    // Example: if img_kefu is absent, id still equals R.id.img_kefu here, and the message becomes
    // the fixed prefix plus its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
