/*
 * Exposes the views of one inflated ConstraintLayout: a MaskImage avatar, a LinearLayout, a nested
 * RecyclerView, two text views and a plain marker view. inflate builds
 * R.layout.adapter_item_guide_rank and delegates to bind. bind checks all six ids in a fixed order
 * and builds the instance only if each one resolves. The RecyclerView is returned as found, and
 * any adapter or layout manager is the caller's to set.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.MaskImage;
import com.calberel.smy_guide.R;

public final class AdapterItemGuideRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskImage ivGuiderAvatar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewFlag;

  private AdapterItemGuideRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskImage ivGuiderAvatar, @NonNull LinearLayout ll, @NonNull RecyclerView rv,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull View viewFlag) {
    this.rootView = rootView;
    this.ivGuiderAvatar = ivGuiderAvatar;
    this.ll = ll;
    this.rv = rv;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGuideRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGuideRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so it receives the parent's layout
    // params while remaining the object returned to bind.
    View root = inflater.inflate(R.layout.adapter_item_guide_rank, parent, false);
    // Passing true with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGuideRankBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id keeps the first one that is missing.
    int id;
    // Lookup order is iv_guider_avatar, ll, rv, tv_desc, tv_name, view_flag. If ll and tv_desc
    // were both missing, the message would name ll, since the block exits at the first failure.
    missingId: {
      id = R.id.iv_guider_avatar;
      MaskImage ivGuiderAvatar = rootView.findViewById(id);
      if (ivGuiderAvatar == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_flag;
      // view_flag is fetched as a plain View, so a view of any type with that id satisfies the
      // check.
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; otherwise it throws ClassCastException.
      return new AdapterItemGuideRankBinding((ConstraintLayout) rootView, ivGuiderAvatar, ll, rv,
          tvDesc, tvName, viewFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
