/*
 * Wraps the fm_album_video_details layout, whose root is a CoordinatorLayout, in one object
 * holding typed references to fourteen of its views. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required ID under that root and stops at the
 * first absent one by throwing with that ID's resource name. The constructor is private, so an
 * instance exists only after every lookup has succeeded, and none of the public fields is ever
 * null.
 */
package com.bratetra.fmmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.fmmodule.R;

public final class FmAlbumVideoDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public cdlayout field points at this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Filled by casting the root in bind rather than by an ID lookup, so it is always the same view
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout cdlayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGj;

  @NonNull
  public final TextView tvJmlb;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references that bind has already checked; outside code gets an instance through
   * bind or one of the inflate overloads.
   */
  private FmAlbumVideoDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CoordinatorLayout cdlayout,
      @NonNull ImageView img, @NonNull ImageView imgBack, @NonNull ImageView imgHead,
      @NonNull View lineView, @NonNull RecyclerView recyclerView, @NonNull TextView tvBrief,
      @NonNull TextView tvCount, @NonNull TextView tvGj, @NonNull TextView tvJmlb,
      @NonNull TextView tvNickName, @NonNull TextView tvSy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cdlayout = cdlayout;
    this.img = img;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
    this.tvBrief = tvBrief;
    this.tvCount = tvCount;
    this.tvGj = tvGj;
    this.tvJmlb = tvJmlb;
    this.tvNickName = tvNickName;
    this.tvSy = tvSy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmAlbumVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout_ attributes are not applied and the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmAlbumVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies LayoutParams for the root and
    // the attach happens separately below; attachToParent set to true needs a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fm_album_video_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required ID, so a layout edit that drops a view
    // fails here at inflate time.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants; a view with a matching ID but a different
   * class throws ClassCastException at the assignment instead of being reported as missing.
   */
  @NonNull
  public static FmAlbumVideoDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id still holding the looked-up ID.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout cdlayout = (CoordinatorLayout) rootView;

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_gj;
      TextView tvGj = rootView.findViewById(id);
      if (tvGj == null) {
        break missingId;
      }

      id = R.id.tv_jmlb;
      TextView tvJmlb = rootView.findViewById(id);
      if (tvJmlb == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sy;
      TextView tvSy = rootView.findViewById(id);
      if (tvSy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen ID lookups found a view; rootView is cast once more for the
      // private root field.
      return new FmAlbumVideoDetailsBinding((CoordinatorLayout) rootView, bottomLayout, cdlayout,
          img, imgBack, imgHead, lineView, recyclerView, tvBrief, tvCount, tvGj, tvJmlb, tvNickName,
          tvSy, tvTitle);
    }
    // Only the first absent ID in lookup order is reported: if both img and tv_title are missing,
    // the message names img and tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
