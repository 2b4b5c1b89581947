/*
 * Wraps the item_ai_question_image layout, whose root is a round-corner image view and the only
 * view exposed, through getRoot; bind checks the root for null and casts it without any child
 * lookups.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

public final class ItemAiQuestionImageBinding implements ViewBinding {
  @NonNull
  private final RoundCornerImageView rootView;

  private ItemAiQuestionImageBinding(@NonNull RoundCornerImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundCornerImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiQuestionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiQuestionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The image view is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_ai_question_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiQuestionImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw.
    return new ItemAiQuestionImageBinding((RoundCornerImageView) rootView);
  }
}
