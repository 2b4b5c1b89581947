/*
 * Binds the views of the activity_login_new layout to final fields, so callers reach each view
 * through a field instead of calling findViewById again. Both inflate methods build the view tree
 * and then call bind. bind can also be given a tree that is already inflated. bind looks up the
 * ids one by one and throws at the first one that is absent. Only when every lookup succeeds does
 * it call the private constructor, so an instance never holds a null view. The root of the tree
 * must be a LinearLayout, because bind casts it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

/**
 * Holds the views of activity_login_new that its callers use.
 */
public final class ActivityLoginNewBinding implements ViewBinding {
  /**
   * The top view of the bound tree, which is the view bind received; it is private and handed out
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnQQ;

  @NonNull
  public final View btnWB;

  @NonNull
  public final View btnWX;

  @NonNull
  public final ImageView checkboxIv;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPhoneNumberCode;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivShowPw;

  @NonNull
  public final View layoutFastlogin;

  @NonNull
  public final LinearLayout llLayoutMain;

  @NonNull
  public final LinearLayout llLoginBlockAccount;

  @NonNull
  public final LinearLayout llLoginBlockCode;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvForgetPw;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSmyprotocol;

  @NonNull
  public final TextView tvVerifycodeLogin;

  /**
   * Private, so instances come only from bind after all lookups have passed. Arguments are
   * positional and most share the type TextView or View, so swapping two of them here or in the
   * call in bind still compiles but binds a field to the wrong view.
   */
  private ActivityLoginNewBinding(@NonNull LinearLayout rootView, @NonNull View btnQQ,
      @NonNull View btnWB, @NonNull View btnWX, @NonNull ImageView checkboxIv,
      @NonNull EditText etPassword, @NonNull EditText etPhoneNumber,
      @NonNull EditText etPhoneNumberCode, @NonNull ImageView ivExit, @NonNull ImageView ivShowPw,
      @NonNull View layoutFastlogin, @NonNull LinearLayout llLayoutMain,
      @NonNull LinearLayout llLoginBlockAccount, @NonNull LinearLayout llLoginBlockCode,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvForgetPw,
      @NonNull TextView tvGetCode, @NonNull TextView tvHint, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvNumber, @NonNull TextView tvNumber1,
      @NonNull TextView tvOtherLogin, @NonNull TextView tvRegister, @NonNull TextView tvSmyprotocol,
      @NonNull TextView tvVerifycodeLogin) {
    this.rootView = rootView;
    this.btnQQ = btnQQ;
    this.btnWB = btnWB;
    this.btnWX = btnWX;
    this.checkboxIv = checkboxIv;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etPhoneNumberCode = etPhoneNumberCode;
    this.ivExit = ivExit;
    this.ivShowPw = ivShowPw;
    this.layoutFastlogin = layoutFastlogin;
    this.llLayoutMain = llLayoutMain;
    this.llLoginBlockAccount = llLoginBlockAccount;
    this.llLoginBlockCode = llLoginBlockCode;
    this.scrollView = scrollView;
    this.tvForgetPw = tvForgetPw;
    this.tvGetCode = tvGetCode;
    this.tvHint = tvHint;
    this.tvLogin = tvLogin;
    this.tvLoginTitle = tvLoginTitle;
    this.tvNumber = tvNumber;
    this.tvNumber1 = tvNumber1;
    this.tvOtherLogin = tvOtherLogin;
    this.tvRegister = tvRegister;
    this.tvSmyprotocol = tvSmyprotocol;
    this.tvVerifycodeLogin = tvVerifycodeLogin;
  }

  /**
   * Returns the view given to bind rather than a child found by id; every bound field is a
   * descendant of it, so it must be placed on screen for those views to show.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; without a parent,
   * LayoutInflater has nothing to build layout params from, so the layout_ attributes on the root
   * element are not applied.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params for the root even when attachToParent is false;
   * attachToParent true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root; with true it
    // would return parent, and bind would then search parent and cast parent to LinearLayout.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      // Appends root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView itself and all its descendants; if the layout repeats an id, the
   * first match found in the tree is the one bound.
   */
  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found and the
    // message can name it.
    int id;
    // A break leaves this block and skips the return, landing on the throw. For example, if
    // et_password is absent, the first four lookups pass, id becomes R.id.et_password, that lookup
    // yields null, and the exception names that id.
    missingId: {
      id = R.id.btnQQ;
      View btnQQ = rootView.findViewById(id);
      if (btnQQ == null) {
        break missingId;
      }

      id = R.id.btnWB;
      View btnWB = rootView.findViewById(id);
      if (btnWB == null) {
        break missingId;
      }

      id = R.id.btnWX;
      View btnWX = rootView.findViewById(id);
      if (btnWX == null) {
        break missingId;
      }

      id = R.id.checkboxIv;
      // Assigning the result to an ImageView casts it; a view with this id but another type throws
      // ClassCastException here instead of taking the missing-id path.
      ImageView checkboxIv = rootView.findViewById(id);
      if (checkboxIv == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_phone_number_code;
      EditText etPhoneNumberCode = rootView.findViewById(id);
      if (etPhoneNumberCode == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_show_pw;
      ImageView ivShowPw = rootView.findViewById(id);
      if (ivShowPw == null) {
        break missingId;
      }

      id = R.id.layoutFastlogin;
      View layoutFastlogin = rootView.findViewById(id);
      if (layoutFastlogin == null) {
        break missingId;
      }

      id = R.id.llLayoutMain;
      LinearLayout llLayoutMain = rootView.findViewById(id);
      if (llLayoutMain == null) {
        break missingId;
      }

      id = R.id.llLoginBlockAccount;
      LinearLayout llLoginBlockAccount = rootView.findViewById(id);
      if (llLoginBlockAccount == null) {
        break missingId;
      }

      id = R.id.ll_login_block_code;
      LinearLayout llLoginBlockCode = rootView.findViewById(id);
      if (llLoginBlockCode == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_forget_pw;
      TextView tvForgetPw = rootView.findViewById(id);
      if (tvForgetPw == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumber1;
      TextView tvNumber1 = rootView.findViewById(id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tvOtherLogin;
      TextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_smyprotocol;
      TextView tvSmyprotocol = rootView.findViewById(id);
      if (tvSmyprotocol == null) {
        break missingId;
      }

      id = R.id.tv_verifycode_login;
      TextView tvVerifycodeLogin = rootView.findViewById(id);
      if (tvVerifycodeLogin == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout, even though all ids were found.
      return new ActivityLoginNewBinding((LinearLayout) rootView, btnQQ, btnWB, btnWX, checkboxIv,
          etPassword, etPhoneNumber, etPhoneNumberCode, ivExit, ivShowPw, layoutFastlogin,
          llLayoutMain, llLoginBlockAccount, llLoginBlockCode, scrollView, tvForgetPw, tvGetCode,
          tvHint, tvLogin, tvLoginTitle, tvNumber, tvNumber1, tvOtherLogin, tvRegister,
          tvSmyprotocol, tvVerifycodeLogin);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/et_password.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not declare it; a layout that loses a required id fails the first
    // time it is bound, not later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
