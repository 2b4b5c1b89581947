/*
 * Binds the adapter_search_tag layout, whose root is a single TextView. The inflate overloads
 * inflate it and call bind. bind uses that root as the tvArea field too, with no id lookup.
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

public final class AdapterSearchTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvArea;

  private AdapterSearchTagBinding(@NonNull TextView rootView, @NonNull TextView tvArea) {
    this.rootView = rootView;
    this.tvArea = tvArea;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view joins the parent only through the addView below.
    View root = inflater.inflate(R.layout.adapter_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchTagBinding bind(@NonNull View rootView) {
    // Explicit null check, since bind makes no lookup on the view; a null argument throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tvArea, so tvArea and getRoot refer to one object.
    TextView textView = (TextView) rootView;

    return new AdapterSearchTagBinding((TextView) rootView, textView);
  }
}
