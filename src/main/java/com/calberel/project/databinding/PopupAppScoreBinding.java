/*
 * Binds popup_app_score, a ConstraintLayout-rooted view holding a close image, a content container
 * and a RatingBarView from a separate component package. inflate builds the tree and passes it to
 * bind, which checks the three child IDs in order and constructs the binding only if all are
 * present. A missing ID ends in a NullPointerException naming that resource.
 */
package com.calberel.project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.project.R;
import com.bratetra.basecomponet.common.view.dialog.RatingBarView;

public final class PopupAppScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The layout entry for rbv must be RatingBarView or a subclass; any other widget under that ID
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final RatingBarView rbv;

  private PopupAppScoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull RatingBarView rbv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rbv = rbv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for LayoutParams; the addView below
    // attaches when asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.popup_app_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppScoreBinding bind(@NonNull View rootView) {
    int id;
    // The checks run iv_close, ll_content, then rbv, and the first null leaves its ID in id for
    // the message after the block.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rbv;
      RatingBarView rbv = rootView.findViewById(id);
      if (rbv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new PopupAppScoreBinding((ConstraintLayout) rootView, ivClose, llContent, rbv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
