/*
 * Binds the adapter_scenic_ai_result_question_img_v2 layout, which exposes a horizontal scroller
 * and a linear layout as typed fields. The inflate overloads create the view tree and then hand it
 * to bind. bind looks up hsv_question_images first and ll_question_images second. A missing view
 * stops the binding with a NullPointerException that names that view's id, so no partly filled
 * holder is ever returned.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class AdapterScenicAiResultQuestionImgV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvQuestionImages;

  @NonNull
  public final LinearLayout llQuestionImages;

  private AdapterScenicAiResultQuestionImgV2Binding(@NonNull FrameLayout rootView,
      @NonNull HorizontalScrollView hsvQuestionImages, @NonNull LinearLayout llQuestionImages) {
    this.rootView = rootView;
    this.hsvQuestionImages = hsvQuestionImages;
    this.llQuestionImages = llQuestionImages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScenicAiResultQuestionImgV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenicAiResultQuestionImgV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that attaching happens only through addView below and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_scenic_ai_result_question_img_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenicAiResultQuestionImgV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each null check breaks out of this block with id still set to the view that failed, so the
    // code after the block can report it.
    missingId: {
      id = R.id.hsv_question_images;
      HorizontalScrollView hsvQuestionImages = rootView.findViewById(id);
      if (hsvQuestionImages == null) {
        break missingId;
      }

      id = R.id.ll_question_images;
      LinearLayout llQuestionImages = rootView.findViewById(id);
      if (llQuestionImages == null) {
        break missingId;
      }

      // The cast makes a non-FrameLayout root fail with a ClassCastException rather than the
      // missing-view exception.
      return new AdapterScenicAiResultQuestionImgV2Binding((FrameLayout) rootView,
          hsvQuestionImages, llQuestionImages);
    }
    // Reached only from a break, never after a successful return, so id names the first view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
