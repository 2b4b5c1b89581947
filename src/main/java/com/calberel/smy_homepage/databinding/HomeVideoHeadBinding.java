/*
 * Binds the home_video_head layout into final typed fields. Its LinearLayout root holds an icon,
 * two text views, an inner LinearLayout and a RecyclerView. Both inflate overloads end in bind,
 * which casts the root and checks five ids in order. bind then builds the object or throws a
 * NullPointerException naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class HomeVideoHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llRefersh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final TextView tvTitle;

  private HomeVideoHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cltParent,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llRefersh,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvQh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.ivIcon = ivIcon;
    this.llRefersh = llRefersh;
    this.recyclerView = recyclerView;
    this.tvQh = tvQh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.home_video_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoHeadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    LinearLayout cltParent = (LinearLayout) rootView;

    // The root cast above comes first, so a root that is not a LinearLayout throws
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_refersh;
      LinearLayout llRefersh = rootView.findViewById(id);
      if (llRefersh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: if tv_qh is absent but the three earlier ids are present, id holds R.id.tv_qh at
      // the break, tv_title is never looked up, and the message names tv_qh.
      id = R.id.tv_qh;
      TextView tvQh = rootView.findViewById(id);
      if (tvQh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed; the root is cast again for the
      // rootView argument.
      return new HomeVideoHeadBinding((LinearLayout) rootView, cltParent, ivIcon, llRefersh,
          recyclerView, tvQh, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
