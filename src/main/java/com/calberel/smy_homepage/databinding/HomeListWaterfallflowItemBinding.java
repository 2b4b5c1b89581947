/*
 * Gives typed fields for the home_list_waterfallflow_item layout: a LinearLayout root holding a
 * RecyclerView and a SmyHomeTitleView. inflate builds the tree and passes its root to bind. bind
 * checks both children by id and throws if either is absent.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_homepage.R;

public final class HomeListWaterfallflowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final SmyHomeTitleView shtv;

  private HomeListWaterfallflowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recTitle,
      @NonNull SmyHomeTitleView shtv) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recTitle = recTitle;
    this.shtv = shtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListWaterfallflowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListWaterfallflowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_list_waterfallflow_item, parent, false);
    // parent must be non-null here. The inflate call above used it only for layout params and did
    // not attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListWaterfallflowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Taken from the root by a cast, not by id, so it has no missing-id check. A root that is
      // not a LinearLayout raises ClassCastException instead.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.rec_title;
      RecyclerView recTitle = rootView.findViewById(id);
      if (recTitle == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      return new HomeListWaterfallflowItemBinding((LinearLayout) rootView, cltParent, recTitle,
          shtv);
    }
    // Reached only after a break, with id holding the first child not found; for instance,
    // R.id.shtv when the RecyclerView exists but the title view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
