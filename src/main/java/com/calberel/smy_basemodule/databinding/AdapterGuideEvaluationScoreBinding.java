/*
 * Wraps the adapter_guide_evaluation_score layout, whose root is itself a single TextView.
 * rootView and tvScore are therefore the same object. Inflation follows the same two overloads as
 * the other bindings, but bind does no id lookup.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class AdapterGuideEvaluationScoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvScore;

  private AdapterGuideEvaluationScoreBinding(@NonNull TextView rootView,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGuideEvaluationScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGuideEvaluationScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_guide_evaluation_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGuideEvaluationScoreBinding bind(@NonNull View rootView) {
    // No child is searched for, so the only failure checked is a null argument; the exception
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    TextView tvScore = (TextView) rootView;

    return new AdapterGuideEvaluationScoreBinding((TextView) rootView, tvScore);
  }
}
