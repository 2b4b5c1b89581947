/*
 * Binds adapter_appointment_question, a LinearLayout item holding a TextView with id tv_title.
 * inflate builds the tree and forwards it to bind, which checks for the title and returns a
 * binding whose fields point into that tree.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;

public final class AdapterAppointmentQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind assigns the root view itself here, so any change made through
   * llBg applies to the whole item.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvTitle;

  private AdapterAppointmentQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppointmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppointmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_appointment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppointmentQuestionBinding bind(@NonNull View rootView) {
    // The root view itself is used rather than looked up, so this cast is its only check, and a
    // root that is not a LinearLayout fails with ClassCastException before the title is looked up.
    LinearLayout llBg = (LinearLayout) rootView;

    TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterAppointmentQuestionBinding((LinearLayout) rootView, llBg, tvTitle);
  }
}
