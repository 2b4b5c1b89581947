/*
 * Binds the popup_mask_guide layout. bind finds two LinearLayouts and a TextView by ID and casts
 * the given root to ConstraintLayout. It throws a NullPointerException naming the first ID it
 * cannot find. The inflate overloads only create the tree, attach it when asked, and delegate to
 * bind.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class PopupMaskGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMask1;

  @NonNull
  public final LinearLayout llMask2;

  /**
   * Holds the same ConstraintLayout object as rootView; being public, it gives callers direct
   * access besides getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvApply;

  private PopupMaskGuideBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llMask1,
      @NonNull LinearLayout llMask2, @NonNull ConstraintLayout root, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.llMask1 = llMask1;
    this.llMask2 = llMask2;
    this.root = root;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMaskGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMaskGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.popup_mask_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMaskGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_mask1;
      LinearLayout llMask1 = rootView.findViewById(id);
      if (llMask1 == null) {
        break missingId;
      }

      id = R.id.ll_mask2;
      LinearLayout llMask2 = rootView.findViewById(id);
      if (llMask2 == null) {
        break missingId;
      }

      // Taken from the argument rather than looked up, so it needs no null check; because the cast
      // follows both mask lookups, a missing ll_mask1 or ll_mask2 is reported before a wrong root
      // type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      // rootView and root receive the same reference.
      return new PopupMaskGuideBinding((ConstraintLayout) rootView, llMask1, llMask2, root,
          tvApply);
    }
    // Reached only after a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
