/*
 * Binds the dialog_code_guide_tip layout, whose LinearLayout root holds a single required image.
 * inflate builds the tree and delegates to bind, which either returns the holder or throws if
 * iv_image is absent.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class DialogCodeGuideTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  private DialogCodeGuideTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeGuideTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to produce params
    // from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeGuideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here. Attaching happens below through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_code_guide_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeGuideTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      return new DialogCodeGuideTipBinding((LinearLayout) rootView, ivImage);
    }
    // iv_image is the only lookup in bind, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
