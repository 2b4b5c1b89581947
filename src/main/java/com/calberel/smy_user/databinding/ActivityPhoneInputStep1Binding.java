/*
 * Binds the six views of the activity_phone_input_step1 layout to typed fields under a
 * CoordinatorLayout root. inflate creates the layout and defers to bind, which finds each id under
 * the root in order and throws a NullPointerException naming the first absent one, or otherwise
 * builds an instance whose fields are all non-null.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityPhoneInputStep1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A LinearLayout found by R.id.activityRoot below the CoordinatorLayout root; it is a separate
   * view from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout activityRoot;

  /**
   * Cast to EditText in bind, so the view with this id must be an EditText or one of its
   * subclasses.
   */
  @NonNull
  public final EditText etPhoneNumberCode;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout llLoginBlockCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNumber;

  private ActivityPhoneInputStep1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull EditText etPhoneNumberCode,
      @NonNull ImageView ivExit, @NonNull LinearLayout llLoginBlockCode,
      @NonNull TextView tvGetCode, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.etPhoneNumberCode = etPhoneNumberCode;
    this.ivExit = ivExit;
    this.llLoginBlockCode = llLoginBlockCode;
    this.tvGetCode = tvGetCode;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneInputStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneInputStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is left to the next lines and
    // happens only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_input_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneInputStep1Binding bind(@NonNull View rootView) {
    // On a missing view, id is left holding the id that was not found.
    int id;
    // The lookup order sets which id is reported: if both iv_exit and tv_number are absent, the
    // message names iv_exit, because it is checked first.
    missingId: {
      id = R.id.activityRoot;
      LinearLayout activityRoot = (LinearLayout) rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.et_phone_number_code;
      EditText etPhoneNumberCode = (EditText) rootView.findViewById(id);
      if (etPhoneNumberCode == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = (ImageView) rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ll_login_block_code;
      LinearLayout llLoginBlockCode = (LinearLayout) rootView.findViewById(id);
      if (llLoginBlockCode == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = (TextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root is then cast to CoordinatorLayout
      // and every reference goes to the private constructor.
      return new ActivityPhoneInputStep1Binding((CoordinatorLayout) rootView, activityRoot,
          etPhoneNumberCode, ivExit, llLoginBlockCode, tvGetCode, tvNumber);
    }
    // id still holds the id whose lookup returned null, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
