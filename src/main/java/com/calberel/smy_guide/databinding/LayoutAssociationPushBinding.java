/*
 * Binds the Banner, RecyclerView and SmyHomeTitleView children of the layout_association_push
 * layout, whose root is a LinearLayout. inflate builds the tree and bind resolves each child by
 * id. Callers therefore get either a binding whose fields are all non-null or an exception.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_guide.R;
import com.youth.banner.Banner;

public final class LayoutAssociationPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerPush;

  @NonNull
  public final RecyclerView rvPoint;

  @NonNull
  public final SmyHomeTitleView stv;

  private LayoutAssociationPushBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerPush, @NonNull RecyclerView rvPoint, @NonNull SmyHomeTitleView stv) {
    this.rootView = rootView;
    this.bannerPush = bannerPush;
    this.rvPoint = rvPoint;
    this.stv = stv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssociationPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssociationPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the root itself;
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.layout_association_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssociationPushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.banner_push;
      Banner bannerPush = rootView.findViewById(id);
      if (bannerPush == null) {
        break missingId;
      }

      id = R.id.rv_point;
      RecyclerView rvPoint = rootView.findViewById(id);
      if (rvPoint == null) {
        break missingId;
      }

      // stv has the same id name as in the member layout's binding, but each lookup is confined to
      // this rootView's subtree, so the two do not clash.
      id = R.id.stv;
      SmyHomeTitleView stv = rootView.findViewById(id);
      if (stv == null) {
        break missingId;
      }

      return new LayoutAssociationPushBinding((LinearLayout) rootView, bannerPush, rvPoint, stv);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
