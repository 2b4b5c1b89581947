/*
 * Binds the item_gold_say_order_evaluate layout: a RatingBarView and a score TextView under a
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind resolves rbv and
 * then tv_score, and throws a NullPointerException naming the first one not found. The root type
 * is cast only after both children resolve.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.dialog.RatingBarView;

public final class ItemGoldSayOrderEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBarView rbv;

  @NonNull
  public final TextView tvScore;

  private ItemGoldSayOrderEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBarView rbv, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.rbv = rbv;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldSayOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldSayOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView below when
    // requested.
    View root = inflater.inflate(R.layout.item_gold_say_order_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldSayOrderEvaluateBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.rbv;
      // findViewById is generic, so a view with ID rbv that is not a RatingBarView fails here with
      // ClassCastException rather than taking the missing-ID path.
      RatingBarView rbv = rootView.findViewById(id);
      if (rbv == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The root is cast last. A non-LinearLayout root is detected only once both children are
      // found.
      return new ItemGoldSayOrderEvaluateBinding((LinearLayout) rootView, rbv, tvScore);
    }
    // With both children missing, the message names rbv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
