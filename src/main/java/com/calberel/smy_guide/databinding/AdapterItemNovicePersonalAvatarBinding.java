/*
 * Binds a ConstraintLayout row holding a circular image, an arrow image and a left-hand text view.
 * inflate builds R.layout.adapter_item_novice_personal_avatar and hands it to bind. bind resolves
 * all three ids in order and throws, naming the first one missing, before any instance is made.
 * Each public field therefore holds a non-null view.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterItemNovicePersonalAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvLeft;

  private AdapterItemNovicePersonalAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civ, @NonNull ImageView ivArrow, @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.civ = civ;
    this.ivArrow = ivArrow;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNovicePersonalAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNovicePersonalAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the root as the returned view, so bind can cast it; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_item_novice_personal_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNovicePersonalAvatarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id keeps the first one that is missing.
    int id;
    // civ is looked up first, then iv_arrow, then tv_left. Whichever fails first leaves its id in
    // id for the message below.
    missingId: {
      id = R.id.civ;
      CircleImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a ConstraintLayout or the cast
      // throws.
      return new AdapterItemNovicePersonalAvatarBinding((ConstraintLayout) rootView, civ, ivArrow,
          tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
