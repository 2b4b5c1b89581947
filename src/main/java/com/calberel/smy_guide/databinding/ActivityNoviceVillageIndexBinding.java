/*
 * Binds the activity_novice_village_index layout, which reuses several IDs found in
 * ActivityNoviceVillageBinding but does not require img_share, imgXpl or view_top. inflate creates
 * the tree and passes the root to bind. bind looks up the six views in declaration order and
 * builds the binding once all are present; otherwise it throws with the name of the first one
 * absent.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityNoviceVillageIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as SwipeRecyclerView, so bind fails with ClassCastException if the recyclerView ID
   * belongs to a view of another type.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopBg;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ActivityNoviceVillageIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView imgBack,
      @NonNull SwipeRecyclerView recyclerView, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvTitle, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.tvTitle = tvTitle;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoviceVillageIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: no parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoviceVillageIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as this layout's root; with true it would
    // return parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.activity_novice_village_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoviceVillageIndexBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The root's own type is checked only by this cast, after all six children are found; a
      // non-ConstraintLayout root throws ClassCastException.
      return new ActivityNoviceVillageIndexBinding((ConstraintLayout) rootView, clToolbar, imgBack,
          recyclerView, rlHeader, tvTitle, viewTopBg);
    }
    // Example: a layout without tvTitle passes the first four lookups and stops with id equal to
    // R.id.tvTitle, so that resource name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
