/*
 * Gives typed access to the views of one inflated list-item layout whose root is a ShadowLayout: a
 * CircleImageView, two ImageViews, four TextViews and a plain View. An instance comes either from
 * inflate, which inflates the layout and hands its root to bind, or from bind called on a root
 * view the caller already holds. bind resolves every child id once, so callers read the public
 * fields instead of searching the view tree again. If any of the eight looked-up ids is absent,
 * bind throws instead of returning a partly filled object.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_homepage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterHomeAncientKnowleageWikiItemBinding implements ViewBinding {
  /**
   * Same object as sl; this reference backs getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLike;

  /**
   * Not found by id: bind casts the root view itself, so sl and getRoot always refer to one
   * ShadowLayout.
   */
  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  private AdapterHomeAncientKnowleageWikiItemBinding(@NonNull ShadowLayout rootView,
      @NonNull CircleImageView civ, @NonNull ImageView iv, @NonNull ImageView ivLike,
      @NonNull ShadowLayout sl, @NonNull TextView tvContent, @NonNull TextView tvLikeNum,
      @NonNull TextView tvLookNum, @NonNull TextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.civ = civ;
    this.iv = iv;
    this.ivLike = ivLike;
    this.sl = sl;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvLookNum = tvLookNum;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeAncientKnowleageWikiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeAncientKnowleageWikiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_home_ancient_knowleage_wiki_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeAncientKnowleageWikiItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.civ;
      CircleImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      ShadowLayout sl = (ShadowLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = rootView.findViewById(id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new AdapterHomeAncientKnowleageWikiItemBinding((ShadowLayout) rootView, civ, iv, ivLike,
          sl, tvContent, tvLikeNum, tvLookNum, tvName, viewLine);
    }
    // Ids are checked in field order and the block is left at the first null, so if civ and
    // tv_name are both absent the message names only civ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
