/*
 * Binds the item_video_official layout. inflate loads it and hands the root LinearLayout to bind,
 * which finds two images and two texts (img, imgCover, tv_clicks and tvTitle) and keeps them in
 * final fields for a caller to fill.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemVideoOfficialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * img and imgCover are separate ImageViews with different ids, and bind resolves img first.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvClicks;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoOfficialBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgCover, @NonNull TextView tvClicks, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgCover = imgCover;
    this.tvClicks = tvClicks;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflate returns the layout's own root rather than the parent; the root
    // is added below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_video_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoOfficialBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id for the error.
    int id;
    // The four lookups run in the order img, imgCover, tv_clicks, tvTitle; when several are
    // missing, the earliest in this order is reported.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_clicks;
      TextView tvClicks = rootView.findViewById(id);
      if (tvClicks == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a LinearLayout for the cast.
      return new ItemVideoOfficialBinding((LinearLayout) rootView, img, imgCover, tvClicks,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
