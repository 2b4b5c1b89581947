/*
 * Gives typed access to the twelve required children of the activity_setting_ai layout, whose root
 * is a CoordinatorLayout rather than a LinearLayout. inflate builds the tree and passes its root
 * to bind, which looks up six LinearLayouts, two framework Switch controls and four TextViews in
 * that order and throws on the first one absent. The result does not change after construction:
 * each field is final and filled once by the private constructor.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class ActivitySettingAiBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower CoordinatorLayout type, which a covariant override of
   * ViewBinding.getRoot allows.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llIvw;

  @NonNull
  public final LinearLayout llPreference;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llStyle;

  @NonNull
  public final LinearLayout llTts;

  /**
   * android.widget.Switch from the framework, not an AndroidX or Material switch, so only its API
   * applies.
   */
  @NonNull
  public final Switch switchIvw;

  @NonNull
  public final Switch switchTts;

  @NonNull
  public final TextView tvPreference;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTts;

  private ActivitySettingAiBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llIvw,
      @NonNull LinearLayout llPreference, @NonNull LinearLayout llSpeed,
      @NonNull LinearLayout llStyle, @NonNull LinearLayout llTts, @NonNull Switch switchIvw,
      @NonNull Switch switchTts, @NonNull TextView tvPreference, @NonNull TextView tvSpeed,
      @NonNull TextView tvStyle, @NonNull TextView tvTts) {
    this.rootView = rootView;
    this.llFeedback = llFeedback;
    this.llIvw = llIvw;
    this.llPreference = llPreference;
    this.llSpeed = llSpeed;
    this.llStyle = llStyle;
    this.llTts = llTts;
    this.switchIvw = switchIvw;
    this.switchTts = switchTts;
    this.tvPreference = tvPreference;
    this.tvSpeed = tvSpeed;
    this.tvStyle = tvStyle;
    this.tvTts = tvTts;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the CoordinatorLayout root itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.activity_setting_ai, parent, false);
    // Throws NullPointerException from addView when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is updated before every lookup and left as it is on a break, so the error always names
    // the ID that was searched last.
    missingId: {
      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_ivw;
      LinearLayout llIvw = rootView.findViewById(id);
      if (llIvw == null) {
        break missingId;
      }

      id = R.id.ll_preference;
      LinearLayout llPreference = rootView.findViewById(id);
      if (llPreference == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = rootView.findViewById(id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.ll_style;
      LinearLayout llStyle = rootView.findViewById(id);
      if (llStyle == null) {
        break missingId;
      }

      id = R.id.ll_tts;
      LinearLayout llTts = rootView.findViewById(id);
      if (llTts == null) {
        break missingId;
      }

      id = R.id.switch_ivw;
      // A view with this ID of a type other than Switch fails with ClassCastException on this
      // assignment rather than taking the missing-view path.
      Switch switchIvw = rootView.findViewById(id);
      if (switchIvw == null) {
        break missingId;
      }

      id = R.id.switch_tts;
      Switch switchTts = rootView.findViewById(id);
      if (switchTts == null) {
        break missingId;
      }

      id = R.id.tv_preference;
      TextView tvPreference = rootView.findViewById(id);
      if (tvPreference == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_tts;
      TextView tvTts = rootView.findViewById(id);
      if (tvTts == null) {
        break missingId;
      }

      // The cast needs the passed root to be a CoordinatorLayout; binding a view with another root
      // type throws ClassCastException, but only after all twelve lookups pass.
      return new ActivitySettingAiBinding((CoordinatorLayout) rootView, llFeedback, llIvw,
          llPreference, llSpeed, llStyle, llTts, switchIvw, switchTts, tvPreference, tvSpeed,
          tvStyle, tvTts);
    }
    // Example: if ll_speed is absent, id holds R.id.ll_speed, the message names it, and ll_style
    // through tv_tts are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
