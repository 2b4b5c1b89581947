/*
 * Binds the activity_account_safety layout. inflate creates the view tree, bind finds three
 * LinearLayout rows by id, and the private constructor stores them together with the root. If any
 * row is missing, bind throws instead of returning a partial binding.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityAccountSafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMmxg;

  @NonNull
  public final LinearLayout llResetAccount;

  @NonNull
  public final LinearLayout llResetPas;

  private ActivityAccountSafetyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMmxg, @NonNull LinearLayout llResetAccount,
      @NonNull LinearLayout llResetPas) {
    this.rootView = rootView;
    this.llMmxg = llMmxg;
    this.llResetAccount = llResetAccount;
    this.llResetPas = llResetPas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which leaves the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and applied afterwards with addView, so bind gets the
    // inflated layout root in both cases.
    View root = inflater.inflate(R.layout.activity_account_safety, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafetyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The three ids are checked in this order, and only the first absent one is reported.
      id = R.id.ll_mmxg;
      LinearLayout llMmxg = rootView.findViewById(id);
      if (llMmxg == null) {
        break missingId;
      }

      id = R.id.ll_reset_account;
      LinearLayout llResetAccount = rootView.findViewById(id);
      if (llResetAccount == null) {
        break missingId;
      }

      id = R.id.ll_reset_pas;
      LinearLayout llResetPas = rootView.findViewById(id);
      if (llResetPas == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityAccountSafetyBinding((LinearLayout) rootView, llMmxg, llResetAccount,
          llResetPas);
    }
    // getResourceName gives the id in package:type/entry form. For example, the message ends in
    // id/ll_reset_pas when only that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
