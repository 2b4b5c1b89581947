/*
 * Binds the activity_order_detail_gift layout, checking that nine required views exist and
 * exposing them as public final fields of the widget types the code uses, among them a
 * RoundCornerImageView from an imported component library and a RecyclerView. Callers either
 * inflate, which builds the tree and then binds it, or call bind on a tree they already have. bind
 * fails fast: the first absent ID ends the search and is reported by name, and only a complete set
 * reaches the private constructor.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

public final class ActivityOrderDetailGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView labelTvGold;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView productNumTvGold;

  /**
   * Typed as the library's RoundCornerImageView, so the layout element must be that class or a
   * subclass, not a plain ImageView.
   */
  @NonNull
  public final RoundCornerImageView riv;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvPayStaGold;

  @NonNull
  public final TextView tvTitleGold;

  private ActivityOrderDetailGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView labelTvGold, @NonNull LinearLayout llLabel,
      @NonNull LinearLayout llTop, @NonNull TextView productNumTvGold,
      @NonNull RoundCornerImageView riv, @NonNull RecyclerView rvDetail,
      @NonNull TextView tvPayStaGold, @NonNull TextView tvTitleGold) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.labelTvGold = labelTvGold;
    this.llLabel = llLabel;
    this.llTop = llTop;
    this.productNumTvGold = productNumTvGold;
    this.riv = riv;
    this.rvDetail = rvDetail;
    this.tvPayStaGold = tvPayStaGold;
    this.tvTitleGold = tvTitleGold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so this call returns the layout's own root; with attachToParent true the
    // root is then added as the last child of parent.
    View root = inflater.inflate(R.layout.activity_order_detail_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailGiftBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, which keeps the reported ID correct when a
      // break occurs.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.labelTvGold;
      TextView labelTvGold = rootView.findViewById(id);
      if (labelTvGold == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.productNumTvGold;
      TextView productNumTvGold = rootView.findViewById(id);
      if (productNumTvGold == null) {
        break missingId;
      }

      id = R.id.riv;
      // If the element with this ID is a different class, the assignment throws ClassCastException
      // instead of reaching the null check.
      RoundCornerImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tvPayStaGold;
      TextView tvPayStaGold = rootView.findViewById(id);
      if (tvPayStaGold == null) {
        break missingId;
      }

      id = R.id.tvTitleGold;
      TextView tvTitleGold = rootView.findViewById(id);
      if (tvTitleGold == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; getRoot later returns this same
      // object.
      return new ActivityOrderDetailGiftBinding((ConstraintLayout) rootView, ivBack, labelTvGold,
          llLabel, llTop, productNumTvGold, riv, rvDetail, tvPayStaGold, tvTitleGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without rv_detail passes the first six checks, breaks at the seventh, and
    // the message ends with id/rv_detail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
