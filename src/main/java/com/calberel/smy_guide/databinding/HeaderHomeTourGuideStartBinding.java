/*
 * Binds a header layout with a ConstraintLayout root and eight required descendants: three
 * ConstraintLayouts, a MaskImage, three TextViews and a plain View. Both inflate overloads inflate
 * detached, optionally attach to a parent, then call bind. bind resolves the eight ids in a fixed
 * order and builds the binding only when all are present; on the first miss it stops and throws
 * with that id's resource name. Callers therefore get either a fully populated binding or an
 * exception, never partial fields.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.MaskImage;
import com.calberel.smy_guide.R;

public final class HeaderHomeTourGuideStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGuideHome;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clStarContent;

  @NonNull
  public final MaskImage ivGuiderAvatar;

  @NonNull
  public final TextView tvGuiderTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final View viewFlag;

  /**
   * Private so that only bind, after its eight null checks, can create an instance; argument order
   * must match the order of the fields bind passes.
   */
  private HeaderHomeTourGuideStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuideHome, @NonNull ConstraintLayout clHead,
      @NonNull ConstraintLayout clStarContent, @NonNull MaskImage ivGuiderAvatar,
      @NonNull TextView tvGuiderTips, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull View viewFlag) {
    this.rootView = rootView;
    this.clGuideHome = clGuideHome;
    this.clHead = clHead;
    this.clStarContent = clStarContent;
    this.ivGuiderAvatar = ivGuiderAvatar;
    this.tvGuiderTips = tvGuiderTips;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeTourGuideStartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container LayoutParams and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeTourGuideStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the parent's LayoutParams.
    // It requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.header_home_tour_guide_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeTourGuideStartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // This id is written in camel case while the others use underscores; the lookup matches the
      // constant exactly as named, so renaming it in the layout breaks this step.
      id = R.id.clGuideHome;
      ConstraintLayout clGuideHome = rootView.findViewById(id);
      if (clGuideHome == null) {
        break missingId;
      }

      id = R.id.cl_head;
      ConstraintLayout clHead = rootView.findViewById(id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cl_star_content;
      ConstraintLayout clStarContent = rootView.findViewById(id);
      if (clStarContent == null) {
        break missingId;
      }

      // MaskImage is typed by assignment, so a view with this id of another class would fail with
      // ClassCastException rather than the missing-view exception.
      id = R.id.iv_guider_avatar;
      MaskImage ivGuiderAvatar = rootView.findViewById(id);
      if (ivGuiderAvatar == null) {
        break missingId;
      }

      id = R.id.tv_guider_tips;
      TextView tvGuiderTips = rootView.findViewById(id);
      if (tvGuiderTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      // Declared as a plain View, so any view type carrying view_flag satisfies this lookup.
      id = R.id.view_flag;
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives anything other than a
      // ConstraintLayout.
      return new HeaderHomeTourGuideStartBinding((ConstraintLayout) rootView, clGuideHome, clHead,
          clStarContent, ivGuiderAvatar, tvGuiderTips, tvName, tvRank, viewFlag);
    }
    // id holds whichever of the eight constants failed. For example, if the first five are found
    // but tv_name is not, id is R.id.tv_name, tv_rank and view_flag are never checked, and the
    // message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
