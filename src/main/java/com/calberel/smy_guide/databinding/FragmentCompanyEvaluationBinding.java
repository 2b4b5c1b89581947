/*
 * Inflates the company evaluation layout and exposes its LinearLayout root and one RecyclerView.
 * Both inflate overloads lead to bind, which looks up the list by ID and throws if it is absent,
 * so every binding that exists holds non-null views.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class FragmentCompanyEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child, so changes made through either field reach one view.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rv;

  private FragmentCompanyEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view separately lets a non-null parent supply layout
    // params while attachment follows attachToParent alone; a true flag needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_company_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyEvaluationBinding bind(@NonNull View rootView) {
    LinearLayout llContainer = (LinearLayout) rootView;

    int id;
    // In this labeled block, a failed lookup stores its ID and breaks out to the throw below, so
    // reaching the return means the view was found.
    missingId: {
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        id = R.id.rv;
        break missingId;
      }

      return new FragmentCompanyEvaluationBinding((LinearLayout) rootView, llContainer, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
