/*
 * Binds the settle VIP tier item layout, a FrameLayout root with name, price and tag text views
 * and a background view, to typed fields. Both inflate overloads build the tree and pass its root
 * to bind. bind looks up the four children in order and throws on the first one absent. The flCard
 * field is the root itself, cast to FrameLayout.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * All fields are final and set once in the private constructor, which only bind reaches.
 */
public final class ItemScenicSettleVipTierBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View vContentBackground;

  private ItemScenicSettleVipTierBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCard, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTag, @NonNull View vContentBackground) {
    this.rootView = rootView;
    this.flCard = flCard;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
    this.vContentBackground = vContentBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScenicSettleVipTierBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenicSettleVipTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching happens through addView, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scenic_settle_vip_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScenicSettleVipTierBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The root doubles as flCard. A root that is not a FrameLayout throws ClassCastException
      // before any lookup.
      FrameLayout flCard = (FrameLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.vContentBackground;
      // vContentBackground is typed as a plain View, so any view class with this id satisfies the
      // check.
      View vContentBackground = rootView.findViewById(id);
      if (vContentBackground == null) {
        break missingId;
      }

      return new ItemScenicSettleVipTierBinding((FrameLayout) rootView, flCard, tvName, tvPrice,
          tvTag, vContentBackground);
    }
    // For example, if tvTag is absent, the break skips vContentBackground and the message names
    // tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
