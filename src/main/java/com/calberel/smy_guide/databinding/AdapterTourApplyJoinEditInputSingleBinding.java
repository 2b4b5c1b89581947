/*
 * Binds the eight named views of the adapter_tour_apply_join_edit_input_single layout: two
 * EditTexts, a LinearLayout, three RadioButtons, a RadioGroup and a title TextView, all under a
 * LinearLayout root. inflate produces the tree, and bind fills the fields in a fixed order. bind
 * stops with an exception at the first id that has no view.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

/**
 * View binding for {@code R.layout.adapter_tour_apply_join_edit_input_single}.
 */
public final class AdapterTourApplyJoinEditInputSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final LinearLayout llSalary;

  /**
   * rb1, rb2 and rb3 are bound as separate fields; this class does not link them to rg or to each
   * other.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvTitle;

  private AdapterTourApplyJoinEditInputSingleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMax, @NonNull EditText etMin, @NonNull LinearLayout llSalary,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioGroup rg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMax = etMax;
    this.etMin = etMin;
    this.llSalary = llSalary;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rg = rg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTourApplyJoinEditInputSingleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTourApplyJoinEditInputSingleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately so the returned view
    // is the layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_tour_apply_join_edit_input_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTourApplyJoinEditInputSingleBinding bind(@NonNull View rootView) {
    // Leaving the block means id holds the first view that was not found.
    int id;
    // The lookup order is et_max, et_min, ll_salary, rb1, rb2, rb3, rg, tv_title; if both et_min
    // and rg are absent, the break at et_min leaves id as R.id.et_min and only that id is
    // reported.
    missingId: {
      id = R.id.et_max;
      EditText etMax = rootView.findViewById(id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.et_min;
      EditText etMin = rootView.findViewById(id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.ll_salary;
      LinearLayout llSalary = rootView.findViewById(id);
      if (llSalary == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a root that is not a
      // LinearLayout but has every id throws ClassCastException here.
      return new AdapterTourApplyJoinEditInputSingleBinding((LinearLayout) rootView, etMax, etMin,
          llSalary, rb1, rb2, rb3, rg, tvTitle);
    }
    // A missing rg, for instance, is reported by a resource name ending in id/rg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
