/*
 * Gives typed access to the views of the activity_order_fill_address layout, from its scroll
 * content and remark editor to the bottom bar, as final fields on one object. Either inflate
 * overload inflates the layout and passes the root to bind. bind checks each required id in a
 * fixed order and constructs the binding only when every view is present. The one instance then
 * serves getRoot and all field reads. Its field types come from the layout's element classes, so a
 * type change in the layout must be matched here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

public final class ActivityOrderFillAddressBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCheckout;

  /**
   * Typed LinearLayout, not ConstraintLayout. The assignment in bind casts the found view, so the
   * element with this id must be a LinearLayout, or bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout clAddress;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final LinearLayout clCount;

  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final ConstraintLayout clRemark;

  @NonNull
  public final EditText etRemark;

  /**
   * Held as a plain View, so bind only checks that an element with this id exists, whatever its
   * class. Callers must cast it to reach anything more specific.
   */
  @NonNull
  public final View icdTitle;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Uses the imported library's RoundCornerImageView class; if the layout element changes class,
   * this field and the matching local in bind must change with it.
   */
  @NonNull
  public final RoundCornerImageView ivGoods;

  @NonNull
  public final LinearLayout llStepper;

  /**
   * Typed NestedScrollView, so the element with this id must be one or a subclass, or the cast in
   * bind fails.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBottomDetail;

  @NonNull
  public final TextView tvBottomPrice;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvShipping;

  /**
   * Only bind calls this, after all lookups have succeeded, so no field is ever null.
   */
  private ActivityOrderFillAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCheckout, @NonNull LinearLayout clAddress,
      @NonNull ConstraintLayout clBottomBar, @NonNull LinearLayout clCount,
      @NonNull ConstraintLayout clGoods, @NonNull ConstraintLayout clRemark,
      @NonNull EditText etRemark, @NonNull View icdTitle, @NonNull ImageView ivArrow,
      @NonNull RoundCornerImageView ivGoods, @NonNull LinearLayout llStepper,
      @NonNull NestedScrollView nsvContent, @NonNull TextView tvAddress,
      @NonNull TextView tvBottomDetail, @NonNull TextView tvBottomPrice,
      @NonNull TextView tvBottomTip, @NonNull TextView tvContact, @NonNull TextView tvCount,
      @NonNull TextView tvCountTitle, @NonNull TextView tvGoodsDesc,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvLimit, @NonNull TextView tvMinus,
      @NonNull TextView tvPlus, @NonNull TextView tvPrice, @NonNull TextView tvRemarkCount,
      @NonNull TextView tvRemarkTitle, @NonNull TextView tvShipping) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.clAddress = clAddress;
    this.clBottomBar = clBottomBar;
    this.clCount = clCount;
    this.clGoods = clGoods;
    this.clRemark = clRemark;
    this.etRemark = etRemark;
    this.icdTitle = icdTitle;
    this.ivArrow = ivArrow;
    this.ivGoods = ivGoods;
    this.llStepper = llStepper;
    this.nsvContent = nsvContent;
    this.tvAddress = tvAddress;
    this.tvBottomDetail = tvBottomDetail;
    this.tvBottomPrice = tvBottomPrice;
    this.tvBottomTip = tvBottomTip;
    this.tvContact = tvContact;
    this.tvCount = tvCount;
    this.tvCountTitle = tvCountTitle;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvLimit = tvLimit;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.tvRemarkCount = tvRemarkCount;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvShipping = tvShipping;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityOrderFillAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, because inflate is called with attachToRoot false.
   * Attachment happens only through the explicit addView, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityOrderFillAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_fill_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated; findViewById searches the root and every descendant.
   */
  @NonNull
  public static ActivityOrderFillAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block and skips the return, so id still holds the
    // id that failed. For example, if etRemark is missing, the six lookups before it succeed, the
    // break leaves id at R.id.etRemark, and the exception names that entry.
    missingId: {
      id = R.id.btnCheckout;
      TextView btnCheckout = rootView.findViewById(id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.clAddress;
      LinearLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clBottomBar;
      ConstraintLayout clBottomBar = rootView.findViewById(id);
      if (clBottomBar == null) {
        break missingId;
      }

      id = R.id.clCount;
      LinearLayout clCount = rootView.findViewById(id);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.clGoods;
      ConstraintLayout clGoods = rootView.findViewById(id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.clRemark;
      ConstraintLayout clRemark = rootView.findViewById(id);
      if (clRemark == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.icdTitle;
      View icdTitle = rootView.findViewById(id);
      if (icdTitle == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      RoundCornerImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.llStepper;
      LinearLayout llStepper = rootView.findViewById(id);
      if (llStepper == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBottomDetail;
      TextView tvBottomDetail = rootView.findViewById(id);
      if (tvBottomDetail == null) {
        break missingId;
      }

      id = R.id.tvBottomPrice;
      TextView tvBottomPrice = rootView.findViewById(id);
      if (tvBottomPrice == null) {
        break missingId;
      }

      id = R.id.tvBottomTip;
      TextView tvBottomTip = rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCountTitle;
      TextView tvCountTitle = rootView.findViewById(id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tvGoodsDesc;
      TextView tvGoodsDesc = rootView.findViewById(id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      TextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemarkCount;
      TextView tvRemarkCount = rootView.findViewById(id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.tvRemarkTitle;
      TextView tvRemarkTitle = rootView.findViewById(id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      // The lookup uses the layout's underscored id while the field keeps its camel-case name, so
      // renaming the id in the layout means changing this line, not the field.
      id = R.id.tv_shipping;
      TextView tvShipping = rootView.findViewById(id);
      if (tvShipping == null) {
        break missingId;
      }

      // Reached only when every view was found; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ActivityOrderFillAddressBinding((ConstraintLayout) rootView, btnCheckout,
          clAddress, clBottomBar, clCount, clGoods, clRemark, etRemark, icdTitle, ivArrow, ivGoods,
          llStepper, nsvContent, tvAddress, tvBottomDetail, tvBottomPrice, tvBottomTip, tvContact,
          tvCount, tvCountTitle, tvGoodsDesc, tvGoodsTitle, tvLimit, tvMinus, tvPlus, tvPrice,
          tvRemarkCount, tvRemarkTitle, tvShipping);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the exact
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
