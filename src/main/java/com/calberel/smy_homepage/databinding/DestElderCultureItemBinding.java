/*
 * Binds the dest_elder_culture_item layout. inflate creates the tree, and bind finds imgCover,
 * tvCount, tv_tag and tvTitle under the ConstraintLayout root before the binding is built. The ids
 * mix camelCase and snake_case, and bind looks them up exactly as written, so the layout must use
 * those same spellings. A missing id raises a NullPointerException naming it.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.calberel.smy_homepage.R;

public final class DestElderCultureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private DestElderCultureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgCover, @NonNull TextView tvCount, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvCount = tvCount;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestElderCultureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, and the returned view is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestElderCultureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, addView does the
    // attaching and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dest_elder_culture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestElderCultureItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.imgCover;
      // The assignment casts the found view to RoundedImageView. A view of another type with this
      // id throws ClassCastException rather than the missing-view error.
      RoundedImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DestElderCultureItemBinding((ConstraintLayout) rootView, imgCover, tvCount, tvTag,
          tvTitle);
    }
    // id is the first lookup that failed. For example, with imgCover and tvCount present but
    // tv_tag absent, the message carries tv_tag's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
