/*
 * Wraps the inflated activity_guider_retail layout in an object that holds typed, non-null
 * references to its views, so callers read a field instead of repeating lookups. A caller either
 * inflates the layout through one of the two inflate methods or passes an existing root to bind.
 * Both paths end in bind, which resolves each id and hands the views to the private constructor.
 * Once built, the references never change, and getRoot returns the ConstraintLayout that was
 * bound.
 */
package com.calberel.smy_user.databinding;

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

import com.calberel.smy_user.R;
import com.calberel.uiframework.widget.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private; every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ActivityGuiderRetailBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and reached through getRoot so the ViewBinding interface
   * has its single typed accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * Despite its prefix this is a LinearLayout, matching the type the lookup in bind assigns it to;
   * code that treats it as a ConstraintLayout will not compile.
   */
  @NonNull
  public final LinearLayout clMyCourse;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CircleImageView headIconIv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView rvManager;

  @NonNull
  public final RecyclerView rvServer;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyFlag;

  @NonNull
  public final TextView tvMonthIncome;

  @NonNull
  public final TextView tvMonthIncomeTxt;

  @NonNull
  public final TextView tvServer;

  /**
   * Holds an ImageView, not a TextView, so setText and other TextView calls are not available on
   * it.
   */
  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvTodayIncomeTxt;

  @NonNull
  public final TextView tvTodayOrder;

  @NonNull
  public final TextView tvTodayOrderTxt;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView userNameTv;

  /**
   * Receives views that bind has already checked for null and does no checking of its own, which
   * is why it stays private.
   */
  private ActivityGuiderRetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull LinearLayout clMyCourse,
      @NonNull ConstraintLayout clTop, @NonNull CircleImageView headIconIv,
      @NonNull ImageView ivBack, @NonNull LinearLayout llShare, @NonNull RecyclerView rvManager,
      @NonNull RecyclerView rvServer, @NonNull TextView tvBranch, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyFlag, @NonNull TextView tvMonthIncome,
      @NonNull TextView tvMonthIncomeTxt, @NonNull TextView tvServer, @NonNull ImageView tvShare,
      @NonNull TextView tvTodayIncome, @NonNull TextView tvTodayIncomeTxt,
      @NonNull TextView tvTodayOrder, @NonNull TextView tvTodayOrderTxt,
      @NonNull TextView tvWithdrawal, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clMyCourse = clMyCourse;
    this.clTop = clTop;
    this.headIconIv = headIconIv;
    this.ivBack = ivBack;
    this.llShare = llShare;
    this.rvManager = rvManager;
    this.rvServer = rvServer;
    this.tvBranch = tvBranch;
    this.tvMoney = tvMoney;
    this.tvMoneyFlag = tvMoneyFlag;
    this.tvMonthIncome = tvMonthIncome;
    this.tvMonthIncomeTxt = tvMonthIncomeTxt;
    this.tvServer = tvServer;
    this.tvShare = tvShare;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayIncomeTxt = tvTodayIncomeTxt;
    this.tvTodayOrder = tvTodayOrder;
    this.tvTodayOrderTxt = tvTodayOrderTxt;
    this.tvWithdrawal = tvWithdrawal;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuiderRetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a container, and the
    // caller decides where to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuiderRetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach fixed at false lets the parent supply LayoutParams for the
    // root without adding it. The inflater then returns the layout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_guider_retail, parent, false);
    if (attachToParent) {
      // parent is declared nullable, but when attachToParent is true a null parent throws here, so
      // callers must pair true with a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuiderRetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    // The label and the String further down share the name missingId; Java keeps labels in their
    // own namespace, so they don't clash. Control only reaches the code after the block through a
    // break, because success returns from inside it.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that failed.
      // For example, if cl_header is found but cl_my_course is not, id holds R.id.cl_my_course
      // when control leaves the block.
      id = R.id.cl_header;
      // findViewById is generic and its result is cast to the declared type, so a view of another
      // type under this id throws ClassCastException instead of reaching the null check.
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_my_course;
      LinearLayout clMyCourse = rootView.findViewById(id);
      if (clMyCourse == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.headIconIv;
      CircleImageView headIconIv = rootView.findViewById(id);
      if (headIconIv == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rv_manager;
      RecyclerView rvManager = rootView.findViewById(id);
      if (rvManager == null) {
        break missingId;
      }

      id = R.id.rv_server;
      RecyclerView rvServer = rootView.findViewById(id);
      if (rvServer == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = rootView.findViewById(id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_flag;
      TextView tvMoneyFlag = rootView.findViewById(id);
      if (tvMoneyFlag == null) {
        break missingId;
      }

      id = R.id.tv_month_income;
      TextView tvMonthIncome = rootView.findViewById(id);
      if (tvMonthIncome == null) {
        break missingId;
      }

      id = R.id.tv_month_income_txt;
      TextView tvMonthIncomeTxt = rootView.findViewById(id);
      if (tvMonthIncomeTxt == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = rootView.findViewById(id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tvShare;
      ImageView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_today_income;
      TextView tvTodayIncome = rootView.findViewById(id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tv_today_income_txt;
      TextView tvTodayIncomeTxt = rootView.findViewById(id);
      if (tvTodayIncomeTxt == null) {
        break missingId;
      }

      id = R.id.tv_today_order;
      TextView tvTodayOrder = rootView.findViewById(id);
      if (tvTodayOrder == null) {
        break missingId;
      }

      id = R.id.tv_today_order_txt;
      TextView tvTodayOrderTxt = rootView.findViewById(id);
      if (tvTodayOrderTxt == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = rootView.findViewById(id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, even after every lookup has passed.
      return new ActivityGuiderRetailBinding((ConstraintLayout) rootView, clHeader, clMyCourse,
          clTop, headIconIv, ivBack, llShare, rvManager, rvServer, tvBranch, tvMoney, tvMoneyFlag,
          tvMonthIncome, tvMonthIncomeTxt, tvServer, tvShare, tvTodayIncome, tvTodayIncomeTxt,
          tvTodayOrder, tvTodayOrderTxt, tvWithdrawal, userNameTv);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so in the example
    // above the message ends with id/cl_my_course.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
