/*
 * Wraps the item_active_live_preview layout, a ConstraintLayout root with nineteen named children:
 * layouts, images, two RecyclerViews, TextViews and plain Views. inflate builds the tree and
 * passes its root to bind, which looks up each child by id in a fixed order. Only when all are
 * found does bind hand them to the private constructor, which stores them in final fields. The
 * first lookup that fails ends the search, and bind throws a NullPointerException naming that id.
 * Callers therefore get either a binding with every field set or an exception.
 */
package com.calberel.smy_homepage.databinding;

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

import com.calberel.smy_basemodule.widght.MaskImage;
import com.calberel.smy_homepage.R;

public final class ItemActiveLivePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clGuiderAvatar;

  /**
   * Typed as MaskImage from the base module, so bind casts the found view to that class. The cast
   * fails with ClassCastException if the layout holds another view type under this id.
   */
  @NonNull
  public final MaskImage ivGuiderAvatar;

  @NonNull
  public final ImageView ivLiveEnd;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final LinearLayout llSpace;

  @NonNull
  public final RecyclerView rvGuiderSlogan;

  @NonNull
  public final RecyclerView rvLiveApp;

  /**
   * Typed as a plain TextView here, while HomeVrHeaderBinding types its view under R.id.shtv as
   * SmyHomeTitleView. Each binding casts to its own layout's view type.
   */
  @NonNull
  public final TextView shtv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGuiderContent;

  @NonNull
  public final TextView tvGuiderIntroduce;

  @NonNull
  public final TextView tvGuiderName;

  /**
   * These last four fields are typed only as View, so bind does no cast for them and any view
   * class in the layout is accepted.
   */
  @NonNull
  public final View viewFlag;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpaceWhite;

  /**
   * Takes every view already checked non-null by bind. It is private, so a binding can only come
   * from bind or inflate.
   */
  private ItemActiveLivePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clGuiderAvatar,
      @NonNull MaskImage ivGuiderAvatar, @NonNull ImageView ivLiveEnd, @NonNull ImageView ivLiving,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llLiving, @NonNull LinearLayout llSpace,
      @NonNull RecyclerView rvGuiderSlogan, @NonNull RecyclerView rvLiveApp, @NonNull TextView shtv,
      @NonNull TextView tvDate, @NonNull TextView tvGuiderContent,
      @NonNull TextView tvGuiderIntroduce, @NonNull TextView tvGuiderName,
      @NonNull View viewFlag, @NonNull View viewLine, @NonNull View viewSpace,
      @NonNull View viewSpaceWhite) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clGuiderAvatar = clGuiderAvatar;
    this.ivGuiderAvatar = ivGuiderAvatar;
    this.ivLiveEnd = ivLiveEnd;
    this.ivLiving = ivLiving;
    this.llDate = llDate;
    this.llLiving = llLiving;
    this.llSpace = llSpace;
    this.rvGuiderSlogan = rvGuiderSlogan;
    this.rvLiveApp = rvLiveApp;
    this.shtv = shtv;
    this.tvDate = tvDate;
    this.tvGuiderContent = tvGuiderContent;
    this.tvGuiderIntroduce = tvGuiderIntroduce;
    this.tvGuiderName = tvGuiderName;
    this.viewFlag = viewFlag;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
    this.viewSpaceWhite = viewSpaceWhite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root suitable layout params without attaching it. Attaching happens in
    // the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_active_live_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveLivePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields. Each reassigns id before searching, so a break
    // leaves id at the view that was not found.
    missingId: {
      id = R.id.cl_content;
      // findViewById searches the root and all its descendants, so a child is found however deeply
      // it is nested.
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_guider_avatar;
      ConstraintLayout clGuiderAvatar = (ConstraintLayout) rootView.findViewById(id);
      if (clGuiderAvatar == null) {
        break missingId;
      }

      id = R.id.iv_guider_avatar;
      MaskImage ivGuiderAvatar = (MaskImage) rootView.findViewById(id);
      if (ivGuiderAvatar == null) {
        break missingId;
      }

      id = R.id.iv_live_end;
      ImageView ivLiveEnd = (ImageView) rootView.findViewById(id);
      if (ivLiveEnd == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = (ImageView) rootView.findViewById(id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = (LinearLayout) rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = (LinearLayout) rootView.findViewById(id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.ll_space;
      LinearLayout llSpace = (LinearLayout) rootView.findViewById(id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.rv_guider_slogan;
      RecyclerView rvGuiderSlogan = (RecyclerView) rootView.findViewById(id);
      if (rvGuiderSlogan == null) {
        break missingId;
      }

      id = R.id.rv_live_app;
      RecyclerView rvLiveApp = (RecyclerView) rootView.findViewById(id);
      if (rvLiveApp == null) {
        break missingId;
      }

      id = R.id.shtv;
      TextView shtv = (TextView) rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_guider_content;
      TextView tvGuiderContent = (TextView) rootView.findViewById(id);
      if (tvGuiderContent == null) {
        break missingId;
      }

      id = R.id.tv_guider_introduce;
      TextView tvGuiderIntroduce = (TextView) rootView.findViewById(id);
      if (tvGuiderIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_guider_name;
      TextView tvGuiderName = (TextView) rootView.findViewById(id);
      if (tvGuiderName == null) {
        break missingId;
      }

      // From here on the results are kept as plain View, so only the null check applies.
      id = R.id.view_flag;
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.view_space_white;
      View viewSpaceWhite = rootView.findViewById(id);
      if (viewSpaceWhite == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbours share a
      // type, so a swap would still compile while binding the wrong views.
      return new ItemActiveLivePreviewBinding((ConstraintLayout) rootView, clContent,
          clGuiderAvatar, ivGuiderAvatar, ivLiveEnd, ivLiving, llDate, llLiving, llSpace,
          rvGuiderSlogan, rvLiveApp, shtv, tvDate, tvGuiderContent, tvGuiderIntroduce, tvGuiderName,
          viewFlag, viewLine, viewSpace, viewSpaceWhite);
    }
    // For example, if every lookup up to rv_live_app succeeds but shtv is absent, id is R.id.shtv
    // here and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
