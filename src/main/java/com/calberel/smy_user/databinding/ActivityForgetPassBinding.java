/*
 * Holds typed references to the widgets of the activity_forget_pass layout, so callers can reach
 * each one without their own lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind can also wrap a tree that already exists. It looks up every required child by ID
 * in a fixed order and hands them all to the private constructor. The fields are final and set
 * once, and getRoot returns the CoordinatorLayout at the top of the tree. If any child is missing,
 * construction stops with an exception that names the absent ID.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.calberel.smy_user.R;

/**
 * Implements ViewBinding, so code that knows only that interface can still reach the root view
 * through getRoot.
 */
public final class ActivityForgetPassBinding implements ViewBinding {
  /**
   * Top of the tree. It is kept private and exposed only through getRoot, whose return type is
   * narrowed to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final EditText etPicVerifycode;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivPicVerifycode;

  @NonNull
  public final ImageView ivShowPw;

  @NonNull
  public final ImageView ivShowPw2;

  /**
   * Typed as the Material TextInputLayout rather than a plain view, so callers can use its wrapper
   * methods without a cast.
   */
  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextView tvAgreeNorritec;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvHaveId;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTy;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only views it has
   * checked for null.
   */
  private ActivityForgetPassBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull CheckBox checkbox, @NonNull EditText etAuthCode,
      @NonNull EditText etPassword, @NonNull EditText etPassword2, @NonNull EditText etPicVerifycode,
      @NonNull ImageView ivExit, @NonNull ImageView ivPicVerifycode, @NonNull ImageView ivShowPw,
      @NonNull ImageView ivShowPw2, @NonNull TextInputLayout textInputLayoutName,
      @NonNull TextView tvAgreeNorritec, @NonNull TextView tvComplete, @NonNull TextView tvGetAuthCode,
      @NonNull TextView tvHaveId, @NonNull TextView tvNumber, @NonNull TextView tvPhone,
      @NonNull TextView tvTy) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.checkbox = checkbox;
    this.etAuthCode = etAuthCode;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.etPicVerifycode = etPicVerifycode;
    this.ivExit = ivExit;
    this.ivPicVerifycode = ivPicVerifycode;
    this.ivShowPw = ivShowPw;
    this.ivShowPw2 = ivShowPw2;
    this.textInputLayoutName = textInputLayoutName;
    this.tvAgreeNorritec = tvAgreeNorritec;
    this.tvComplete = tvComplete;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvHaveId = tvHaveId;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvTy = tvTy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached tree by delegating with no parent and no attaching, leaving placement to
   * the caller, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here so the root's layout parameters are built for it, but the inflater
    // is always told not to attach. Attaching is done separately below, so the returned view is
    // still the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_forget_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a CoordinatorLayout holding all of the listed IDs, whether the
   * tree came from inflate or elsewhere.
   */
  @NonNull
  public static ActivityForgetPassBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each step stores its ID before searching and breaks out of this block on null; the return
    // inside the block runs only when every lookup succeeds. For example, if et_password2 is
    // absent, the four lookups before it succeed, id stays at R.id.et_password2, and the exception
    // below names that ID.
    missingId: {
      id = R.id.activityRoot;
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_auth_code;
      EditText etAuthCode = rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password2;
      EditText etPassword2 = rootView.findViewById(id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.et_pic_verifycode;
      EditText etPicVerifycode = rootView.findViewById(id);
      if (etPicVerifycode == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_pic_verifycode;
      ImageView ivPicVerifycode = rootView.findViewById(id);
      if (ivPicVerifycode == null) {
        break missingId;
      }

      id = R.id.iv_show_pw;
      ImageView ivShowPw = rootView.findViewById(id);
      if (ivShowPw == null) {
        break missingId;
      }

      id = R.id.iv_show_pw2;
      ImageView ivShowPw2 = rootView.findViewById(id);
      if (ivShowPw2 == null) {
        break missingId;
      }

      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = rootView.findViewById(id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.tv_agree_norritec;
      TextView tvAgreeNorritec = rootView.findViewById(id);
      if (tvAgreeNorritec == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_get_auth_code;
      TextView tvGetAuthCode = rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_have_id;
      TextView tvHaveId = rootView.findViewById(id);
      if (tvHaveId == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_ty;
      TextView tvTy = rootView.findViewById(id);
      if (tvTy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout, even when
      // every child was found.
      return new ActivityForgetPassBinding((CoordinatorLayout) rootView, activityRoot, checkbox,
          etAuthCode, etPassword, etPassword2, etPicVerifycode, ivExit, ivPicVerifycode, ivShowPw,
          ivShowPw2, textInputLayoutName, tvAgreeNorritec, tvComplete, tvGetAuthCode, tvHaveId,
          tvNumber, tvPhone, tvTy);
    }
    // Converts the numeric ID into its resource name, so the message points at the layout entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
