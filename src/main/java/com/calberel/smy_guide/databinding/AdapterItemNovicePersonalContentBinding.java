/*
 * Binds a ConstraintLayout row holding an arrow image and two text views. inflate builds
 * R.layout.adapter_item_novice_personal_content and delegates to bind. bind resolves every child
 * before constructing, so a layout lacking any of them throws instead of yielding a partly filled
 * binding. It shares the ids iv_arrow and tv_left with another layout, but findViewById searches
 * only beneath the given root, so rows do not interfere.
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

public final class AdapterItemNovicePersonalContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  private AdapterItemNovicePersonalContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvContent, @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNovicePersonalContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent layout params; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNovicePersonalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_novice_personal_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNovicePersonalContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id keeps the first one that is missing.
    int id;
    // Lookups run iv_arrow, tv_content, tv_left. If only tv_left is absent, the first two succeed
    // and the block exits with id equal to R.id.tv_left.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new AdapterItemNovicePersonalContentBinding((ConstraintLayout) rootView, ivArrow,
          tvContent, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
