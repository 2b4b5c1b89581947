/*
 * Binds the activity_bind_phone layout. Its root is a CoordinatorLayout, and activityRoot is a
 * LinearLayout looked up by id inside it rather than the root itself. bind requires six views in
 * order: that container, a code input field, an exit image, a code block container and two text
 * views. The first one not found is reported by resource name in a NullPointerException. The
 * inflate overloads only create the tree and delegate to bind.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * The CoordinatorLayout at the top of the tree, distinct from activityRoot, which sits somewhere
   * beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activityRoot;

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

  private ActivityBindPhoneBinding(@NonNull CoordinatorLayout rootView,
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

  /**
   * Returns the CoordinatorLayout, not activityRoot, so a caller needing the inner container must
   * use the field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so an absent tvGetCode leaves R.id.tvGetCode here for the error
    // message.
    int id;
    missingId: {
      // Unlike layouts that reuse the root, this container is searched by id, so the layout must
      // give it the activityRoot id.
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

      // Cast to CoordinatorLayout; a layout with a different top element throws ClassCastException
      // here after all lookups have passed.
      return new ActivityBindPhoneBinding((CoordinatorLayout) rootView, activityRoot,
          etPhoneNumberCode, ivExit, llLoginBlockCode, tvGetCode, tvNumber);
    }
    // Reached only through a break; it names the first missing view in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
