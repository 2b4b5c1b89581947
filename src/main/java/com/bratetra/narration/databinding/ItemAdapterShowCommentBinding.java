/*
 * Binds the item_adapter_show_comment layout, a LinearLayout root with nine looked-up children,
 * among them a ReplyExpandTextView and two RecyclerViews. inflate builds the tree detached,
 * attaches it to the parent only on request and hands the root to bind. bind finds each child by
 * id in a fixed order and stops at the first absent one with a NullPointerException that names it.
 * Otherwise it calls the private constructor with every view. No field here aliases the root.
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

public final class ItemAdapterShowCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGood;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RecyclerView rv;

  /**
   * Distinct from rv: bind resolves it from the rv_reply id, so the two fields refer to different
   * lists unless the layout gives both ids to one view.
   */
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

  private ItemAdapterShowCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGood, @NonNull ImageView imgHead, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvReply, @NonNull ReplyExpandTextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvZk,
      @NonNull View viewLine) {
    // Called only from bind, with each view already checked against null.
    this.rootView = rootView;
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
  public static ItemAdapterShowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterShowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. With attach false, the inflater returns the
    // layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_adapter_show_comment, parent, false);
    // Manual attach: parent must be non-null whenever attachToParent is true, as addView is
    // invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tree may come from inflate or from a view built elsewhere from this layout; its root must
   * be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemAdapterShowCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // The first lookup sets id before any break, so the exception path always reads the id of
      // the view that failed.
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

      // Reached only when all nine lookups returned views.
      return new ItemAdapterShowCommentBinding((LinearLayout) rootView, flGood, imgHead, rv,
          rvReply, tvContent, tvName, tvTime, tvZk, viewLine);
    }
    // Example: with tvZk absent, id holds R.id.tvZk, and the thrown message carries its full
    // resource name, of the form package:id/tvZk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
