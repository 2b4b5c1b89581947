/*
 * Gives typed access to the eighteen views of the activity_personal_settings layout, whose root is
 * a CoordinatorLayout. inflate builds the layout, optionally adds it to a parent, and passes the
 * root to bind; bind can also be called on its own for a view tree that already holds this layout.
 * bind looks up each id under the root in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. Otherwise it passes every reference to the private constructor, so
 * no public field of an instance is null.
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

public final class ActivityPersonalSettingsBinding implements ViewBinding {
  /**
   * Private root, readable only through getRoot; bind stores it only after casting the given view
   * to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llHeadView;

  @NonNull
  public final LinearLayout llLoginName;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  /**
   * Kept as plain View: bind assigns the result of findViewById for R.id.v_ll_password without a
   * cast, so any view class is accepted.
   */
  @NonNull
  public final View vLlPassword;

  /**
   * Only bind calls this, after confirming each of the eighteen references is non-null.
   */
  private ActivityPersonalSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivHead, @NonNull LinearLayout llBirthday, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCountry, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llHeadView, @NonNull LinearLayout llLoginName,
      @NonNull LinearLayout llNickName, @NonNull LinearLayout llPassword,
      @NonNull LinearLayout llSex, @NonNull TextView tvBirthday, @NonNull TextView tvCountry,
      @NonNull TextView tvDesc, @NonNull TextView tvNickName, @NonNull TextView tvPassword,
      @NonNull TextView tvPhone, @NonNull TextView tvSex, @NonNull View vLlPassword) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llBirthday = llBirthday;
    this.llBottom = llBottom;
    this.llCountry = llCountry;
    this.llDesc = llDesc;
    this.llHeadView = llHeadView;
    this.llLoginName = llLoginName;
    this.llNickName = llNickName;
    this.llPassword = llPassword;
    this.llSex = llSex;
    this.tvBirthday = tvBirthday;
    this.tvCountry = tvCountry;
    this.tvDesc = tvDesc;
    this.tvNickName = tvNickName;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.vLlPassword = vLlPassword;
  }

  /**
   * Gives back the CoordinatorLayout that bind was called with, the ancestor of every view held in
   * the public fields.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout params for
    // that parent without adding it. The attaching, when wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_personal_settings, parent, false);
    // A null parent combined with a true attachToParent fails at addView, so callers that attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on any view that already holds this layout, for example one inflated elsewhere; it
   * does not inflate anything itself.
   */
  @NonNull
  public static ActivityPersonalSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding the id that was not found.
    int id;
    // Leaving this block by break means a view was missing, because the only normal exit is the
    // return at its end.
    missingId: {
      // The first lookup; if iv_head is absent, id stays at R.id.iv_head and none of the seventeen
      // later lookups run.
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = (LinearLayout) rootView.findViewById(id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = (LinearLayout) rootView.findViewById(id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = (LinearLayout) rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_head_view;
      LinearLayout llHeadView = (LinearLayout) rootView.findViewById(id);
      if (llHeadView == null) {
        break missingId;
      }

      id = R.id.ll_login_name;
      LinearLayout llLoginName = (LinearLayout) rootView.findViewById(id);
      if (llLoginName == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = (LinearLayout) rootView.findViewById(id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = (LinearLayout) rootView.findViewById(id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = (LinearLayout) rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = (TextView) rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = (TextView) rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = (TextView) rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = (TextView) rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.v_ll_password;
      // Like the root check, findViewById may return rootView itself if its id matches, because
      // the search includes the view it is called on.
      View vLlPassword = rootView.findViewById(id);
      if (vLlPassword == null) {
        break missingId;
      }

      // The CoordinatorLayout cast on the root happens only here, after all child views were
      // found; a root of another type throws ClassCastException at this point.
      return new ActivityPersonalSettingsBinding((CoordinatorLayout) rootView, ivHead, llBirthday,
          llBottom, llCountry, llDesc, llHeadView, llLoginName, llNickName, llPassword, llSex,
          tvBirthday, tvCountry, tvDesc, tvNickName, tvPassword, tvPhone, tvSex, vLlPassword);
    }
    // Runs only after a break; id then holds the id of the missing view, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so any instance a caller holds has every field filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
