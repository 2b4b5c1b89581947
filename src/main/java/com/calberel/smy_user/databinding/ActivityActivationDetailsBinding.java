/*
 * Binds the activity_activation_details layout. inflate creates the views, bind resolves seven
 * child views by id, and the private constructor keeps them together with the root. activityRoot
 * is not looked up like the other fields; it is the root view itself, so the binding exposes the
 * same LinearLayout twice.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.classic.common.MultipleStatusView;
import com.calberel.smy_user.R;

public final class ActivityActivationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, cast at the start of bind, so any change made through it
   * changes the root.
   */
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MultipleStatusView multipleStatus;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSearch;

  private ActivityActivationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull EditText et, @NonNull ImageView ivExit,
      @NonNull LinearLayout llTitle, @NonNull MultipleStatusView multipleStatus,
      @NonNull RecyclerView rv, @NonNull TextView tvDesc, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.et = et;
    this.ivExit = ivExit;
    this.llTitle = llTitle;
    this.multipleStatus = multipleStatus;
    this.rv = rv;
    this.tvDesc = tvDesc;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params for that parent,
    // while the returned view stays the inflated root that bind expects.
    View root = inflater.inflate(R.layout.activity_activation_details, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivationDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before any missing-view error can be raised.
      LinearLayout activityRoot = (LinearLayout) rootView;

      // Lookups proceed through et, iv_exit, ll_title, multipleStatus, rv, tv_desc and tv_search.
      // The first null ends the block, and later ids are not checked.
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.multipleStatus;
      MultipleStatusView multipleStatus = rootView.findViewById(id);
      if (multipleStatus == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityActivationDetailsBinding((LinearLayout) rootView, activityRoot, et, ivExit,
          llTitle, multipleStatus, rv, tvDesc, tvSearch);
    }
    // For example, a layout lacking rv reports rv's resource name even if tv_desc and tv_search
    // are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
