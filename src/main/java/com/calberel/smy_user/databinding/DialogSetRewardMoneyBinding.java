/*
 * Binds the dialog_set_reward_money layout: an EditText for the amount, four TextViews and a
 * view_dialog element held as a plain View, under a LinearLayout root. inflate builds the tree and
 * passes it to bind, which resolves the six children in a fixed order and throws
 * NullPointerException at the first id it cannot find. The returned holder has every field set,
 * and none can be reassigned.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class DialogSetRewardMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final View viewDialog;

  @NonNull
  public final TextView yesTv2;

  private DialogSetRewardMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull TextView titleTv, @NonNull TextView tvNo, @NonNull TextView tvYes,
      @NonNull View viewDialog, @NonNull TextView yesTv2) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.titleTv = titleTv;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.viewDialog = viewDialog;
    this.yesTv2 = yesTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetRewardMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's declared layout params are ignored, and the caller must attach
    // the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetRewardMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; addView below attaches the root and requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_set_reward_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetRewardMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // With six lookups in this order, a layout missing both tv_no and yesTv2 reports only tv_no,
    // because id still holds R.id.tv_no when the first break jumps to the throw.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = rootView.findViewById(id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.view_dialog;
      // Typed as a plain View, so any widget type with the view_dialog id passes this lookup.
      View viewDialog = rootView.findViewById(id);
      if (viewDialog == null) {
        break missingId;
      }

      id = R.id.yesTv2;
      TextView yesTv2 = rootView.findViewById(id);
      if (yesTv2 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException only after
      // all six children have been found.
      return new DialogSetRewardMoneyBinding((LinearLayout) rootView, etMoney, titleTv, tvNo, tvYes,
          viewDialog, yesTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
