/*
 * Binds the item_speaker_session_product layout, a LinearLayout root holding a minimum-price text
 * and a product-name text. inflate creates the tree and hands it to bind, which finds the two
 * TextViews and builds the holder, or throws with the first missing id.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemSpeakerSessionProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMinPrice;

  @NonNull
  public final TextView tvProductName;

  private ItemSpeakerSessionProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMinPrice, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.tvMinPrice = tvMinPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeakerSessionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeakerSessionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached further down, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_speaker_session_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeakerSessionProductBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // tv_min_price is checked before tv_product_name, so if both are absent the exception names
      // tv_min_price.
      id = R.id.tv_min_price;
      TextView tvMinPrice = rootView.findViewById(id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast fails if the inflated root is not a LinearLayout, even when both text views were
      // found.
      return new ItemSpeakerSessionProductBinding((LinearLayout) rootView, tvMinPrice,
          tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
