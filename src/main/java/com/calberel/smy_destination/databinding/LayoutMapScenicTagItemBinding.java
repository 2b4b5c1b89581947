package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;

public final class LayoutMapScenicTagItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSubTitle;

  private LayoutMapScenicTagItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapScenicTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and false, so the result is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapScenicTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_map_scenic_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapScenicTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_sub_title;
      TextView tvSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Construction happens only inside the block, after the lookup has succeeded; the root must
      // be a FrameLayout for this cast to pass.
      return new LayoutMapScenicTagItemBinding((FrameLayout) rootView, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
