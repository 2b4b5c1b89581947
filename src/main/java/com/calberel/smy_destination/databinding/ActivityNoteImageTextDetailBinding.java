/*
 * Binds the note image-and-text detail screen. The inflate methods build a layout with a
 * LinearLayout root, and bind resolves fourteen required children by ID into public final fields:
 * images for back, head, like, collect, more and share, along with text views, a RecyclerView and
 * two containers. Lookups run in a fixed order and stop at the first missing ID, which is reported
 * by resource name in a NullPointerException. A returned binding therefore never holds a null
 * child.
 */
package com.calberel.smy_destination.databinding;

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

import com.lihang.ShadowLayout;
import com.calberel.smy_destination.R;

public final class ActivityNoteImageTextDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cltBottom;

  @NonNull
  public final ShadowLayout flPublish;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  /**
   * Holds the same LinearLayout instance that getRoot returns, because bind takes it from the root
   * rather than looking it up.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvIsAttention;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  private ActivityNoteImageTextDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cltBottom, @NonNull ShadowLayout flPublish,
      @NonNull ImageView imgBack, @NonNull ImageView ivCollect, @NonNull ImageView ivHead,
      @NonNull ImageView ivLike, @NonNull ImageView ivMore, @NonNull ImageView ivShare,
      @NonNull LinearLayout ll, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCollectCount, @NonNull TextView tvInput, @NonNull TextView tvIsAttention,
      @NonNull TextView tvLikeCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cltBottom = cltBottom;
    this.flPublish = flPublish;
    this.imgBack = imgBack;
    this.ivCollect = ivCollect;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.tvCollectCount = tvCollectCount;
    this.tvInput = tvInput;
    this.tvIsAttention = tvIsAttention;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteImageTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: nothing is attached, and the root gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteImageTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added by hand when requested. The
    // inflated layout, not the parent, is therefore what bind receives and what getRoot later
    // returns.
    View root = inflater.inflate(R.layout.activity_note_image_text_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteImageTextDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, with iv_more absent, the six lookups before it succeed and id
    // holds R.id.iv_more as control leaves the block, skipping all later lookups.
    missingId: {
      id = R.id.cltBottom;
      ConstraintLayout cltBottom = (ConstraintLayout) rootView.findViewById(id);
      if (cltBottom == null) {
        break missingId;
      }

      id = R.id.flPublish;
      ShadowLayout flPublish = (ShadowLayout) rootView.findViewById(id);
      if (flPublish == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      ImageView ivCollect = (ImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // ll is the root cast, not a lookup, so it skips the null check. A root of any other type
      // fails here with ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCollectCount;
      TextView tvCollectCount = (TextView) rootView.findViewById(id);
      if (tvCollectCount == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = (TextView) rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_isAttention;
      TextView tvIsAttention = (TextView) rootView.findViewById(id);
      if (tvIsAttention == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = (TextView) rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups returned views. The root appears twice, as the
      // private rootView and the public ll.
      return new ActivityNoteImageTextDetailBinding((LinearLayout) rootView, cltBottom, flPublish,
          imgBack, ivCollect, ivHead, ivLike, ivMore, ivShare, ll, recyclerView, tvCollectCount,
          tvInput, tvIsAttention, tvLikeCount, tvName);
    }
    // Runs only after a break. getResourceName converts the numeric ID left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
