/*
 * Binds the item_adapter_scenic_comment layout, a LinearLayout root whose children include a
 * ReplyExpandTextView, two RecyclerViews and several text and image views. inflate builds the tree
 * and passes its root to bind. bind resolves nine children by id in a fixed order and only then
 * calls the private constructor, so a returned instance has every field set. The root doubles as
 * commentBg, and the first absent id ends the lookups with a NullPointerException naming that id.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.ReplyExpandTextView;
import com.bratetra.narration.R;

public final class ItemAdapterScenicCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, since bind assigns the root view to both fields.
   */
  @NonNull
  public final LinearLayout commentBg;

  @NonNull
  public final FrameLayout flGood;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final ReplyExpandTextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZk;

  @NonNull
  public final View viewLine;

  private ItemAdapterScenicCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentBg, @NonNull FrameLayout flGood, @NonNull ImageView imgHead,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvReply,
      @NonNull ReplyExpandTextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvZk, @NonNull View viewLine) {
    this.rootView = rootView;
    this.commentBg = commentBg;
    this.flGood = flGood;
    this.imgHead = imgHead;
    this.rv = rv;
    this.rvReply = rvReply;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvZk = tvZk;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterScenicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterScenicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root that bind
    // expects. Attaching follows separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_scenic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast twice: once as commentBg and once as the
   * root passed to the constructor.
   */
  @NonNull
  public static ItemAdapterScenicCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // Taken from the root without a lookup, before id is assigned. This is sound because the
      // first break comes after the fl_good assignment, so id is always set when the exception
      // path reads it.
      LinearLayout commentBg = (LinearLayout) rootView;

      id = R.id.fl_good;
      FrameLayout flGood = rootView.findViewById(id);
      if (flGood == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = rootView.findViewById(id);
      if (rvReply == null) {
        break missingId;
      }

      // The result is cast to ReplyExpandTextView, so the element with id tvContent must be that
      // class or a subclass. Otherwise a ClassCastException is thrown instead of the missing-view
      // exception.
      id = R.id.tvContent;
      ReplyExpandTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvZk;
      TextView tvZk = rootView.findViewById(id);
      if (tvZk == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is passed twice, as rootView and as
      // commentBg.
      return new ItemAdapterScenicCommentBinding((LinearLayout) rootView, commentBg, flGood,
          imgHead, rv, rvReply, tvContent, tvName, tvTime, tvZk, viewLine);
    }
    // Example: if the layout lacked rv_reply, id would hold R.id.rv_reply, and the message would
    // end with a resource name of the form package:id/rv_reply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
