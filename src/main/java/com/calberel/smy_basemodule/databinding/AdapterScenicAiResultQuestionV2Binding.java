/*
 * Binds the adapter_scenic_ai_result_question_v2 layout, a FrameLayout root holding a single
 * required TextView, tvTitle. The inflate overloads inflate the layout and pass it to bind. bind
 * fails fast with a named NullPointerException if tv_title is absent.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class AdapterScenicAiResultQuestionV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private AdapterScenicAiResultQuestionV2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScenicAiResultQuestionV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached; the root is not added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenicAiResultQuestionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the addView below is the only place the view joins the parent.
    View root = inflater.inflate(R.layout.adapter_scenic_ai_result_question_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenicAiResultQuestionV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // With one lookup, the block either returns the holder or breaks to the error path with id
    // equal to R.id.tv_title.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterScenicAiResultQuestionV2Binding((FrameLayout) rootView, tvTitle);
    }
    // Looks up the name of the missing id so that the exception message reads as a resource name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
