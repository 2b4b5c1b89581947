/*
 * Binds the popup_mask_guide_museum_ai layout, whose only looked-up view is one ImageView. bind
 * casts the root itself to ConstraintLayout and stores it twice, as the private rootView and the
 * public root field. The inflate overloads create and optionally attach the tree before delegating
 * to bind.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class PopupMaskGuideMuseumAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMuseumGuideBg;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout root;

  private PopupMaskGuideMuseumAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMuseumGuideBg, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.ivMuseumGuideBg = ivMuseumGuideBg;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMaskGuideMuseumAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMaskGuideMuseumAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; if attachToParent is true the caller must pass a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.popup_mask_guide_museum_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMaskGuideMuseumAiBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only come from a missing iv_museum_guide_bg, so that is
    // the only name the exception can carry.
    missingId: {
      id = R.id.iv_museum_guide_bg;
      ImageView ivMuseumGuideBg = rootView.findViewById(id);
      if (ivMuseumGuideBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this check runs only
      // after the image lookup succeeds.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new PopupMaskGuideMuseumAiBinding((ConstraintLayout) rootView, ivMuseumGuideBg, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
