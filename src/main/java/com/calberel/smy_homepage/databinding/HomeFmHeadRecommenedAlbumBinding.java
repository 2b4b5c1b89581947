/*
 * Binds the views of the home_fm_head_recommened_album layout: a LinearLayout root with an
 * ImageView, a nested LinearLayout, a RecyclerView and two TextViews. inflate creates the tree and
 * passes it on. bind resolves the children by id one after another and aborts with a
 * NullPointerException naming the first absent id. The root is reachable through getRoot and
 * through cltParent, which refer to the same view.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeFmHeadRecommenedAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set by casting the root in bind, so it is the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final ImageView ivIvIcon;

  @NonNull
  public final LinearLayout llRefersh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final TextView tvTitle;

  private HomeFmHeadRecommenedAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull ImageView ivIvIcon,
      @NonNull LinearLayout llRefersh, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvQh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.ivIvIcon = ivIvIcon;
    this.llRefersh = llRefersh;
    this.recyclerView = recyclerView;
    this.tvQh = tvQh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFmHeadRecommenedAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so no layout params are derived for the root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFmHeadRecommenedAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the root is returned; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fm_head_recommened_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFmHeadRecommenedAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout cltParent = (LinearLayout) rootView;

      // Checks run in a fixed order (iv_ivIcon, ll_refersh, recyclerView, tv_qh, tv_title) and
      // only the first absent view is reported, so with both ll_refersh and tv_title missing the
      // message names ll_refersh.
      id = R.id.iv_ivIcon;
      ImageView ivIvIcon = rootView.findViewById(id);
      if (ivIvIcon == null) {
        break missingId;
      }

      id = R.id.ll_refersh;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout llRefersh = rootView.findViewById(id);
      if (llRefersh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_qh;
      TextView tvQh = rootView.findViewById(id);
      if (tvQh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeFmHeadRecommenedAlbumBinding((LinearLayout) rootView, cltParent, ivIvIcon,
          llRefersh, recyclerView, tvQh, tvTitle);
    }
    // id is declared outside the labeled block so it is still in scope after a break and names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
