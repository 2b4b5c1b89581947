/*
 * Binds the header_home_novice_details layout. Its ConstraintLayout root holds a Banner, a nested
 * ConstraintLayout, a ReplyExpandTextView, two TextViews and a plain View. The inflate methods
 * inflate the layout and pass the root to bind, which can also be called directly on an existing
 * tree. bind finds the six views in a fixed order and returns a binding only when all exist.
 * Otherwise it throws a NullPointerException with the resource name of the first missing one.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.ReplyExpandTextView;
import com.calberel.smy_guide.R;
import com.youth.banner.Banner;

/**
 * 新手详情 HeaderHomeNoviceDetailsBinding
 */
public final class HeaderHomeNoviceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerLayout;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ReplyExpandTextView retv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View because bind looks it up without casting to a subclass, so only View
   * methods are available on it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, and called only from bind once every lookup has returned non-null.
   */
  private HeaderHomeNoviceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerLayout, @NonNull ConstraintLayout cl,
      @NonNull ReplyExpandTextView retv, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.cl = cl;
    this.retv = retv;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeNoviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout attributes do not yield LayoutParams, and the
    // caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeNoviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and handed to bind.
    // addView does the attaching when it is requested.
    View root = inflater.inflate(R.layout.header_home_novice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeNoviceDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the exception names the exact view that was not
    // found.
    int id;
    // Each lookup breaks out at its first null. For example, if view_line were missing, the first
    // five views would be found and the message would end in package:id/view_line.
    missingId: {
      id = R.id.banner_layout;
      Banner bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.retv;
      ReplyExpandTextView retv = rootView.findViewById(id);
      if (retv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout or this cast throws ClassCastException.
      return new HeaderHomeNoviceDetailsBinding((ConstraintLayout) rootView, bannerLayout, cl, retv,
          tvName, tvTitle, viewLine);
    }
    // Converts the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
