/*
 * Binds the home_video_head_official layout into final typed fields. Its LinearLayout root holds
 * an image, a RecyclerView and two text views. inflate builds the tree and calls bind, which casts
 * the root and looks up four ids in order. bind then either builds the object or throws a
 * NullPointerException naming the first id that was not found.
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

public final class HomeVideoHeadOfficialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself under a second name; bind sets both from the same cast.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final ImageView ivIvIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvQh;

  @NonNull
  public final TextView tvTitle;

  private HomeVideoHeadOfficialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull ImageView ivIvIcon,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvQh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.ivIvIcon = ivIvIcon;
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
  public static HomeVideoHeadOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVideoHeadOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is done by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_video_head_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoHeadOfficialBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    LinearLayout cltParent = (LinearLayout) rootView;

    // A root of the wrong type fails at the cast above with ClassCastException, before any id is
    // checked.
    int id;
    missingId: {
      // This id is checked first, so a layout missing both iv_ivIcon and tv_title reports only
      // iv_ivIcon.
      id = R.id.iv_ivIcon;
      ImageView ivIvIcon = rootView.findViewById(id);
      if (ivIvIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // This line is reached only when all four lookups succeed; the root is cast a second time
      // for the rootView argument.
      return new HomeVideoHeadOfficialBinding((LinearLayout) rootView, cltParent, ivIvIcon,
          recyclerView, tvQh, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
