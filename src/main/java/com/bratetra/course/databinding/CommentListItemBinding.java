/*
 * Binds the views of one list item layout, whose root is a LinearLayout, to non-null public
 * fields. inflate creates the tree under an optional parent and passes its root to bind. bind
 * resolves seventeen child views by ID in a fixed order and takes the root itself as lltparent. It
 * constructs the binding only if all of them are present, and otherwise throws with the resource
 * name of the first missing ID. getRoot and lltparent return the same LinearLayout.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class CommentListItemBinding implements ViewBinding {
  /**
   * Same object as lltparent, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clthead;

  @NonNull
  public final ConstraintLayout cltwdpl;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final LinearLayout llAppreciate;

  @NonNull
  public final LinearLayout lltList;

  @NonNull
  public final LinearLayout lltparent;

  @NonNull
  public final ConstraintLayout lltqbpl;

  /**
   * Held only as a reference: this binding sets up no adapter or layout manager for the nested
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWdName;

  @NonNull
  public final TextView tvWdNameEn;

  @NonNull
  public final TextView tvWdtype;

  /**
   * Private so every instance comes from bind, which has already checked each view for null; the
   * constructor only copies references.
   */
  private CommentListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clthead, @NonNull ConstraintLayout cltwdpl,
      @NonNull ImageView imgHead, @NonNull ImageView imgUrl, @NonNull ImageView ivDianzan,
      @NonNull LinearLayout llAppreciate, @NonNull LinearLayout lltList,
      @NonNull LinearLayout lltparent, @NonNull ConstraintLayout lltqbpl,
      @NonNull RecyclerView rvReply, @NonNull TextView tvContext, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvReply, @NonNull TextView tvTime,
      @NonNull TextView tvWdName, @NonNull TextView tvWdNameEn, @NonNull TextView tvWdtype) {
    this.rootView = rootView;
    this.clthead = clthead;
    this.cltwdpl = cltwdpl;
    this.imgHead = imgHead;
    this.imgUrl = imgUrl;
    this.ivDianzan = ivDianzan;
    this.llAppreciate = llAppreciate;
    this.lltList = lltList;
    this.lltparent = lltparent;
    this.lltqbpl = lltqbpl;
    this.rvReply = rvReply;
    this.tvContext = tvContext;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvWdName = tvWdName;
    this.tvWdNameEn = tvWdNameEn;
    this.tvWdtype = tvWdtype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies LayoutParams for the root, and inflate returns
    // the item root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.comment_list_item, parent, false);
    // A true attachToParent requires a non-null parent because addView is called on it directly;
    // if bind then throws, the root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one breaks out and is reported by its ID.
    int id;
    // id is set before each lookup so that after a break it names the failing view; the block's
    // first statement assigns it, so the code after the block always reads a defined value.
    missingId: {
      id = R.id.clthead;
      // findViewById searches the root and every descendant, so views nested inside clthead,
      // cltwdpl or lltqbpl are found without first looking up their containers.
      ConstraintLayout clthead = rootView.findViewById(id);
      if (clthead == null) {
        break missingId;
      }

      id = R.id.cltwdpl;
      ConstraintLayout cltwdpl = rootView.findViewById(id);
      if (cltwdpl == null) {
        break missingId;
      }

      id = R.id.imgHead;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgUrl;
      ImageView imgUrl = rootView.findViewById(id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.iv_dianzan;
      ImageView ivDianzan = rootView.findViewById(id);
      if (ivDianzan == null) {
        break missingId;
      }

      id = R.id.ll_appreciate;
      LinearLayout llAppreciate = rootView.findViewById(id);
      if (llAppreciate == null) {
        break missingId;
      }

      id = R.id.lltList;
      LinearLayout lltList = rootView.findViewById(id);
      if (lltList == null) {
        break missingId;
      }

      // A cast, not a lookup: it cannot be missing, but a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout lltparent = (LinearLayout) rootView;

      id = R.id.lltqbpl;
      ConstraintLayout lltqbpl = rootView.findViewById(id);
      if (lltqbpl == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = rootView.findViewById(id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWdName;
      TextView tvWdName = rootView.findViewById(id);
      if (tvWdName == null) {
        break missingId;
      }

      id = R.id.tvWdNameEn;
      TextView tvWdNameEn = rootView.findViewById(id);
      if (tvWdNameEn == null) {
        break missingId;
      }

      id = R.id.tvWdtype;
      TextView tvWdtype = rootView.findViewById(id);
      if (tvWdtype == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root is cast again and is
      // the same object as lltparent.
      return new CommentListItemBinding((LinearLayout) rootView, clthead, cltwdpl, imgHead, imgUrl,
          ivDianzan, llAppreciate, lltList, lltparent, lltqbpl, rvReply, tvContext, tvName,
          tvNumber, tvReply, tvTime, tvWdName, tvWdNameEn, tvWdtype);
    }
    // Example: if rv_reply is absent after the eight earlier lookups succeed, id holds rv_reply's
    // value and the message names it; tvContext and later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so code that handles a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
