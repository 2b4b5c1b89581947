/*
 * Binds the head_pass_list layout, whose root is a LinearLayout. Inflate builds the tree, and bind
 * finds one RecyclerView and three TextViews by id, then stores them with the root in a holder of
 * public final fields. cltParent is not looked up; it is the root itself, so it and getRoot return
 * the same object.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class HeadPassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTitle;

  private HeadPassListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cltParent,
      @NonNull RecyclerView recyclerView, @NonNull TextView subTitleTv, @NonNull TextView tvAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recyclerView = recyclerView;
    this.subTitleTv = subTitleTv;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadPassListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadPassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the add below follows the caller's flag. Passing true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.head_pass_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadPassListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Taken straight from the root, so this field cannot be reported as missing. A
      // non-LinearLayout root throws ClassCastException here instead.
      LinearLayout cltParent = (LinearLayout) rootView;

      // The checks run recyclerView, subTitleTv, tv_all, tv_title. When more than one is absent,
      // the earliest in this order is the one named.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = (TextView) rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup above succeeded, so each non-null field holds a view from this tree.
      return new HeadPassListBinding((LinearLayout) rootView, cltParent, recyclerView, subTitleTv,
          tvAll, tvTitle);
    }
    // If tv_all were the first missing view, id still holds its value here, and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
