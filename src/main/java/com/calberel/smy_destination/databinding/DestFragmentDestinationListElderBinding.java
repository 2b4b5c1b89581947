/*
 * Gives typed access to the views of the dest_fragment_destination_list_elder layout, whose root
 * is a CoordinatorLayout. The inflate methods build the hierarchy from that layout and hand its
 * root to bind. bind finds eleven views by id, in a fixed order. It returns a binding only if none
 * is missing; otherwise it throws, naming the first absent view by its resource name. Callers show
 * getRoot and reach the child views through the public final fields.
 */
package com.calberel.smy_destination.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class DestFragmentDestinationListElderBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AutoCompleteTextView autotext;

  @NonNull
  public final ImageView imgBack;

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

  @NonNull
  public final TextView tvTitle;

  private DestFragmentDestinationListElderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AutoCompleteTextView autotext, @NonNull ImageView imgBack,
      @NonNull ImageView ivDeleteSearch, @NonNull ConstraintLayout layoutSearch,
      @NonNull RecyclerView recLeft, @NonNull RecyclerView recRight, @NonNull RecyclerView recSearch,
      @NonNull ScrollView scrollLayout, @NonNull ScrollView scrollLeft, @NonNull TextView tvSearch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.autotext = autotext;
    this.imgBack = imgBack;
    this.ivDeleteSearch = ivDeleteSearch;
    this.layoutSearch = layoutSearch;
    this.recLeft = recLeft;
    this.recRight = recRight;
    this.recSearch = recSearch;
    this.scrollLayout = scrollLayout;
    this.scrollLeft = scrollLeft;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestFragmentDestinationListElderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached, and the caller must add getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestFragmentDestinationListElderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params on the root element can be built for it; addView
    // below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dest_fragment_destination_list_elder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestFragmentDestinationListElderBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing one is reported after the block.
    int id;
    missingId: {
      // Each lookup first stores its id, so on a break id names the view that failed; findViewById
      // searches the root and every descendant and returns null when nothing matches.
      id = R.id.autotext;
      AutoCompleteTextView autotext = rootView.findViewById(id);
      if (autotext == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_delete_search;
      ImageView ivDeleteSearch = rootView.findViewById(id);
      if (ivDeleteSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rec_left;
      RecyclerView recLeft = rootView.findViewById(id);
      if (recLeft == null) {
        break missingId;
      }

      id = R.id.rec_right;
      RecyclerView recRight = rootView.findViewById(id);
      if (recRight == null) {
        break missingId;
      }

      id = R.id.rec_search;
      RecyclerView recSearch = rootView.findViewById(id);
      if (recSearch == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.scroll_left;
      ScrollView scrollLeft = rootView.findViewById(id);
      if (scrollLeft == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root of another type
      // therefore throws ClassCastException instead of the missing-view exception.
      return new DestFragmentDestinationListElderBinding((CoordinatorLayout) rootView, autotext,
          imgBack, ivDeleteSearch, layoutSearch, recLeft, recRight, recSearch, scrollLayout,
          scrollLeft, tvSearch, tvTitle);
    }
    // If, say, rec_right is absent, the block exits with id equal to R.id.rec_right, the later
    // lookups never run, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
