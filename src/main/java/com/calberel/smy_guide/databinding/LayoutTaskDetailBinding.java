/*
 * Inflates or wraps the layout_task_detail view tree and exposes thirty-three of its descendant
 * views, plus the LinearLayout root, as typed final fields. Both inflate overloads end in bind. It
 * looks each view up by id in a fixed order and calls the private constructor only once every
 * lookup has succeeded, so an instance never holds a null view. The first failed lookup ends bind
 * with a NullPointerException naming that id. Callers reach the root through getRoot and the
 * children through the public fields, which are final and are never looked up again after binding.
 */
package com.calberel.smy_guide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.widght.DividerView;
import com.calberel.smy_guide.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements ViewBinding so code that handles any binding can get the inflated root through
 * getRoot without knowing this concrete type.
 */
public final class LayoutTaskDetailBinding implements ViewBinding {
  /**
   * The exact view handed to bind, or the tree created by inflate, cast to LinearLayout; it is not
   * a child looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGuiderInfo;

  @NonNull
  public final ConstraintLayout clTravelAgencyDetail;

  @NonNull
  public final DividerView dottedLine;

  /**
   * The four TagFlowLayout fields are only located here; nothing in this class sets adapters or
   * tags on them.
   */
  @NonNull
  public final TagFlowLayout flowLayoutCredential;

  @NonNull
  public final TagFlowLayout flowLayoutLanguage;

  @NonNull
  public final TagFlowLayout flowLayoutTag;

  @NonNull
  public final TagFlowLayout flowLayoutTravelAgencyTag;

  @NonNull
  public final ImageView ivGuideIcon;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The task-step views come as four ImageView and TextView pairs numbered 1 to 4. Each is looked
   * up on its own, so removing any one id from the layout makes bind fail for the whole layout.
   */
  @NonNull
  public final ImageView ivTaskStep1;

  @NonNull
  public final ImageView ivTaskStep2;

  @NonNull
  public final ImageView ivTaskStep3;

  @NonNull
  public final ImageView ivTaskStep4;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCompanyDesc;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContactGuide;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGuideAddress;

  @NonNull
  public final TextView tvGuideName;

  @NonNull
  public final TextView tvGuideTag;

  @NonNull
  public final TextView tvGuiderInfo;

  @NonNull
  public final TextView tvPeopleNum;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvStartArea;

  @NonNull
  public final TextView tvTaskStep1;

  @NonNull
  public final TextView tvTaskStep2;

  @NonNull
  public final TextView tvTaskStep3;

  @NonNull
  public final TextView tvTaskStep4;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Arguments must keep the field order, since many share a type and a swapped pair would still
   * compile.
   */
  private LayoutTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGuiderInfo, @NonNull ConstraintLayout clTravelAgencyDetail,
      @NonNull DividerView dottedLine, @NonNull TagFlowLayout flowLayoutCredential,
      @NonNull TagFlowLayout flowLayoutLanguage, @NonNull TagFlowLayout flowLayoutTag,
      @NonNull TagFlowLayout flowLayoutTravelAgencyTag, @NonNull ImageView ivGuideIcon,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTaskStep1, @NonNull ImageView ivTaskStep2,
      @NonNull ImageView ivTaskStep3, @NonNull ImageView ivTaskStep4,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRemark, @NonNull TextView tvArea,
      @NonNull TextView tvCompanyDesc, @NonNull TextView tvCompanyName,
      @NonNull TextView tvContactGuide, @NonNull TextView tvDate, @NonNull TextView tvGuideAddress,
      @NonNull TextView tvGuideName, @NonNull TextView tvGuideTag, @NonNull TextView tvGuiderInfo,
      @NonNull TextView tvPeopleNum, @NonNull TextView tvPhone, @NonNull TextView tvRemark,
      @NonNull TextView tvRoute, @NonNull TextView tvStartArea, @NonNull TextView tvTaskStep1,
      @NonNull TextView tvTaskStep2, @NonNull TextView tvTaskStep3, @NonNull TextView tvTaskStep4) {
    this.rootView = rootView;
    this.clGuiderInfo = clGuiderInfo;
    this.clTravelAgencyDetail = clTravelAgencyDetail;
    this.dottedLine = dottedLine;
    this.flowLayoutCredential = flowLayoutCredential;
    this.flowLayoutLanguage = flowLayoutLanguage;
    this.flowLayoutTag = flowLayoutTag;
    this.flowLayoutTravelAgencyTag = flowLayoutTravelAgencyTag;
    this.ivGuideIcon = ivGuideIcon;
    this.ivIcon = ivIcon;
    this.ivTaskStep1 = ivTaskStep1;
    this.ivTaskStep2 = ivTaskStep2;
    this.ivTaskStep3 = ivTaskStep3;
    this.ivTaskStep4 = ivTaskStep4;
    this.llContent = llContent;
    this.llRemark = llRemark;
    this.tvArea = tvArea;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvContactGuide = tvContactGuide;
    this.tvDate = tvDate;
    this.tvGuideAddress = tvGuideAddress;
    this.tvGuideName = tvGuideName;
    this.tvGuideTag = tvGuideTag;
    this.tvGuiderInfo = tvGuiderInfo;
    this.tvPeopleNum = tvPeopleNum;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvRoute = tvRoute;
    this.tvStartArea = tvStartArea;
    this.tvTaskStep1 = tvTaskStep1;
    this.tvTaskStep2 = tvTaskStep2;
    this.tvTaskStep3 = tvTaskStep3;
    this.tvTaskStep4 = tvTaskStep4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached;
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so parent only supplies layout params. Attaching with true would
    // make inflate return the parent instead of the layout root, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.layout_task_detail, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a lookup fails the inflated tree is already attached to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the ids, such as a tree inflated elsewhere; findViewById
   * searches rootView and all of its descendants.
   */
  @NonNull
  public static LayoutTaskDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every null check breaks out of this labelled block and skips the return. Reaching the code
    // after the block therefore means a lookup failed, and id still holds the id that was just
    // tried.
    missingId: {
      // Lookup order decides which id is reported when several are missing. If both tv_phone and
      // tv_remark are absent, the message names tv_phone because it is checked first.
      id = R.id.cl_guider_info;
      ConstraintLayout clGuiderInfo = rootView.findViewById(id);
      if (clGuiderInfo == null) {
        break missingId;
      }

      id = R.id.cl_travel_agency_detail;
      ConstraintLayout clTravelAgencyDetail = rootView.findViewById(id);
      if (clTravelAgencyDetail == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      DividerView dottedLine = rootView.findViewById(id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.flowLayout_credential;
      TagFlowLayout flowLayoutCredential = rootView.findViewById(id);
      if (flowLayoutCredential == null) {
        break missingId;
      }

      id = R.id.flowLayout_language;
      TagFlowLayout flowLayoutLanguage = rootView.findViewById(id);
      if (flowLayoutLanguage == null) {
        break missingId;
      }

      id = R.id.flowLayout_tag;
      TagFlowLayout flowLayoutTag = rootView.findViewById(id);
      if (flowLayoutTag == null) {
        break missingId;
      }

      id = R.id.flowLayout_travel_agency_tag;
      TagFlowLayout flowLayoutTravelAgencyTag = rootView.findViewById(id);
      if (flowLayoutTravelAgencyTag == null) {
        break missingId;
      }

      id = R.id.iv_guide_icon;
      ImageView ivGuideIcon = rootView.findViewById(id);
      if (ivGuideIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_task_step_1;
      ImageView ivTaskStep1 = rootView.findViewById(id);
      if (ivTaskStep1 == null) {
        break missingId;
      }

      id = R.id.iv_task_step_2;
      ImageView ivTaskStep2 = rootView.findViewById(id);
      if (ivTaskStep2 == null) {
        break missingId;
      }

      id = R.id.iv_task_step_3;
      ImageView ivTaskStep3 = rootView.findViewById(id);
      if (ivTaskStep3 == null) {
        break missingId;
      }

      id = R.id.iv_task_step_4;
      ImageView ivTaskStep4 = rootView.findViewById(id);
      if (ivTaskStep4 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_company_desc;
      TextView tvCompanyDesc = rootView.findViewById(id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_contact_guide;
      TextView tvContactGuide = rootView.findViewById(id);
      if (tvContactGuide == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_guide_address;
      TextView tvGuideAddress = rootView.findViewById(id);
      if (tvGuideAddress == null) {
        break missingId;
      }

      id = R.id.tv_guide_name;
      TextView tvGuideName = rootView.findViewById(id);
      if (tvGuideName == null) {
        break missingId;
      }

      id = R.id.tv_guide_tag;
      TextView tvGuideTag = rootView.findViewById(id);
      if (tvGuideTag == null) {
        break missingId;
      }

      id = R.id.tv_guider_info;
      TextView tvGuiderInfo = rootView.findViewById(id);
      if (tvGuiderInfo == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      TextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = rootView.findViewById(id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_start_area;
      TextView tvStartArea = rootView.findViewById(id);
      if (tvStartArea == null) {
        break missingId;
      }

      id = R.id.tv_task_step_1;
      TextView tvTaskStep1 = rootView.findViewById(id);
      if (tvTaskStep1 == null) {
        break missingId;
      }

      id = R.id.tv_task_step_2;
      TextView tvTaskStep2 = rootView.findViewById(id);
      if (tvTaskStep2 == null) {
        break missingId;
      }

      id = R.id.tv_task_step_3;
      TextView tvTaskStep3 = rootView.findViewById(id);
      if (tvTaskStep3 == null) {
        break missingId;
      }

      id = R.id.tv_task_step_4;
      TextView tvTaskStep4 = rootView.findViewById(id);
      if (tvTaskStep4 == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned views. The LinearLayout cast is the
      // one check left, and a wrong root type fails with ClassCastException, not the
      // NullPointerException used for missing views.
      return new LayoutTaskDetailBinding((LinearLayout) rootView, clGuiderInfo,
          clTravelAgencyDetail, dottedLine, flowLayoutCredential, flowLayoutLanguage, flowLayoutTag,
          flowLayoutTravelAgencyTag, ivGuideIcon, ivIcon, ivTaskStep1, ivTaskStep2, ivTaskStep3,
          ivTaskStep4, llContent, llRemark, tvArea, tvCompanyDesc, tvCompanyName, tvContactGuide,
          tvDate, tvGuideAddress, tvGuideName, tvGuideTag, tvGuiderInfo, tvPeopleNum, tvPhone,
          tvRemark, tvRoute, tvStartArea, tvTaskStep1, tvTaskStep2, tvTaskStep3, tvTaskStep4);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/tv_date, so the
    // message can be matched to an id in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; concat joins the fixed prefix
    // and the resource name into one message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
