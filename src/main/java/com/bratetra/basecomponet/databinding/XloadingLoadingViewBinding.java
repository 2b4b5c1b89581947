/*
 * Inflates the xloading_loading_view layout, whose RelativeLayout root is the only view bound.
 * Because no child is looked up, bind cannot fail on a missing id and needs only the null and type
 * checks on the root.
 */
package com.bratetra.basecomponet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.basecomponet.R;

public final class XloadingLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout loadingView;

  private XloadingLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XloadingLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XloadingLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout root. Attaching, when
    // requested, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.xloading_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XloadingLoadingViewBinding bind(@NonNull View rootView) {
    // This is the only binding here with an explicit null check. The others have no such check and
    // fail later, at their first findViewById call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the loading view itself. A root that is not a RelativeLayout throws
    // ClassCastException at this cast.
    RelativeLayout loadingView = (RelativeLayout) rootView;

    return new XloadingLoadingViewBinding((RelativeLayout) rootView, loadingView);
  }
}
