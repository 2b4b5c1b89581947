/*
 * Binds the views of the dest_fragment_destination_det layout to typed fields, so callers need no
 * lookups of their own. The inflate methods build the hierarchy from that layout and pass its root
 * to bind. bind can also be called directly on a view that is already inflated. It looks up each
 * required view by id in a fixed order and builds the object only when every one is found;
 * otherwise it throws with the missing view's resource name. The final fields all point into that
 * single view tree.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.calberel.smy_destination.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DestFragmentDestinationDetBinding implements ViewBinding {
  /**
   * Root of the hierarchy, returned by getRoot; bind sets cltparent to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself, so this always equals rootView.
   */
  @NonNull
  public final ConstraintLayout cltparent;

  @NonNull
  public final ConstraintLayout icdTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageButton imgXpl;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final LinearLayout llyBack;

  @NonNull
  public final LinearLayout rlBtn;

  @NonNull
  public final SwipeRecyclerView srv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDestTitle;

  @NonNull
  public final TextView tvRight;

  private DestFragmentDestinationDetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltparent, @NonNull ConstraintLayout icdTitle,
      @NonNull ImageView imgBack, @NonNull ImageButton imgXpl, @NonNull ImageView ivBtn,
      @NonNull LinearLayout llyBack, @NonNull LinearLayout rlBtn, @NonNull SwipeRecyclerView srv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull CommonTabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvDestTitle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.cltparent = cltparent;
    this.icdTitle = icdTitle;
    this.imgBack = imgBack;
    this.imgXpl = imgXpl;
    this.ivBtn = ivBtn;
    this.llyBack = llyBack;
    this.rlBtn = rlBtn;
    this.srv = srv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDestTitle = tvDestTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestFragmentDestinationDetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not turned into layout params, and
    // the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestFragmentDestinationDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, with attaching off, so the inflater can build layout params that fit
    // it; attaching is then done by hand below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dest_fragment_destination_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestFragmentDestinationDetBinding bind(@NonNull View rootView) {
    // Every required view must be present; the first missing one is reported after the block.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException, not with the missing-view exception.
      ConstraintLayout cltparent = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still names the view that was not
      // found; lookups stop at the first null, and findViewById searches the root and all its
      // descendants.
      id = R.id.icdTitle;
      ConstraintLayout icdTitle = rootView.findViewById(id);
      if (icdTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgXpl;
      ImageButton imgXpl = rootView.findViewById(id);
      if (imgXpl == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.lly_back;
      LinearLayout llyBack = rootView.findViewById(id);
      if (llyBack == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      LinearLayout rlBtn = rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.srv;
      SwipeRecyclerView srv = rootView.findViewById(id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_dest_title;
      TextView tvDestTitle = rootView.findViewById(id);
      if (tvDestTitle == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the root is passed twice, as rootView
      // and as cltparent.
      return new DestFragmentDestinationDetBinding((ConstraintLayout) rootView, cltparent, icdTitle,
          imgBack, imgXpl, ivBtn, llyBack, rlBtn, srv, swipeRefreshLayout, tabLayout, toolbar,
          tvDestTitle, tvRight);
    }
    // Turns the failed id into its full resource name. For example, a missing img_back yields a
    // name of the form package:id/img_back, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
