/*
 * Wraps the danmu view layout: a user avatar and a message text inside a RelativeLayout root that
 * also serves as the chat container. Both inflate overloads build the tree and pass its root to
 * bind. bind resolves the avatar, reuses the root as rlChat, and resolves the text. It returns a
 * binding only when every lookup succeeds.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutDanmuViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivUserIcon;

  /**
   * rlChat is the root view cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final TextView tvUserContent;

  private LayoutDanmuViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivUserIcon, @NonNull RelativeLayout rlChat,
      @NonNull TextView tvUserContent) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.rlChat = rlChat;
    this.tvUserContent = tvUserContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanmuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanmuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_danmu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanmuViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // The avatar is checked before the text. If both are missing, the exception names
    // iv_user_icon.
    missingId: {
      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      // No lookup is done for rlChat, and id is not changed here. A root that is not a
      // RelativeLayout throws ClassCastException at this point, before tv_user_content is checked.
      RelativeLayout rlChat = (RelativeLayout) rootView;

      id = R.id.tv_user_content;
      TextView tvUserContent = rootView.findViewById(id);
      if (tvUserContent == null) {
        break missingId;
      }

      return new LayoutDanmuViewBinding((RelativeLayout) rootView, ivUserIcon, rlChat,
          tvUserContent);
    }
    // Only reached via break, with id set to the view that findViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
