/*
 * Holds typed references to the twelve child views of the home_item_top_list layout under a
 * ConstraintLayout root, among them a nested ConstraintLayout and a FrameLayout avatar container.
 * Both inflate overloads inflate the layout and pass it to bind; bind resolves every child once,
 * in the order the fields are declared, and either returns a binding with all fields set or throws
 * naming the first missing ID, so callers never receive a partly filled object.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeItemTopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUpdated;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private HomeItemTopListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCover,
      @NonNull FrameLayout layoutAvatar, @NonNull ConstraintLayout layoutTop,
      @NonNull TextView tvAuthor, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvSlogan, @NonNull TextView tvTitle, @NonNull TextView tvTotal,
      @NonNull TextView tvUpdated) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.layoutAvatar = layoutAvatar;
    this.layoutTop = layoutTop;
    this.tvAuthor = tvAuthor;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvSlogan = tvSlogan;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvUpdated = tvUpdated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no parent to build layout params from, so the root's
    // layout_width and layout_height attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated root rather than the parent; the view
    // is added by hand below only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_item_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTopListBinding bind(@NonNull View rootView) {
    int id;
    // When several views are missing, the one reported is the earliest in this sequence; with both
    // iv_cover and tv_total absent, the message names iv_cover, since it is checked third and
    // tv_total eleventh.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // A lookup succeeds for a view anywhere below rootView, not only a direct child, because
      // findViewById searches the whole subtree.
      id = R.id.layout_avatar;
      FrameLayout layoutAvatar = rootView.findViewById(id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_updated;
      TextView tvUpdated = rootView.findViewById(id);
      if (tvUpdated == null) {
        break missingId;
      }

      return new HomeItemTopListBinding((ConstraintLayout) rootView, ivArrow, ivAvatar, ivCover,
          layoutAvatar, layoutTop, tvAuthor, tvName1, tvName2, tvSlogan, tvTitle, tvTotal,
          tvUpdated);
    }
    // id still holds the last value assigned before the break, which is the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
