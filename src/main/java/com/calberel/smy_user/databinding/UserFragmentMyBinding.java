/*
 * Binds the views of the user_fragment_my layout to typed fields, so callers reach each view
 * through a field instead of repeated id lookups. Callers either inflate the layout or pass an
 * already inflated root to bind. bind looks up every required id in a fixed order and stops at the
 * first one it cannot find, reporting that id by resource name. Only when every lookup succeeds
 * does it call the private constructor. Each field is then final and non-null for the life of the
 * binding, and getRoot returns the root view that was passed in.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.SmyRecyclerViewIndicator;
import com.calberel.smy_user.R;
import com.calberel.uiframework.widget.ImageTextBtn;
import com.bratetra.basecomponet.widget.view.HomeTextBannerView;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * A binding therefore never holds a null view. The binding stores references only: it holds no
 * listeners, adapters or data, so anything set on these views is set by the caller.
 */
public final class UserFragmentMyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It holds the same object bind received, cast to
   * ConstraintLayout, so the layout's top-level view must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so when several ids are missing, a missing adBanner is the one
   * reported.
   */
  @NonNull
  public final Banner adBanner;

  /**
   * The cl prefix is shared by LinearLayout fields here and ConstraintLayout fields below, so the
   * declared type, not the prefix, decides which layout methods a caller can use.
   */
  @NonNull
  public final LinearLayout clCreator;

  @NonNull
  public final LinearLayout clExam;

  @NonNull
  public final LinearLayout clFb;

  @NonNull
  public final LinearLayout clGood;

  /**
   * bind assigns findViewById results straight into these ConstraintLayout-typed locals. A view of
   * another class under one of these ids fails with ClassCastException at that assignment, not
   * with the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clHeadBg;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clMyTop;

  @NonNull
  public final ConstraintLayout clPersonalSpace;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final ConstraintLayout cltHead;

  @NonNull
  public final ConstraintLayout cltVip;

  /**
   * The four fl fields are FrameLayouts and are filled in the same order they are declared here.
   */
  @NonNull
  public final FrameLayout flOrderCancel;

  @NonNull
  public final FrameLayout flOrderComment;

  @NonNull
  public final FrameLayout flOrderNotPay;

  @NonNull
  public final FrameLayout flOrderPay;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final ImageView imgVipLog;

  @NonNull
  public final ImageView imgVipLogSmall;

  /**
   * The declared type is SmyRecyclerViewIndicator, so the view under R.id.indicator_top must be
   * that class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final SmyRecyclerViewIndicator indicatorTop;

  /**
   * Both itg fields use the ImageTextBtn type, so callers use that class's own API on them.
   */
  @NonNull
  public final ImageTextBtn itgWaitComment;

  @NonNull
  public final ImageTextBtn itgWaitPay;

  @NonNull
  public final ImageView ivAuthenticateGuider;

  @NonNull
  public final ImageView ivCreator;

  @NonNull
  public final ImageView ivExam;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLimitTimeVip;

  @NonNull
  public final ImageView ivSmallHead;

  @NonNull
  public final LinearLayout layoutGuider;

  @NonNull
  public final LinearLayout layoutKefu;

  @NonNull
  public final LinearLayout layoutNews;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLoginVip;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Declared as plain View, so any view class under that id is accepted. Callers must cast it to
   * use anything beyond View methods.
   */
  @NonNull
  public final View msgRedPointView;

  /**
   * Typed as NestedScrollView. Scroll position and listeners on it are left entirely to the
   * caller.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ConstraintLayout rltHead;

  /**
   * Five RecyclerView fields follow. The binding attaches no layout manager or adapter to any of
   * them, so callers must set these before the lists show items.
   */
  @NonNull
  public final RecyclerView rvMyBottom;

  @NonNull
  public final RecyclerView rvMyOther;

  @NonNull
  public final RecyclerView rvMyTop;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final RecyclerView rvVipCardTags;

  /**
   * Typed as SwipeRefreshLayout. Refresh listeners and the refreshing state are controlled by the
   * caller.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvFb;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSmall;

  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPersonalSpace;

  @NonNull
  public final TextView tvTaskAll;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * Declared as HomeTextBannerView rather than TextView, unlike the other tv fields. Code working
   * with it must use the members of that type.
   */
  @NonNull
  public final HomeTextBannerView tvUpdate;

  @NonNull
  public final TextView tvVipCenter;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final TextView tvVipTopTip;

  /**
   * Like msgRedPointView, this is typed as plain View, so its id may hold a view of any class.
   */
  @NonNull
  public final View viewHead;

  private UserFragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull Banner adBanner,
      @NonNull LinearLayout clCreator, @NonNull LinearLayout clExam, @NonNull LinearLayout clFb,
      @NonNull LinearLayout clGood, @NonNull ConstraintLayout clHeadBg,
      @NonNull ConstraintLayout clHelp, @NonNull ConstraintLayout clMyTop,
      @NonNull ConstraintLayout clPersonalSpace, @NonNull ConstraintLayout clTask,
      @NonNull ConstraintLayout cltHead, @NonNull ConstraintLayout cltVip,
      @NonNull FrameLayout flOrderCancel, @NonNull FrameLayout flOrderComment,
      @NonNull FrameLayout flOrderNotPay, @NonNull FrameLayout flOrderPay,
      @NonNull ImageView imgNews, @NonNull ImageView imgVipLog, @NonNull ImageView imgVipLogSmall,
      @NonNull SmyRecyclerViewIndicator indicatorTop,
      @NonNull ImageTextBtn itgWaitComment, @NonNull ImageTextBtn itgWaitPay,
      @NonNull ImageView ivAuthenticateGuider, @NonNull ImageView ivCreator,
      @NonNull ImageView ivExam, @NonNull ImageView ivFb, @NonNull ImageView ivGood,
      @NonNull ImageView ivHead, @NonNull ImageView ivIcon, @NonNull ImageView ivLevel,
      @NonNull ImageView ivLimitTimeVip, @NonNull ImageView ivSmallHead,
      @NonNull LinearLayout layoutGuider, @NonNull LinearLayout layoutKefu,
      @NonNull LinearLayout layoutNews, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLoginVip, @NonNull LinearLayout llTop,
      @NonNull View msgRedPointView, @NonNull NestedScrollView nsv,
      @NonNull ConstraintLayout rltHead, @NonNull RecyclerView rvMyBottom,
      @NonNull RecyclerView rvMyOther, @NonNull RecyclerView rvMyTop, @NonNull RecyclerView rvTask,
      @NonNull RecyclerView rvVipCardTags, @NonNull SwipeRefreshLayout srl,
      @NonNull TextView tvCreator, @NonNull TextView tvExam, @NonNull TextView tvFb,
      @NonNull TextView tvGood, @NonNull TextView tvHelp, @NonNull TextView tvIdentity,
      @NonNull TextView tvName, @NonNull TextView tvNameSmall, @NonNull TextView tvOrderAll,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvPersonalSpace,
      @NonNull TextView tvTaskAll, @NonNull TextView tvTaskTitle,
      @NonNull HomeTextBannerView tvUpdate, @NonNull TextView tvVipCenter,
      @NonNull TextView tvVipTip, @NonNull TextView tvVipTopTip, @NonNull View viewHead) {
    // The root comes first and is the only field kept private.
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.clCreator = clCreator;
    this.clExam = clExam;
    this.clFb = clFb;
    this.clGood = clGood;
    this.clHeadBg = clHeadBg;
    this.clHelp = clHelp;
    this.clMyTop = clMyTop;
    this.clPersonalSpace = clPersonalSpace;
    this.clTask = clTask;
    this.cltHead = cltHead;
    this.cltVip = cltVip;
    this.flOrderCancel = flOrderCancel;
    this.flOrderComment = flOrderComment;
    this.flOrderNotPay = flOrderNotPay;
    this.flOrderPay = flOrderPay;
    this.imgNews = imgNews;
    this.imgVipLog = imgVipLog;
    this.imgVipLogSmall = imgVipLogSmall;
    this.indicatorTop = indicatorTop;
    this.itgWaitComment = itgWaitComment;
    this.itgWaitPay = itgWaitPay;
    this.ivAuthenticateGuider = ivAuthenticateGuider;
    this.ivCreator = ivCreator;
    this.ivExam = ivExam;
    this.ivFb = ivFb;
    this.ivGood = ivGood;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.ivLevel = ivLevel;
    this.ivLimitTimeVip = ivLimitTimeVip;
    this.ivSmallHead = ivSmallHead;
    this.layoutGuider = layoutGuider;
    this.layoutKefu = layoutKefu;
    this.layoutNews = layoutNews;
    this.llContent = llContent;
    this.llLoginVip = llLoginVip;
    this.llTop = llTop;
    this.msgRedPointView = msgRedPointView;
    this.nsv = nsv;
    this.rltHead = rltHead;
    this.rvMyBottom = rvMyBottom;
    this.rvMyOther = rvMyOther;
    this.rvMyTop = rvMyTop;
    this.rvTask = rvTask;
    this.rvVipCardTags = rvVipCardTags;
    this.srl = srl;
    this.tvCreator = tvCreator;
    this.tvExam = tvExam;
    this.tvFb = tvFb;
    this.tvGood = tvGood;
    this.tvHelp = tvHelp;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvNameSmall = tvNameSmall;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPersonalSpace = tvPersonalSpace;
    this.tvTaskAll = tvTaskAll;
    this.tvTaskTitle = tvTaskTitle;
    this.tvUpdate = tvUpdate;
    this.tvVipCenter = tvVipCenter;
    this.tvVipTip = tvVipTip;
    this.tvVipTopTip = tvVipTopTip;
    this.viewHead = viewHead;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout. It returns the root passed
   * to bind, not the parent it may have been attached to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout params from a parent and
   * is not attached anywhere. The caller adds it to a container later.
   */
  @NonNull
  public static UserFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates the whole layout and then binds it, so any failure in bind also happens here,
   * after inflation has already taken place.
   */
  @NonNull
  public static UserFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater even when attaching is wanted. With true, inflate would
    // return the parent instead of the layout's own root, and bind would then run on the parent.
    // Passing parent still lets the root get layout params suited to that parent.
    View root = inflater.inflate(R.layout.user_fragment_my, parent, false);
    // Attaching is done here by hand, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. Lookups search from the inflated root downward, so
    // the result is the same either way.
    return bind(root);
  }

  /**
   * Works on any view tree whose ids match, whether it came from inflate or from elsewhere.
   * findViewById searches the root and its descendants; if an id appears more than once, whichever
   * match it reaches first is bound.
   */
  @NonNull
  public static UserFragmentMyBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the rest. Control reaches the
    // code after the block only when a lookup failed; success always returns from inside the
    // block. A single local id therefore works as the error payload without an extra flag.
    missingId: {
      // Each step sets id before its lookup, so at a break id names the view that was missing. For
      // example, if adBanner is found but cl_creator is not, the break at that check leaves id
      // equal to R.id.cl_creator, and only that id is reported.
      id = R.id.adBanner;
      Banner adBanner = rootView.findViewById(id);
      if (adBanner == null) {
        break missingId;
      }

      // Lookups run in field order. Adding a required view means adding a step like this one, a
      // field, a constructor parameter and an argument in the return below.
      id = R.id.cl_creator;
      LinearLayout clCreator = rootView.findViewById(id);
      if (clCreator == null) {
        break missingId;
      }

      id = R.id.cl_exam;
      LinearLayout clExam = rootView.findViewById(id);
      if (clExam == null) {
        break missingId;
      }

      id = R.id.cl_fb;
      LinearLayout clFb = rootView.findViewById(id);
      if (clFb == null) {
        break missingId;
      }

      id = R.id.cl_good;
      LinearLayout clGood = rootView.findViewById(id);
      if (clGood == null) {
        break missingId;
      }

      id = R.id.cl_head_bg;
      ConstraintLayout clHeadBg = rootView.findViewById(id);
      if (clHeadBg == null) {
        break missingId;
      }

      id = R.id.clHelp;
      ConstraintLayout clHelp = rootView.findViewById(id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.cl_my_top;
      ConstraintLayout clMyTop = rootView.findViewById(id);
      if (clMyTop == null) {
        break missingId;
      }

      id = R.id.cl_personal_space;
      ConstraintLayout clPersonalSpace = rootView.findViewById(id);
      if (clPersonalSpace == null) {
        break missingId;
      }

      id = R.id.cl_task;
      ConstraintLayout clTask = rootView.findViewById(id);
      if (clTask == null) {
        break missingId;
      }

      id = R.id.cltHead;
      ConstraintLayout cltHead = rootView.findViewById(id);
      if (cltHead == null) {
        break missingId;
      }

      id = R.id.cltVip;
      ConstraintLayout cltVip = rootView.findViewById(id);
      if (cltVip == null) {
        break missingId;
      }

      id = R.id.fl_order_cancel;
      FrameLayout flOrderCancel = rootView.findViewById(id);
      if (flOrderCancel == null) {
        break missingId;
      }

      id = R.id.fl_order_comment;
      FrameLayout flOrderComment = rootView.findViewById(id);
      if (flOrderComment == null) {
        break missingId;
      }

      id = R.id.fl_order_not_pay;
      FrameLayout flOrderNotPay = rootView.findViewById(id);
      if (flOrderNotPay == null) {
        break missingId;
      }

      id = R.id.fl_order_pay;
      FrameLayout flOrderPay = rootView.findViewById(id);
      if (flOrderPay == null) {
        break missingId;
      }

      id = R.id.img_news;
      ImageView imgNews = rootView.findViewById(id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.imgVipLog;
      ImageView imgVipLog = rootView.findViewById(id);
      if (imgVipLog == null) {
        break missingId;
      }

      id = R.id.imgVipLogSmall;
      ImageView imgVipLogSmall = rootView.findViewById(id);
      if (imgVipLogSmall == null) {
        break missingId;
      }

      // A custom view type is checked only by the cast at assignment. A null result here still
      // breaks with the missing-id error.
      id = R.id.indicator_top;
      SmyRecyclerViewIndicator indicatorTop = rootView.findViewById(id);
      if (indicatorTop == null) {
        break missingId;
      }

      id = R.id.itg_wait_comment;
      ImageTextBtn itgWaitComment = rootView.findViewById(id);
      if (itgWaitComment == null) {
        break missingId;
      }

      id = R.id.itg_wait_pay;
      ImageTextBtn itgWaitPay = rootView.findViewById(id);
      if (itgWaitPay == null) {
        break missingId;
      }

      id = R.id.iv_authenticate_guider;
      ImageView ivAuthenticateGuider = rootView.findViewById(id);
      if (ivAuthenticateGuider == null) {
        break missingId;
      }

      id = R.id.iv_creator;
      ImageView ivCreator = rootView.findViewById(id);
      if (ivCreator == null) {
        break missingId;
      }

      id = R.id.iv_exam;
      ImageView ivExam = rootView.findViewById(id);
      if (ivExam == null) {
        break missingId;
      }

      id = R.id.iv_fb;
      ImageView ivFb = rootView.findViewById(id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_limit_time_vip;
      ImageView ivLimitTimeVip = rootView.findViewById(id);
      if (ivLimitTimeVip == null) {
        break missingId;
      }

      id = R.id.iv_small_head;
      ImageView ivSmallHead = rootView.findViewById(id);
      if (ivSmallHead == null) {
        break missingId;
      }

      id = R.id.layoutGuider;
      LinearLayout layoutGuider = rootView.findViewById(id);
      if (layoutGuider == null) {
        break missingId;
      }

      id = R.id.layoutKefu;
      LinearLayout layoutKefu = rootView.findViewById(id);
      if (layoutKefu == null) {
        break missingId;
      }

      id = R.id.layoutNews;
      LinearLayout layoutNews = rootView.findViewById(id);
      if (layoutNews == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_login_vip;
      LinearLayout llLoginVip = rootView.findViewById(id);
      if (llLoginVip == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // Because the local is plain View, this lookup fails only when the id is absent, never
      // because of the view's class.
      id = R.id.msgRedPointView;
      View msgRedPointView = rootView.findViewById(id);
      if (msgRedPointView == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rltHead;
      ConstraintLayout rltHead = rootView.findViewById(id);
      if (rltHead == null) {
        break missingId;
      }

      id = R.id.rv_my_bottom;
      RecyclerView rvMyBottom = rootView.findViewById(id);
      if (rvMyBottom == null) {
        break missingId;
      }

      id = R.id.rv_my_other;
      RecyclerView rvMyOther = rootView.findViewById(id);
      if (rvMyOther == null) {
        break missingId;
      }

      id = R.id.rv_my_top;
      RecyclerView rvMyTop = rootView.findViewById(id);
      if (rvMyTop == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.rv_vip_card_tags;
      RecyclerView rvVipCardTags = rootView.findViewById(id);
      if (rvVipCardTags == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_exam;
      TextView tvExam = rootView.findViewById(id);
      if (tvExam == null) {
        break missingId;
      }

      id = R.id.tv_fb;
      TextView tvFb = rootView.findViewById(id);
      if (tvFb == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = rootView.findViewById(id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameSmall;
      TextView tvNameSmall = rootView.findViewById(id);
      if (tvNameSmall == null) {
        break missingId;
      }

      id = R.id.tv_order_all;
      TextView tvOrderAll = rootView.findViewById(id);
      if (tvOrderAll == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_space;
      TextView tvPersonalSpace = rootView.findViewById(id);
      if (tvPersonalSpace == null) {
        break missingId;
      }

      id = R.id.tv_task_all;
      TextView tvTaskAll = rootView.findViewById(id);
      if (tvTaskAll == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The lookup is typed by the declared field type HomeTextBannerView, so a plain TextView
      // under tv_update would fail with a cast error here.
      id = R.id.tv_update;
      HomeTextBannerView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvVipCenter;
      TextView tvVipCenter = rootView.findViewById(id);
      if (tvVipCenter == null) {
        break missingId;
      }

      id = R.id.tvVipTip;
      TextView tvVipTip = rootView.findViewById(id);
      if (tvVipTip == null) {
        break missingId;
      }

      id = R.id.tvVipTopTip;
      TextView tvVipTopTip = rootView.findViewById(id);
      if (tvVipTopTip == null) {
        break missingId;
      }

      // Last lookup. Once this passes, every required id was found, and the method goes on to
      // build the binding.
      id = R.id.view_head;
      View viewHead = rootView.findViewById(id);
      if (viewHead == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before
      // any mismatch in the root's own type. The argument order must match the constructor's
      // parameter order exactly.
      return new UserFragmentMyBinding((ConstraintLayout) rootView, adBanner, clCreator, clExam,
          clFb, clGood, clHeadBg, clHelp, clMyTop, clPersonalSpace, clTask, cltHead, cltVip,
          flOrderCancel, flOrderComment, flOrderNotPay, flOrderPay, imgNews, imgVipLog,
          imgVipLogSmall, indicatorTop, itgWaitComment, itgWaitPay, ivAuthenticateGuider, ivCreator,
          ivExam, ivFb, ivGood, ivHead, ivIcon, ivLevel, ivLimitTimeVip, ivSmallHead, layoutGuider,
          layoutKefu, layoutNews, llContent, llLoginVip, llTop, msgRedPointView, nsv, rltHead,
          rvMyBottom, rvMyOther, rvMyTop, rvTask, rvVipCardTags, srl, tvCreator, tvExam, tvFb,
          tvGood, tvHelp, tvIdentity, tvName, tvNameSmall, tvOrderAll, tvOrderTitle,
          tvPersonalSpace, tvTaskAll, tvTaskTitle, tvUpdate, tvVipCenter, tvVipTip, tvVipTopTip,
          viewHead);
    }
    // Reached only through a break, so id holds the failing lookup's id. getResourceName turns it
    // into a readable name of the form package:id/entry, for example one ending in id/srl when the
    // srl lookup failed, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate get either a complete
    // binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
