/*
 * Binds the popup_home_more view tree, a LinearLayout root with three TextViews, to typed fields.
 * Both inflate overloads inflate without attaching and then hand the root to bind. bind looks up
 * the three ids in order and builds the binding only when all three are found.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class PopupHomeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMsg;

  private PopupHomeMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDownload,
      @NonNull TextView tvHistory, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvDownload = tvDownload;
    this.tvHistory = tvHistory;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, comes back for bind.
    // Attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeMoreBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break skips the constructor call, so only a root containing all
    // three ids yields an instance.
    missingId: {
      id = R.id.tv_download;
      // A view under tv_download that is not a TextView fails the cast here with
      // ClassCastException, before the null check.
      TextView tvDownload = (TextView) rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = (TextView) rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new PopupHomeMoreBinding((LinearLayout) rootView, tvDownload, tvHistory, tvMsg);
    }
    // id still holds the id that failed, so the message names tv_download, tv_history or tv_msg,
    // whichever was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
