/*
 * Wraps the adapter_novice_person_about layout, a ConstraintLayout root holding a RoundedImageView
 * and an ImageView. inflate builds the tree and calls bind. bind looks up both children and either
 * builds the binding or throws with the first missing id.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.calberel.smy_guide.R;

public final class AdapterNovicePersonAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivTag;

  private AdapterNovicePersonAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView iv, @NonNull ImageView ivTag) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivTag = ivTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNovicePersonAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to resolve the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNovicePersonAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent is handled by addView, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.adapter_novice_person_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNovicePersonAboutBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // iv is checked before iv_tag. If both are missing, the message names iv.
    missingId: {
      id = R.id.iv;
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      // Both children are present here. The root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new AdapterNovicePersonAboutBinding((ConstraintLayout) rootView, iv, ivTag);
    }
    // getResourceName gives the readable package:type/entry form of the id left from the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
