/*
 * Inflates the footer_apply_prmoter layout and holds its LinearLayout root plus eight typed
 * children: two ImageViews, two EditTexts, a nested LinearLayout, two RecyclerViews and a
 * TextView. Either inflate overload ends in bind, which finds the children in a fixed order and
 * hands them to the private constructor in one step. An instance therefore exists only when every
 * child was found. Callers use the public final fields directly, and the binding keeps no other
 * state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class FooterApplyPrmoterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbFemale;

  @NonNull
  public final ImageView cbMale;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llPlace;

  @NonNull
  public final RecyclerView recyclerViewDemo;

  @NonNull
  public final RecyclerView recyclerViewPicture;

  @NonNull
  public final TextView tvPlace;

  private FooterApplyPrmoterBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbFemale,
      @NonNull ImageView cbMale, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull LinearLayout llPlace, @NonNull RecyclerView recyclerViewDemo,
      @NonNull RecyclerView recyclerViewPicture, @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llPlace = llPlace;
    this.recyclerViewDemo = recyclerViewDemo;
    this.recyclerViewPicture = recyclerViewPicture;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterApplyPrmoterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so no container
    // layout params are applied and the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterApplyPrmoterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs; the
    // addView below does the attaching and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.footer_apply_prmoter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterApplyPrmoterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Any failed lookup jumps past the return straight to the exception, leaving id at the failing
    // child's ID. The order is cb_female, cb_male, et_name, et_phone, ll_place, recyclerView_demo,
    // recyclerView_picture, tv_place, so if both et_name and tv_place are absent, only et_name is
    // named.
    missingId: {
      id = R.id.cb_female;
      ImageView cbFemale = (ImageView) rootView.findViewById(id);
      if (cbFemale == null) {
        break missingId;
      }

      id = R.id.cb_male;
      ImageView cbMale = (ImageView) rootView.findViewById(id);
      if (cbMale == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_place;
      LinearLayout llPlace = (LinearLayout) rootView.findViewById(id);
      if (llPlace == null) {
        break missingId;
      }

      id = R.id.recyclerView_demo;
      RecyclerView recyclerViewDemo = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewDemo == null) {
        break missingId;
      }

      id = R.id.recyclerView_picture;
      RecyclerView recyclerViewPicture = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewPicture == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = (TextView) rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new FooterApplyPrmoterBinding((LinearLayout) rootView, cbFemale, cbMale, etName, etPhone,
          llPlace, recyclerViewDemo, recyclerViewPicture, tvPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
