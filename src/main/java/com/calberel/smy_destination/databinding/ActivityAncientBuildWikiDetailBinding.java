/*
 * Binds the ancient-building wiki detail screen. The inflate methods build the layout and bind
 * locates eight required children by ID, then exposes them as final fields next to the
 * LinearLayout root. Lookups run in a fixed order and stop at the first missing view, which is
 * reported by resource name in a NullPointerException. A returned binding therefore never holds a
 * null child. The ll field is the root itself, so the layout must have a LinearLayout at its root.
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

public final class ActivityAncientBuildWikiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cltBottom;

  @NonNull
  public final ShadowLayout flPublish;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCollectCount;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvLikeCount;

  private ActivityAncientBuildWikiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cltBottom, @NonNull ShadowLayout flPublish,
      @NonNull ImageView ivCollect, @NonNull ImageView ivLike, @NonNull LinearLayout ll,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCollectCount,
      @NonNull TextView tvInput, @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.cltBottom = cltBottom;
    this.flPublish = flPublish;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.tvCollectCount = tvCollectCount;
    this.tvInput = tvInput;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAncientBuildWikiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere and gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAncientBuildWikiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards when asked. This way
    // the returned root is the inflated layout, not the parent, and bind receives the correct
    // view.
    View root = inflater.inflate(R.layout.activity_ancient_build_wiki_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAncientBuildWikiDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // view that was missing. For example, if ivLike is absent, cltBottom, flPublish and ivCollect
    // are found, and id holds R.id.ivLike when the exception is built.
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

      id = R.id.ivCollect;
      ImageView ivCollect = (ImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      // ll comes from casting the root rather than from a lookup, so it needs no null check. If
      // the root is not a LinearLayout, this cast throws ClassCastException.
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

      id = R.id.tvLikeCount;
      TextView tvLikeCount = (TextView) rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is passed twice, as the private
      // rootView and as the public ll.
      return new ActivityAncientBuildWikiDetailBinding((LinearLayout) rootView, cltBottom,
          flPublish, ivCollect, ivLike, ll, recyclerView, tvCollectCount, tvInput, tvLikeCount);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
