/*
 * Wraps the views of the item_auth_guide_star layout so callers get typed fields for an avatar
 * image and two text views instead of repeated lookups. Both inflate overloads end in bind, which
 * finds each child by id and either builds the instance or throws an exception naming the first id
 * it could not find. The instance holds only these final view references.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemAuthGuideStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it from the cast root rather than by
   * looking up an id.
   */
  @NonNull
  public final LinearLayout clHead;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  private ItemAuthGuideStarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clHead,
      @NonNull ImageView ivAvatar, @NonNull TextView tvLocation, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.ivAvatar = ivAvatar;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthGuideStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthGuideStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so it returns the layout root and
    // not parent, while parent still supplies layout params. Attaching happens below only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_auth_guide_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthGuideStarBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before the missing-view check.
      LinearLayout clHead = (LinearLayout) rootView;

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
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

      return new ItemAuthGuideStarBinding((LinearLayout) rootView, clHead, ivAvatar, tvLocation,
          tvName);
    }
    // getResourceName turns the int id into a package:id/entry string. For example, if tv_location
    // is absent, id still holds R.id.tv_location, so the message ends in id/tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
