package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class ItemTourGuideExamRvItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  /**
   * The layout is a lone ImageView, so rootView and iv are the same object.
   */
  private ItemTourGuideExamRvItemBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTourGuideExamRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTourGuideExamRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params. false keeps the returned view the ImageView
    // root.
    View root = inflater.inflate(R.layout.item_tour_guide_exam_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTourGuideExamRvItemBinding bind(@NonNull View rootView) {
    // A null would pass the casts below unchanged, so the check here fails early with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens, so this bind never reports a missing view. A non-ImageView root throws
    // ClassCastException.
    ImageView iv = (ImageView) rootView;

    return new ItemTourGuideExamRvItemBinding((ImageView) rootView, iv);
  }
}
