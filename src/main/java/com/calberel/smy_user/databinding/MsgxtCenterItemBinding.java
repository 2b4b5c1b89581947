/*
 * Binds the msgxt_center_item layout, giving typed fields for one icon and three text views.
 * inflate builds the tree, optionally adds it to a parent, and calls bind. bind finds the four
 * children in order and throws with the name of the first missing id; otherwise it returns a
 * binding with every field set.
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

public final class MsgxtCenterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private MsgxtCenterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGo,
      @NonNull TextView tvContext, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.tvContext = tvContext;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgxtCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent attached and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgxtCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching is done explicitly when requested.
    View root = inflater.inflate(R.layout.msgxt_center_item, parent, false);
    if (attachToParent) {
      // This is reached only with attachToParent true, so parent must be non-null then or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgxtCenterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks stop at the first null. For example, if tvContext and tvTitle are both absent, only
    // tvContext is named.
    missingId: {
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

      // The LinearLayout cast comes after all four lookups and throws ClassCastException if the
      // root has another type.
      return new MsgxtCenterItemBinding((LinearLayout) rootView, ivGo, tvContext, tvTime, tvTitle);
    }
    // The id of the failed lookup is turned into its resource name so the exception message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
