/*
 * Binds a layout made of one TextView, exposing it as labelTv. bind does no child lookups: the
 * root itself is cast and stored as both the private root and labelTv.
 */
package com.bratetra.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.course.R;

public final class LabelRenzhengTeacherBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelTv;

  private LabelRenzhengTeacherBinding(@NonNull TextView rootView, @NonNull TextView labelTv) {
    this.rootView = rootView;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelRenzhengTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelRenzhengTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated TextView is returned; when attachToParent is true,
    // addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.label_renzheng_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelRenzhengTeacherBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and leave both fields null, so this check fails
    // fast with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView; on success labelTv
    // and getRoot() return the same view.
    TextView labelTv = (TextView) rootView;

    return new LabelRenzhengTeacherBinding((TextView) rootView, labelTv);
  }
}
