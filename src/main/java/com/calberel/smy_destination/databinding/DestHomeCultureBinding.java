/*
 * Wraps the dest_home_culture layout, exposing its ConstraintLayout root, the clt_parent
 * container, the rec_scenic list and the shtv title view as typed fields. Instances come only from
 * inflate or bind. inflate builds the view tree and hands its root to bind, which finds each child
 * under that root in turn and throws naming the first id it cannot find.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_destination.R;

public final class DestHomeCultureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltParent;

  @NonNull
  public final RecyclerView recScenic;

  @NonNull
  public final SmyHomeTitleView shtv;

  private DestHomeCultureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltParent, @NonNull RecyclerView recScenic,
      @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recScenic = recScenic;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestHomeCultureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHomeCultureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params but returns
    // the root itself, which bind needs; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.dest_home_culture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHomeCultureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Unlike layouts whose root serves as cltParent, this one looks clt_parent up by id, so it
      // may be the root or any descendant but must exist in the tree.
      id = R.id.clt_parent;
      ConstraintLayout cltParent = rootView.findViewById(id);
      if (cltParent == null) {
        break missingId;
      }

      id = R.id.rec_scenic;
      RecyclerView recScenic = rootView.findViewById(id);
      if (recScenic == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would surface.
      return new DestHomeCultureBinding((ConstraintLayout) rootView, cltParent, recScenic, shtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
