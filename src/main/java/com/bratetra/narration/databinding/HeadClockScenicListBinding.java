/*
 * Binds the head_clock_scenic_list layout, whose root is a LinearLayout. Inflate creates the tree,
 * and bind collects two RecyclerViews and three TextViews by id into a holder of public final
 * fields. The root is exposed twice, through getRoot and through cltParent, and both refer to the
 * same object.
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

public final class HeadClockScenicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final RecyclerView recScenic;

  @NonNull
  public final RecyclerView recTitle;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tvAllZj;

  @NonNull
  public final TextView tvTitle;

  private HeadClockScenicListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull RecyclerView recScenic,
      @NonNull RecyclerView recTitle, @NonNull TextView subTitleTv, @NonNull TextView tvAllZj,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.recScenic = recScenic;
    this.recTitle = recTitle;
    this.subTitleTv = subTitleTv;
    this.tvAllZj = tvAllZj;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadClockScenicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and has no parent-supplied
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadClockScenicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but the add happens only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.head_clock_scenic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadClockScenicListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // cltParent is the root itself, cast rather than searched for. It can never be the missing
      // view, and the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout cltParent = (LinearLayout) rootView;

      // This order decides which id is named when several are missing: rec_scenic is checked first
      // and tv_title last.
      id = R.id.rec_scenic;
      RecyclerView recScenic = (RecyclerView) rootView.findViewById(id);
      if (recScenic == null) {
        break missingId;
      }

      id = R.id.rec_title;
      RecyclerView recTitle = (RecyclerView) rootView.findViewById(id);
      if (recTitle == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = (TextView) rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_all_zj;
      TextView tvAllZj = (TextView) rootView.findViewById(id);
      if (tvAllZj == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same LinearLayout is passed as both rootView and cltParent. A root of another type
      // would already have failed at the cast above.
      return new HeadClockScenicListBinding((LinearLayout) rootView, cltParent, recScenic, recTitle,
          subTitleTv, tvAllZj, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
