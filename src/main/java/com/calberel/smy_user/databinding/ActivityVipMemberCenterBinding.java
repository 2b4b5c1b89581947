/*
 * Binds the activity_vip_member_center layout to typed fields. inflate builds the view tree,
 * optionally attaches it to a parent and passes the root to bind, which looks up each required
 * child by resource id in a fixed order. Only when every lookup succeeds does bind call the
 * private constructor, which copies each view into a final public field, so callers reach children
 * without searching again. The root is kept twice, as rootView for getRoot and as layoutMain, and
 * the first missing id stops binding with an exception that names it.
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
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.flyjingfish.highlightviewlib.HighlightFrameLayout;
import com.calberel.smy_user.R;

/**
 * Instances hold views only and never change after construction: every field is final and set
 * once, and the only ways to get one are inflate and bind.
 */
public final class ActivityVipMemberCenterBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the very object also stored in layoutMain, not a separate view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clNeedLogin;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clVipSuper;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final HighlightFrameLayout hlfl;

  @NonNull
  public final HighlightFrameLayout hlflSuper;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivForeverAvatar;

  @NonNull
  public final ImageView ivVipCard;

  /**
   * Not found by id: bind stores the root view itself here, so layoutMain and getRoot() refer to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout llNsvBottom;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final LinearLayout llSuper;

  @NonNull
  public final LinearLayout llTogether;

  @NonNull
  public final MultipleStatusView multipleStatus;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvVipCardTags;

  @NonNull
  public final RecyclerView rvVipCardTags1;

  @NonNull
  public final RecyclerView rvVipCommonProblem;

  @NonNull
  public final RecyclerView rvVipEquity;

  @NonNull
  public final RecyclerView rvVipSuper;

  @NonNull
  public final RecyclerView rvVipTogether;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvForeverName;

  @NonNull
  public final TextView tvFreeGift;

  @NonNull
  public final TextView tvFreeGift2;

  @NonNull
  public final TextView tvLimitSale;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen1;

  @NonNull
  public final TextView tvOpen2;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvProblemSub;

  @NonNull
  public final TextView tvReceiveCard;

  @NonNull
  public final TextView tvResidue;

  @NonNull
  public final TextView tvUserCardText;

  @NonNull
  public final TextView tvVipDate;

  @NonNull
  public final TextView tvVipEquity;

  @NonNull
  public final TextView tvVipExchange;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipNameTag;

  @NonNull
  public final TextView tvVipRecord;

  @NonNull
  public final TextView tvVipSuper;

  @NonNull
  public final TextView tvVipSuperSub;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final TextView tvVipTogether;

  @NonNull
  public final TextView tvVipTogetherSub;

  /**
   * This and the three View fields after it are typed as plain View, so any view class carrying
   * the matching id satisfies bind.
   */
  @NonNull
  public final View view2f303f;

  @NonNull
  public final View viewSuper2f303f;

  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewWhite;

  /**
   * Parameters come in the order bind passes them. Many share a type, such as the TextView run, so
   * swapping two neighbours would still compile but would put the wrong view into a field. Keep
   * this list, the assignments and the call in bind in step.
   */
  private ActivityVipMemberCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clNeedLogin,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clVipSuper,
      @NonNull FrameLayout flBottom, @NonNull HighlightFrameLayout hlfl,
      @NonNull HighlightFrameLayout hlflSuper, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivForeverAvatar, @NonNull ImageView ivVipCard,
      @NonNull ConstraintLayout layoutMain, @NonNull LinearLayout llNsvBottom,
      @NonNull LinearLayout llProblem, @NonNull LinearLayout llSuper,
      @NonNull LinearLayout llTogether, @NonNull MultipleStatusView multipleStatus,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvVipCardTags,
      @NonNull RecyclerView rvVipCardTags1, @NonNull RecyclerView rvVipCommonProblem,
      @NonNull RecyclerView rvVipEquity, @NonNull RecyclerView rvVipSuper,
      @NonNull RecyclerView rvVipTogether, @NonNull TextView tvAgreement,
      @NonNull TextView tvForeverName, @NonNull TextView tvFreeGift, @NonNull TextView tvFreeGift2,
      @NonNull TextView tvLimitSale, @NonNull TextView tvMemberTitle, @NonNull TextView tvName,
      @NonNull TextView tvOpen1, @NonNull TextView tvOpen2, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvProblem, @NonNull TextView tvProblemSub,
      @NonNull TextView tvReceiveCard, @NonNull TextView tvResidue,
      @NonNull TextView tvUserCardText, @NonNull TextView tvVipDate, @NonNull TextView tvVipEquity,
      @NonNull TextView tvVipExchange, @NonNull TextView tvVipName, @NonNull TextView tvVipNameTag,
      @NonNull TextView tvVipRecord, @NonNull TextView tvVipSuper, @NonNull TextView tvVipSuperSub,
      @NonNull TextView tvVipTip, @NonNull TextView tvVipTogether,
      @NonNull TextView tvVipTogetherSub, @NonNull View view2f303f,
      @NonNull View viewSuper2f303f, @NonNull View viewTop, @NonNull View viewWhite) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.clNeedLogin = clNeedLogin;
    this.clTop = clTop;
    this.clVipSuper = clVipSuper;
    this.flBottom = flBottom;
    this.hlfl = hlfl;
    this.hlflSuper = hlflSuper;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivForeverAvatar = ivForeverAvatar;
    this.ivVipCard = ivVipCard;
    this.layoutMain = layoutMain;
    this.llNsvBottom = llNsvBottom;
    this.llProblem = llProblem;
    this.llSuper = llSuper;
    this.llTogether = llTogether;
    this.multipleStatus = multipleStatus;
    this.nsv = nsv;
    this.rvVipCardTags = rvVipCardTags;
    this.rvVipCardTags1 = rvVipCardTags1;
    this.rvVipCommonProblem = rvVipCommonProblem;
    this.rvVipEquity = rvVipEquity;
    this.rvVipSuper = rvVipSuper;
    this.rvVipTogether = rvVipTogether;
    this.tvAgreement = tvAgreement;
    this.tvForeverName = tvForeverName;
    this.tvFreeGift = tvFreeGift;
    this.tvFreeGift2 = tvFreeGift2;
    this.tvLimitSale = tvLimitSale;
    this.tvMemberTitle = tvMemberTitle;
    this.tvName = tvName;
    this.tvOpen1 = tvOpen1;
    this.tvOpen2 = tvOpen2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvProblem = tvProblem;
    this.tvProblemSub = tvProblemSub;
    this.tvReceiveCard = tvReceiveCard;
    this.tvResidue = tvResidue;
    this.tvUserCardText = tvUserCardText;
    this.tvVipDate = tvVipDate;
    this.tvVipEquity = tvVipEquity;
    this.tvVipExchange = tvVipExchange;
    this.tvVipName = tvVipName;
    this.tvVipNameTag = tvVipNameTag;
    this.tvVipRecord = tvVipRecord;
    this.tvVipSuper = tvVipSuper;
    this.tvVipSuperSub = tvVipSuperSub;
    this.tvVipTip = tvVipTip;
    this.tvVipTogether = tvVipTogether;
    this.tvVipTogetherSub = tvVipTogetherSub;
    this.view2f303f = view2f303f;
    this.viewSuper2f303f = viewSuper2f303f;
    this.viewTop = viewTop;
    this.viewWhite = viewWhite;
  }

  /**
   * The covariant return type lets callers use the root as a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached;
   * the caller must add it to a hierarchy or set it as content.
   */
  @NonNull
  public static ActivityVipMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_vip_member_center, parent, false);
    // Attachment happens only on request and after inflation, so the same root object is both
    // added to parent and bound below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, inflated here or elsewhere. The root must be a
   * ConstraintLayout, because it is cast for layoutMain and again for rootView, and every listed
   * id must resolve within the tree. Otherwise an exception is thrown and no binding is returned.
   */
  @NonNull
  public static ActivityVipMemberCenterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure path: each null lookup breaks out to the code after
    // it, where id still holds the resource id that just failed.
    missingId: {
      // Lookups run in field order, so only the first absent id is reported; if clCard is missing,
      // none of the views after it is searched.
      id = R.id.clCard;
      ConstraintLayout clCard = rootView.findViewById(id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clNeedLogin;
      ConstraintLayout clNeedLogin = rootView.findViewById(id);
      if (clNeedLogin == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.clVipSuper;
      ConstraintLayout clVipSuper = rootView.findViewById(id);
      if (clVipSuper == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      // findViewById is generic, so assigning its result casts to the declared type; an id
      // attached to a view that is not a HighlightFrameLayout fails here with ClassCastException,
      // not the missing-view message.
      id = R.id.hlfl;
      HighlightFrameLayout hlfl = rootView.findViewById(id);
      if (hlfl == null) {
        break missingId;
      }

      id = R.id.hlfl_super;
      HighlightFrameLayout hlflSuper = rootView.findViewById(id);
      if (hlflSuper == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_forever_avatar;
      ImageView ivForeverAvatar = rootView.findViewById(id);
      if (ivForeverAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_card;
      ImageView ivVipCard = rootView.findViewById(id);
      if (ivVipCard == null) {
        break missingId;
      }

      // This step needs no null check and cannot trigger the missing-view path. A root that is not
      // a ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.llNsvBottom;
      LinearLayout llNsvBottom = rootView.findViewById(id);
      if (llNsvBottom == null) {
        break missingId;
      }

      id = R.id.llProblem;
      LinearLayout llProblem = rootView.findViewById(id);
      if (llProblem == null) {
        break missingId;
      }

      id = R.id.llSuper;
      LinearLayout llSuper = rootView.findViewById(id);
      if (llSuper == null) {
        break missingId;
      }

      id = R.id.llTogether;
      LinearLayout llTogether = rootView.findViewById(id);
      if (llTogether == null) {
        break missingId;
      }

      // The status view is required like every other field; a layout variant without it fails
      // binding entirely rather than leaving the field null.
      id = R.id.multipleStatus;
      MultipleStatusView multipleStatus = rootView.findViewById(id);
      if (multipleStatus == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      // Resource ids keep their underscores while fields use camel case, so rv_vip_card_tags_1 is
      // stored in rvVipCardTags1. Renaming an id in the layout means changing both this lookup and
      // the field.
      id = R.id.rv_vip_card_tags;
      RecyclerView rvVipCardTags = rootView.findViewById(id);
      if (rvVipCardTags == null) {
        break missingId;
      }

      id = R.id.rv_vip_card_tags_1;
      RecyclerView rvVipCardTags1 = rootView.findViewById(id);
      if (rvVipCardTags1 == null) {
        break missingId;
      }

      id = R.id.rv_vip_common_problem;
      RecyclerView rvVipCommonProblem = rootView.findViewById(id);
      if (rvVipCommonProblem == null) {
        break missingId;
      }

      id = R.id.rv_vip_equity;
      RecyclerView rvVipEquity = rootView.findViewById(id);
      if (rvVipEquity == null) {
        break missingId;
      }

      id = R.id.rv_vip_super;
      RecyclerView rvVipSuper = rootView.findViewById(id);
      if (rvVipSuper == null) {
        break missingId;
      }

      id = R.id.rv_vip_together;
      RecyclerView rvVipTogether = rootView.findViewById(id);
      if (rvVipTogether == null) {
        break missingId;
      }

      // Id names mix styles, such as tvAgreement beside tv_forever_name and tvProblem_sub, so each
      // lookup must use the exact resource name and not a style guessed from its neighbours.
      id = R.id.tvAgreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_forever_name;
      TextView tvForeverName = rootView.findViewById(id);
      if (tvForeverName == null) {
        break missingId;
      }

      id = R.id.tv_free_gift;
      TextView tvFreeGift = rootView.findViewById(id);
      if (tvFreeGift == null) {
        break missingId;
      }

      id = R.id.tv_free_gift2;
      TextView tvFreeGift2 = rootView.findViewById(id);
      if (tvFreeGift2 == null) {
        break missingId;
      }

      id = R.id.tv_limit_sale;
      TextView tvLimitSale = rootView.findViewById(id);
      if (tvLimitSale == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = rootView.findViewById(id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_1;
      TextView tvOpen1 = rootView.findViewById(id);
      if (tvOpen1 == null) {
        break missingId;
      }

      id = R.id.tv_open_2;
      TextView tvOpen2 = rootView.findViewById(id);
      if (tvOpen2 == null) {
        break missingId;
      }

      // tvPrice1 and tvPrice2 are separate ids; giving both the same id in the layout would bind
      // one view to both fields, since findViewById returns the first match.
      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvProblem;
      TextView tvProblem = rootView.findViewById(id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tvProblem_sub;
      TextView tvProblemSub = rootView.findViewById(id);
      if (tvProblemSub == null) {
        break missingId;
      }

      id = R.id.tv_receive_card;
      TextView tvReceiveCard = rootView.findViewById(id);
      if (tvReceiveCard == null) {
        break missingId;
      }

      id = R.id.tv_residue;
      TextView tvResidue = rootView.findViewById(id);
      if (tvResidue == null) {
        break missingId;
      }

      id = R.id.tv_user_card_text;
      TextView tvUserCardText = rootView.findViewById(id);
      if (tvUserCardText == null) {
        break missingId;
      }

      id = R.id.tv_vip_date;
      TextView tvVipDate = rootView.findViewById(id);
      if (tvVipDate == null) {
        break missingId;
      }

      id = R.id.tv_vip_equity;
      TextView tvVipEquity = rootView.findViewById(id);
      if (tvVipEquity == null) {
        break missingId;
      }

      id = R.id.tv_vip_exchange;
      TextView tvVipExchange = rootView.findViewById(id);
      if (tvVipExchange == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_name_tag;
      TextView tvVipNameTag = rootView.findViewById(id);
      if (tvVipNameTag == null) {
        break missingId;
      }

      id = R.id.tv_vip_record;
      TextView tvVipRecord = rootView.findViewById(id);
      if (tvVipRecord == null) {
        break missingId;
      }

      id = R.id.tv_vip_super;
      TextView tvVipSuper = rootView.findViewById(id);
      if (tvVipSuper == null) {
        break missingId;
      }

      id = R.id.tv_vip_super_sub;
      TextView tvVipSuperSub = rootView.findViewById(id);
      if (tvVipSuperSub == null) {
        break missingId;
      }

      id = R.id.tv_vip_tip;
      TextView tvVipTip = rootView.findViewById(id);
      if (tvVipTip == null) {
        break missingId;
      }

      id = R.id.tv_vip_together;
      TextView tvVipTogether = rootView.findViewById(id);
      if (tvVipTogether == null) {
        break missingId;
      }

      id = R.id.tv_vip_together_sub;
      TextView tvVipTogetherSub = rootView.findViewById(id);
      if (tvVipTogetherSub == null) {
        break missingId;
      }

      // Plain View lookups only check that the id exists; no subclass is required.
      id = R.id.view_2f303f;
      View view2f303f = rootView.findViewById(id);
      if (view2f303f == null) {
        break missingId;
      }

      id = R.id.view_super_2f303f;
      View viewSuper2f303f = rootView.findViewById(id);
      if (viewSuper2f303f == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_white;
      View viewWhite = rootView.findViewById(id);
      if (viewWhite == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is passed both as rootView and as
      // layoutMain, and the argument order must match the constructor exactly, since neighbours of
      // one type would be silently swapped.
      return new ActivityVipMemberCenterBinding((ConstraintLayout) rootView, clCard, clNeedLogin,
          clTop, clVipSuper, flBottom, hlfl, hlflSuper, ivAvatar, ivBack, ivForeverAvatar,
          ivVipCard, layoutMain, llNsvBottom, llProblem, llSuper, llTogether, multipleStatus, nsv,
          rvVipCardTags, rvVipCardTags1, rvVipCommonProblem, rvVipEquity, rvVipSuper, rvVipTogether,
          tvAgreement, tvForeverName, tvFreeGift, tvFreeGift2, tvLimitSale, tvMemberTitle, tvName,
          tvOpen1, tvOpen2, tvPrice1, tvPrice2, tvProblem, tvProblemSub, tvReceiveCard, tvResidue,
          tvUserCardText, tvVipDate, tvVipEquity, tvVipExchange, tvVipName, tvVipNameTag,
          tvVipRecord, tvVipSuper, tvVipSuperSub, tvVipTip, tvVipTogether, tvVipTogetherSub,
          view2f303f, viewSuper2f303f, viewTop, viewWhite);
    }
    // getResourceName turns the numeric id into package:type/entry form; a missing tv_vip_tip, for
    // example, gives "Missing required view with ID: <package>:id/tv_vip_tip".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding; every public field of a
    // returned instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
