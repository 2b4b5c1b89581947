/*
 * Gives typed access to the twenty-seven required child views of the activity_jps_order_evaluate
 * layout, plus its root ConstraintLayout. The inflate overloads create the tree and delegate to
 * bind, which also serves trees inflated elsewhere. bind searches the tree for each ID in turn and
 * aborts at the first miss with a NullPointerException naming that ID. When every lookup succeeds,
 * the found views go to the private constructor in a fixed positional order and are exposed as
 * final fields. Some views come from external libraries, ShadowLayout and FlowLayout, so the
 * layout must declare those exact types at their IDs.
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
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.view.dialog.RatingBarView;
import com.zhy.view.flowlayout.FlowLayout;

public final class ActivityJpsOrderEvaluateBinding implements ViewBinding {
  /**
   * Private, handed out by getRoot. bind casts the incoming view to ConstraintLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as an ImageView despite its cb prefix, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView cbQx;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final EditText etContent;

  /**
   * Bound from R.id.flPublish, a different ID from fl_publish, which feeds flPublish1. The two are
   * distinct views of different types, so they cannot be swapped.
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
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivEmote;

  @NonNull
  public final LinearLayout llExperienceCard;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llPlatformCard;

  @NonNull
  public final LinearLayout llPlatformQuestions;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView pictureRecycler;

  @NonNull
  public final RatingBarView rbvTotality;

  /**
   * Typed as FlowLayout, not RecyclerView, so RecyclerView adapters and layout managers do not
   * apply to it despite the rv prefix.
   */
  @NonNull
  public final FlowLayout rvValuableTags;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvExpectationTitle;

  @NonNull
  public final TextView tvExperienceTitle;

  @NonNull
  public final TextView tvGuideCommentTitle;

  @NonNull
  public final TextView tvGuiderName;

  @NonNull
  public final TextView tvPlatformTitle;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvScoreTotality;

  @NonNull
  public final TextView tvValuableTitle;

  /**
   * Private, so instances exist only after bind found all twenty-seven views. The parameter order
   * is positional and must stay in step with the single call in bind.
   */
  private ActivityJpsOrderEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbQx, @NonNull ConstraintLayout clLayout,
      @NonNull ConstraintLayout clMessage, @NonNull EditText etContent,
      @NonNull ShadowLayout flPublish, @NonNull FrameLayout flPublish1,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivEmote, @NonNull LinearLayout llExperienceCard,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llPlatformCard,
      @NonNull LinearLayout llPlatformQuestions, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView pictureRecycler, @NonNull RatingBarView rbvTotality,
      @NonNull FlowLayout rvValuableTags, @NonNull TextView tvContentLength,
      @NonNull TextView tvExpectationTitle, @NonNull TextView tvExperienceTitle,
      @NonNull TextView tvGuideCommentTitle, @NonNull TextView tvGuiderName,
      @NonNull TextView tvPlatformTitle, @NonNull TextView tvPublish,
      @NonNull TextView tvScoreTotality, @NonNull TextView tvValuableTitle) {
    this.rootView = rootView;
    this.cbQx = cbQx;
    this.clLayout = clLayout;
    this.clMessage = clMessage;
    this.etContent = etContent;
    this.flPublish = flPublish;
    this.flPublish1 = flPublish1;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivEmote = ivEmote;
    this.llExperienceCard = llExperienceCard;
    this.llHeader = llHeader;
    this.llPlatformCard = llPlatformCard;
    this.llPlatformQuestions = llPlatformQuestions;
    this.nsv = nsv;
    this.pictureRecycler = pictureRecycler;
    this.rbvTotality = rbvTotality;
    this.rvValuableTags = rvValuableTags;
    this.tvContentLength = tvContentLength;
    this.tvExpectationTitle = tvExpectationTitle;
    this.tvExperienceTitle = tvExperienceTitle;
    this.tvGuideCommentTitle = tvGuideCommentTitle;
    this.tvGuiderName = tvGuiderName;
    this.tvPlatformTitle = tvPlatformTitle;
    this.tvPublish = tvPublish;
    this.tvScoreTotality = tvScoreTotality;
    this.tvValuableTitle = tvValuableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJpsOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no parent-specific layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJpsOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater create layout params suited to that
    // parent while the method decides on attachment itself. A true attachToParent requires a
    // non-null parent, because addView is invoked on it.
    View root = inflater.inflate(R.layout.activity_jps_order_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJpsOrderEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search means a break leaves id naming the first missing view. For
    // example, if cb_qx, cl_layout and cl_message are found but et_content is not, the break fires
    // on the fourth lookup, the other twenty-three are skipped, and id stays R.id.et_content.
    missingId: {
      id = R.id.cb_qx;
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

      // This ID is separate from flPublish above. Both must be present, and here the found view
      // must be a FrameLayout, whereas the earlier one must be a ShadowLayout, or the assignment
      // throws ClassCastException.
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

      id = R.id.ll_experience_card;
      LinearLayout llExperienceCard = rootView.findViewById(id);
      if (llExperienceCard == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_platform_card;
      LinearLayout llPlatformCard = rootView.findViewById(id);
      if (llPlatformCard == null) {
        break missingId;
      }

      id = R.id.ll_platform_questions;
      LinearLayout llPlatformQuestions = rootView.findViewById(id);
      if (llPlatformQuestions == null) {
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

      id = R.id.rbv_totality;
      RatingBarView rbvTotality = rootView.findViewById(id);
      if (rbvTotality == null) {
        break missingId;
      }

      // The view at rv_valuable_tags must be the external FlowLayout class or a subclass. A plain
      // RecyclerView here would make the assignment throw ClassCastException instead of taking the
      // missing-ID path.
      id = R.id.rv_valuable_tags;
      FlowLayout rvValuableTags = rootView.findViewById(id);
      if (rvValuableTags == null) {
        break missingId;
      }

      id = R.id.tv_content_length;
      TextView tvContentLength = rootView.findViewById(id);
      if (tvContentLength == null) {
        break missingId;
      }

      id = R.id.tv_expectation_title;
      TextView tvExpectationTitle = rootView.findViewById(id);
      if (tvExpectationTitle == null) {
        break missingId;
      }

      id = R.id.tv_experience_title;
      TextView tvExperienceTitle = rootView.findViewById(id);
      if (tvExperienceTitle == null) {
        break missingId;
      }

      id = R.id.tv_guide_comment_title;
      TextView tvGuideCommentTitle = rootView.findViewById(id);
      if (tvGuideCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_guider_name;
      TextView tvGuiderName = rootView.findViewById(id);
      if (tvGuiderName == null) {
        break missingId;
      }

      id = R.id.tv_platform_title;
      TextView tvPlatformTitle = rootView.findViewById(id);
      if (tvPlatformTitle == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_score_totality;
      TextView tvScoreTotality = rootView.findViewById(id);
      if (tvScoreTotality == null) {
        break missingId;
      }

      id = R.id.tv_valuable_title;
      TextView tvValuableTitle = rootView.findViewById(id);
      if (tvValuableTitle == null) {
        break missingId;
      }

      // Runs only after all twenty-seven lookups returned non-null. Many arguments share a type,
      // such as the ten TextViews, so a reordering would still compile but wire fields to the
      // wrong views.
      return new ActivityJpsOrderEvaluateBinding((ConstraintLayout) rootView, cbQx, clLayout,
          clMessage, etContent, flPublish, flPublish1, ivAvatar, ivBack, ivBg, ivEmote,
          llExperienceCard, llHeader, llPlatformCard, llPlatformQuestions, nsv, pictureRecycler,
          rbvTotality, rvValuableTags, tvContentLength, tvExpectationTitle, tvExperienceTitle,
          tvGuideCommentTitle, tvGuiderName, tvPlatformTitle, tvPublish, tvScoreTotality,
          tvValuableTitle);
    }
    // Turns the ID left by the break into its package:id/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, means a caller never receives a partly filled
    // binding. A layout lacking any required view therefore stops at bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
