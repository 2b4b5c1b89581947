/*
 * Turns the popup_bubble_more layout into an object holding three typed LinearLayout references.
 * The layout can be inflated here, or bind can wrap a view tree the caller already has. Both
 * inflate overloads end in bind, which must find every required ID or throw.
 */
package com.calberel.smy_basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_basemodule.R;

public final class PopupBubbleMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCustomServer;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llShare;

  private PopupBubbleMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCustomServer, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.llCustomServer = llCustomServer;
    this.llHome = llHome;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBubbleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBubbleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and attachToParent alone decides whether it is added to
    // parent. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.popup_bubble_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBubbleMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first missing view, and id keeps that view's ID
    // for the error below.
    missingId: {
      id = R.id.ll_custom_server;
      LinearLayout llCustomServer = rootView.findViewById(id);
      if (llCustomServer == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The root must itself be a
      // LinearLayout, or the cast fails.
      return new PopupBubbleMoreBinding((LinearLayout) rootView, llCustomServer, llHome, llShare);
    }
    // The failing view is reported by resource name. For example, if only ll_share is absent, the
    // message ends with the ll_share name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
