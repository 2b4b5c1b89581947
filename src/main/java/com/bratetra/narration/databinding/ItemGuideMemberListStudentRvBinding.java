/*
 * Gives typed access to the item_guide_member_list_student_rv row, which holds two ImageViews and
 * two TextViews, so callers can reach those views without repeated lookups. Either inflate
 * overload builds the view tree from the layout resource and hands its root to bind. bind resolves
 * each id in a fixed order and then either builds the holder or throws. getRoot returns the same
 * root that was passed to bind.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ItemGuideMemberListStudentRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView callIv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView signTv;

  private ItemGuideMemberListStudentRvBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView callIv, @NonNull ImageView iv, @NonNull TextView nameTv,
      @NonNull TextView signTv) {
    this.rootView = rootView;
    this.callIv = callIv;
    this.iv = iv;
    this.nameTv = nameTv;
    this.signTv = signTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideMemberListStudentRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideMemberListStudentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for that parent's type, but
    // attaching is left to addView below. When attachToParent is true, the parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_guide_member_list_student_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideMemberListStudentRvBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.callIv;
      ImageView callIv = (ImageView) rootView.findViewById(id);
      if (callIv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.signTv;
      TextView signTv = (TextView) rootView.findViewById(id);
      if (signTv == null) {
        break missingId;
      }

      // This cast requires the bound root itself to be a RelativeLayout. A root of any other type
      // throws ClassCastException here, even when all four children were found.
      return new ItemGuideMemberListStudentRvBinding((RelativeLayout) rootView, callIv, iv, nameTv,
          signTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
