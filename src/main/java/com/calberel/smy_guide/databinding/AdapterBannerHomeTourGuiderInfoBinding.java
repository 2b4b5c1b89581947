/*
 * Binds the home guide banner item, a ConstraintLayout root holding an ImageView and a MyJzvdStd
 * view. inflate creates the tree and calls bind. bind resolves image and then jvd, returning the
 * holder only when both are found and otherwise throwing with the missing id's resource name.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;
import com.bratetra.basecomponet.jzvd.MyJzvdStd;

public final class AdapterBannerHomeTourGuiderInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MyJzvdStd jvd;

  private AdapterBannerHomeTourGuiderInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull MyJzvdStd jvd) {
    this.rootView = rootView;
    this.image = image;
    this.jvd = jvd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannerHomeTourGuiderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerHomeTourGuiderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params. The addView below attaches the
    // tree and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_banner_home_tour_guider_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerHomeTourGuiderInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.jvd;
      // If a view with this id exists but is not a MyJzvdStd, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      MyJzvdStd jvd = rootView.findViewById(id);
      if (jvd == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires rootView to be the layout's own root, not a child.
      return new AdapterBannerHomeTourGuiderInfoBinding((ConstraintLayout) rootView, image, jvd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
