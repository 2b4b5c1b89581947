/*
 * Gives typed access to the home_item_adr_recommend layout, whose root is a CardView that is also
 * exposed as cdParent. It holds one ImageView and four TextViews. The inflate overloads build the
 * tree and pass its root to bind. bind looks up each child by id in field order and throws a
 * NullPointerException naming the first absent one.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class HomeItemAdrRecommendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cdParent;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so instances exist only after bind has checked every child.
   */
  private HomeItemAdrRecommendBinding(@NonNull CardView rootView, @NonNull CardView cdParent,
      @NonNull ImageView img, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTitle, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.cdParent = cdParent;
    this.img = img;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemAdrRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemAdrRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The addView below attaches when requested, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_adr_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemAdrRecommendBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a CardView throws a
      // ClassCastException before any child is checked.
      CardView cdParent = (CardView) rootView;

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // tv_tag1 and tv_tag2 are both required; if both were absent, tv_tag1 would be reported
      // because it is checked first.
      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // rootView and cdParent receive the same CardView.
      return new HomeItemAdrRecommendBinding((CardView) rootView, cdParent, img, tvTag1, tvTag2,
          tvTitle, tvVip);
    }
    // The id becomes its package:id/entry name, for example ending in id/tv_vip when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
