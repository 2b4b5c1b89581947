/*
 * Binds the views of the activity_code_login layout to typed fields so callers can use them
 * without their own lookups. An instance comes from either inflate overload or from bind on a view
 * that is already inflated, and both inflate paths end in bind. bind looks up twelve child views
 * by id and builds the binding only if every one is found; otherwise it throws a
 * NullPointerException naming the first id that is absent. After construction the object only
 * holds these references, and getRoot hands back the CoordinatorLayout root for the caller to
 * display.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.wight.VerifyCodeEditText;
import com.bratetra.basecomponet.widget.LastCursorEditText;

public final class ActivityCodeLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * CoordinatorLayout type; bind fills it by casting the view it was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  /**
   * code1 is a VerifyCodeEditText while code2 through code6 are LastCursorEditText, so only code1
   * exposes the members of that type.
   */
  @NonNull
  public final VerifyCodeEditText code1;

  @NonNull
  public final LastCursorEditText code2;

  @NonNull
  public final LastCursorEditText code3;

  @NonNull
  public final LastCursorEditText code4;

  @NonNull
  public final LastCursorEditText code5;

  @NonNull
  public final LastCursorEditText code6;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only references it has
   * checked for null.
   */
  private ActivityCodeLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull VerifyCodeEditText code1,
      @NonNull LastCursorEditText code2, @NonNull LastCursorEditText code3,
      @NonNull LastCursorEditText code4, @NonNull LastCursorEditText code5,
      @NonNull LastCursorEditText code6, @NonNull ImageView ivExit, @NonNull TextView tvCodeLogin,
      @NonNull TextView tvGetAuthCode, @NonNull TextView tvPhone, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.code6 = code6;
    this.ivExit = ivExit;
    this.tvCodeLogin = tvCodeLogin;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvPhone = tvPhone;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can create matching layout params, and
    // attachToRoot stays false because attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_code_login, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each findViewById, so a break leaves it holding the first missing id in
    // lookup order; for example, if code3 is absent, id equals R.id.code3 and the later ids are
    // never searched.
    missingId: {
      id = R.id.activityRoot;
      LinearLayout activityRoot = rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.code1;
      VerifyCodeEditText code1 = rootView.findViewById(id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code2;
      LastCursorEditText code2 = rootView.findViewById(id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code3;
      LastCursorEditText code3 = rootView.findViewById(id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code4;
      LastCursorEditText code4 = rootView.findViewById(id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.code5;
      LastCursorEditText code5 = rootView.findViewById(id);
      if (code5 == null) {
        break missingId;
      }

      id = R.id.code6;
      LastCursorEditText code6 = rootView.findViewById(id);
      if (code6 == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      // Ids keep the layout's own spelling, snake_case here and camelCase for tvPhone, so renaming
      // an id in the XML changes which R.id constant this line needs.
      id = R.id.tv_code_login;
      TextView tvCodeLogin = rootView.findViewById(id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_get_auth_code;
      TextView tvGetAuthCode = rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ActivityCodeLoginBinding((CoordinatorLayout) rootView, activityRoot, code1, code2,
          code3, code4, code5, code6, ivExit, tvCodeLogin, tvGetAuthCode, tvPhone, tvRegister);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/code3 instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
