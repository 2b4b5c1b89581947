/*
 * Holds typed references to the views of the activity_payment_reward layout, so callers reach each
 * widget through a field instead of repeated lookups. Callers get an instance either from inflate,
 * which builds the layout and hands its root to bind, or by calling bind directly on a view tree
 * that already holds this layout. bind looks up twenty-three views by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. Only when every lookup
 * succeeds does it call the private constructor, so each public field of a returned instance is
 * non-null.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.calberel.smy_user.R;

public final class ActivityPaymentRewardBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts the
   * view it was given to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAli;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clPayBottom;

  @NonNull
  public final ConstraintLayout clThreePay;

  @NonNull
  public final ConstraintLayout clUp;

  @NonNull
  public final ConstraintLayout clWechat;

  /**
   * Typed as plain View, so bind stores whatever view carries R.id.icdTitle without a cast, and
   * only View methods are available on it.
   */
  @NonNull
  public final View icdTitle;

  @NonNull
  public final ImageView ivAliIcon;

  @NonNull
  public final ImageView ivUpIcon;

  @NonNull
  public final ImageView ivWxIcon;

  @NonNull
  public final MultipleStatusView multipleStatus;

  @NonNull
  public final RadioButton rbPaytypeAlipay;

  @NonNull
  public final RadioButton rbPaytypeUp;

  @NonNull
  public final RadioButton rbPaytypeWechat;

  @NonNull
  public final TextView tvAlipayPay;

  @NonNull
  public final TextView tvCountPrice;

  /**
   * Held as a LinearLayout, the type bind casts R.id.tvPay to, so only LinearLayout and View
   * methods are available on it.
   */
  @NonNull
  public final LinearLayout tvPay;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTag;

  @NonNull
  public final TextView tvUpPay;

  @NonNull
  public final TextView tvUpTip;

  @NonNull
  public final TextView tvWxPay;

  /**
   * Private, so bind is the only way to build an instance; bind passes references here only after
   * checking each one for null.
   */
  private ActivityPaymentRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAli, @NonNull ConstraintLayout clPay,
      @NonNull ConstraintLayout clPayBottom, @NonNull ConstraintLayout clThreePay,
      @NonNull ConstraintLayout clUp, @NonNull ConstraintLayout clWechat, @NonNull View icdTitle,
      @NonNull ImageView ivAliIcon, @NonNull ImageView ivUpIcon, @NonNull ImageView ivWxIcon,
      @NonNull MultipleStatusView multipleStatus, @NonNull RadioButton rbPaytypeAlipay,
      @NonNull RadioButton rbPaytypeUp, @NonNull RadioButton rbPaytypeWechat,
      @NonNull TextView tvAlipayPay, @NonNull TextView tvCountPrice, @NonNull LinearLayout tvPay,
      @NonNull TextView tvPlatform, @NonNull TextView tvPrice, @NonNull TextView tvPriceTag,
      @NonNull TextView tvUpPay, @NonNull TextView tvUpTip, @NonNull TextView tvWxPay) {
    this.rootView = rootView;
    this.clAli = clAli;
    this.clPay = clPay;
    this.clPayBottom = clPayBottom;
    this.clThreePay = clThreePay;
    this.clUp = clUp;
    this.clWechat = clWechat;
    this.icdTitle = icdTitle;
    this.ivAliIcon = ivAliIcon;
    this.ivUpIcon = ivUpIcon;
    this.ivWxIcon = ivWxIcon;
    this.multipleStatus = multipleStatus;
    this.rbPaytypeAlipay = rbPaytypeAlipay;
    this.rbPaytypeUp = rbPaytypeUp;
    this.rbPaytypeWechat = rbPaytypeWechat;
    this.tvAlipayPay = tvAlipayPay;
    this.tvCountPrice = tvCountPrice;
    this.tvPay = tvPay;
    this.tvPlatform = tvPlatform;
    this.tvPrice = tvPrice;
    this.tvPriceTag = tvPriceTag;
    this.tvUpPay = tvUpPay;
    this.tvUpTip = tvUpTip;
    this.tvWxPay = tvWxPay;
  }

  /**
   * Returns the same root view that bind received and cast, the view under which every public
   * field was found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is always false here and is done by hand below, so bind always receives the
    // layout's own root view.
    View root = inflater.inflate(R.layout.activity_payment_reward, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly;
    // with false the root comes back unattached and the caller can add it later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup calls findViewById on rootView, which searches rootView and all its descendants.
   * A missing view raises an exception here instead of leaving a null field for later code to trip
   * on.
   */
  @NonNull
  public static ActivityPaymentRewardBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding the id that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error code below it, while success
    // returns from inside the block, so the code after the block runs only on failure.
    missingId: {
      // Each step writes id before its lookup, so a break reports exactly the view that failed.
      // Example: if cl_ali, cl_pay, clPayBottom and cl_three_pay are found but cl_up is not, id
      // still holds R.id.cl_up and the lookups after it are skipped.
      id = R.id.cl_ali;
      // The cast assumes the view with this id is a ConstraintLayout; a view of another class
      // gives a ClassCastException rather than the missing-view error.
      ConstraintLayout clAli = (ConstraintLayout) rootView.findViewById(id);
      if (clAli == null) {
        break missingId;
      }

      id = R.id.cl_pay;
      ConstraintLayout clPay = (ConstraintLayout) rootView.findViewById(id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.clPayBottom;
      ConstraintLayout clPayBottom = (ConstraintLayout) rootView.findViewById(id);
      if (clPayBottom == null) {
        break missingId;
      }

      id = R.id.cl_three_pay;
      ConstraintLayout clThreePay = (ConstraintLayout) rootView.findViewById(id);
      if (clThreePay == null) {
        break missingId;
      }

      id = R.id.cl_up;
      ConstraintLayout clUp = (ConstraintLayout) rootView.findViewById(id);
      if (clUp == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = (ConstraintLayout) rootView.findViewById(id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.icdTitle;
      View icdTitle = rootView.findViewById(id);
      if (icdTitle == null) {
        break missingId;
      }

      id = R.id.iv_ali_icon;
      ImageView ivAliIcon = (ImageView) rootView.findViewById(id);
      if (ivAliIcon == null) {
        break missingId;
      }

      id = R.id.iv_up_icon;
      ImageView ivUpIcon = (ImageView) rootView.findViewById(id);
      if (ivUpIcon == null) {
        break missingId;
      }

      id = R.id.iv_wx_icon;
      ImageView ivWxIcon = (ImageView) rootView.findViewById(id);
      if (ivWxIcon == null) {
        break missingId;
      }

      id = R.id.multipleStatus;
      // MultipleStatusView comes from the imported com.classic.common library; the cast needs the
      // view with this id to be of that class.
      MultipleStatusView multipleStatus = (MultipleStatusView) rootView.findViewById(id);
      if (multipleStatus == null) {
        break missingId;
      }

      id = R.id.rb_paytype_alipay;
      RadioButton rbPaytypeAlipay = (RadioButton) rootView.findViewById(id);
      if (rbPaytypeAlipay == null) {
        break missingId;
      }

      id = R.id.rb_paytype_up;
      RadioButton rbPaytypeUp = (RadioButton) rootView.findViewById(id);
      if (rbPaytypeUp == null) {
        break missingId;
      }

      id = R.id.rb_paytype_wechat;
      RadioButton rbPaytypeWechat = (RadioButton) rootView.findViewById(id);
      if (rbPaytypeWechat == null) {
        break missingId;
      }

      id = R.id.tvAlipayPay;
      TextView tvAlipayPay = (TextView) rootView.findViewById(id);
      if (tvAlipayPay == null) {
        break missingId;
      }

      id = R.id.tvCountPrice;
      TextView tvCountPrice = (TextView) rootView.findViewById(id);
      if (tvCountPrice == null) {
        break missingId;
      }

      id = R.id.tvPay;
      LinearLayout tvPay = (LinearLayout) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = (TextView) rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTag;
      TextView tvPriceTag = (TextView) rootView.findViewById(id);
      if (tvPriceTag == null) {
        break missingId;
      }

      id = R.id.tvUpPay;
      TextView tvUpPay = (TextView) rootView.findViewById(id);
      if (tvUpPay == null) {
        break missingId;
      }

      id = R.id.tvUpTip;
      TextView tvUpTip = (TextView) rootView.findViewById(id);
      if (tvUpTip == null) {
        break missingId;
      }

      id = R.id.tvWxPay;
      TextView tvWxPay = (TextView) rootView.findViewById(id);
      if (tvWxPay == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The root is cast to ConstraintLayout
      // last, so a root of another class fails here with a ClassCastException even when every
      // child view was found.
      return new ActivityPaymentRewardBinding((ConstraintLayout) rootView, clAli, clPay,
          clPayBottom, clThreePay, clUp, clWechat, icdTitle, ivAliIcon, ivUpIcon, ivWxIcon,
          multipleStatus, rbPaytypeAlipay, rbPaytypeUp, rbPaytypeWechat, tvAlipayPay, tvCountPrice,
          tvPay, tvPlatform, tvPrice, tvPriceTag, tvUpPay, tvUpTip, tvWxPay);
    }
    // getResourceName turns the numeric id into its full name (package, type and entry), so the
    // message names the id instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failing view's resource name is appended to a fixed prefix; no instance is returned, so
    // callers never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
