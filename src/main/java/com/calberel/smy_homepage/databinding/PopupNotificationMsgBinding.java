/*
 * Binds the popup_notification_msg layout, whose binding holds only the LinearLayout root and no
 * child views. Both inflate overloads inflate and then pass the root to bind.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class PopupNotificationMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only state is the root, since this layout exposes no child ids.
   */
  private PopupNotificationMsgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNotificationMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNotificationMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_notification_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNotificationMsgBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would touch rootView before the cast, and a null
    // cast succeeds silently. This check makes a null root fail at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupNotificationMsgBinding((LinearLayout) rootView);
  }
}
