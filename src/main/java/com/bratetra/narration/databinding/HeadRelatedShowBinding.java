/*
 * Binds the head_related_show layout, whose root is a FrameLayout. Inflate builds the tree, and
 * bind finds a ConstraintLayout, a RecyclerView and two TextViews by id, then returns them in a
 * holder of public final fields. Because the root type differs from the ConstraintLayout,
 * cltParent is always found by lookup and never taken from the root.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class HeadRelatedShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTitle;

  private HeadRelatedShowBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recyclerview = recyclerview;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRelatedShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRelatedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters while the add stays separate. With attachToParent
    // true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.head_related_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRelatedShowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.clt_parent;
      // The cast throws ClassCastException if the view with this id is not a ConstraintLayout,
      // ending bind before the remaining ids are checked.
      ConstraintLayout cltParent = (ConstraintLayout) rootView.findViewById(id);
      if (cltParent == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // Ids are checked in the order clt_parent, recyclerview, tvAll, tv_title, and only the first
      // missing one is named in the exception.
      id = R.id.tvAll;
      TextView tvAll = (TextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, and it is checked only after all four
      // lookups succeed.
      return new HeadRelatedShowBinding((FrameLayout) rootView, cltParent, recyclerview, tvAll,
          tvTitle);
    }
    // id still holds the failed lookup's value, so the message names exactly that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
