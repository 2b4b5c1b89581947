/*
 * Binds the evaluation score item, whose root is itself the TextView exposed as tvScore. Because
 * nothing is looked up by id, bind cannot fail on a missing view. It fails only on a null or
 * non-TextView root.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class AdapterGuideEvaluationScoreNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvScore;

  private AdapterGuideEvaluationScoreNewBinding(@NonNull TextView rootView,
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
  public static AdapterGuideEvaluationScoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGuideEvaluationScoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToParent true requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_guide_evaluation_score_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGuideEvaluationScoreNewBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException whose message is rootView before either cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvScore and rootView are the same object, so changing one changes what getRoot returns.
    TextView tvScore = (TextView) rootView;

    return new AdapterGuideEvaluationScoreNewBinding((TextView) rootView, tvScore);
  }
}
