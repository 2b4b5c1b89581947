/*
 * Holds typed references to the views of the item_narration layout so callers reach them without
 * repeated lookups. Creation goes through inflate, which builds the view tree and hands its root
 * to bind. bind finds all 23 child views by id, checks each in turn, and only then calls the
 * private constructor, so every public field is non-null once an instance exists. A missing child
 * ends bind with a NullPointerException naming that id, and a root that is not a ConstraintLayout
 * fails with ClassCastException.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

/**
 * Implements ViewBinding so code that only knows the interface can still get the layout root
 * through getRoot.
 */
public final class ItemNarrationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, so it is a view separate from rootView rather than a second name
   * for it.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clGuider;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCloseShare;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlGuider;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvAudioCounts;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvListnerCount;

  @NonNull
  public final TextView tvLookShare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFlag;

  @NonNull
  public final TextView tvShareLock;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the fields
   * are final and never reassigned.
   */
  private ItemNarrationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clGuider, @NonNull ConstraintLayout clShare,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCloseShare, @NonNull ImageView ivFree,
      @NonNull ImageView ivTriangle, @NonNull LinearLayout llTag, @NonNull TextView name,
      @NonNull RelativeLayout rlGuider, @NonNull RecyclerView rvTag, @NonNull ConstraintLayout topView,
      @NonNull TextView tvAudioCounts, @NonNull TextView tvGuide, @NonNull TextView tvListnerCount,
      @NonNull TextView tvLookShare, @NonNull TextView tvName, @NonNull TextView tvPlayTime,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceFlag, @NonNull TextView tvShareLock,
      @NonNull TextView tvSlogan, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cl = cl;
    this.clGuider = clGuider;
    this.clShare = clShare;
    this.ivAvatar = ivAvatar;
    this.ivCloseShare = ivCloseShare;
    this.ivFree = ivFree;
    this.ivTriangle = ivTriangle;
    this.llTag = llTag;
    this.name = name;
    this.rlGuider = rlGuider;
    this.rvTag = rvTag;
    this.topView = topView;
    this.tvAudioCounts = tvAudioCounts;
    this.tvGuide = tvGuide;
    this.tvListnerCount = tvListnerCount;
    this.tvLookShare = tvLookShare;
    this.tvName = tvName;
    this.tvPlayTime = tvPlayTime;
    this.tvPrice = tvPrice;
    this.tvPriceFlag = tvPriceFlag;
    this.tvShareLock = tvShareLock;
    this.tvSlogan = tvSlogan;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root object for the whole life of this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is left detached.
   */
  @NonNull
  public static ItemNarrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because a true flag calls addView on
   * parent.
   */
  @NonNull
  public static ItemNarrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, but parent is still passed so LayoutInflater can build the
    // root's layout params from it.
    View root = inflater.inflate(R.layout.item_narration, parent, false);
    // Attaching after inflation keeps root equal to the inflated layout root; inflating with
    // attach true would return the parent instead, and bind would then cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view; rootView must be the root of item_narration or its
   * descendants will not match these ids.
   */
  @NonNull
  public static ItemNarrationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    // Each lookup either falls through to the next or breaks out of this labeled block; only a
    // full pass reaches the return inside it, so the code after the block runs only on failure.
    missingId: {
      // findViewById searches rootView and all of its descendants, so a matching id at any depth
      // satisfies the check.
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clGuider;
      ConstraintLayout clGuider = rootView.findViewById(id);
      if (clGuider == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = rootView.findViewById(id);
      if (clShare == null) {
        break missingId;
      }

      // Lookups run in field order and the first failure stops the pass: if iv_avatar is absent,
      // id still holds R.id.iv_avatar at the break, the message names it, and iv_close_share
      // onward are never checked.
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close_share;
      ImageView ivCloseShare = rootView.findViewById(id);
      if (ivCloseShare == null) {
        break missingId;
      }

      id = R.id.ivFree;
      ImageView ivFree = rootView.findViewById(id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      ImageView ivTriangle = rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_guider;
      RelativeLayout rlGuider = rootView.findViewById(id);
      if (rlGuider == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_audio_counts;
      TextView tvAudioCounts = rootView.findViewById(id);
      if (tvAudioCounts == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_listner_count;
      TextView tvListnerCount = rootView.findViewById(id);
      if (tvListnerCount == null) {
        break missingId;
      }

      id = R.id.tv_look_share;
      TextView tvLookShare = rootView.findViewById(id);
      if (tvLookShare == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = rootView.findViewById(id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_flag;
      TextView tvPriceFlag = rootView.findViewById(id);
      if (tvPriceFlag == null) {
        break missingId;
      }

      id = R.id.tv_share_lock;
      TextView tvShareLock = rootView.findViewById(id);
      if (tvShareLock == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the root type of item_narration; a root of another type throws
      // ClassCastException here even when every id was found.
      return new ItemNarrationBinding((ConstraintLayout) rootView, cl, clGuider, clShare, ivAvatar,
          ivCloseShare, ivFree, ivTriangle, llTag, name, rlGuider, rvTag, topView, tvAudioCounts,
          tvGuide, tvListnerCount, tvLookShare, tvName, tvPlayTime, tvPrice, tvPriceFlag,
          tvShareLock, tvSlogan, viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so every @NonNull field stays non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
