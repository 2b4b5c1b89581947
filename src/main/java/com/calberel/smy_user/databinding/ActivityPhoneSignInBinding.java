/*
 * Gives typed access to the views of the activity_phone_sign_in layout, so callers don't call
 * findViewById themselves. inflate builds the view tree, adds it to a parent only when asked, and
 * passes the root to bind. bind looks up each required child by id in a fixed order and constructs
 * the binding only after every lookup succeeds. The first id that is not found stops the search
 * and becomes a NullPointerException naming that resource, so a layout without one of these views
 * fails at bind time rather than when a field is first used.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.calberel.smy_user.R;

/**
 * Instances come only from bind, so every public field is non-null and all of them sit in the one
 * tree under rootView; the fields are final, so a binding stays tied to the views it was built
 * from.
 */
public final class ActivityPhoneSignInBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView checkboxIv;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etInvitecode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final EditText etPhoneNumber;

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

  @NonNull
  public final RelativeLayout rbRl1;

  @NonNull
  public final RelativeLayout rbRl2;

  @NonNull
  public final RelativeLayout rbRl3;

  @NonNull
  public final View rbView1;

  @NonNull
  public final View rbView2;

  @NonNull
  public final View rbView3;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextView tvAgreeNorritec;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvHaveId;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSmyprotocol;

  @NonNull
  public final TextView tvTy;

  /**
   * Private so that the null checks in bind cannot be bypassed; it stores its arguments exactly as
   * given and checks none of them itself.
   */
  private ActivityPhoneSignInBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull LinearLayout bottomLl,
      @NonNull CheckBox checkbox, @NonNull ImageView checkboxIv, @NonNull EditText etAuthCode,
      @NonNull EditText etInvitecode, @NonNull EditText etPassword, @NonNull EditText etPassword2,
      @NonNull EditText etPhoneNumber, @NonNull EditText etPicVerifycode, @NonNull ImageView ivExit,
      @NonNull ImageView ivPicVerifycode, @NonNull ImageView ivShowPw, @NonNull ImageView ivShowPw2,
      @NonNull RelativeLayout rbRl1, @NonNull RelativeLayout rbRl2, @NonNull RelativeLayout rbRl3,
      @NonNull View rbView1, @NonNull View rbView2, @NonNull View rbView3,
      @NonNull TextInputLayout textInputLayoutName, @NonNull TextView tvAgreeNorritec,
      @NonNull TextView tvGetAuthCode, @NonNull TextView tvHaveId, @NonNull TextView tvNumber,
      @NonNull TextView tvSignUp, @NonNull TextView tvSmyprotocol, @NonNull TextView tvTy) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.bottomLl = bottomLl;
    this.checkbox = checkbox;
    this.checkboxIv = checkboxIv;
    this.etAuthCode = etAuthCode;
    this.etInvitecode = etInvitecode;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.etPhoneNumber = etPhoneNumber;
    this.etPicVerifycode = etPicVerifycode;
    this.ivExit = ivExit;
    this.ivPicVerifycode = ivPicVerifycode;
    this.ivShowPw = ivShowPw;
    this.ivShowPw2 = ivShowPw2;
    this.rbRl1 = rbRl1;
    this.rbRl2 = rbRl2;
    this.rbRl3 = rbRl3;
    this.rbView1 = rbView1;
    this.rbView2 = rbView2;
    this.rbView3 = rbView3;
    this.textInputLayoutName = textInputLayoutName;
    this.tvAgreeNorritec = tvAgreeNorritec;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvHaveId = tvHaveId;
    this.tvNumber = tvNumber;
    this.tvSignUp = tvSignUp;
    this.tvSmyprotocol = tvSmyprotocol;
    this.tvTy = tvTy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same instance bind received from its caller, cast but otherwise unchanged.
    return rootView;
  }

  @NonNull
  public static ActivityPhoneSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so there is no parent to supply layout parameters and the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given, because inflate(...,
    // true) would return the parent instead of the inflated root; parent is used only for layout
    // parameters, and the add is done by hand below so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_phone_sign_in, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView itself must be a CoordinatorLayout, because it is cast when the binding is built.
   * findViewById searches rootView and all of its descendants, so the views may sit at any depth.
   * Lookups run in a fixed order and the first null decides the error: if et_password and
   * et_password2 were both missing, only et_password would be reported.
   */
  @NonNull
  public static ActivityPhoneSignInBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id still held in "id".
    int id;
    // Control leaves this block only through a break; the success path returns from inside it.
    missingId: {
      id = R.id.activityRoot;
      // The cast is checked at run time: a view found under this id but of another class throws
      // ClassCastException, which the missing-id path below does not handle.
      LinearLayout activityRoot = (LinearLayout) rootView.findViewById(id);
      if (activityRoot == null) {
        break missingId;
      }

      id = R.id.bottomLl;
      LinearLayout bottomLl = (LinearLayout) rootView.findViewById(id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxIv;
      ImageView checkboxIv = (ImageView) rootView.findViewById(id);
      if (checkboxIv == null) {
        break missingId;
      }

      id = R.id.et_auth_code;
      EditText etAuthCode = (EditText) rootView.findViewById(id);
      if (etAuthCode == null) {
        break missingId;
      }

      id = R.id.et_invitecode;
      EditText etInvitecode = (EditText) rootView.findViewById(id);
      if (etInvitecode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password2;
      EditText etPassword2 = (EditText) rootView.findViewById(id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = (EditText) rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_pic_verifycode;
      EditText etPicVerifycode = (EditText) rootView.findViewById(id);
      if (etPicVerifycode == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = (ImageView) rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_pic_verifycode;
      ImageView ivPicVerifycode = (ImageView) rootView.findViewById(id);
      if (ivPicVerifycode == null) {
        break missingId;
      }

      id = R.id.iv_show_pw;
      ImageView ivShowPw = (ImageView) rootView.findViewById(id);
      if (ivShowPw == null) {
        break missingId;
      }

      id = R.id.iv_show_pw2;
      ImageView ivShowPw2 = (ImageView) rootView.findViewById(id);
      if (ivShowPw2 == null) {
        break missingId;
      }

      id = R.id.rb_rl1;
      RelativeLayout rbRl1 = (RelativeLayout) rootView.findViewById(id);
      if (rbRl1 == null) {
        break missingId;
      }

      id = R.id.rb_rl2;
      RelativeLayout rbRl2 = (RelativeLayout) rootView.findViewById(id);
      if (rbRl2 == null) {
        break missingId;
      }

      id = R.id.rb_rl3;
      RelativeLayout rbRl3 = (RelativeLayout) rootView.findViewById(id);
      if (rbRl3 == null) {
        break missingId;
      }

      // Looked up as a plain View with no cast, so any view class under rb_view1 is accepted, and
      // likewise for rb_view2 and rb_view3.
      id = R.id.rb_view1;
      View rbView1 = rootView.findViewById(id);
      if (rbView1 == null) {
        break missingId;
      }

      id = R.id.rb_view2;
      View rbView2 = rootView.findViewById(id);
      if (rbView2 == null) {
        break missingId;
      }

      id = R.id.rb_view3;
      View rbView3 = rootView.findViewById(id);
      if (rbView3 == null) {
        break missingId;
      }

      id = R.id.textInputLayoutName;
      TextInputLayout textInputLayoutName = (TextInputLayout) rootView.findViewById(id);
      if (textInputLayoutName == null) {
        break missingId;
      }

      id = R.id.tv_agree_norritec;
      TextView tvAgreeNorritec = (TextView) rootView.findViewById(id);
      if (tvAgreeNorritec == null) {
        break missingId;
      }

      id = R.id.tv_get_auth_code;
      TextView tvGetAuthCode = (TextView) rootView.findViewById(id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_have_id;
      TextView tvHaveId = (TextView) rootView.findViewById(id);
      if (tvHaveId == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = (TextView) rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_smyprotocol;
      TextView tvSmyprotocol = (TextView) rootView.findViewById(id);
      if (tvSmyprotocol == null) {
        break missingId;
      }

      id = R.id.tv_ty;
      TextView tvTy = (TextView) rootView.findViewById(id);
      if (tvTy == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null; the cast of rootView can still fail
      // here, after every child has already been found.
      return new ActivityPhoneSignInBinding((CoordinatorLayout) rootView, activityRoot, bottomLl,
          checkbox, checkboxIv, etAuthCode, etInvitecode, etPassword, etPassword2, etPhoneNumber,
          etPicVerifycode, ivExit, ivPicVerifycode, ivShowPw, ivShowPw2, rbRl1, rbRl2, rbRl3,
          rbView1, rbView2, rbView3, textInputLayoutName, tvAgreeNorritec, tvGetAuthCode, tvHaveId,
          tvNumber, tvSignUp, tvSmyprotocol, tvTy);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry, for
    // example ending in id/tv_ty when tv_ty is the first view missing; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor inflate needs a throws clause; the message is
    // the fixed prefix followed directly by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
