/*
 * Binds the item_publish_task_title layout, whose LinearLayout root is exposed both through
 * getRoot and as clHead, plus one TextView found by id. The inflate overloads build the tree and
 * pass its root to bind, which returns a binding only if tv_title is found at or beneath the root.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemPublishTaskTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clHead;

  @NonNull
  public final TextView tvTitle;

  private ItemPublishTaskTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clHead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishTaskTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishTaskTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; attachment, when requested, is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_task_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishTaskTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root itself, not a lookup; a root of another class throws ClassCastException here,
      // before tv_title is searched.
      LinearLayout clHead = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPublishTaskTitleBinding((LinearLayout) rootView, clHead, tvTitle);
    }
    // Reached only when tv_title is absent, with id still set to it by the last assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
