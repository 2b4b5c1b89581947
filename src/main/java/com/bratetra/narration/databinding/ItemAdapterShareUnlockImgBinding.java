/*
 * Binds the item_adapter_share_unlock_img layout, a FrameLayout root holding one RoundedImageView
 * exposed as img. inflate builds the tree without attaching it, optionally adds it to a parent,
 * and passes the root to bind. bind finds img by id and throws a NullPointerException naming that
 * id if the view is absent.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.bratetra.narration.R;

public final class ItemAdapterShareUnlockImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView img;

  private ItemAdapterShareUnlockImgBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterShareUnlockImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterShareUnlockImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent false in the inflater call makes it return the FrameLayout root
    // rather than the parent, which the cast in bind needs. A manual attach below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_share_unlock_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterShareUnlockImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.img;
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Requires a FrameLayout root; a root of another type fails the cast with ClassCastException
      // even though img was found.
      return new ItemAdapterShareUnlockImgBinding((FrameLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
