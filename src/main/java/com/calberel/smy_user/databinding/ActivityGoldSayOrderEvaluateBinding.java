/*
 * Holds typed references to the views of the activity_gold_say_order_evaluate layout, so callers
 * can reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required view by id in a fixed order and hands all of them to the
 * private constructor. If any lookup returns null, bind throws NullPointerException naming that
 * id, so a binding object exists only when every field refers to a view. The fields are final and
 * set once, so the binding reflects the tree as it was when bind ran.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.lihang.ShadowLayout;
import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.dialog.RatingBarView;

/**
 * Instances come only from bind, since the constructor is private; the root and each view are kept
 * exactly as given.
 */
public final class ActivityGoldSayOrderEvaluateBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cbQx;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final EditText etContent;

  /**
   * Bound to the id flPublish, while flPublish1 is bound to the separate id fl_publish; the two
   * are different views and must be of different classes.
   */
  @NonNull
  public final ShadowLayout flPublish;

  @NonNull
  public final FrameLayout flPublish1;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottomScore;

  @NonNull
  public final LinearLayout llPerformance;

  @NonNull
  public final LinearLayout llTotality;

  @NonNull
  public final LinearLayout llTotalityResult;

  @NonNull
  public final LinearLayout llTrip;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView pictureRecycler;

  @NonNull
  public final RecyclerView pictureRecyclerResult;

  @NonNull
  public final RatingBarView rbvCostPerformance;

  @NonNull
  public final RatingBarView rbvTotality;

  @NonNull
  public final RatingBarView rbvTrip;

  @NonNull
  public final RecyclerView rvRating;

  /**
   * shtv and shtv2 are two separate views of the same SmyHomeTitleView class, found by the ids
   * shtv and shtv2.
   */
  @NonNull
  public final SmyHomeTitleView shtv;

  @NonNull
  public final SmyHomeTitleView shtv2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvGuiderName;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvScoreCostPerformance;

  @NonNull
  public final TextView tvScorePerformanceResult;

  @NonNull
  public final TextView tvScoreTotality;

  @NonNull
  public final TextView tvScoreTrip;

  @NonNull
  public final TextView tvScoreTripResult;

  @NonNull
  public final TextView tvTotalityResult;

  /**
   * Takes the views in the same order bind finds them and stores them without checks, relying on
   * bind having already rejected any null.
   */
  private ActivityGoldSayOrderEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbQx, @NonNull ConstraintLayout clLayout,
      @NonNull ConstraintLayout clMessage, @NonNull EditText etContent,
      @NonNull ShadowLayout flPublish, @NonNull FrameLayout flPublish1, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBottomScore,
      @NonNull LinearLayout llPerformance, @NonNull LinearLayout llTotality,
      @NonNull LinearLayout llTotalityResult, @NonNull LinearLayout llTrip,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView pictureRecycler,
      @NonNull RecyclerView pictureRecyclerResult, @NonNull RatingBarView rbvCostPerformance,
      @NonNull RatingBarView rbvTotality, @NonNull RatingBarView rbvTrip,
      @NonNull RecyclerView rvRating, @NonNull SmyHomeTitleView shtv,
      @NonNull SmyHomeTitleView shtv2, @NonNull TextView tvContent,
      @NonNull TextView tvContentLength, @NonNull TextView tvGuiderName,
      @NonNull TextView tvPublish, @NonNull TextView tvScoreCostPerformance,
      @NonNull TextView tvScorePerformanceResult, @NonNull TextView tvScoreTotality,
      @NonNull TextView tvScoreTrip, @NonNull TextView tvScoreTripResult,
      @NonNull TextView tvTotalityResult) {
    this.rootView = rootView;
    this.cbQx = cbQx;
    this.clLayout = clLayout;
    this.clMessage = clMessage;
    this.etContent = etContent;
    this.flPublish = flPublish;
    this.flPublish1 = flPublish1;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llBottomScore = llBottomScore;
    this.llPerformance = llPerformance;
    this.llTotality = llTotality;
    this.llTotalityResult = llTotalityResult;
    this.llTrip = llTrip;
    this.nsv = nsv;
    this.pictureRecycler = pictureRecycler;
    this.pictureRecyclerResult = pictureRecyclerResult;
    this.rbvCostPerformance = rbvCostPerformance;
    this.rbvTotality = rbvTotality;
    this.rbvTrip = rbvTrip;
    this.rvRating = rvRating;
    this.shtv = shtv;
    this.shtv2 = shtv2;
    this.tvContent = tvContent;
    this.tvContentLength = tvContentLength;
    this.tvGuiderName = tvGuiderName;
    this.tvPublish = tvPublish;
    this.tvScoreCostPerformance = tvScoreCostPerformance;
    this.tvScorePerformanceResult = tvScorePerformanceResult;
    this.tvScoreTotality = tvScoreTotality;
    this.tvScoreTrip = tvScoreTrip;
    this.tvScoreTripResult = tvScoreTripResult;
    this.tvTotalityResult = tvTotalityResult;
  }

  /**
   * Returns the view given to bind, which for the inflate overloads is the top of the newly
   * inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere; the caller must place it, for example through getRoot.
   */
  @NonNull
  public static ActivityGoldSayOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed to LayoutInflater as false, so a non-null parent is used only to
   * build layout params for the root, and attaching is done by hand below; with attachToParent
   * true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityGoldSayOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gold_say_order_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only a freshly inflated one;
   * findViewById searches rootView itself and all its descendants.
   */
  @NonNull
  public static ActivityGoldSayOrderEvaluateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is set before each findViewById, so after a break
    // it still names the view that was not found.
    int id;
    // Each missing view breaks out to the error path below, while the success path returns from
    // inside the block, so the code after it runs only on failure; lookups go in field order, so
    // if both cl_layout and nsv are absent, the message names cl_layout.
    missingId: {
      id = R.id.cb_qx;
      // findViewById is generic, so the result takes the type of the local variable; a view with
      // this id but another class fails with ClassCastException rather than yielding null.
      ImageView cbQx = rootView.findViewById(id);
      if (cbQx == null) {
        break missingId;
      }

      id = R.id.cl_layout;
      ConstraintLayout clLayout = rootView.findViewById(id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.cl_message;
      ConstraintLayout clMessage = rootView.findViewById(id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flPublish;
      ShadowLayout flPublish = rootView.findViewById(id);
      if (flPublish == null) {
        break missingId;
      }

      // fl_publish is a different id from flPublish above; its view goes into flPublish1 and must
      // be a FrameLayout, while the flPublish view must be a ShadowLayout.
      id = R.id.fl_publish;
      FrameLayout flPublish1 = rootView.findViewById(id);
      if (flPublish1 == null) {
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

      id = R.id.ll_bottom_score;
      LinearLayout llBottomScore = rootView.findViewById(id);
      if (llBottomScore == null) {
        break missingId;
      }

      id = R.id.ll_performance;
      LinearLayout llPerformance = rootView.findViewById(id);
      if (llPerformance == null) {
        break missingId;
      }

      id = R.id.ll_totality;
      LinearLayout llTotality = rootView.findViewById(id);
      if (llTotality == null) {
        break missingId;
      }

      id = R.id.ll_totality_result;
      LinearLayout llTotalityResult = rootView.findViewById(id);
      if (llTotalityResult == null) {
        break missingId;
      }

      id = R.id.ll_trip;
      LinearLayout llTrip = rootView.findViewById(id);
      if (llTrip == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.picture_recycler;
      RecyclerView pictureRecycler = rootView.findViewById(id);
      if (pictureRecycler == null) {
        break missingId;
      }

      id = R.id.picture_recycler_result;
      RecyclerView pictureRecyclerResult = rootView.findViewById(id);
      if (pictureRecyclerResult == null) {
        break missingId;
      }

      id = R.id.rbv_cost_performance;
      RatingBarView rbvCostPerformance = rootView.findViewById(id);
      if (rbvCostPerformance == null) {
        break missingId;
      }

      id = R.id.rbv_totality;
      RatingBarView rbvTotality = rootView.findViewById(id);
      if (rbvTotality == null) {
        break missingId;
      }

      id = R.id.rbv_trip;
      RatingBarView rbvTrip = rootView.findViewById(id);
      if (rbvTrip == null) {
        break missingId;
      }

      id = R.id.rv_rating;
      RecyclerView rvRating = rootView.findViewById(id);
      if (rvRating == null) {
        break missingId;
      }

      id = R.id.shtv;
      SmyHomeTitleView shtv = rootView.findViewById(id);
      if (shtv == null) {
        break missingId;
      }

      id = R.id.shtv2;
      SmyHomeTitleView shtv2 = rootView.findViewById(id);
      if (shtv2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = rootView.findViewById(id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.tv_guider_name;
      TextView tvGuiderName = rootView.findViewById(id);
      if (tvGuiderName == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_score_cost_performance;
      TextView tvScoreCostPerformance = rootView.findViewById(id);
      if (tvScoreCostPerformance == null) {
        break missingId;
      }

      id = R.id.tv_score_performance_result;
      TextView tvScorePerformanceResult = rootView.findViewById(id);
      if (tvScorePerformanceResult == null) {
        break missingId;
      }

      id = R.id.tv_score_totality;
      TextView tvScoreTotality = rootView.findViewById(id);
      if (tvScoreTotality == null) {
        break missingId;
      }

      id = R.id.tv_score_trip;
      TextView tvScoreTrip = rootView.findViewById(id);
      if (tvScoreTrip == null) {
        break missingId;
      }

      id = R.id.tv_score_trip_result;
      TextView tvScoreTripResult = rootView.findViewById(id);
      if (tvScoreTripResult == null) {
        break missingId;
      }

      id = R.id.tv_totality_result;
      TextView tvTotalityResult = rootView.findViewById(id);
      if (tvTotalityResult == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root itself to be a
      // ConstraintLayout.
      return new ActivityGoldSayOrderEvaluateBinding((ConstraintLayout) rootView, cbQx, clLayout,
          clMessage, etContent, flPublish, flPublish1, ivAvatar, ivBack, llBottomScore,
          llPerformance, llTotality, llTotalityResult, llTrip, nsv, pictureRecycler,
          pictureRecyclerResult, rbvCostPerformance, rbvTotality, rbvTrip, rvRating, shtv, shtv2,
          tvContent, tvContentLength, tvGuiderName, tvPublish, tvScoreCostPerformance,
          tvScorePerformanceResult, tvScoreTotality, tvScoreTrip, tvScoreTripResult,
          tvTotalityResult);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.calberel.smy_user:id/cb_qx" when cb_qx is absent, so the message names the layout id
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
