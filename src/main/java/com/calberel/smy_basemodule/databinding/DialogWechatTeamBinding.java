/*
 * Exposes a ConstraintLayout root and its five child views as final fields: two images, two texts
 * and a plain View. inflate builds the tree and hands it to bind. bind looks up the ids in order
 * and constructs the object only when all five resolve; otherwise it throws, naming the first
 * missing id.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogWechatTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTip;

  /**
   * A plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewLine;

  private DialogWechatTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCode, @NonNull TextView tvCode, @NonNull TextView tvCodeTip,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.tvCode = tvCode;
    this.tvCodeTip = tvCodeTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root; when attachToParent is true the root is
    // added to parent afterwards, before bind runs.
    View root = inflater.inflate(R.layout.dialog_wechat_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatTeamBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_tip;
      TextView tvCodeTip = rootView.findViewById(id);
      if (tvCodeTip == null) {
        break missingId;
      }

      // Last of the five checks, so view_line is named only if every earlier id was found.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new DialogWechatTeamBinding((ConstraintLayout) rootView, ivClose, ivCode, tvCode,
          tvCodeTip, viewLine);
    }
    // If tv_code_tip is missing, for example, id ends as its id and the message carries a name
    // such as package:id/tv_code_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
