/*
 * Gives typed access to the views of the activity_order_refund_apply layout, whose root is a
 * LinearLayout. Either inflate overload inflates the layout and passes the root to bind. bind
 * finds each required child by id in a fixed order and constructs the binding only when every one
 * is present. The instance keeps the root for getRoot and exposes each child as a final field.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityOrderRefundApplyBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInfos;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundPriceTips;

  @NonNull
  public final TextView tvRefundPriceTitle;

  @NonNull
  public final TextView tvRefundReasonTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the life
   * of the instance.
   */
  private ActivityOrderRefundApplyBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull ImageView imgPic, @NonNull TextView numTv, @NonNull RecyclerView rv,
      @NonNull TextView tvCount, @NonNull TextView tvInfos, @NonNull TextView tvPrice,
      @NonNull TextView tvRefundPrice, @NonNull TextView tvRefundPriceTips,
      @NonNull TextView tvRefundPriceTitle, @NonNull TextView tvRefundReasonTitle,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.et = et;
    this.imgPic = imgPic;
    this.numTv = numTv;
    this.rv = rv;
    this.tvCount = tvCount;
    this.tvInfos = tvInfos;
    this.tvPrice = tvPrice;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundPriceTips = tvRefundPriceTips;
    this.tvRefundPriceTitle = tvRefundPriceTitle;
    this.tvRefundReasonTitle = tvRefundReasonTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityOrderRefundApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets the parent supply layout params without adding the
   * root. The root is added only through addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityOrderRefundApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_refund_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated; findViewById searches the root and all of its
   * descendants.
   */
  @NonNull
  public static ActivityOrderRefundApplyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks here and skips the return, leaving id at the failing entry.
    // For example, if tvPrice is absent, the six earlier lookups succeed, id ends as R.id.tvPrice,
    // and the exception names it.
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.imgPic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_infos;
      TextView tvInfos = rootView.findViewById(id);
      if (tvInfos == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRefundPrice;
      TextView tvRefundPrice = rootView.findViewById(id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tvRefundPriceTips;
      TextView tvRefundPriceTips = rootView.findViewById(id);
      if (tvRefundPriceTips == null) {
        break missingId;
      }

      id = R.id.tvRefundPriceTitle;
      TextView tvRefundPriceTitle = rootView.findViewById(id);
      if (tvRefundPriceTitle == null) {
        break missingId;
      }

      id = R.id.tvRefundReasonTitle;
      TextView tvRefundReasonTitle = rootView.findViewById(id);
      if (tvRefundReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityOrderRefundApplyBinding((LinearLayout) rootView, et, imgPic, numTv, rv,
          tvCount, tvInfos, tvPrice, tvRefundPrice, tvRefundPriceTips, tvRefundPriceTitle,
          tvRefundReasonTitle, tvSubmit, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
