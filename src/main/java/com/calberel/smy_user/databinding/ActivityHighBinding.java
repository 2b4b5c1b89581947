/*
 * Binds the activity_high layout, whose root is a CoordinatorLayout, to an object holding a
 * password field, a toggle, two containers and several text views. inflate builds the tree and
 * passes it to bind, which checks each id, then the private constructor stores the views. getRoot
 * returns the bound CoordinatorLayout.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivityHighBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * An EditText, so the user can type into it and getText returns the current contents.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * This is android.widget.Switch, the framework toggle, so isChecked and
   * setOnCheckedChangeListener come from CompoundButton.
   */
  @NonNull
  public final Switch sh;

  @NonNull
  public final TextView tvClash;

  @NonNull
  public final TextView tvClashGet;

  @NonNull
  public final TextView tvComfirmPass;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSimulateCity;

  @NonNull
  public final TextView tvSwitchServer;

  /**
   * Only bind calls this, after confirming none of the arguments is null.
   */
  private ActivityHighBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText etPassword,
      @NonNull LinearLayout llPassword, @NonNull LinearLayout mainLayout, @NonNull Switch sh,
      @NonNull TextView tvClash, @NonNull TextView tvClashGet, @NonNull TextView tvComfirmPass,
      @NonNull TextView tvOrder, @NonNull TextView tvSimulateCity,
      @NonNull TextView tvSwitchServer) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.llPassword = llPassword;
    this.mainLayout = mainLayout;
    this.sh = sh;
    this.tvClash = tvClash;
    this.tvClashGet = tvClashGet;
    this.tvComfirmPass = tvComfirmPass;
    this.tvOrder = tvOrder;
    this.tvSimulateCity = tvSimulateCity;
    this.tvSwitchServer = tvSwitchServer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root; the parent only supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_high, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      // The id is recorded before each lookup so the error below names the first view that was not
      // found, e.g. R.id.ll_password if only et_password exists.
      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.sh;
      Switch sh = rootView.findViewById(id);
      if (sh == null) {
        break missingId;
      }

      id = R.id.tv_clash;
      TextView tvClash = rootView.findViewById(id);
      if (tvClash == null) {
        break missingId;
      }

      id = R.id.tv_clash_get;
      TextView tvClashGet = rootView.findViewById(id);
      if (tvClashGet == null) {
        break missingId;
      }

      id = R.id.tv_comfirm_pass;
      TextView tvComfirmPass = rootView.findViewById(id);
      if (tvComfirmPass == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_simulate_city;
      TextView tvSimulateCity = rootView.findViewById(id);
      if (tvSimulateCity == null) {
        break missingId;
      }

      id = R.id.tv_switch_server;
      TextView tvSwitchServer = rootView.findViewById(id);
      if (tvSwitchServer == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException after all
      // lookups succeed.
      return new ActivityHighBinding((CoordinatorLayout) rootView, etPassword, llPassword,
          mainLayout, sh, tvClash, tvClashGet, tvComfirmPass, tvOrder, tvSimulateCity,
          tvSwitchServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null lets callers rely on every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
