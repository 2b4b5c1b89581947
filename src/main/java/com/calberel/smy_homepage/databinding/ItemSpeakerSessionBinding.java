/*
 * Gives typed access to the views of the item_speaker_session layout through thirteen final fields
 * plus the root. The inflate overloads create the view tree and pass its root to bind. bind checks
 * each child in a fixed order, from iv_avatar to tv_title, and stops at the first one that is
 * missing. Field types follow the lookups in bind rather than the name prefixes: tvIcon is an
 * ImageView and tvLine is a plain View.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class ItemSpeakerSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvGuiderHomePage;

  @NonNull
  public final TextView tvGuiderTips;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTag;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the order of the call at the end of bind; the five TextView
   * parameters next to each other are easy to swap without any compile error.
   */
  private ItemSpeakerSessionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivSex, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvGuiderHomePage, @NonNull TextView tvGuiderTips,
      @NonNull ImageView tvIcon, @NonNull TextView tvLevel, @NonNull View tvLine,
      @NonNull TextView tvMore, @NonNull TextView tvScore, @NonNull TextView tvScoreTag,
      @NonNull TextView tvService, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.rvProduct = rvProduct;
    this.tvGuiderHomePage = tvGuiderHomePage;
    this.tvGuiderTips = tvGuiderTips;
    this.tvIcon = tvIcon;
    this.tvLevel = tvLevel;
    this.tvLine = tvLine;
    this.tvMore = tvMore;
    this.tvScore = tvScore;
    this.tvScoreTag = tvScoreTag;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeakerSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the full overload with a null parent and false, so the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeakerSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params at this point; attaching waits for the
    // attachToParent check, so the view is never added twice.
    View root = inflater.inflate(R.layout.item_speaker_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeakerSessionBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id gets reported: if both iv_avatar and tv_title are
      // absent, the message names iv_avatar, because it is checked first.
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_guider_home_page;
      TextView tvGuiderHomePage = rootView.findViewById(id);
      if (tvGuiderHomePage == null) {
        break missingId;
      }

      id = R.id.tv_guider_tips;
      TextView tvGuiderTips = rootView.findViewById(id);
      if (tvGuiderTips == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      // Although the name starts with tv, this lookup is assigned to an ImageView, so the view
      // with this id must be an image view or the assignment fails with a cast error.
      ImageView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_line;
      // Typed as a plain View, so any widget with this id is accepted.
      View tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_tag;
      TextView tvScoreTag = rootView.findViewById(id);
      if (tvScoreTag == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only the root is cast and none of its children; a layout whose root is not a
      // ConstraintLayout fails here, after every child lookup has passed.
      return new ItemSpeakerSessionBinding((ConstraintLayout) rootView, ivAvatar, ivSex, rvProduct,
          tvGuiderHomePage, tvGuiderTips, tvIcon, tvLevel, tvLine, tvMore, tvScore, tvScoreTag,
          tvService, tvTitle);
    }
    // The id left by the break is turned into its resource name, so the error names the missing
    // view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
