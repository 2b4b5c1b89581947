/*
 * Binds the item_task_filter_cate layout: a ConstraintLayout root, exposed as both getRoot and
 * llContainer, a TextView tv_cate and a view tv_tag. inflate builds the tree unattached and hands
 * the root to bind. bind casts the root, finds tv_cate then tv_tag, and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemTaskFilterCateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvCate;

  /**
   * Typed as plain View, so the tv_tag element may be any view class, and callers get only View
   * methods unless they cast it themselves.
   */
  @NonNull
  public final View tvTag;

  private ItemTaskFilterCateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llContainer, @NonNull TextView tvCate, @NonNull View tvTag) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvCate = tvCate;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskFilterCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskFilterCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand only when attachToParent is true, so the returned binding always
    // wraps the layout root, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_task_filter_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskFilterCateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root cast happens first, so a root of the wrong class raises ClassCastException before
      // either id is checked.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.tv_cate;
      TextView tvCate = rootView.findViewById(id);
      if (tvCate == null) {
        break missingId;
      }

      // tv_cate has already been found when this runs; if both views are absent, the message names
      // tv_cate, not tv_tag.
      id = R.id.tv_tag;
      View tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemTaskFilterCateBinding((ConstraintLayout) rootView, llContainer, tvCate,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
