/*
 * Binds the item_top_show_allevaluation header, a LinearLayout root holding a RecyclerView and
 * three TextViews, into one object of final references. inflate builds the tree from the layout
 * resource and delegates to bind. bind checks the four ids in declaration order, so on failure the
 * exception names only the first absent id, even when later ones are also absent. Otherwise bind
 * constructs the holder around the given root.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

public final class ItemTopShowAllevaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDefaultSort;

  @NonNull
  public final TextView tvNewSort;

  private ItemTopShowAllevaluationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTitle, @NonNull TextView tvCommentNum,
      @NonNull TextView tvDefaultSort, @NonNull TextView tvNewSort) {
    this.rootView = rootView;
    this.rvTitle = rvTitle;
    this.tvCommentNum = tvCommentNum;
    this.tvDefaultSort = tvDefaultSort;
    this.tvNewSort = tvNewSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopShowAllevaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and attachToParent false, so the result is a detached tree
    // that the caller must place into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopShowAllevaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_show_allevaluation, parent, false);
    if (attachToParent) {
      // The parent must be non-null here. The inflate call above never attaches, so this is the
      // only attach and the view is never added twice.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopShowAllevaluationBinding bind(@NonNull View rootView) {
    // The first lookup that fails breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvTitle;
      RecyclerView rvTitle = (RecyclerView) rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = (TextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_default_sort;
      TextView tvDefaultSort = (TextView) rootView.findViewById(id);
      if (tvDefaultSort == null) {
        break missingId;
      }

      id = R.id.tv_new_sort;
      TextView tvNewSort = (TextView) rootView.findViewById(id);
      if (tvNewSort == null) {
        break missingId;
      }

      // Every reference passed here has already been checked for null, which is what allows the
      // fields to be declared NonNull. The root cast requires a LinearLayout.
      return new ItemTopShowAllevaluationBinding((LinearLayout) rootView, rvTitle, tvCommentNum,
          tvDefaultSort, tvNewSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
