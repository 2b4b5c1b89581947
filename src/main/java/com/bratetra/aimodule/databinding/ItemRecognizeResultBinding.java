/*
 * Binds one recognition result entry from item_recognize_result, holding an image and three text
 * views. inflate creates the item, optionally adds it to a parent, and passes it to bind. bind
 * looks up the four children in order and throws with the first missing ID, so a constructed
 * binding always has every field set.
 */
package com.bratetra.aimodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.aimodule.R;

public final class ItemRecognizeResultBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; it is the view a list or container actually holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvListen;

  @NonNull
  public final TextView tvScenicName;

  @NonNull
  public final TextView tvTitle;

  private ItemRecognizeResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvListen, @NonNull TextView tvScenicName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvListen = tvListen;
    this.tvScenicName = tvScenicName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecognizeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecognizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but never attaches it here; attaching happens
    // only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recognize_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecognizeResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor with a single break, with id
    // already set to the failing ID.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_listen;
      TextView tvListen = rootView.findViewById(id);
      if (tvListen == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name;
      TextView tvScenicName = rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new ItemRecognizeResultBinding((RelativeLayout) rootView, ivImage, tvListen,
          tvScenicName, tvTitle);
    }
    // getResourceName converts the numeric ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
