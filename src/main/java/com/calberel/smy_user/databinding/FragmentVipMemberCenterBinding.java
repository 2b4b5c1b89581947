/*
 * Binds the fragment_vip_member_center layout: its ConstraintLayout root and its required
 * descendants become public final fields, so callers reach each view without their own lookups.
 * Both inflate overloads inflate the layout and pass the root to bind. bind walks the ids in field
 * order and stores each in id before its lookup. The first lookup that returns null breaks out of
 * the labelled block, and a NullPointerException names that id. Only when all forty-one lookups
 * succeed does the private constructor receive the views; layoutMain is the root itself rather
 * than a looked-up child.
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
 * Every field is final and set once by the private constructor, which only bind calls after each
 * lookup has passed its null check.
 */
public final class FragmentVipMemberCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clNeedLogin;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ConstraintLayout clVipSuper;

  @NonNull
  public final FrameLayout flBottom;

  /**
   * Looked up by id hlfl, while hlflSuper below comes from hlfl_super. Each field's id is written
   * out in bind rather than derived from the field name.
   */
  @NonNull
  public final HighlightFrameLayout hlfl;

  @NonNull
  public final HighlightFrameLayout hlflSuper;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivForeverAvatar;

  @NonNull
  public final ImageView ivVipCard;

  /**
   * Not found by id: bind assigns the root view itself, so this equals getRoot() and needs no null
   * check.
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

  /**
   * Found by id multipleStatus like the others. Its type comes from a third-party library, so the
   * layout must declare that class under this id for the lookup's cast to hold.
   */
  @NonNull
  public final MultipleStatusView multipleStatus;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * The four RecyclerViews are only bound here. A RecyclerView shows nothing until callers set a
   * layout manager and an adapter on it.
   */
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
  public final TextView tvLimitSale;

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
  public final TextView tvVipDate;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipNameTag;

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
   * Typed as plain View, so any view class under id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments are positional and many share a type, so two TextViews given in swapped order would
   * still compile yet bind the wrong views. The order must match the call at the end of bind.
   */
  private FragmentVipMemberCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clNeedLogin,
      @NonNull ConstraintLayout clVip, @NonNull ConstraintLayout clVipSuper,
      @NonNull FrameLayout flBottom, @NonNull HighlightFrameLayout hlfl,
      @NonNull HighlightFrameLayout hlflSuper, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivForeverAvatar, @NonNull ImageView ivVipCard,
      @NonNull ConstraintLayout layoutMain, @NonNull LinearLayout llNsvBottom,
      @NonNull LinearLayout llProblem, @NonNull LinearLayout llSuper,
      @NonNull LinearLayout llTogether, @NonNull MultipleStatusView multipleStatus,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvVipCommonProblem,
      @NonNull RecyclerView rvVipEquity, @NonNull RecyclerView rvVipSuper,
      @NonNull RecyclerView rvVipTogether, @NonNull TextView tvAgreement,
      @NonNull TextView tvForeverName, @NonNull TextView tvLimitSale, @NonNull TextView tvName,
      @NonNull TextView tvOpen1, @NonNull TextView tvOpen2, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvProblem, @NonNull TextView tvProblemSub,
      @NonNull TextView tvReceiveCard, @NonNull TextView tvResidue, @NonNull TextView tvVipDate,
      @NonNull TextView tvVipName, @NonNull TextView tvVipNameTag, @NonNull TextView tvVipSuper,
      @NonNull TextView tvVipSuperSub, @NonNull TextView tvVipTip, @NonNull TextView tvVipTogether,
      @NonNull TextView tvVipTogetherSub, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.clNeedLogin = clNeedLogin;
    this.clVip = clVip;
    this.clVipSuper = clVipSuper;
    this.flBottom = flBottom;
    this.hlfl = hlfl;
    this.hlflSuper = hlflSuper;
    this.ivAvatar = ivAvatar;
    this.ivForeverAvatar = ivForeverAvatar;
    this.ivVipCard = ivVipCard;
    this.layoutMain = layoutMain;
    this.llNsvBottom = llNsvBottom;
    this.llProblem = llProblem;
    this.llSuper = llSuper;
    this.llTogether = llTogether;
    this.multipleStatus = multipleStatus;
    this.nsv = nsv;
    this.rvVipCommonProblem = rvVipCommonProblem;
    this.rvVipEquity = rvVipEquity;
    this.rvVipSuper = rvVipSuper;
    this.rvVipTogether = rvVipTogether;
    this.tvAgreement = tvAgreement;
    this.tvForeverName = tvForeverName;
    this.tvLimitSale = tvLimitSale;
    this.tvName = tvName;
    this.tvOpen1 = tvOpen1;
    this.tvOpen2 = tvOpen2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvProblem = tvProblem;
    this.tvProblemSub = tvProblemSub;
    this.tvReceiveCard = tvReceiveCard;
    this.tvResidue = tvResidue;
    this.tvVipDate = tvVipDate;
    this.tvVipName = tvVipName;
    this.tvVipNameTag = tvVipNameTag;
    this.tvVipSuper = tvVipSuper;
    this.tvVipSuperSub = tvVipSuperSub;
    this.tvVipTip = tvVipTip;
    this.tvVipTogether = tvVipTogether;
    this.tvVipTogetherSub = tvVipTogetherSub;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, matching the cast bind applies
    // to the root.
    return rootView;
  }

  @NonNull
  public static FragmentVipMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout parameters and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // needs; with true it would return the parent instead. When attachToParent is true, the caller
    // must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_vip_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipMemberCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order. If clCard exists but clNeedLogin does not, id holds
      // R.id.clNeedLogin when the block exits and the exception names that id, whatever else is
      // missing further down.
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

      id = R.id.clVip;
      ConstraintLayout clVip = rootView.findViewById(id);
      if (clVip == null) {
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

      id = R.id.hlfl;
      HighlightFrameLayout hlfl = rootView.findViewById(id);
      if (hlfl == null) {
        break missingId;
      }

      // Resource ids mix camel case and underscores, as with hlfl_super and iv_avatar, and a
      // field's name need not match its id. Renaming an id in the layout means editing its lookup
      // here.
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

      // The root is cast here, in the middle of the lookups. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, but only if the ten lookups above all succeeded,
      // since a missing one exits first.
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

      id = R.id.multipleStatus;
      // findViewById casts its result to the declared type, so a view with this id but of another
      // class fails with ClassCastException rather than taking the null path.
      MultipleStatusView multipleStatus = rootView.findViewById(id);
      if (multipleStatus == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_vip_common_problem;
      // If the layout repeats an id, findViewById returns the first match in its tree search, so
      // each id here is expected once in the layout.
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

      id = R.id.tv_limit_sale;
      TextView tvLimitSale = rootView.findViewById(id);
      if (tvLimitSale == null) {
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

      id = R.id.tv_vip_date;
      TextView tvVipDate = rootView.findViewById(id);
      if (tvVipDate == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView supplies both the private root field and layoutMain, so the two refer to one
      // view.
      return new FragmentVipMemberCenterBinding((ConstraintLayout) rootView, clCard, clNeedLogin,
          clVip, clVipSuper, flBottom, hlfl, hlflSuper, ivAvatar, ivForeverAvatar, ivVipCard,
          layoutMain, llNsvBottom, llProblem, llSuper, llTogether, multipleStatus, nsv,
          rvVipCommonProblem, rvVipEquity, rvVipSuper, rvVipTogether, tvAgreement, tvForeverName,
          tvLimitSale, tvName, tvOpen1, tvOpen2, tvPrice1, tvPrice2, tvProblem, tvProblemSub,
          tvReceiveCard, tvResidue, tvVipDate, tvVipName, tvVipNameTag, tvVipSuper, tvVipSuperSub,
          tvVipTip, tvVipTogether, tvVipTogetherSub, viewLine);
    }
    // Reached only by a break. getResourceName turns the stored id into a resource name for the
    // message, for example one ending in id/tv_vip_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that guard against a layout lacking a required view catch NullPointerException here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
