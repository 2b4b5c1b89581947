/*
 * Binds a LinearLayout row holding one image view and one text view. inflate builds
 * R.layout.adapter_item_guide_rank_tag and passes the result to bind. bind resolves both children
 * and either returns the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_guide.R;

public final class AdapterItemGuideRankTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTag;

  private AdapterItemGuideRankTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGuideRankTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGuideRankTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the layout root as the returned view; attaching, if
    // requested, follows explicitly.
    View root = inflater.inflate(R.layout.adapter_item_guide_rank_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGuideRankTagBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id keeps the first one that is missing.
    int id;
    // iv is checked before tv_tag, so a layout lacking both reports iv.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new AdapterItemGuideRankTagBinding((LinearLayout) rootView, iv, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
