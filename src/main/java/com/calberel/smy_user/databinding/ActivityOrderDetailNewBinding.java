/*
 * Gives typed, non-null access to the views of the activity_order_detail_new layout, whose root is
 * a LinearLayout. Either inflate overload inflates the layout and funnels into bind, and bind may
 * also be called directly on a root inflated elsewhere. bind resolves every required ID in one
 * pass and builds the holder only if all are present; otherwise it throws with the resource name
 * of the first absent view. The resulting object does no further lookups, so its fields keep
 * pointing at the views found at bind time.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * Only bind constructs this class, so every public field is non-null for any instance, and no
 * field is ever reassigned.
 */
public final class ActivityOrderDetailNewBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdParent;

  @NonNull
  public final CardView cdTow;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout coinCl;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgmore;

  @NonNull
  public final LinearLayout lltBottom;

  @NonNull
  public final ConstraintLayout normalLayout;

  @NonNull
  public final ConstraintLayout payAddressCl;

  @NonNull
  public final TextView payAddressTv;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final ConstraintLayout payTimeCl;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvJb;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderYxq;

  @NonNull
  public final TextView tvPaySta;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSfje;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYhq;

  /**
   * Arguments must arrive in this exact order; most are TextView, so a misordered call still
   * compiles but assigns views to the wrong fields.
   */
  private ActivityOrderDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cdParent, @NonNull CardView cdTow, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout coinCl, @NonNull ImageView imgCover, @NonNull ImageView imgmore,
      @NonNull LinearLayout lltBottom, @NonNull ConstraintLayout normalLayout,
      @NonNull ConstraintLayout payAddressCl, @NonNull TextView payAddressTv,
      @NonNull TextView payTime, @NonNull ConstraintLayout payTimeCl, @NonNull TextView tipsTv,
      @NonNull TextView tvJb, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderYxq, @NonNull TextView tvPaySta, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvSfje, @NonNull TextView tvSub,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvYhq) {
    this.rootView = rootView;
    this.cdParent = cdParent;
    this.cdTow = cdTow;
    this.clTitle = clTitle;
    this.coinCl = coinCl;
    this.imgCover = imgCover;
    this.imgmore = imgmore;
    this.lltBottom = lltBottom;
    this.normalLayout = normalLayout;
    this.payAddressCl = payAddressCl;
    this.payAddressTv = payAddressTv;
    this.payTime = payTime;
    this.payTimeCl = payTimeCl;
    this.tipsTv = tipsTv;
    this.tvJb = tvJb;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderYxq = tvOrderYxq;
    this.tvPaySta = tvPaySta;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvSfje = tvSfje;
    this.tvSub = tvSub;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvYhq = tvYhq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to decide where the root goes.
   */
  @NonNull
  public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is told not to attach, so it returns the layout's own root. When a parent is
   * given, it only supplies layout params during inflation, and attaching is done afterwards by
   * addView if requested. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding or throws NullPointerException for the first required ID not found; rootView
   * must be a LinearLayout for the final cast to pass.
   */
  @NonNull
  public static ActivityOrderDetailNewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the error path, while a
    // full pass returns from inside it.
    missingId: {
      id = R.id.cdParent;
      // Each cast relies on the layout's declared type for this ID; a view of another type throws
      // ClassCastException instead of the missing-view error.
      CardView cdParent = (CardView) rootView.findViewById(id);
      if (cdParent == null) {
        break missingId;
      }

      id = R.id.cdTow;
      CardView cdTow = (CardView) rootView.findViewById(id);
      if (cdTow == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.coinCl;
      ConstraintLayout coinCl = (ConstraintLayout) rootView.findViewById(id);
      if (coinCl == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = (ImageView) rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imgmore;
      ImageView imgmore = (ImageView) rootView.findViewById(id);
      if (imgmore == null) {
        break missingId;
      }

      id = R.id.lltBottom;
      LinearLayout lltBottom = (LinearLayout) rootView.findViewById(id);
      if (lltBottom == null) {
        break missingId;
      }

      id = R.id.normalLayout;
      ConstraintLayout normalLayout = (ConstraintLayout) rootView.findViewById(id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.payAddressCl;
      ConstraintLayout payAddressCl = (ConstraintLayout) rootView.findViewById(id);
      if (payAddressCl == null) {
        break missingId;
      }

      id = R.id.payAddressTv;
      TextView payAddressTv = (TextView) rootView.findViewById(id);
      if (payAddressTv == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = (TextView) rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.payTimeCl;
      ConstraintLayout payTimeCl = (ConstraintLayout) rootView.findViewById(id);
      if (payTimeCl == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = (TextView) rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tvJb;
      TextView tvJb = (TextView) rootView.findViewById(id);
      if (tvJb == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = (TextView) rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = (TextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderYxq;
      TextView tvOrderYxq = (TextView) rootView.findViewById(id);
      if (tvOrderYxq == null) {
        break missingId;
      }

      id = R.id.tvPaySta;
      TextView tvPaySta = (TextView) rootView.findViewById(id);
      if (tvPaySta == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSfje;
      TextView tvSfje = (TextView) rootView.findViewById(id);
      if (tvSfje == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = (TextView) rootView.findViewById(id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup: if only tvYhq were missing, every earlier check would pass and id would equal
      // R.id.tvYhq at the break, so the message names it.
      id = R.id.tvYhq;
      TextView tvYhq = (TextView) rootView.findViewById(id);
      if (tvYhq == null) {
        break missingId;
      }

      // All 25 view locals passed here are non-null; the root cast runs only after every lookup
      // has succeeded.
      return new ActivityOrderDetailNewBinding((LinearLayout) rootView, cdParent, cdTow, clTitle,
          coinCl, imgCover, imgmore, lltBottom, normalLayout, payAddressCl, payAddressTv, payTime,
          payTimeCl, tipsTv, tvJb, tvOrderNo, tvOrderTime, tvOrderYxq, tvPaySta, tvPhone, tvPrice,
          tvSfje, tvSub, tvTip, tvTitle, tvYhq);
    }
    // id still holds the failing lookup's ID, which getResourceName turns into a readable name; it
    // would throw Resources.NotFoundException for an ID these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with an unset view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
