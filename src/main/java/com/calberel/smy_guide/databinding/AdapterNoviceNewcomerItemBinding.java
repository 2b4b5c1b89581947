/*
 * Wraps the adapter_novice_newcomer_item layout, with a ConstraintLayout root, and exposes two
 * RoundedImageViews, two TextViews and two plain Views found under that root. Both inflate
 * overloads end in bind. bind checks each id in turn and returns a binding only when all six
 * children exist, throwing with the first missing id's resource name otherwise.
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

import com.calberel.smy_basemodule.widght.RoundedImageView;
import com.calberel.smy_guide.R;

public final class AdapterNoviceNewcomerItemBinding implements ViewBinding {
  /**
   * Not public; callers reach it via getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final RoundedImageView riv;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final View viewLine;

  private AdapterNoviceNewcomerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView iv, @NonNull RoundedImageView riv, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull View viewHeight, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iv = iv;
    this.riv = riv;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewHeight = viewHeight;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoviceNewcomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the root's layout params stay
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoviceNewcomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The addView below performs any
    // attachment and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_novice_newcomer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoviceNewcomerItemBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Order is iv, riv, tv_tag, tv_title, view_height, view_line. If riv and view_line are both
    // absent, id is left as R.id.riv because the chain stops at the first null.
    missingId: {
      id = R.id.iv;
      // The assignment casts the found view, so an element under iv that is not a RoundedImageView
      // fails with ClassCastException rather than a missing-view error.
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.riv;
      RoundedImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_height;
      // view_height and view_line are kept as plain View, so any view type under those ids
      // satisfies the lookup.
      View viewHeight = rootView.findViewById(id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after six successful lookups. The cast requires the passed root to be a
      // ConstraintLayout.
      return new AdapterNoviceNewcomerItemBinding((ConstraintLayout) rootView, iv, riv, tvTag,
          tvTitle, viewHeight, viewLine);
    }
    // Maps the numeric id to its resource name so the thrown message says which of the six ids was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
