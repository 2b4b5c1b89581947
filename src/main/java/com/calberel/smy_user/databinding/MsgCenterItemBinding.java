/*
 * Binds the msg_center_item layout, exposing its type and go icons and five text views as typed
 * fields. The inflate overloads create the tree and pass it to bind. bind finds each child by id
 * in field order, then either builds the binding or throws a NullPointerException naming the first
 * missing id. The root must be a LinearLayout, which is checked by the cast only after all lookups
 * pass.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class MsgCenterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private MsgCenterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
      @NonNull ImageView ivGo, @NonNull TextView tvContext, @NonNull TextView tvCount,
      @NonNull TextView tvCount2, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.ivGo = ivGo;
    this.tvContext = tvContext;
    this.tvCount = tvCount;
    this.tvCount2 = tvCount2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root stays unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can produce suitable layout params. Adding is left to
    // the explicit step below.
    View root = inflater.inflate(R.layout.msg_center_item, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgCenterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Seven lookups run in order, and the first null breaks out with its id still in id. For
    // example, if tvCount and tvTime are both missing, tvCount is reported.
    missingId: {
      id = R.id.imgType;
      ImageView imgType = rootView.findViewById(id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCount2;
      TextView tvCount2 = rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root is another type. It is
      // reached only after every child has been found.
      return new MsgCenterItemBinding((LinearLayout) rootView, imgType, ivGo, tvContext, tvCount,
          tvCount2, tvTime, tvTitle);
    }
    // Converts the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
