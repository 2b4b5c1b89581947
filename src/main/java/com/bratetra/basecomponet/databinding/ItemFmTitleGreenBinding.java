/*
 * Inflates or wraps item_fm_title_green and hands out its LinearLayout root plus three required
 * children: an exit ImageView and two TextViews for the title and the right-hand text. bind looks
 * each child up by ID and throws, naming the first missing ID, before any binding exists, so a
 * returned binding always has all three fields set.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

/**
 * Holds the views of item_fm_title_green that its callers use.
 */
public final class ItemFmTitleGreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ItemFmTitleGreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExit,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFmTitleGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmTitleGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.item_fm_title_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmTitleGreenBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order iv_exit, tvRight, tvTitle, and the first null stops the search.
    // For example, if iv_exit and tvRight are found but tvTitle is not, id still holds
    // R.id.tvTitle on leaving the block.
    missingId: {
      // The field ivExit is read from the ID iv_exit, while the other two IDs match their field
      // names.
      id = R.id.iv_exit;
      // The generic findViewById casts the result to the target type, so a view of another class
      // at this ID throws ClassCastException.
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFmTitleGreenBinding((LinearLayout) rootView, ivExit, tvRight, tvTitle);
    }
    // For the tvTitle example above, the message ends with id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
