/*
 * Binds the adapter_scenic_ai_select_list layout, whose root is itself a TextView. The inflate
 * overloads inflate and then call bind. bind does no id lookup: the tvName field and the root are
 * the same TextView object.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class AdapterScenicAiSelectListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private AdapterScenicAiSelectListBinding(@NonNull TextView rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScenicAiSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenicAiSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view joins the parent only through the addView below, when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_scenic_ai_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenicAiSelectListBinding bind(@NonNull View rootView) {
    // Checks the argument explicitly because no findViewById call follows; a null argument throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as tvName, so a non-TextView root fails here with a
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new AdapterScenicAiSelectListBinding((TextView) rootView, textView);
  }
}
