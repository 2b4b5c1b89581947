/*
 * Binds the activity_feedback layout, exposing its LinearLayout root and 26 child views, among
 * them an EditText, a RecyclerView, a ShadowLayout and three sets of five numbered views.
 * Inflating always goes through bind, which looks the 26 IDs up one by one in the same order as
 * the fields and constructor parameters. The first absent ID stops the search and is reported in a
 * NullPointerException. Nothing here ties the numbered views to each other; any pairing of option,
 * image and text views by number is left to the layout and its users.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.calberel.smy_user.R;

/**
 * A view binding for the activity_feedback layout file,
 * generating type-safe references for view IDs and other attributes.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final EditText et;

  /**
   * Though its name ends in Tv, this field is an ImageView, so only image and view methods apply
   * to it.
   */
  @NonNull
  public final ImageView feedbackHistoryTv;

  /**
   * iv1 to iv5 are separate ImageView fields with no array behind them, so code that treats them
   * alike has to name each one.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final FrameLayout layoutFeedbackPhoto;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout option1;

  @NonNull
  public final LinearLayout option2;

  @NonNull
  public final LinearLayout option3;

  @NonNull
  public final LinearLayout option4;

  @NonNull
  public final LinearLayout option5;

  @NonNull
  public final ShadowLayout shadow;

  /**
   * textLenTipsTv is a separate TextView from et, and nothing here links it to the EditText's
   * content, so any length display must be updated by the caller.
   */
  @NonNull
  public final TextView textLenTipsTv;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewBar is typed as plain View, so the layout may use any view class for view_bar, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View viewBar;

  /**
   * All 27 arguments are positional and many share a type, so the order here must match the call
   * at the end of bind; swapping two ImageViews or TextViews would compile and bind the wrong
   * views.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView commitTv, @NonNull EditText et, @NonNull ImageView feedbackHistoryTv,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv5, @NonNull FrameLayout layoutFeedbackPhoto,
      @NonNull RelativeLayout llTitle, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout option1, @NonNull LinearLayout option2, @NonNull LinearLayout option3,
      @NonNull LinearLayout option4, @NonNull LinearLayout option5, @NonNull ShadowLayout shadow,
      @NonNull TextView textLenTipsTv, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tv03, @NonNull TextView tv04, @NonNull TextView tv05,
      @NonNull TextView tvTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.commitTv = commitTv;
    this.et = et;
    this.feedbackHistoryTv = feedbackHistoryTv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.layoutFeedbackPhoto = layoutFeedbackPhoto;
    this.llTitle = llTitle;
    this.mRecyclerView = mRecyclerView;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.shadow = shadow;
    this.textLenTipsTv = textLenTipsTv;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind receives the layout's own LinearLayout; when
    // attachToParent is true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and reports its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the earliest,
      // starting here with backIv.
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.commitTv;
      TextView commitTv = rootView.findViewById(id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.feedbackHistoryTv;
      ImageView feedbackHistoryTv = rootView.findViewById(id);
      if (feedbackHistoryTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      // The layout ID layout_feedback_photo becomes the camelCase field layoutFeedbackPhoto; the
      // same rule maps tv_01 to tv01 and view_bar to viewBar.
      id = R.id.layout_feedback_photo;
      FrameLayout layoutFeedbackPhoto = rootView.findViewById(id);
      if (layoutFeedbackPhoto == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // findViewById infers RecyclerView from the variable, so a view with this ID of an unrelated
      // class fails with ClassCastException here instead of reaching the missing-view error.
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.option1;
      LinearLayout option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      LinearLayout option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      LinearLayout option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      LinearLayout option4 = rootView.findViewById(id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option5;
      LinearLayout option5 = rootView.findViewById(id);
      if (option5 == null) {
        break missingId;
      }

      // ShadowLayout comes from the com.lihang library; the view at this ID must be that class or
      // a subclass of it.
      id = R.id.shadow;
      ShadowLayout shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.textLenTipsTv;
      TextView textLenTipsTv = rootView.findViewById(id);
      if (textLenTipsTv == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_04;
      TextView tv04 = rootView.findViewById(id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_05;
      TextView tv05 = rootView.findViewById(id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bar;
      // Because the type is View, this check catches only an absent view_bar, never one of the
      // wrong class.
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityFeedbackBinding((LinearLayout) rootView, backIv, commitTv, et,
          feedbackHistoryTv, iv1, iv2, iv3, iv4, iv5, layoutFeedbackPhoto, llTitle, mRecyclerView,
          option1, option2, option3, option4, option5, shadow, textLenTipsTv, tv01, tv02, tv03,
          tv04, tv05, tvTitle, viewBar);
    }
    // id is the last ID tried, which is the one that failed, and getResourceName turns it into a
    // readable package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
