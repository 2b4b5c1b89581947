/*
 * Holds typed references to the views of the activity_reset_password layout so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind,
 * which finds eleven required children by ID under a LinearLayout root and passes them to the
 * private constructor. bind can also be called directly on a view tree that is already inflated.
 * Every reference is final and set once, so the object reflects the hierarchy as it stood at bind
 * time.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot and set only after bind has cast the passed view to LinearLayout, so a
   * layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPas1;

  @NonNull
  public final EditText etPas2;

  @NonNull
  public final ImageView ivShowPw;

  @NonNull
  public final ImageView ivShowPw2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneTop;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPas1, @NonNull EditText etPas2, @NonNull ImageView ivShowPw,
      @NonNull ImageView ivShowPw2, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull TextView tvGetCode, @NonNull TextView tvNext, @NonNull TextView tvPhoneTop,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPas1 = etPas1;
    this.etPas2 = etPas2;
    this.ivShowPw = ivShowPw;
    this.ivShowPw2 = ivShowPw2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvPhoneTop = tvPhoneTop;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params and
    // returns the layout's own root; a true flag would return parent instead, which bind could not
    // cast.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup writes its ID to id before searching, so on any break id names the view that was
    // missing; success returns from inside the block and skips the throw.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pas_1;
      EditText etPas1 = rootView.findViewById(id);
      if (etPas1 == null) {
        break missingId;
      }

      id = R.id.et_pas_2;
      EditText etPas2 = rootView.findViewById(id);
      if (etPas2 == null) {
        break missingId;
      }

      id = R.id.iv_show_pw;
      ImageView ivShowPw = rootView.findViewById(id);
      if (ivShowPw == null) {
        break missingId;
      }

      id = R.id.iv_show_pw_2;
      ImageView ivShowPw2 = rootView.findViewById(id);
      if (ivShowPw2 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone_top;
      TextView tvPhoneTop = rootView.findViewById(id);
      if (tvPhoneTop == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, etCode, etPas1, etPas2,
          ivShowPw, ivShowPw2, ll1, ll2, tvGetCode, tvNext, tvPhoneTop, tvSave);
    }
    // Example: if et_code is found but et_pas_1 is not, id still holds R.id.et_pas_1 and the
    // message ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
