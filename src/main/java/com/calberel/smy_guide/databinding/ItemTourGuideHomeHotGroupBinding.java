/*
 * Binds the hot group item layout, a ConstraintLayout root with a nested ConstraintLayout, an
 * image, a RecyclerView and two TextViews. inflate creates the tree, optionally adds it to a
 * parent and calls bind. bind looks up the children by id one by one and throws a
 * NullPointerException naming the first id it cannot find. The clHead field does not come from a
 * lookup: it is the root view itself, so clHead and getRoot return the same object.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemTourGuideHomeHotGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBigLayout;

  /**
   * Same instance as rootView; changes made through either field affect the root layout.
   */
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private ItemTourGuideHomeHotGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBigLayout, @NonNull ConstraintLayout clHead,
      @NonNull ImageView ivImage, @NonNull RecyclerView rvPeople, @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clBigLayout = clBigLayout;
    this.clHead = clHead;
    this.ivImage = ivImage;
    this.rvPeople = rvPeople;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourGuideHomeHotGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourGuideHomeHotGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards only on request, so bind below
    // always receives this item's own root.
    View root = inflater.inflate(R.layout.item_tour_guide_home_hot_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourGuideHomeHotGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_big_layout;
      ConstraintLayout clBigLayout = rootView.findViewById(id);
      if (clBigLayout == null) {
        break missingId;
      }

      // The root is used directly as clHead, so there is no lookup or null check for it and id is
      // not changed at this step.
      ConstraintLayout clHead = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_people;
      RecyclerView rvPeople = rootView.findViewById(id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTourGuideHomeHotGroupBinding((ConstraintLayout) rootView, clBigLayout, clHead,
          ivImage, rvPeople, tvCount, tvName);
    }
    // Only reached after a break, so the message always names one of the five looked-up ids, never
    // the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
