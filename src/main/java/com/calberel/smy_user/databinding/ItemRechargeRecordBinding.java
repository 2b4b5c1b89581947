/*
 * Binds the recharge record item layout to typed fields, so callers reach its four text views
 * without repeated lookups. Both inflate overloads build the view tree from the layout resource
 * and pass its root to bind. bind looks up each required child by id in a fixed order, stops at
 * the first one that is absent, and throws with that id's resource name. The cl field holds the
 * root itself, so cl and getRoot return the same object.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class ItemRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemRechargeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull TextView tvBalance, @NonNull TextView tvCount, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.tvBalance = tvBalance;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeRecordBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The root serves as cl. If the inflated root is not a ConstraintLayout, this cast throws
      // ClassCastException before any id is searched.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRechargeRecordBinding((ConstraintLayout) rootView, cl, tvBalance, tvCount,
          tvTime, tvTitle);
    }
    // Reached only through a break, so id is always set. For example, if tvCount and tvTime are
    // both absent, the search stops at tvCount and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
