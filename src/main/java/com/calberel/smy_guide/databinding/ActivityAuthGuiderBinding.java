/*
 * Wraps the views of the activity_auth_guider layout so callers can reach each child through a
 * typed final field instead of looking it up again. Both inflate overloads end in bind. bind finds
 * every required child by id, in a fixed order, under the given root and passes them all to the
 * private constructor. A binding exists only once all lookups have succeeded, so no field is ever
 * null. The first id that cannot be found raises a NullPointerException carrying its resource name
 * instead. The root must be a ConstraintLayout, since bind casts it to that type.
 */
package com.calberel.smy_guide.databinding;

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

import com.calberel.smy_basemodule.widght.SmyHomeTitleView;
import com.calberel.smy_guide.R;
import com.bratetra.basecomponet.widget.view.HomeTextBannerView;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class ActivityAuthGuiderBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two tab containers are looked up separately, and both must exist for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clTabStyle1;

  @NonNull
  public final ConstraintLayout clTabStyle2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutBannerView;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Each of the three RecyclerView fields has its own id and refers to a distinct view, so they
   * are not interchangeable.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPeopleTypeNum;

  @NonNull
  public final RecyclerView rvTourGuide;

  @NonNull
  public final SmyHomeTitleView stv1;

  @NonNull
  public final SmyHomeTitleView stv2;

  @NonNull
  public final HomeTextBannerView tvBannerView;

  @NonNull
  public final TextView tvDomesticTab1;

  @NonNull
  public final TextView tvDomesticTab2;

  @NonNull
  public final TextView tvOverseasTab1;

  @NonNull
  public final TextView tvOverseasTab2;

  @NonNull
  public final TextView tvPeople;

  /**
   * bind assigns the findViewById result to this type. The view with this id must therefore be a
   * RollingTextView or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RollingTextView tvPeopleNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout viewGoToAuth;

  /**
   * Declared as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewTopBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores the references.
   */
  private ActivityAuthGuiderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTabStyle1, @NonNull ConstraintLayout clTabStyle2,
      @NonNull ImageView imgBack, @NonNull ImageView ivBg, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivShare, @NonNull LinearLayout layoutBannerView,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvPeopleTypeNum, @NonNull RecyclerView rvTourGuide,
      @NonNull SmyHomeTitleView stv1, @NonNull SmyHomeTitleView stv2,
      @NonNull HomeTextBannerView tvBannerView, @NonNull TextView tvDomesticTab1,
      @NonNull TextView tvDomesticTab2, @NonNull TextView tvOverseasTab1,
      @NonNull TextView tvOverseasTab2, @NonNull TextView tvPeople,
      @NonNull RollingTextView tvPeopleNum, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull FrameLayout viewGoToAuth, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.clTabStyle1 = clTabStyle1;
    this.clTabStyle2 = clTabStyle2;
    this.imgBack = imgBack;
    this.ivBg = ivBg;
    this.ivQuestion = ivQuestion;
    this.ivShare = ivShare;
    this.layoutBannerView = layoutBannerView;
    this.nsv = nsv;
    this.recyclerView = recyclerView;
    this.rvPeopleTypeNum = rvPeopleTypeNum;
    this.rvTourGuide = rvTourGuide;
    this.stv1 = stv1;
    this.stv2 = stv2;
    this.tvBannerView = tvBannerView;
    this.tvDomesticTab1 = tvDomesticTab1;
    this.tvDomesticTab2 = tvDomesticTab2;
    this.tvOverseasTab1 = tvOverseasTab1;
    this.tvOverseasTab2 = tvOverseasTab2;
    this.tvPeople = tvPeople;
    this.tvPeopleNum = tvPeopleNum;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewGoToAuth = viewGoToAuth;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Returns the same root object on every call: the view created by inflate or the one passed to
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the layout_ attributes on the layout's root element are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityAuthGuiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, even when attachToParent is true. The parent still
   * supplies layout parameters, but the inflater returns the new root rather than the parent. The
   * root is then attached by hand, which requires a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static ActivityAuthGuiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_guider, parent, false);
    // The root is added to the parent before bind runs, so it stays attached even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate. findViewById searches rootView and all
   * its descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static ActivityAuthGuiderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The label lets any failed lookup jump past the return to the error path. At that point id
    // still holds the id whose lookup failed.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if both iv_bg and tvTitle were absent, the three lookups before iv_bg succeed, id
      // is left at R.id.iv_bg, and only that name appears in the message.
      id = R.id.cl_tab_style_1;
      ConstraintLayout clTabStyle1 = rootView.findViewById(id);
      if (clTabStyle1 == null) {
        break missingId;
      }

      id = R.id.cl_tab_style_2;
      ConstraintLayout clTabStyle2 = rootView.findViewById(id);
      if (clTabStyle2 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_bannerView;
      LinearLayout layoutBannerView = rootView.findViewById(id);
      if (layoutBannerView == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_people_type_num;
      RecyclerView rvPeopleTypeNum = rootView.findViewById(id);
      if (rvPeopleTypeNum == null) {
        break missingId;
      }

      id = R.id.rv_tour_guide;
      RecyclerView rvTourGuide = rootView.findViewById(id);
      if (rvTourGuide == null) {
        break missingId;
      }

      id = R.id.stv1;
      SmyHomeTitleView stv1 = rootView.findViewById(id);
      if (stv1 == null) {
        break missingId;
      }

      id = R.id.stv2;
      SmyHomeTitleView stv2 = rootView.findViewById(id);
      if (stv2 == null) {
        break missingId;
      }

      id = R.id.tv_bannerView;
      HomeTextBannerView tvBannerView = rootView.findViewById(id);
      if (tvBannerView == null) {
        break missingId;
      }

      id = R.id.tv_domestic_tab_1;
      TextView tvDomesticTab1 = rootView.findViewById(id);
      if (tvDomesticTab1 == null) {
        break missingId;
      }

      id = R.id.tv_domestic_tab_2;
      TextView tvDomesticTab2 = rootView.findViewById(id);
      if (tvDomesticTab2 == null) {
        break missingId;
      }

      id = R.id.tv_overseas_tab_1;
      TextView tvOverseasTab1 = rootView.findViewById(id);
      if (tvOverseasTab1 == null) {
        break missingId;
      }

      id = R.id.tv_overseas_tab_2;
      TextView tvOverseasTab2 = rootView.findViewById(id);
      if (tvOverseasTab2 == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_people_num;
      RollingTextView tvPeopleNum = rootView.findViewById(id);
      if (tvPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewGoToAuth;
      FrameLayout viewGoToAuth = rootView.findViewById(id);
      if (viewGoToAuth == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = rootView.findViewById(id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityAuthGuiderBinding((ConstraintLayout) rootView, clTabStyle1, clTabStyle2,
          imgBack, ivBg, ivQuestion, ivShare, layoutBannerView, nsv, recyclerView, rvPeopleTypeNum,
          rvTourGuide, stv1, stv2, tvBannerView, tvDomesticTab1, tvDomesticTab2, tvOverseasTab1,
          tvOverseasTab2, tvPeople, tvPeopleNum, tvStatus, tvTitle, viewGoToAuth, viewTopBg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops construction, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
