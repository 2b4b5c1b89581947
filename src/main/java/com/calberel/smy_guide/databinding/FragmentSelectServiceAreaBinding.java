/*
 * Holds typed references for the fragment_select_service_area layout: an AutoCompleteTextView, an
 * ImageView, a nested ConstraintLayout, three RecyclerViews, two ScrollViews and a TextView, all
 * beneath a ConstraintLayout root. The inflate overloads produce the view tree and hand it to
 * bind. bind looks up the nine children in field order and either returns a fully populated
 * binding or throws, naming the first missing ID.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

/**
 * The fields are final and assigned only in the private constructor, so they cannot be swapped to
 * other views after binding.
 */
public final class FragmentSelectServiceAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autotext;

  @NonNull
  public final ImageView ivDeleteSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView recLeft;

  @NonNull
  public final RecyclerView recRight;

  @NonNull
  public final RecyclerView recSearch;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final ScrollView scrollLeft;

  @NonNull
  public final TextView tvSearch;

  /**
   * The constructor is reachable only through bind, which guarantees that none of the nine
   * arguments is null.
   */
  private FragmentSelectServiceAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autotext, @NonNull ImageView ivDeleteSearch,
      @NonNull ConstraintLayout layoutSearch, @NonNull RecyclerView recLeft,
      @NonNull RecyclerView recRight, @NonNull RecyclerView recSearch,
      @NonNull ScrollView scrollLayout, @NonNull ScrollView scrollLeft,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.autotext = autotext;
    this.ivDeleteSearch = ivDeleteSearch;
    this.layoutSearch = layoutSearch;
    this.recLeft = recLeft;
    this.recRight = recRight;
    this.recSearch = recSearch;
    this.scrollLayout = scrollLayout;
    this.scrollLeft = scrollLeft;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; attachment waits for the attachToParent
    // check that follows.
    View root = inflater.inflate(R.layout.fragment_select_service_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectServiceAreaBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that fails stores its ID and leaves the block early, skipping the constructor and
    // falling through to the throw.
    missingId: {
      AutoCompleteTextView autotext = rootView.findViewById(R.id.autotext);
      if (autotext == null) {
        id = R.id.autotext;
        break missingId;
      }

      ImageView ivDeleteSearch = rootView.findViewById(R.id.iv_delete_search);
      if (ivDeleteSearch == null) {
        id = R.id.iv_delete_search;
        break missingId;
      }

      // This is a child found by ID and a separate view from rootView, even though both are
      // ConstraintLayouts.
      ConstraintLayout layoutSearch = rootView.findViewById(R.id.layout_search);
      if (layoutSearch == null) {
        id = R.id.layout_search;
        break missingId;
      }

      // The three list lookups are independent, so a layout that drops any one of them makes bind
      // throw even if the screen never uses that list.
      RecyclerView recLeft = rootView.findViewById(R.id.rec_left);
      if (recLeft == null) {
        id = R.id.rec_left;
        break missingId;
      }

      RecyclerView recRight = rootView.findViewById(R.id.rec_right);
      if (recRight == null) {
        id = R.id.rec_right;
        break missingId;
      }

      RecyclerView recSearch = rootView.findViewById(R.id.rec_search);
      if (recSearch == null) {
        id = R.id.rec_search;
        break missingId;
      }

      ScrollView scrollLayout = rootView.findViewById(R.id.scroll_layout);
      if (scrollLayout == null) {
        id = R.id.scroll_layout;
        break missingId;
      }

      ScrollView scrollLeft = rootView.findViewById(R.id.scroll_left);
      if (scrollLeft == null) {
        id = R.id.scroll_left;
        break missingId;
      }

      TextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        id = R.id.tv_search;
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout and runs only after
      // every child lookup has passed.
      return new FragmentSelectServiceAreaBinding((ConstraintLayout) rootView, autotext,
          ivDeleteSearch, layoutSearch, recLeft, recRight, recSearch, scrollLayout, scrollLeft,
          tvSearch);
    }
    // For example, if scroll_left is missing, the first seven lookups succeed, id is set to
    // R.id.scroll_left, and tv_search is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
