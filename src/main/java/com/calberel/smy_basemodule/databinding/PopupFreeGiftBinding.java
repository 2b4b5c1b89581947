/*
 * Turns the popup_free_gift layout into an object holding typed references to seven views: an
 * EditText, an ImageView, a LinearLayout, a RecyclerView and three TextViews. Either inflate
 * overload builds the layout and passes the root to bind. A caller holding an existing tree can
 * call bind directly. bind searches the root for each ID in order and returns a binding only if
 * every view is found.
 */
package com.calberel.smy_basemodule.databinding;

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

import com.calberel.smy_basemodule.R;

public final class PopupFreeGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTip;

  private PopupFreeGiftBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView ivClear, @NonNull LinearLayout llTip, @NonNull RecyclerView rvTips,
      @NonNull TextView tvApply, @NonNull TextView tvNumber, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.llTip = llTip;
    this.rvTips = rvTips;
    this.tvApply = tvApply;
    this.tvNumber = tvNumber;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFreeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFreeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent can supply layout parameters, while attachToParent
    // alone controls the addView below.
    View root = inflater.inflate(R.layout.popup_free_gift, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFreeGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so when a view is missing the block exits with
    // that view's ID still in id. For example, if et_phone, iv_clear and ll_tip resolve but
    // rv_tips does not, the message names rv_tips and the later lookups are skipped.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      // The view found for rv_tips is assigned to an androidx RecyclerView, so it must be one or
      // the assignment throws ClassCastException.
      RecyclerView rvTips = rootView.findViewById(id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed. The root itself must be a
      // LinearLayout for the cast to pass.
      return new PopupFreeGiftBinding((LinearLayout) rootView, etPhone, ivClear, llTip, rvTips,
          tvApply, tvNumber, tvTip);
    }
    // getResourceName converts the missing numeric ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
