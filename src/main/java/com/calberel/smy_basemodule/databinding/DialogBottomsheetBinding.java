/*
 * Binds the bottom-sheet dialog layout, rooted in a RelativeLayout, to typed fields for its title
 * bar, list, comment row and text views. Callers get an instance only through inflate or bind.
 * inflate creates the tree from R.layout.dialog_bottomsheet and hands it to bind, which resolves
 * the five children in a fixed order and throws on the first one it cannot find.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class DialogBottomsheetBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot, cast from the view given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogBottomsheetRlTitle;

  @NonNull
  public final RecyclerView dialogBottomsheetRvLists;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvInput;

  private DialogBottomsheetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogBottomsheetRlTitle,
      @NonNull RecyclerView dialogBottomsheetRvLists, @NonNull RelativeLayout rlComment,
      @NonNull TextView tvCommentCount, @NonNull TextView tvInput) {
    this.rootView = rootView;
    this.dialogBottomsheetRlTitle = dialogBottomsheetRlTitle;
    this.dialogBottomsheetRvLists = dialogBottomsheetRvLists;
    this.rlComment = rlComment;
    this.tvCommentCount = tvCommentCount;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached tree: nothing is attached, and no parent layout
    // parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater give the root the
    // parent's layout parameters without adding it yet.
    View root = inflater.inflate(R.layout.dialog_bottomsheet, parent, false);
    // Adding the view here keeps bind working on the layout's own root; a null parent with
    // attachToParent true ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so a break from any step leaves the ID that failed.
    missingId: {
      id = R.id.dialog_bottomsheet_rl_title;
      LinearLayout dialogBottomsheetRlTitle = rootView.findViewById(id);
      if (dialogBottomsheetRlTitle == null) {
        break missingId;
      }

      id = R.id.dialog_bottomsheet_rv_lists;
      RecyclerView dialogBottomsheetRvLists = rootView.findViewById(id);
      if (dialogBottomsheetRvLists == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      // Reached only when all five lookups return non-null; the cast fails with a
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      return new DialogBottomsheetBinding((RelativeLayout) rootView, dialogBottomsheetRlTitle,
          dialogBottomsheetRvLists, rlComment, tvCommentCount, tvInput);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so a missing
    // tv_comment_count view is reported by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
