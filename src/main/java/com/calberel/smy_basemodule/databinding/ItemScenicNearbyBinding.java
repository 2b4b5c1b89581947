/*
 * Wraps the item_scenic_nearby layout, a ConstraintLayout root with an image, a nested
 * ConstraintLayout, a RecyclerView and five text views, all required. Either inflate overload
 * creates the view tree and then calls bind. bind finds each child by id in a fixed order and
 * stops at the first one it cannot find. Only when all eight are present does it build the object,
 * whose public fields let callers fill the item without further lookups.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

public final class ItemScenicNearbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerImageView ivCover;

  @NonNull
  public final ConstraintLayout llName;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvEnName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpotCount;

  private ItemScenicNearbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView ivCover, @NonNull ConstraintLayout llName,
      @NonNull RecyclerView rv, @NonNull TextView tvA, @NonNull TextView tvEnName,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvSpotCount) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llName = llName;
    this.rv = rv;
    this.tvA = tvA;
    this.tvEnName = tvEnName;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvSpotCount = tvSpotCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScenicNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenicNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only to build matching layout params. Attaching happens separately
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_scenic_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScenicNearbyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order, and the first missing view ends the block. For example, if
    // tv_a and tv_location are both absent, the break fires at tv_a, id stays R.id.tv_a, and
    // tv_location is never looked up.
    missingId: {
      id = R.id.iv_cover;
      // findViewById infers its return type from the variable, so a view with this id but a
      // different class throws ClassCastException at this assignment rather than returning null.
      RoundCornerImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_name;
      ConstraintLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_a;
      TextView tvA = rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.tv_en_name;
      TextView tvEnName = rootView.findViewById(id);
      if (tvEnName == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_spot_count;
      TextView tvSpotCount = rootView.findViewById(id);
      if (tvSpotCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws.
      return new ItemScenicNearbyBinding((ConstraintLayout) rootView, ivCover, llName, rv, tvA,
          tvEnName, tvLocation, tvName, tvSpotCount);
    }
    // id holds the value set just before the failed lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
