package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class ItemRecommendVrHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvSuperVr;

  @NonNull
  public final TextView tvTitle;

  private ItemRecommendVrHeaderBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView image, @NonNull TextView tvSuperVr, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.image = image;
    this.tvSuperVr = tvSuperVr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendVrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendVrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, because attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.item_recommend_vr_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendVrHeaderBinding bind(@NonNull View rootView) {
    // The root itself serves as the cardview field, so it needs no lookup and cannot be missing;
    // getRoot and cardview return the same object.
    CardView cardview = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_super_vr;
      TextView tvSuperVr = (TextView) rootView.findViewById(id);
      if (tvSuperVr == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecommendVrHeaderBinding((CardView) rootView, cardview, image, tvSuperVr,
          tvTitle);
    }
    // This point is reached only through a break. The resource name of the failed ID is appended
    // to the message, for example one ending in tv_title when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
