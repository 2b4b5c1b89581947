/*
 * Wraps the change_password_activity layout and resolves five TextView children into public final
 * fields. Both inflate overloads lead to bind, which looks the ids up in field order and either
 * returns a complete instance or throws a NullPointerException naming the first id it could not
 * find.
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

/**
 * Holds the views of change_password_activity that its callers use.
 */
public final class ChangePasswordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etOne, etTwo and etThree are declared as TextView. An EditText in the layout still fits, since
   * EditText extends TextView, but callers see only TextView methods unless they cast.
   */
  @NonNull
  public final TextView etOne;

  @NonNull
  public final TextView etThree;

  @NonNull
  public final TextView etTwo;

  @NonNull
  public final TextView tvForgetPw;

  @NonNull
  public final TextView tvSum;

  /**
   * Parameter order is etOne, etThree, etTwo, matching the field order; bind passes them in the
   * same sequence.
   */
  private ChangePasswordActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView etOne,
      @NonNull TextView etThree, @NonNull TextView etTwo, @NonNull TextView tvForgetPw,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.etOne = etOne;
    this.etThree = etThree;
    this.etTwo = etTwo;
    this.tvForgetPw = tvForgetPw;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation; it is added to only when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up etOne, etThree, etTwo, tv_forget_pw and tvSum in that order, so a layout lacking both
   * etTwo and etThree reports etThree.
   */
  @NonNull
  public static ChangePasswordActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etOne;
      TextView etOne = rootView.findViewById(id);
      if (etOne == null) {
        break missingId;
      }

      id = R.id.etThree;
      TextView etThree = rootView.findViewById(id);
      if (etThree == null) {
        break missingId;
      }

      id = R.id.etTwo;
      TextView etTwo = rootView.findViewById(id);
      if (etTwo == null) {
        break missingId;
      }

      id = R.id.tv_forget_pw;
      TextView tvForgetPw = rootView.findViewById(id);
      if (tvForgetPw == null) {
        break missingId;
      }

      id = R.id.tvSum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      return new ChangePasswordActivityBinding((LinearLayout) rootView, etOne, etThree, etTwo,
          tvForgetPw, tvSum);
    }
    // The last id tried is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
