/*
 * Inflates the dialog_wallet_record_select layout and holds typed references to its LinearLayout
 * root, one ImageView and three TextViews. Both inflate overloads end in bind, which finds each
 * child by ID once and passes them all to the private constructor. Callers then read the public
 * final fields instead of searching the tree themselves. If any required child is absent, bind
 * throws and no partial object is returned.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class DialogWalletRecordSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvReward;

  private DialogWalletRecordSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvConsume, @NonNull TextView tvRecharge,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConsume = tvConsume;
    this.tvRecharge = tvRecharge;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletRecordSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletRecordSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than the parent, so bind
    // receives this layout's own top view and the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_wallet_record_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletRecordSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      TextView tvConsume = (TextView) rootView.findViewById(id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = (TextView) rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = (TextView) rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      return new DialogWalletRecordSelectBinding((LinearLayout) rootView, ivClose, tvConsume,
          tvRecharge, tvReward);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // iv_close and tv_consume were found but tv_recharge was not, id is tv_recharge and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
