/*
 * Wraps the views of the item_self_live_preview layout in one holder so a caller can reach each
 * child through a typed final field instead of looking it up again. Both inflate overloads lead to
 * bind. bind looks up every required child by id in a fixed order and builds the holder only if
 * all of them are found. The layout root serves as both rootView and llContent, so those two
 * fields hold the same object.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.MaskImage;
import com.calberel.smy_homepage.R;

public final class ItemSelfLivePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskImage ivGuiderAvatar;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final RecyclerView rvLiveApp;

  @NonNull
  public final TextView tvGuiderContent;

  @NonNull
  public final TextView tvGuiderName;

  @NonNull
  public final View viewFlag;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemSelfLivePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskImage ivGuiderAvatar, @NonNull ImageView ivLiving,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llLiving,
      @NonNull RecyclerView rvLiveApp, @NonNull TextView tvGuiderContent,
      @NonNull TextView tvGuiderName, @NonNull View viewFlag, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivGuiderAvatar = ivGuiderAvatar;
    this.ivLiving = ivLiving;
    this.llContent = llContent;
    this.llLiving = llLiving;
    this.rvLiveApp = rvLiveApp;
    this.tvGuiderContent = tvGuiderContent;
    this.tvGuiderName = tvGuiderName;
    this.viewFlag = viewFlag;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the returned
    // root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from that
    // parent without adding the view, so the explicit addView below is the only place the root
    // gets attached.
    View root = inflater.inflate(R.layout.item_self_live_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfLivePreviewBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_guider_avatar;
      // findViewById searches the root and its descendants, so each child can sit at any depth in
      // the tree.
      MaskImage ivGuiderAvatar = rootView.findViewById(id);
      if (ivGuiderAvatar == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = rootView.findViewById(id);
      if (ivLiving == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is taken as llContent, and the cast
      // requires the layout's root to be a ConstraintLayout.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.ll_living;
      LinearLayout llLiving = rootView.findViewById(id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.rv_live_app;
      RecyclerView rvLiveApp = rootView.findViewById(id);
      if (rvLiveApp == null) {
        break missingId;
      }

      id = R.id.tv_guider_content;
      TextView tvGuiderContent = rootView.findViewById(id);
      if (tvGuiderContent == null) {
        break missingId;
      }

      id = R.id.tv_guider_name;
      TextView tvGuiderName = rootView.findViewById(id);
      if (tvGuiderName == null) {
        break missingId;
      }

      id = R.id.view_flag;
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSelfLivePreviewBinding((ConstraintLayout) rootView, ivGuiderAvatar, ivLiving,
          llContent, llLiving, rvLiveApp, tvGuiderContent, tvGuiderName, viewFlag, viewLine);
    }
    // This is reached only through a break, so id still holds the first lookup that came back
    // null; if view_line alone were absent, id would be R.id.view_line, and its resource name
    // would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
