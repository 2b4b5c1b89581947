/*
 * Binds the reward record item layout to typed fields: an arrow image, a content LinearLayout, and
 * four text views for date, guider name, order name and reward money. Callers either inflate the
 * layout with one of the inflate overloads or hand an existing root to bind. Both paths end in
 * bind, which resolves each child in a set order and throws on the first absent id. The containern
 * field is the root itself, cast to ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * Immutable holder. Each public field is final and refers to a view inside the tree whose root
 * getRoot returns.
 */
public final class ItemRewardRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containern;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGuiderName;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvRewardMoney;

  private ItemRewardRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containern, @NonNull ImageView ivArrowRight,
      @NonNull LinearLayout llContent, @NonNull TextView tvDate, @NonNull TextView tvGuiderName,
      @NonNull TextView tvOrderName, @NonNull TextView tvRewardMoney) {
    this.rootView = rootView;
    this.containern = containern;
    this.ivArrowRight = ivArrowRight;
    this.llContent = llContent;
    this.tvDate = tvDate;
    this.tvGuiderName = tvGuiderName;
    this.tvOrderName = tvOrderName;
    this.tvRewardMoney = tvRewardMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The caller must add the returned
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without adding it. The addView below then does the attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reward_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardRecordBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The root doubles as containern. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is searched.
      ConstraintLayout containern = (ConstraintLayout) rootView;

      id = R.id.iv_arrow_right;
      // findViewById searches the root and all its descendants, so each child may sit at any
      // depth, and the first match for the id is the one taken.
      ImageView ivArrowRight = rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_guider_name;
      TextView tvGuiderName = rootView.findViewById(id);
      if (tvGuiderName == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_reward_money;
      TextView tvRewardMoney = rootView.findViewById(id);
      if (tvRewardMoney == null) {
        break missingId;
      }

      return new ItemRewardRecordBinding((ConstraintLayout) rootView, containern, ivArrowRight,
          llContent, tvDate, tvGuiderName, tvOrderName, tvRewardMoney);
    }
    // Only a break leads here, so id holds the failed lookup. For example, if tv_date is missing,
    // tv_guider_name onward is skipped and the message names tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
