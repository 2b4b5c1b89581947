/*
 * Binds the views of the home_item_guider2 layout, whose top element is a ConstraintLayout,
 * including a MaskImage avatar and a plain View field. Both inflate overloads end in bind. bind
 * looks up five children by id and takes mShadowLayout from the root itself. It throws with the
 * first failed id's resource name when any lookup returns null.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.widght.MaskImage;

public final class HomeItemGuider2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskImage ivAvatar;

  @NonNull
  public final ConstraintLayout layoutMain;

  /**
   * Same object as the root. bind assigns it by casting rootView, so it cannot be absent.
   */
  @NonNull
  public final ConstraintLayout mShadowLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * Declared as a plain View, so bind accepts any view type under view_flag without the assignment
   * failing.
   */
  @NonNull
  public final View viewFlag;

  private HomeItemGuider2Binding(@NonNull ConstraintLayout rootView, @NonNull MaskImage ivAvatar,
      @NonNull ConstraintLayout layoutMain, @NonNull ConstraintLayout mShadowLayout,
      @NonNull TextView tvName, @NonNull TextView tvTag, @NonNull View viewFlag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutMain = layoutMain;
    this.mShadowLayout = mShadowLayout;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemGuider2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemGuider2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here. When attachToParent is true, the add below calls
    // parent directly, so parent must be non-null.
    View root = inflater.inflate(R.layout.home_item_guider2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemGuider2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      MaskImage ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_main;
      ConstraintLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // No check is needed because the root is always present. The cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      ConstraintLayout mShadowLayout = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // view_flag is checked last, so it is reported only when the other four lookups have
      // succeeded.
      id = R.id.view_flag;
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      return new HomeItemGuider2Binding((ConstraintLayout) rootView, ivAvatar, layoutMain,
          mShadowLayout, tvName, tvTag, viewFlag);
    }
    // Converts the id that failed into its package:type/entry resource name, so the message names
    // the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
