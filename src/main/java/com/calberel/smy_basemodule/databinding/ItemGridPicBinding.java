/*
 * Binds the item_grid_pic layout, rooted in a ConstraintLayout, to fields for a frame, a
 * round-corner image, a nickname text and a plain view called v_layer. inflate builds the tree and
 * passes its root to bind; bind looks up each child by id in a fixed order, reuses the root as
 * layoutMain and builds the binding only when all four lookups succeed. Otherwise it throws,
 * naming the first id it did not find.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

public final class ItemGridPicBinding implements ViewBinding {
  /**
   * Top of the tree and the value of getRoot; bind needs it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RoundCornerImageView ivImage;

  /**
   * Same object as rootView, taken by cast because the root carries this id.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final View vLayer;

  private ItemGridPicBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fl,
      @NonNull RoundCornerImageView ivImage, @NonNull ConstraintLayout layoutMain,
      @NonNull TextView tvNickname, @NonNull View vLayer) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivImage = ivImage;
    this.layoutMain = layoutMain;
    this.tvNickname = tvNickname;
    this.vLayer = vLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView so bind receives this root rather than the parent; the parent
    // still shapes the root's layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPicBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      // The found view is cast to RoundCornerImageView on assignment, so an iv_image of another
      // class throws ClassCastException rather than the missing-view error.
      id = R.id.iv_image;
      RoundCornerImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // No lookup and no null check, since this is the root itself; a root of another type fails
      // here, after fl and iv_image were found.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.v_layer;
      // Typed as plain View, so any class of view with this id is accepted; only its absence
      // fails.
      View vLayer = rootView.findViewById(id);
      if (vLayer == null) {
        break missingId;
      }

      return new ItemGridPicBinding((ConstraintLayout) rootView, fl, ivImage, layoutMain, tvNickname,
          vLayer);
    }
    // For example, a layout lacking tv_nickname passes the first two lookups and the root cast,
    // then breaks with id set to R.id.tv_nickname, which is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
