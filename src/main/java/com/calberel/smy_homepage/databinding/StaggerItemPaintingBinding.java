/*
 * Binds the stagger_item_painting view tree to typed fields. The tree is a LinearLayout root
 * holding two ImageViews, an inner LinearLayout and three TextViews. Both inflate overloads
 * inflate without attaching and then call bind, which may also be called directly on an existing
 * tree. bind resolves the six ids in a fixed order inside a labeled block, and the first id that
 * is absent breaks out to a NullPointerException naming it. Only when all six are found is the
 * private constructor called, so every public field of a returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class StaggerItemPaintingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPainting;

  /**
   * layoutMain is a child found by id, separate from the private root, even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private StaggerItemPaintingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull ImageView ivPainting, @NonNull LinearLayout layoutMain, @NonNull TextView tvAuthor,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivPainting = ivPainting;
    this.layoutMain = layoutMain;
    this.tvAuthor = tvAuthor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaggerItemPaintingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaggerItemPaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, rather than the parent, comes back for
    // bind. Attaching is then done by addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.stagger_item_painting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaggerItemPaintingBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after an early break it still names the id that was not
    // found.
    int id;
    // Each break skips the remaining lookups and the return and lands on the throw. Falling
    // through all six checks reaches the return.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = (ImageView) rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_painting;
      ImageView ivPainting = (ImageView) rootView.findViewById(id);
      if (ivPainting == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = (LinearLayout) rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Each lookup searches only within rootView, so a tv_title id present in other layouts does
      // not interfere as long as this tree contains one.
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found. A root of another
      // class fails here with ClassCastException.
      return new StaggerItemPaintingBinding((LinearLayout) rootView, ivLock, ivPainting,
          layoutMain, tvAuthor, tvTime, tvTitle);
    }
    // getResourceName turns the stored integer id into its qualified name, so a missing tv_time
    // view is reported by that name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
