/*
 * Binds the activity_play_navigate layout: a ConstraintLayout root with a RelativeLayout, an
 * ImageView, a RecyclerView and a TextView found beneath it. Both inflate overloads end in bind.
 * bind looks up four ids in a fixed order and builds the binding only when all four are present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ActivityPlayNavigateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout cltTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHead;

  /**
   * Private; reached only from bind once all four views are found.
   */
  private ActivityPlayNavigateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout cltTitle, @NonNull ImageView imgBack, @NonNull RecyclerView rv,
      @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.cltTitle = cltTitle;
    this.imgBack = imgBack;
    this.rv = rv;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayNavigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the inflated root, not parent, reaches bind. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_play_navigate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayNavigateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error can name the first missing view.
    int id;
    // The lookups run clt_title, img_back, rv, tv_head. A break at any step skips the rest, so if
    // rv and tv_head are both absent the error names rv.
    missingId: {
      id = R.id.clt_title;
      RelativeLayout cltTitle = rootView.findViewById(id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityPlayNavigateBinding((ConstraintLayout) rootView, cltTitle, imgBack, rv,
          tvHead);
    }
    // Converts the failing numeric id into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
