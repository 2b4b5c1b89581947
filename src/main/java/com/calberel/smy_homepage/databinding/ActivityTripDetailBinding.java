/*
 * Binds the views of the activity_trip_detail layout to typed fields, giving callers direct
 * references to every required child. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by ID in a fixed order and checks that none is null. It then
 * passes them all to the private constructor. If any lookup fails, no instance is created and a
 * NullPointerException names the first missing ID. The root is held twice, once privately for
 * getRoot and once as the public root field, and both point to the same FrameLayout.
 */
package com.calberel.smy_homepage.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.MarqueeTextView;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.ui.widget.ProgressButton;

public final class ActivityTripDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView assistantCallTv;

  @NonNull
  public final TextView assistantTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView gatherLocationTv;

  @NonNull
  public final TextView goTv;

  @NonNull
  public final TextView groupTypeTv;

  @NonNull
  public final ImageView headIconIV;

  @NonNull
  public final ConstraintLayout infoCl;

  @NonNull
  public final ImageView ivDefaultTeam;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTeacherCall;

  @NonNull
  public final LinearLayout llAssist;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llJoinTeam;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llStrategy;

  @NonNull
  public final TextView mapIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noTeacherTipsTv;

  @NonNull
  public final TextView packageTv;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTourArrange;

  @NonNull
  public final TextView scenicLocationTv;

  @NonNull
  public final TextView scenicNameTv;

  @NonNull
  public final TextView scenicTimeTv;

  @NonNull
  public final TextView sessionTv;

  @NonNull
  public final TextView teacherDescTv;

  @NonNull
  public final TextView teacherNameTv;

  @NonNull
  public final ConstraintLayout teacherView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final TextView travelTimeTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final ProgressButton tvDownload;

  @NonNull
  public final TextView tvSignTip;

  @NonNull
  public final ImageView tvStrategy;

  @NonNull
  public final TextView tvStrategyCity;

  @NonNull
  public final MarqueeTextView tvTeamMsg;

  @NonNull
  public final TextView tvTeamMustLook;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, so swapping two of them in the call would still compile but
   * would bind the wrong views.
   */
  private ActivityTripDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView assistantCallTv,
      @NonNull TextView assistantTv, @NonNull ImageView backIv,
      @NonNull ConstraintLayout clTitle, @NonNull TextView gatherLocationTv,
      @NonNull TextView goTv, @NonNull TextView groupTypeTv, @NonNull ImageView headIconIV,
      @NonNull ConstraintLayout infoCl, @NonNull ImageView ivDefaultTeam,
      @NonNull ImageView ivHead, @NonNull ImageView ivTeacherCall, @NonNull LinearLayout llAssist,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llJoinTeam,
      @NonNull LinearLayout llSign, @NonNull LinearLayout llStrategy, @NonNull TextView mapIv,
      @NonNull TextView nameTv, @NonNull TextView noTeacherTipsTv, @NonNull TextView packageTv,
      @NonNull FrameLayout root, @NonNull RecyclerView rv, @NonNull RecyclerView rvTourArrange,
      @NonNull TextView scenicLocationTv, @NonNull TextView scenicNameTv,
      @NonNull TextView scenicTimeTv, @NonNull TextView sessionTv, @NonNull TextView teacherDescTv,
      @NonNull TextView teacherNameTv, @NonNull ConstraintLayout teacherView,
      @NonNull TextView timeTv, @NonNull ConstraintLayout topCl, @NonNull ImageView topIv,
      @NonNull TextView travelTimeTv, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull ProgressButton tvDownload,
      @NonNull TextView tvSignTip, @NonNull ImageView tvStrategy,
      @NonNull TextView tvStrategyCity, @NonNull MarqueeTextView tvTeamMsg,
      @NonNull TextView tvTeamMustLook, @NonNull TextView tvTeamName, @NonNull View viewLine,
      @NonNull View viewLine2) {
    // Every field is final, so an instance stays tied to the one view tree it was bound from;
    // binding a new tree needs a new instance.
    this.rootView = rootView;
    this.assistantCallTv = assistantCallTv;
    this.assistantTv = assistantTv;
    this.backIv = backIv;
    this.clTitle = clTitle;
    this.gatherLocationTv = gatherLocationTv;
    this.goTv = goTv;
    this.groupTypeTv = groupTypeTv;
    this.headIconIV = headIconIV;
    this.infoCl = infoCl;
    this.ivDefaultTeam = ivDefaultTeam;
    this.ivHead = ivHead;
    this.ivTeacherCall = ivTeacherCall;
    this.llAssist = llAssist;
    this.llBottomBtn = llBottomBtn;
    this.llJoinTeam = llJoinTeam;
    this.llSign = llSign;
    this.llStrategy = llStrategy;
    this.mapIv = mapIv;
    this.nameTv = nameTv;
    this.noTeacherTipsTv = noTeacherTipsTv;
    this.packageTv = packageTv;
    this.root = root;
    this.rv = rv;
    this.rvTourArrange = rvTourArrange;
    this.scenicLocationTv = scenicLocationTv;
    this.scenicNameTv = scenicNameTv;
    this.scenicTimeTv = scenicTimeTv;
    this.sessionTv = sessionTv;
    this.teacherDescTv = teacherDescTv;
    this.teacherNameTv = teacherNameTv;
    this.teacherView = teacherView;
    this.timeTv = timeTv;
    this.topCl = topCl;
    this.topIv = topIv;
    this.travelTimeTv = travelTimeTv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvDownload = tvDownload;
    this.tvSignTip = tvSignTip;
    this.tvStrategy = tvStrategy;
    this.tvStrategyCity = tvStrategyCity;
    this.tvTeamMsg = tvTeamMsg;
    this.tvTeamMustLook = tvTeamMustLook;
    this.tvTeamName = tvTeamName;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that was inflated or passed to bind, never a parent container.
    return rootView;
  }

  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, for example for setContentView, where the caller supplies the
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout's own root; with
    // attach set, inflate would return the parent, and bind's FrameLayout cast would then apply to
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_trip_detail, parent, false);
    if (attachToParent) {
      // Attaching here keeps root pointing at the layout's own top view, which is the one bound
      // below.
      parent.addView(root);
    }
    // Any missing child view makes bind throw, so this call either returns a complete binding or
    // throws.
    return bind(root);
  }

  @NonNull
  public static ActivityTripDetailBinding bind(@NonNull View rootView) {
    int id;
    // All lookups sit inside this labeled block. A break skips the constructor call and falls
    // through to the error below, with id still holding the ID that failed.
    missingId: {
      // The ID is stored before each lookup so that, after a break, the message names exactly the
      // view not found.
      id = R.id.assistantCallTv;
      ImageView assistantCallTv = rootView.findViewById(id);
      if (assistantCallTv == null) {
        break missingId;
      }

      id = R.id.assistantTv;
      TextView assistantTv = rootView.findViewById(id);
      if (assistantTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // Snake-case IDs such as cl_title map to camel-case fields such as clTitle; the field name,
      // not the ID, is what callers use.
      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.gatherLocationTv;
      TextView gatherLocationTv = rootView.findViewById(id);
      if (gatherLocationTv == null) {
        break missingId;
      }

      id = R.id.goTv;
      TextView goTv = rootView.findViewById(id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.groupTypeTv;
      TextView groupTypeTv = rootView.findViewById(id);
      if (groupTypeTv == null) {
        break missingId;
      }

      id = R.id.headIconIV;
      ImageView headIconIV = rootView.findViewById(id);
      if (headIconIV == null) {
        break missingId;
      }

      id = R.id.infoCl;
      ConstraintLayout infoCl = rootView.findViewById(id);
      if (infoCl == null) {
        break missingId;
      }

      id = R.id.iv_default_team;
      ImageView ivDefaultTeam = rootView.findViewById(id);
      if (ivDefaultTeam == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivTeacherCall;
      ImageView ivTeacherCall = rootView.findViewById(id);
      if (ivTeacherCall == null) {
        break missingId;
      }

      id = R.id.llAssist;
      LinearLayout llAssist = rootView.findViewById(id);
      if (llAssist == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = rootView.findViewById(id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.llJoinTeam;
      LinearLayout llJoinTeam = rootView.findViewById(id);
      if (llJoinTeam == null) {
        break missingId;
      }

      id = R.id.llSign;
      LinearLayout llSign = rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.ll_strategy;
      LinearLayout llStrategy = rootView.findViewById(id);
      if (llStrategy == null) {
        break missingId;
      }

      id = R.id.mapIv;
      TextView mapIv = rootView.findViewById(id);
      if (mapIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.noTeacherTipsTv;
      TextView noTeacherTipsTv = rootView.findViewById(id);
      if (noTeacherTipsTv == null) {
        break missingId;
      }

      id = R.id.packageTv;
      TextView packageTv = rootView.findViewById(id);
      if (packageTv == null) {
        break missingId;
      }

      // The top view is taken by cast rather than by lookup. If it is not a FrameLayout,
      // ClassCastException is thrown here, before the remaining lookups run.
      FrameLayout root = (FrameLayout) rootView;

      // Lookups resume after the cast; a missing view from here on still reports its own ID
      // through the break.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_tour_arrange;
      RecyclerView rvTourArrange = rootView.findViewById(id);
      if (rvTourArrange == null) {
        break missingId;
      }

      id = R.id.scenicLocationTv;
      TextView scenicLocationTv = rootView.findViewById(id);
      if (scenicLocationTv == null) {
        break missingId;
      }

      id = R.id.scenicNameTv;
      TextView scenicNameTv = rootView.findViewById(id);
      if (scenicNameTv == null) {
        break missingId;
      }

      id = R.id.scenicTimeTv;
      TextView scenicTimeTv = rootView.findViewById(id);
      if (scenicTimeTv == null) {
        break missingId;
      }

      id = R.id.sessionTv;
      TextView sessionTv = rootView.findViewById(id);
      if (sessionTv == null) {
        break missingId;
      }

      id = R.id.teacherDescTv;
      TextView teacherDescTv = rootView.findViewById(id);
      if (teacherDescTv == null) {
        break missingId;
      }

      id = R.id.teacherNameTv;
      TextView teacherNameTv = rootView.findViewById(id);
      if (teacherNameTv == null) {
        break missingId;
      }

      id = R.id.teacherView;
      ConstraintLayout teacherView = rootView.findViewById(id);
      if (teacherView == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.topCl;
      ConstraintLayout topCl = rootView.findViewById(id);
      if (topCl == null) {
        break missingId;
      }

      id = R.id.topIv;
      ImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.travelTimeTv;
      TextView travelTimeTv = rootView.findViewById(id);
      if (travelTimeTv == null) {
        break missingId;
      }

      // The eight numbered text views are looked up one by one. If, say, tv3 and tv6 are both
      // absent, only tv3 is reported, because the first break ends the block.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      // The ProgressButton type is applied to whatever view carries this ID; a plain TextView
      // there would throw ClassCastException, not the missing-view error.
      id = R.id.tv_download;
      ProgressButton tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_sign_tip;
      TextView tvSignTip = rootView.findViewById(id);
      if (tvSignTip == null) {
        break missingId;
      }

      id = R.id.tv_strategy;
      ImageView tvStrategy = rootView.findViewById(id);
      if (tvStrategy == null) {
        break missingId;
      }

      id = R.id.tv_strategy_city;
      TextView tvStrategyCity = rootView.findViewById(id);
      if (tvStrategyCity == null) {
        break missingId;
      }

      // Like every other lookup, this one checks only presence and type; it does not check
      // visibility or contents.
      id = R.id.tv_team_msg;
      MarqueeTextView tvTeamMsg = rootView.findViewById(id);
      if (tvTeamMsg == null) {
        break missingId;
      }

      id = R.id.tv_team_must_look;
      TextView tvTeamMustLook = rootView.findViewById(id);
      if (tvTeamMustLook == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Both divider lookups accept any View subclass, so only their absence can fail the bind.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The argument order must match the constructor's
      // parameter list, and rootView is cast again for the private root field.
      return new ActivityTripDetailBinding((FrameLayout) rootView, assistantCallTv, assistantTv,
          backIv, clTitle, gatherLocationTv, goTv, groupTypeTv, headIconIV, infoCl, ivDefaultTeam,
          ivHead, ivTeacherCall, llAssist, llBottomBtn, llJoinTeam, llSign, llStrategy, mapIv,
          nameTv, noTeacherTipsTv, packageTv, root, rv, rvTourArrange, scenicLocationTv,
          scenicNameTv, scenicTimeTv, sessionTv, teacherDescTv, teacherNameTv, teacherView, timeTv,
          topCl, topIv, travelTimeTv, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tvDownload,
          tvSignTip, tvStrategy, tvStrategyCity, tvTeamMsg, tvTeamMustLook, tvTeamName, viewLine,
          viewLine2);
    }
    // Converts the failed numeric ID into its "package:type/entry" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Produces a message such as "Missing required view with ID: package:id/tv5", naming only the
    // first absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
