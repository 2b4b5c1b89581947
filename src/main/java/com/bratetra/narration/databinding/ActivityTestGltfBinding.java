/*
 * Inflates or wraps the activity_test_gltf layout and holds typed references to its views: 22
 * public fields, one of which, layoutMain, is the root itself. The constructor is private, so
 * instances come only from the static inflate or bind methods. inflate builds the view tree and
 * hands its root to bind, which finds each view by id and fails as a whole if any one is absent.
 * Every field is final and points into the single tree returned by getRoot, so the binding is tied
 * to that tree for its whole life.
 */
package com.bratetra.narration.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bratetra.narration.R;

/**
 * A view binding class for the layout file activity_test_gltf.xml
 * The view binding allows you to easily write code to interact with views
 */
public final class ActivityTestGltfBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind stores this same object again in layoutMain.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivCheckPass;

  @NonNull
  public final ImageView ivCloseStampLayout;

  @NonNull
  public final ImageView ivStamp;

  @NonNull
  public final ImageView ivStampBg;

  /**
   * Not found by id: bind casts the root to this type, so it is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout layoutMain;

  @NonNull
  public final ConstraintLayout layoutPassport;

  @NonNull
  public final ConstraintLayout layoutStampSuccess;

  @NonNull
  public final LinearLayout llyBack;

  @NonNull
  public final SurfaceView mainSv;

  @NonNull
  public final LinearLayout rlBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LottieAnimationView stampSuccessAnimationView;

  @NonNull
  public final TextView tvCheckOther;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvScenicName;

  @NonNull
  public final TextView tvStampName;

  @NonNull
  public final TextView tvStampState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, which has already checked that every view argument is non-null.
   */
  private ActivityTestGltfBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar commonToolbar, @NonNull ImageView imgBack, @NonNull ImageView ivBtn,
      @NonNull ImageView ivCheckPass, @NonNull ImageView ivCloseStampLayout,
      @NonNull ImageView ivStamp, @NonNull ImageView ivStampBg,
      @NonNull CoordinatorLayout layoutMain, @NonNull ConstraintLayout layoutPassport,
      @NonNull ConstraintLayout layoutStampSuccess, @NonNull LinearLayout llyBack,
      @NonNull SurfaceView mainSv, @NonNull LinearLayout rlBtn, @NonNull ScrollView scrollView,
      @NonNull LottieAnimationView stampSuccessAnimationView, @NonNull TextView tvCheckOther,
      @NonNull TextView tvNum, @NonNull TextView tvRight, @NonNull TextView tvScenicName,
      @NonNull TextView tvStampName, @NonNull TextView tvStampState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.imgBack = imgBack;
    this.ivBtn = ivBtn;
    this.ivCheckPass = ivCheckPass;
    this.ivCloseStampLayout = ivCloseStampLayout;
    this.ivStamp = ivStamp;
    this.ivStampBg = ivStampBg;
    this.layoutMain = layoutMain;
    this.layoutPassport = layoutPassport;
    this.layoutStampSuccess = layoutStampSuccess;
    this.llyBack = llyBack;
    this.mainSv = mainSv;
    this.rlBtn = rlBtn;
    this.scrollView = scrollView;
    this.stampSuccessAnimationView = stampSuccessAnimationView;
    this.tvCheckOther = tvCheckOther;
    this.tvNum = tvNum;
    this.tvRight = tvRight;
    this.tvScenicName = tvScenicName;
    this.tvStampName = tvStampName;
    this.tvStampState = tvStampState;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root that bind was given, typed as CoordinatorLayout through a covariant override
   * of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestGltfBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root from its layout_
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestGltfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is used only to build the root's
    // LayoutParams. If attachToRoot were true, the inflater would return the parent rather than
    // the layout root, and bind would then look for the ids in the wrong view.
    View root = inflater.inflate(R.layout.activity_test_gltf, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is already in parent by this point, so if bind throws for a missing id, the view
    // stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTestGltfBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing
    // constant, which skips the return. Only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.common_toolbar;
      // The cast throws ClassCastException if a view with this id exists but is not a Toolbar;
      // only an absent view takes the missing-id path.
      Toolbar commonToolbar = (Toolbar) rootView.findViewById(id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = (ImageView) rootView.findViewById(id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_check_pass;
      ImageView ivCheckPass = (ImageView) rootView.findViewById(id);
      if (ivCheckPass == null) {
        break missingId;
      }

      id = R.id.iv_close_stamp_layout;
      ImageView ivCloseStampLayout = (ImageView) rootView.findViewById(id);
      if (ivCloseStampLayout == null) {
        break missingId;
      }

      id = R.id.iv_stamp;
      ImageView ivStamp = (ImageView) rootView.findViewById(id);
      if (ivStamp == null) {
        break missingId;
      }

      id = R.id.iv_stamp_bg;
      ImageView ivStampBg = (ImageView) rootView.findViewById(id);
      if (ivStampBg == null) {
        break missingId;
      }

      // There is no lookup here, so a root that is not a CoordinatorLayout fails with
      // ClassCastException rather than the missing-view message.
      CoordinatorLayout layoutMain = (CoordinatorLayout) rootView;

      id = R.id.layout_passport;
      ConstraintLayout layoutPassport = (ConstraintLayout) rootView.findViewById(id);
      if (layoutPassport == null) {
        break missingId;
      }

      id = R.id.layout_stamp_success;
      ConstraintLayout layoutStampSuccess = (ConstraintLayout) rootView.findViewById(id);
      if (layoutStampSuccess == null) {
        break missingId;
      }

      id = R.id.lly_back;
      LinearLayout llyBack = (LinearLayout) rootView.findViewById(id);
      if (llyBack == null) {
        break missingId;
      }

      id = R.id.main_sv;
      SurfaceView mainSv = (SurfaceView) rootView.findViewById(id);
      if (mainSv == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      LinearLayout rlBtn = (LinearLayout) rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      // The id is camelCase here and at tvRight, unlike the snake_case ids around it, so these
      // lookups must follow those exact names in the layout.
      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stamp_success_animation_view;
      LottieAnimationView stampSuccessAnimationView =
          (LottieAnimationView) rootView.findViewById(id);
      if (stampSuccessAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_check_other;
      TextView tvCheckOther = (TextView) rootView.findViewById(id);
      if (tvCheckOther == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_scenic_name;
      TextView tvScenicName = (TextView) rootView.findViewById(id);
      if (tvScenicName == null) {
        break missingId;
      }

      id = R.id.tv_stamp_name;
      TextView tvStampName = (TextView) rootView.findViewById(id);
      if (tvStampName == null) {
        break missingId;
      }

      id = R.id.tv_stamp_state;
      TextView tvStampState = (TextView) rootView.findViewById(id);
      if (tvStampState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast matches the one for layoutMain, so both arguments are the same object.
      return new ActivityTestGltfBinding((CoordinatorLayout) rootView, commonToolbar, imgBack,
          ivBtn, ivCheckPass, ivCloseStampLayout, ivStamp, ivStampBg, layoutMain, layoutPassport,
          layoutStampSuccess, llyBack, mainSv, rlBtn, scrollView, stampSuccessAnimationView,
          tvCheckOther, tvNum, tvRight, tvScenicName, tvStampName, tvStampState, tvTitle);
    }
    // Turns the int id into its full resource name, for example package:id/iv_stamp when iv_stamp
    // is the first view not found, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; bind returns normally only when all
    // lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
