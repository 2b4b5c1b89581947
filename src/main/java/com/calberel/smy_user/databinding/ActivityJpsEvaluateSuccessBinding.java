/*
 * Gives typed access to the eighteen required child views of the activity_jps_evaluate_success
 * layout, plus its root ConstraintLayout. Each inflate overload builds the tree and hands its root
 * to bind, which is also the entry point for a tree that already exists. bind looks up every child
 * by ID in a fixed order and stops at the first absent one, reporting it through a
 * NullPointerException. Only when all lookups succeed does it call the private constructor, so
 * every public field of a returned instance refers to a real view.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.dialog.RatingBarView;

public final class ActivityJpsEvaluateSuccessBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot. bind casts the given view to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivEmote;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout llRewardCard;

  @NonNull
  public final LinearLayout llSuccess;

  /**
   * The ID is requested as a RatingBarView from a separate component library. If the layout places
   * another view type at rbv_totality, the assignment in bind throws ClassCastException rather
   * than breaking to the missing-ID path.
   */
  @NonNull
  public final RatingBarView rbvTotality;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvScoreTotality;

  @NonNull
  public final TextView tvSuccessTips;

  @NonNull
  public final TextView tvSuccessTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after all eighteen views were
   * found.
   */
  private ActivityJpsEvaluateSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSure, @NonNull ConstraintLayout clMessage,
      @NonNull EditText etMessage, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivEmote, @NonNull ImageView ivSuccess, @NonNull LinearLayout llRewardCard,
      @NonNull LinearLayout llSuccess, @NonNull RatingBarView rbvTotality,
      @NonNull RecyclerView rvMoney, @NonNull TextView tvContentLength,
      @NonNull TextView tvScoreTotality, @NonNull TextView tvSuccessTips,
      @NonNull TextView tvSuccessTitle, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.clMessage = clMessage;
    this.etMessage = etMessage;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivEmote = ivEmote;
    this.ivSuccess = ivSuccess;
    this.llRewardCard = llRewardCard;
    this.llSuccess = llSuccess;
    this.rbvTotality = rbvTotality;
    this.rvMoney = rvMoney;
    this.tvContentLength = tvContentLength;
    this.tvScoreTotality = tvScoreTotality;
    this.tvSuccessTips = tvSuccessTips;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJpsEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJpsEvaluateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater size the root's layout params for
    // that parent type without attaching it. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_jps_evaluate_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJpsEvaluateSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if btn_cancel and btn_sure exist but cl_message does not, the third lookup
    // returns null and the break skips the remaining fifteen lookups and the constructor. id then
    // still equals R.id.cl_message for the message below.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cl_message;
      ConstraintLayout clMessage = rootView.findViewById(id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_emote;
      ImageView ivEmote = rootView.findViewById(id);
      if (ivEmote == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.ll_reward_card;
      LinearLayout llRewardCard = rootView.findViewById(id);
      if (llRewardCard == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = rootView.findViewById(id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.rbv_totality;
      RatingBarView rbvTotality = rootView.findViewById(id);
      if (rbvTotality == null) {
        break missingId;
      }

      id = R.id.rv_money;
      RecyclerView rvMoney = rootView.findViewById(id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = rootView.findViewById(id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.tv_score_totality;
      TextView tvScoreTotality = rootView.findViewById(id);
      if (tvScoreTotality == null) {
        break missingId;
      }

      id = R.id.tv_success_tips;
      TextView tvSuccessTips = rootView.findViewById(id);
      if (tvSuccessTips == null) {
        break missingId;
      }

      id = R.id.tv_success_title;
      TextView tvSuccessTitle = rootView.findViewById(id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The argument order must match
      // the constructor's parameters: several share a type, so a swap would still compile but bind
      // the wrong views.
      return new ActivityJpsEvaluateSuccessBinding((ConstraintLayout) rootView, btnCancel, btnSure,
          clMessage, etMessage, ivBack, ivBg, ivEmote, ivSuccess, llRewardCard, llSuccess,
          rbvTotality, rvMoney, tvContentLength, tvScoreTotality, tvSuccessTips, tvSuccessTitle,
          tvTips, tvTitle);
    }
    // Converts the ID left by the break into its resource name, in package:id/entry form, so the
    // exception pinpoints which view the layout file lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
