/*
 * Gives typed access to the views of the layout adapter_home_update_detail_item: two TextViews, a
 * plain View and a WebView under a FrameLayout root. The inflate overloads produce the tree and
 * delegate to bind. bind resolves the four children in a fixed order and constructs the binding
 * only after all are found, so an instance is never partly filled. Only the first absent child is
 * reported, by its resource name.
 */
package com.calberel.smy_homepage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_homepage.R;

public final class AdapterHomeUpdateDetailItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get just the base View methods on it, with no widget-specific
   * API.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final WebView wv;

  private AdapterHomeUpdateDetailItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull WebView wv) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.wv = wv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeUpdateDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeUpdateDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, with the parent used only for layout params. bind therefore always
    // receives the layout's own root, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_home_update_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeUpdateDetailItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // id is overwritten before every search, so when a lookup breaks out, the error path reports
    // the ID of the view that was not found.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      // The FrameLayout cast comes last. A root of some other type throws ClassCastException only
      // after all four children were found.
      return new AdapterHomeUpdateDetailItemBinding((FrameLayout) rootView, tvDate, tvTitle,
          viewLine, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
