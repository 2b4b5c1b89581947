/*
 * Binds the dest_head_impression_city layout, rooted at a LinearLayout, to final fields. An
 * inflate overload builds the tree and passes the root to bind. bind looks up contentRv,
 * layout_empty and rec_title in that order. It wraps layout_empty in a LayoutEmptyCommentBinding
 * and passes everything to the private constructor. The first id not found ends bind with a
 * NullPointerException naming it.
 */
package com.calberel.smy_destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.databinding.LayoutEmptyCommentBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DestHeadImpressionCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the root itself; bind assigns it by a cast, not by id.
   */
  @NonNull
  public final LinearLayout cltParent;

  @NonNull
  public final SwipeRecyclerView contentRv;

  /**
   * A nested binding produced by LayoutEmptyCommentBinding.bind from the layout_empty view.
   */
  @NonNull
  public final LayoutEmptyCommentBinding layoutEmpty;

  @NonNull
  public final RecyclerView recTitle;

  /**
   * Private; bind is the only caller, and only after every lookup returned non-null.
   */
  private DestHeadImpressionCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cltParent, @NonNull SwipeRecyclerView contentRv,
      @NonNull LayoutEmptyCommentBinding layoutEmpty, @NonNull RecyclerView recTitle) {
    this.rootView = rootView;
    this.cltParent = cltParent;
    this.contentRv = contentRv;
    this.layoutEmpty = layoutEmpty;
    this.recTitle = recTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestHeadImpressionCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestHeadImpressionCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dest_head_impression_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestHeadImpressionCityBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Cast first, so a root that is not a LinearLayout throws ClassCastException before any id
      // is searched.
      LinearLayout cltParent = (LinearLayout) rootView;

      id = R.id.contentRv;
      // contentRv is looked up first, so when it is missing, the error names it even if later ids
      // are also absent.
      SwipeRecyclerView contentRv = rootView.findViewById(id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs only after contentRv and layout_empty are found, but before rec_title is checked.
      LayoutEmptyCommentBinding binding_layoutEmpty = LayoutEmptyCommentBinding.bind(layoutEmpty);

      id = R.id.rec_title;
      RecyclerView recTitle = rootView.findViewById(id);
      if (recTitle == null) {
        break missingId;
      }

      return new DestHeadImpressionCityBinding((LinearLayout) rootView, cltParent, contentRv,
          binding_layoutEmpty, recTitle);
    }
    // id still holds the failing id, reported in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
