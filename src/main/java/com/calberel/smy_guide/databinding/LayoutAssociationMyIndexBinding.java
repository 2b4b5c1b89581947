/*
 * Binds the required children of the layout_association_my_index layout under a ConstraintLayout
 * root. The inflate overloads only build the view tree. bind does the lookups and is the single
 * place where a missing view is detected; it throws instead of returning a partial binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutAssociationMyIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  private LayoutAssociationMyIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civ, @NonNull TextView tvFlag, @NonNull TextView tvJoin,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civ = civ;
    this.tvFlag = tvFlag;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssociationMyIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssociationMyIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root. The parent, if given, only supplies
    // its layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_association_my_index, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssociationMyIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order civ, tv_flag, tv_join, tv_name decides which id is reported when more
      // than one is absent. With tv_flag and tv_name both missing, the break at tv_flag fires
      // first and only that id is named.
      id = R.id.civ;
      CircleImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutAssociationMyIndexBinding((ConstraintLayout) rootView, civ, tvFlag, tvJoin,
          tvName);
    }
    // The message carries the full resource name from getResourceName, in package:type/entry form,
    // rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
