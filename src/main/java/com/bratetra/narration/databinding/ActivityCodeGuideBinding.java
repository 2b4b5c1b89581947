/*
 * Holds typed references to the views of the activity_code_guide layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree and pass it to bind. bind looks up each of
 * the fourteen required views in a fixed order, casting each one. Only when all fourteen are found
 * does bind create the binding through the private constructor. The first absent view stops
 * binding with an exception that names its id.
 */
package com.bratetra.narration.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.bratetra.narration.R;

/**
 * Instances are created only by bind. Each field is final and assigned once, so callers share
 * fixed references into the inflated tree.
 */
public final class ActivityCodeGuideBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only at the constructor call, after all fourteen lookups
   * succeed. A root of another type then fails with ClassCastException, even though every child
   * was found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout emptySearchLayout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llSearchNoData;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAskAi;

  /**
   * This field is declared as ImageView, so bind's cast requires the view under tv_bg_top to be an
   * ImageView. A TextView there throws ClassCastException.
   */
  @NonNull
  public final ImageView tvBgTop;

  @NonNull
  public final TextView tvCodeSuggestion;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvOcr;

  private ActivityCodeGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout emptySearchLayout, @NonNull EditText etCode,
      @NonNull ImageView ivBack, @NonNull ImageView ivRobot, @NonNull ImageView ivTip,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llSearchNoData, @NonNull TextView tvAdd,
      @NonNull TextView tvAskAi, @NonNull ImageView tvBgTop,
      @NonNull TextView tvCodeSuggestion, @NonNull TextView tvEmptyText, @NonNull TextView tvGo,
      @NonNull TextView tvOcr) {
    this.rootView = rootView;
    this.emptySearchLayout = emptySearchLayout;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.ivRobot = ivRobot;
    this.ivTip = ivTip;
    this.llCode = llCode;
    this.llSearchNoData = llSearchNoData;
    this.tvAdd = tvAdd;
    this.tvAskAi = tvAskAi;
    this.tvBgTop = tvBgTop;
    this.tvCodeSuggestion = tvCodeSuggestion;
    this.tvEmptyText = tvEmptyText;
    this.tvGo = tvGo;
    this.tvOcr = tvOcr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root gets no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still provides layout params,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_code_guide, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeGuideBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block, skipping the constructor call. Because
    // lookups run in a fixed order, only the first absent view is reported. For example, if
    // iv_robot and tv_go are both missing, the message names iv_robot.
    missingId: {
      id = R.id.empty_search_layout;
      ConstraintLayout emptySearchLayout = (ConstraintLayout) rootView.findViewById(id);
      if (emptySearchLayout == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_robot;
      ImageView ivRobot = (ImageView) rootView.findViewById(id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = (ImageView) rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = (LinearLayout) rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_search_no_data;
      LinearLayout llSearchNoData = (LinearLayout) rootView.findViewById(id);
      if (llSearchNoData == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_ask_ai;
      TextView tvAskAi = (TextView) rootView.findViewById(id);
      if (tvAskAi == null) {
        break missingId;
      }

      id = R.id.tv_bg_top;
      ImageView tvBgTop = (ImageView) rootView.findViewById(id);
      if (tvBgTop == null) {
        break missingId;
      }

      id = R.id.tvCodeSuggestion;
      TextView tvCodeSuggestion = (TextView) rootView.findViewById(id);
      if (tvCodeSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = (TextView) rootView.findViewById(id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = (TextView) rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_ocr;
      TextView tvOcr = (TextView) rootView.findViewById(id);
      if (tvOcr == null) {
        break missingId;
      }

      // This point is reached only when all fourteen views are non-null, which matches the
      // constructor's non-null parameters.
      return new ActivityCodeGuideBinding((LinearLayout) rootView, emptySearchLayout, etCode,
          ivBack, ivRobot, ivTip, llCode, llSearchNoData, tvAdd, tvAskAi, tvBgTop,
          tvCodeSuggestion, tvEmptyText, tvGo, tvOcr);
    }
    // id still holds the lookup that failed, so the resource name in the message points at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
