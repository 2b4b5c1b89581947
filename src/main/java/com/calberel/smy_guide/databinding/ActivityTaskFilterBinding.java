/*
 * Binds the views of the task filter screen layout to typed fields: two salary inputs, their row
 * containers, three lists, and the reset, confirm, tip and title texts. inflate builds the tree
 * and passes its root to bind, and bind checks each required id in a fixed order before calling
 * the private constructor. A missing view stops the binding with an exception that carries that
 * view's resource name, so no half-filled binding is ever returned.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ActivityTaskFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The upper salary input; etMinSalary holds the lower one, and nothing here checks or relates
   * their contents.
   */
  @NonNull
  public final EditText etMaxSalary;

  @NonNull
  public final EditText etMinSalary;

  @NonNull
  public final LinearLayout llSalary;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final RecyclerView rvCate;

  /**
   * Declared as RecyclerView, as is tvContent2, so the layout must hold list views under these ids
   * for bind's assignments to succeed.
   */
  @NonNull
  public final RecyclerView tvContent1;

  @NonNull
  public final RecyclerView tvContent2;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private ActivityTaskFilterBinding(@NonNull LinearLayout rootView, @NonNull EditText etMaxSalary,
      @NonNull EditText etMinSalary, @NonNull LinearLayout llSalary, @NonNull LinearLayout llTitle2,
      @NonNull RecyclerView rvCate, @NonNull RecyclerView tvContent1,
      @NonNull RecyclerView tvContent2, @NonNull TextView tvReset, @NonNull TextView tvSure,
      @NonNull TextView tvTips, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.etMaxSalary = etMaxSalary;
    this.etMinSalary = etMinSalary;
    this.llSalary = llSalary;
    this.llTitle2 = llTitle2;
    this.rvCate = rvCate;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; a supplied parent only
    // provides layout params until addView below attaches the view.
    View root = inflater.inflate(R.layout.activity_task_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskFilterBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so the code after the block can report the one
    // that failed.
    int id;
    // Lookups run from et_max_salary to tv_title_2, and the first null one breaks out, so only
    // that id is reported even if later ones are missing too.
    missingId: {
      id = R.id.et_max_salary;
      EditText etMaxSalary = rootView.findViewById(id);
      if (etMaxSalary == null) {
        break missingId;
      }

      id = R.id.et_min_salary;
      EditText etMinSalary = rootView.findViewById(id);
      if (etMinSalary == null) {
        break missingId;
      }

      id = R.id.ll_salary;
      LinearLayout llSalary = rootView.findViewById(id);
      if (llSalary == null) {
        break missingId;
      }

      id = R.id.ll_title_2;
      LinearLayout llTitle2 = rootView.findViewById(id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.rv_cate;
      RecyclerView rvCate = rootView.findViewById(id);
      if (rvCate == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      RecyclerView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      RecyclerView tvContent2 = rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast fails with ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityTaskFilterBinding((LinearLayout) rootView, etMaxSalary, etMinSalary,
          llSalary, llTitle2, rvCate, tvContent1, tvContent2, tvReset, tvSure, tvTips, tvTitle1,
          tvTitle2);
    }
    // The resource name of the failed id goes into the message, so the error shows which view is
    // absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
