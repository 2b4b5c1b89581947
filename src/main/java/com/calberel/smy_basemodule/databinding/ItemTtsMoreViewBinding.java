/*
 * Wraps the item_tts_more_view layout, a LinearLayout root holding an arrow image and a text view
 * found by id. inflate builds the tree and delegates to bind, so the missing-view check runs
 * whichever entry point is used.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class ItemTtsMoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSmyArrowDown;

  @NonNull
  public final TextView tvMore;

  private ItemTtsMoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSmyArrowDown, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivSmyArrowDown = ivSmyArrowDown;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTtsMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTtsMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tts_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTtsMoreViewBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view names the missing one in the error.
    int id;
    // iv_smy_arrow_down is checked first, so if both ids are absent the error names it.
    missingId: {
      id = R.id.iv_smy_arrow_down;
      ImageView ivSmyArrowDown = rootView.findViewById(id);
      if (ivSmyArrowDown == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, after both
      // lookups have passed.
      return new ItemTtsMoreViewBinding((LinearLayout) rootView, ivSmyArrowDown, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
